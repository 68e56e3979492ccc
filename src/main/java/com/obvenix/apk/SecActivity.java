/*
 * Plain screen with a titled toolbar, whose overflow icon is tinted white. Its one button gets a
 * WrongIdClickListener built with this activity.
 */
package com.obvenix.apk;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

public class SecActivity extends androidx.appcompat.app.t {

    Button backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Maintaining Our Apk");
        toolbar.getOverflowIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        a(toolbar);

        backButton = findViewById(R.id.btn);
        backButton.setOnClickListener(new WrongIdClickListener(this));
    }
}
