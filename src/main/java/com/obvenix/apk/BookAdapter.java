/*
 * Binds a list of BookSummary entries to rows inflated from recyclerview_items, with one
 * BookViewHolder per row. Binding loads each entry's imageUrl into the thumbnail with Glide, shows
 * or hides the newLogo badge by state, and attaches a BookLinkClickListener that opens
 * BookListActivity for the entry's link.
 */
package com.obvenix.apk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class BookAdapter extends RecyclerView.Adapter {

    /**
     * Raw list: every element must be a BookSummary, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    List items;
    Context context;

    public BookAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_items, viewGroup, false);
        return new BookViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        BookViewHolder holder = (BookViewHolder) viewHolder;
        final BookSummary item = (BookSummary) items.get(position);

        // Glide ties the request to the target view, so a recycled row's old image request is
        // replaced by the new item's.
        Glide.with(holder.itemView).load(item.imageUrl).into(holder.thumbnail);
        // state must not be null here, or equals throws; only "new" shows the badge.
        if(item.state.equals("new")){
            holder.newLogo.setVisibility(View.VISIBLE);

        } else holder.newLogo.setVisibility(View.GONE);
        // A fresh listener is set on each bind and replaces the one a recycled row held, so a
        // click uses the current item's link.
        holder.itemView.setOnClickListener(new BookLinkClickListener(this, item.link));
    }
}
