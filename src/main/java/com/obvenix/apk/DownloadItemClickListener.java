/*
 * Click handler for a download row. If the item's file exists, it opens ReadActivity with the file
 * name as the "book" extra; otherwise it sets up the adapter's shared progress dialog and fields
 * and starts a DownloadTask for the item's url.
 */
package com.obvenix.apk;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import java.io.File;

class DownloadItemClickListener implements View.OnClickListener {
    final DownloadAdapter adapter;
    final File file;
    final DownloadItem item;
    final DownloadViewHolder holder;
    DownloadItemClickListener(DownloadAdapter adapter, File file, DownloadItem item, DownloadViewHolder holder)
    {
        this.adapter = adapter;
        this.file = file;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        // Existence is checked at click time, not carried over from bind time, so a file deleted
        // or finished since binding is handled.
        if (file.exists()) {
            Intent intent = new Intent(adapter.context, ReadActivity.class);
            intent.putExtra("book", item.fileName);
            adapter.context.startActivity(intent);
        } else {
            // These adapter fields must be set before execute(): DownloadTask reads fileName for
            // the output path, progressDialog in onPreExecute and selectedBook when it opens the
            // reader.
            adapter.fileName = item.fileName;
            adapter.progressDialog = new ProgressDialog(adapter.context);
            adapter.progressDialog.setMessage("Loading . . .");
            adapter.progressDialog.setIndeterminate(true);
            adapter.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            adapter.progressDialog.setCancelable(false);
            // A new task is built on each click because an AsyncTask instance can be executed only
            // once.
            DownloadTask downloadTask = new DownloadTask(adapter, adapter.context);
            adapter.selectedBook = item.fileName;
            downloadTask.execute(new String[]{item.url});
            // The icon switches to open as soon as the download starts, before it has finished.
            holder.downIcon.setImageResource(R.drawable.open);
        }
    }
}
