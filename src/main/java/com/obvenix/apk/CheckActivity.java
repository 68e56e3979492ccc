/*
 * Password screen with a fading view, a text field and a button. Tapping the button runs the check
 * in CheckClickListener, and pressing Done or Enter runs the same check in
 * CheckEditorActionListener. Those listeners read passwordField and submitButton and write through
 * prefsEditor, so all three must be set here before any input arrives.
 */
package com.obvenix.apk;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;

public class CheckActivity extends androidx.appcompat.app.t {

    View view;
    Button submitButton;
    EditText passwordField;
    SharedPreferences.Editor prefsEditor;

    static SharedPreferences prefs;
    public static String prefsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);

        view = findViewById(R.id.view);
        passwordField = findViewById(R.id.et);
        submitButton = findViewById(R.id.btn);

        // Mode 0 is the same as the MODE_PRIVATE that the other screens pass.
        prefs = getSharedPreferences(prefsName,0);
        prefsEditor = prefs.edit();

        // One animation instance drives all three views, so they fade in together.
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade);
        view.setAnimation(fadeIn);
        passwordField.setAnimation(fadeIn);
        submitButton.setAnimation(fadeIn);

        submitButton.setOnClickListener(new CheckClickListener(this));
        passwordField.setOnEditorActionListener(new CheckEditorActionListener(this));
    }
}
