/*
 * Caches a download row's title and state icon once per inflated view, so DownloadAdapter and the
 * click and delete listeners can update them directly.
 */
package com.obvenix.apk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class DownloadViewHolder extends RecyclerView.ViewHolder {
    public ImageView downIcon;
    public TextView title;
    public DownloadViewHolder(DownloadAdapter adapter, View view) {
        super(view);
        title = view.findViewById(R.id.title);
        downIcon = view.findViewById(R.id.down);

    }
}
