// Stand-in for AndroidX RecyclerView's layout manager type (shrunk name fa): the column count.
package androidx.recyclerview.widget;

public class fa {
    final int spanCount;

    fa(int spanCount) {
        this.spanCount = spanCount;
    }
}
