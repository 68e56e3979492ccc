// Stand-in for AndroidX RecyclerView: a GridView whose rows its Adapter makes with
// onCreateViewHolder and binds with onBindViewHolder, reusing a row's holder as rows scroll.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * AndroidX's RecyclerView extends ViewGroup, not GridView.
 */
public class RecyclerView extends GridView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The layout: 1 column, or the grid's span count. */
    public void a(fa layoutManager) {
        setNumColumns(layoutManager.spanCount);
    }

    /** Shows the adapter's items. */
    public void a(T adapter) {
        setAdapter(adapter);
    }

    /** The fixed-size hint; a GridView needs none. */
    public void c(boolean hasFixedSize) {
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter extends T {

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        @Override
        public int getCount() {
            return getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The view type is always 0 here, while AndroidX passes the adapter's getItemViewType
            // for the position.
            ViewHolder holder = convertView == null
                    ? onCreateViewHolder(parent, 0) : (ViewHolder) convertView.getTag();
            holder.itemView.setTag(holder);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
