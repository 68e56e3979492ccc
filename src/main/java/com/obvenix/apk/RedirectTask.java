/*
 * Timer task for FontChangeActivity that finishes it and starts FirstActivity. run executes on the
 * Timer's own thread, not on the main thread.
 */
package com.obvenix.apk;

import android.content.Intent;

import java.util.TimerTask;

class RedirectTask extends TimerTask {

    final FontChangeActivity activity;

    RedirectTask(FontChangeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, FirstActivity.class);
        activity.finish();
        activity.startActivity(intent);
    }
}
