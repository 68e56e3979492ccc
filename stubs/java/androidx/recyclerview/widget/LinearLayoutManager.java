// Stand-in for AndroidX RecyclerView's LinearLayoutManager: one column, top to bottom.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends fa {

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Orientation and reverseLayout are ignored here, unlike AndroidX, which honours both.
        super(1);
    }
}
