/*
 * Launch screen that makes sure a font is stored and applied. Only when an active network exists
 * does it schedule SplashTimerTask after 3000 ms. detectCountry separately derives a lowercase
 * two-letter country code from the phone's SIM or network.
 */
package com.obvenix.apk;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.Timer;

public class MainActivity extends androidx.appcompat.app.t {

    static SharedPreferences prefs;
    public static String prefsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        applySavedFont();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Any active network counts; its connection state is not checked further.
        boolean isConnected = networkInfo != null;
        if (isConnected) {
            new Timer().schedule(new SplashTimerTask(this),3000);
        }
    }

    public static String detectCountry(Context context) {

        // Example: a SIM country of "GB" returns "gb". If the SIM code is not two letters and the
        // phone is not CDMA, the network code is used instead; otherwise, or on any exception, the
        // result is null.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
            String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2)
            {
                return simCountry.toLowerCase(Locale.US);
            }
            else if (tm.getPhoneType() != android.telephony.TelephonyManager.PHONE_TYPE_CDMA)
            {
                String networkCountryIso = tm.getNetworkCountryIso();
                if (networkCountryIso != null && networkCountryIso.length() == 2)
                {
                    return networkCountryIso.toLowerCase(Locale.US);
                }
            }
        }
        catch (Exception e)
        {

        }

        return null;
    }

    public void saveFont(String font)
    {

        prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Font",font);
        editor.commit();

        c.c.b.b.a_2.a(getApplicationContext(),"SERIF",font);
    }

    /**
     * Falls back to "unicode.ttf" and always writes the value back. After this runs, "Font"
     * exists, so the toggles in FirstActivity and BookListActivity find a stored value.
     */
    public void applySavedFont()
    {
        String font = "unicode.ttf";
        if (prefs.contains("Font"))
        {
            font = prefs.getString("Font",null);
        }
        saveFont(font);
    }
}
