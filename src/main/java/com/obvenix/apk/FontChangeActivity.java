/*
 * Interim screen shown while the font changes. After 500 ms a Timer runs RedirectTask, which opens
 * FirstActivity again.
 */
package com.obvenix.apk;

import android.os.Bundle;

import java.util.Timer;

public class FontChangeActivity extends androidx.appcompat.app.t {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_change);

        new Timer().schedule(new RedirectTask(this),500);
    }
}
