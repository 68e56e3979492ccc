// Stand-in for AndroidX RecyclerView's GridLayoutManager: spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends fa {

    public GridLayoutManager(Context context, int spanCount) {
        super(spanCount);
    }
}
