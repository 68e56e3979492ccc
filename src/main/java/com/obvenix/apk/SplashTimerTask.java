/*
 * Timer callback that moves on from MainActivity. With no SIM inserted it goes to SecActivity;
 * otherwise it goes to FirstActivity when MainActivity.detectCountry returns "mm", "th", "my" or
 * "id", and to SecActivity for any other result. It then finishes MainActivity so it is not left
 * on the back stack.
 */
package com.obvenix.apk;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask
{
    final MainActivity activity;
    SplashTimerTask(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        TelephonyManager telephonyManager = ((TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE));

        int SIM_STATE = telephonyManager.getSimState();
        Intent i = null;
      if (SIM_STATE == TelephonyManager.SIM_STATE_ABSENT) {
          i = new Intent(activity, SecActivity.class);
      }else{

          if(MainActivity.detectCountry(activity).equals("mm") || MainActivity.detectCountry(activity).equals("th") || MainActivity.detectCountry(activity).equals("my")
          || MainActivity.detectCountry(activity).equals("id")){
              i = new Intent(activity, FirstActivity.class);
          }else{
              i = new Intent(activity, SecActivity.class);
          }
      }
        activity.startActivity(i);

        activity.finish();
    }



}
