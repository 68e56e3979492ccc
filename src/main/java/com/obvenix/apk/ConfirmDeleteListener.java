/*
 * Positive-button handler for the delete confirmation that deletes the parent's file and resets
 * that row's icon to the down drawable.
 */
package com.obvenix.apk;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteLongClickListener parent;
    ConfirmDeleteListener(DeleteLongClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        parent.file.delete();
        // This matches the icon DownloadAdapter shows for a missing file on its next bind.
        parent.holder.downIcon.setImageResource(R.drawable.down);
    }
}
