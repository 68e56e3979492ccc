// Stand-in for AndroidX SwipeRefreshLayout's refresh listener (shrunk name o).
package androidx.swiperefreshlayout.widget;

public interface o {
    void a();
}
