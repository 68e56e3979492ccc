/*
 * Keyboard counterpart of CheckClickListener, with the same compare, store and navigate steps, run
 * when the user submits from the text field.
 */
package com.obvenix.apk;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class CheckEditorActionListener implements TextView.OnEditorActionListener {

    final CheckActivity activity;
    CheckEditorActionListener(CheckActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v2, int actionId, KeyEvent event) {

        // An IME action may come with a null event, hence the null check. For a hardware Enter key
        // only key-down counts, so one press, which sends a down and then an up event, checks the
        // password once.
        if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)))
        {
            String password = activity.passwordField.getText().toString();
            if (password.equals("\u1045\u1045\u1045\u1045\u1045\u1045\u1045\u1045"))
            {
                activity.prefsEditor.putString("State", "Verified");
                activity.prefsEditor.commit();

                Intent intent = new Intent(activity, FirstActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, R.anim.fade_out);
                activity.submitButton.setVisibility(View.INVISIBLE);
                activity.finish();

            } else activity.passwordField.setText("");
            // Submit actions return true even on a wrong password, so the keyboard takes no
            // default action; other actions return false.
            return true;
        }
        return false;
    }
}
