/*
 * Click handler for SecActivity that only shows a long "Wrong ID" toast and takes no other action.
 */
package com.obvenix.apk;

import android.view.View;
import android.widget.Toast;

class WrongIdClickListener implements View.OnClickListener {
    final SecActivity activity;
    WrongIdClickListener(SecActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Toast.makeText(activity, "Wrong ID", Toast.LENGTH_LONG).show();
    }
}
