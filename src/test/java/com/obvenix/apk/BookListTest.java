/*
 * Drives the book list screen for series from the media server. It checks the title, rows and
 * download icons, that pull-to-refresh installs a fresh adapter, and that the toolbar's back
 * button finishes the activity. It also checks error toasts and entries with missing fields. The
 * icon and drag helpers are reused by the download and saved-book tests.
 */
package com.obvenix.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.T;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BookListTest extends AppTest {

    static int icon(View row) {
        // Reads back the resource the row's down icon was created from, so tests can tell the down
        // drawable from the open one.
        return shadowOf(((ImageView) row.findViewById(R.id.down)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Sends down, move and up at x 100 over 100 ms; with the values used below that is a 390-pixel
     * pull from y 10 to y 400, which starts the refresh.
     */
    static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void bookListShowsPostedSeriesRefreshesOnSwipeAndGoesBack() throws Exception {
        BookListActivity activity = bookList("golden-dragon");
        Dialog loading = ShadowDialog.getLatestDialog();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Apyar Series - Book List", toolbar.getTitle());
        RecyclerView list = activity.findViewById(R.id.recyclerview2);
        assertEquals(3, list.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("Golden Dragon " + (i + 1), ((TextView) row(list, i).findViewById(R.id.title)).getText());
            assertEquals(R.drawable.down, icon(row(list, i)));
        }
        assertFalse(loading.isShowing());

        ViewGroup swipe = activity.findViewById(R.id.swipeRefreshLayout);
        // Child 1 of the swipe layout is taken as the refresh spinner; its visibility tells
        // whether a refresh is running.
        View spinner = swipe.getChildAt(1);
        // The old adapter is kept so the wait below can detect the refresh by identity, because a
        // refresh replaces the adapter instead of updating it.
        T before = activity.adapter;
        drag(swipe, 10, 400);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        waitFor(() -> activity.adapter != before);
        assertEquals(3, activity.adapter.getCount());
        assertEquals(View.GONE, spinner.getVisibility());

        // Clicks every ImageButton in the toolbar, which here is the navigation arrow, and expects
        // that to finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownLinkErrorsAndIncompleteEntries() throws Exception {
        BookListActivity activity = bookList("no-such-series");
        // The server answers an unknown link with an empty array, so the adapter is still set but
        // holds no rows.
        assertEquals(0, activity.adapter.getCount());

        // Feeds the listener an error carrying the message HTTP 500 and expects exactly that text
        // in a toast.
        new ErrorListener(activity).a(new c.a.b.x("HTTP 500"));
        assertEquals("HTTP 500", ShadowToast.getTextOfLatestToast());

        // An entry with only title, book and fname still becomes a row, but the item's url and
        // fileName stay null, so those are filled from other keys.
        activity.parseBooks("[{\"title\": \"Lost 1\", \"book\": \"Book 1\", \"fname\": \"lost-1.png\"}]");
        DownloadItem item = (DownloadItem) activity.bookList.get(0);
        assertEquals(1, activity.adapter.getCount());
        assertEquals("Lost 1", item.title);
        assertNull(item.url);
        assertNull(item.fileName);
    }
}
