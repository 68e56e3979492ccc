/*
 * Binds DownloadItem entries to rows from recyclerview_items2. For each row, whether the item's
 * file exists in the app's external Downloads/.MyanmarToon folder decides its icon, click action
 * and long-press action. The fields are shared state: DownloadItemClickListener fills fileName,
 * selectedBook and progressDialog before starting a DownloadTask, which reads them and later
 * stores its ad objects in adRequest and interstitialAd.
 */
package com.obvenix.apk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter {
    com.google.android.gms.ads.g adRequest;
    com.google.android.gms.ads.k interstitialAd;
    ProgressDialog progressDialog;
    /**
     * One shared slot that holds the name of the most recently clicked missing item; DownloadTask
     * builds its output path from it.
     */
    public String fileName;

    List items;
    Context context;
    String selectedBook = null;

    public DownloadAdapter(List items, Context context) {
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
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_items2, viewGroup, false);
        return new DownloadViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        DownloadViewHolder holder = (DownloadViewHolder) viewHolder;
        final DownloadItem item = (DownloadItem) items.get(position);
        holder.title.setText(item.title);
        // This is the same path DownloadTask writes to, so a finished download shows as existing
        // on the next bind.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS+"/.MyanmarToon").getPath() +
                File.separator + item.fileName);
        boolean exists = file.exists();
        holder.downIcon.setImageResource(exists ? R.drawable.open : R.drawable.down);
        holder.itemView.setOnClickListener(new DownloadItemClickListener(this, file, item, holder));

        // Only rows whose file exists at bind time get the delete long-press; a reused row loses
        // the one it had.
        holder.itemView.setOnLongClickListener(exists ? new DeleteLongClickListener(this, file, holder) : null);
    }
}
