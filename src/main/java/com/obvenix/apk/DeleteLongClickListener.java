/*
 * Long-press handler that DownloadAdapter sets only on rows whose file exists. It builds a
 * non-cancelable confirmation dialog whose Cancel button uses CancelDialogListener and whose Ok
 * button uses ConfirmDeleteListener, which reads this object's file and holder to delete the file
 * and reset the row.
 */
package com.obvenix.apk;

import android.view.View;

import java.io.File;

class DeleteLongClickListener implements View.OnLongClickListener {
    final DownloadAdapter adapter;
    final File file;
    final DownloadViewHolder holder;
    DeleteLongClickListener(DownloadAdapter adapter, File file, DownloadViewHolder holder)
    {
        this.adapter = adapter;
        this.file = file;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view)
    {
        androidx.appcompat.app.r alertDialogBuilder = new androidx.appcompat.app.r(adapter.context);
        alertDialogBuilder
                .setMessage("Are You Sure You Want To Delete");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton(
                "Cancel", new CancelDialogListener(DeleteLongClickListener.this));
        alertDialogBuilder.setPositiveButton("Ok", new ConfirmDeleteListener(DeleteLongClickListener.this));
        alertDialogBuilder.create().show();
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
