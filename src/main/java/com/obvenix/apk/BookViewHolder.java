package com.obvenix.apk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class BookViewHolder extends RecyclerView.ViewHolder {
    /**
     * thumbnail receives the cover image; BookAdapter makes newLogo visible for items whose state
     * is "new".
     */
    public ImageView thumbnail, newLogo;
    public BookViewHolder(BookAdapter adapter, View view) {
        super(view);
        TextView title =  view.findViewById(R.id.title);
        thumbnail =  view.findViewById(R.id.img);
        newLogo =  view.findViewById(R.id.newlogo);
    }
}
