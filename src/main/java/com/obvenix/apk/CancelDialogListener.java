/*
 * Negative-button handler for the delete confirmation dialog; it only cancels the dialog, and its
 * constructor keeps nothing from the parent it receives.
 */
package com.obvenix.apk;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    CancelDialogListener(DeleteLongClickListener parent)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
