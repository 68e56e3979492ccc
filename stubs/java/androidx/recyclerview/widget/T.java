// Stand-in for AndroidX RecyclerView's adapter type (shrunk name T): the type the screens hold
// adapters in. Every RecyclerView.Adapter is one; it serves the rows to RecyclerView's GridView.
package androidx.recyclerview.widget;

import android.widget.BaseAdapter;

public abstract class T extends BaseAdapter {
}
