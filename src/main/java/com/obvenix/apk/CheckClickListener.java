/*
 * Button handler for the password screen. On an exact match with the fixed string it marks the
 * preferences as verified and moves on to FirstActivity; otherwise it clears the field for another
 * try.
 */
package com.obvenix.apk;

import android.content.Intent;
import android.view.View;

class CheckClickListener implements View.OnClickListener {

    final CheckActivity activity;
    CheckClickListener(CheckActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick (View v){

        String password = activity.passwordField.getText().toString();
        if (password.equals("\u1045\u1045\u1045\u1045\u1045\u1045\u1045\u1045"))
        {
            // commit writes synchronously, so "State" is stored before this screen finishes.
            activity.prefsEditor.putString("State", "Verified");
            activity.prefsEditor.commit();

            Intent intent = new Intent(activity, FirstActivity.class);
            activity.startActivity(intent);
            // No enter animation is used, and this screen fades out.
            activity.overridePendingTransition(0, R.anim.fade_out);
            activity.submitButton.setVisibility(View.INVISIBLE);
            activity.finish();

        } else activity.passwordField.setText("");
    }
}
