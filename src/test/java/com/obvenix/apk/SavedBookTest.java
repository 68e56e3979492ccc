/*
 * Tests a book whose image is already in the downloads folder. Its row shows the open icon, and a
 * tap starts ReadActivity with the file name, where the page fills the width at the image's own
 * pixel size. A long press asks before deleting. A row rebound to an unsaved book loses both the
 * open icon and the delete prompt.
 */
package com.obvenix.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class SavedBookTest extends AppTest {

    /** The first row of Night Market, whose first book is already saved. */
    View savedRow(File saved) throws Exception {
        // The file is copied before the list is built so the first row binds as saved; Files.copy
        // throws if the target exists, so each test calls savedRow once.
        Files.copy(Paths.get("stubs/media/comiclibrary/books/market-1.png"), saved.toPath());
        View row = row(bookList("night-market").findViewById(R.id.recyclerview2), 0);
        assertEquals(R.drawable.open, BookListTest.icon(row));
        return row;
    }

    @Test
    public void tappingSavedBookShowsItsPageFullWidth() throws Exception {
        savedRow(new File(downloads(), "market-1.png")).performClick();
        Intent reader = shadowOf(app).getNextStartedActivity();
        assertEquals("market-1.png", reader.getStringExtra("book"));

        ImageView page = Robolectric.buildActivity(ReadActivity.class, reader).setup().get().findViewById(R.id.page);
        // The stub image is 120 by 206 pixels; the drawable keeps that size while the view is as
        // wide as the window.
        assertEquals(120, page.getDrawable().getIntrinsicWidth());
        assertEquals(206, page.getDrawable().getIntrinsicHeight());
        assertEquals(page.getRootView().getWidth(), page.getWidth());
    }

    @Test
    public void longPressAsksBeforeDeleting() throws Exception {
        File saved = new File(downloads(), "market-1.png");
        View row = savedRow(saved);

        row.performLongClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Sure You Want To Delete", shadowOf(prompt).getMessage());
        // The negative button keeps the file; idling the looper lets any work posted by the click
        // run before the check.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(saved.exists());

        row.performLongClick();
        // Confirming deletes the file, and the same row goes back to the down icon without the
        // list being rebuilt.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(saved.exists());
        assertEquals(R.drawable.down, BookListTest.icon(row));
    }

    @Test
    public void rowReusedForUnsavedBookOffersNoDelete() throws Exception {
        File saved = new File(downloads(), "market-1.png");
        View row = savedRow(saved);
        // Position 1 is Night Market's second book, whose file was never copied, so rebinding the
        // saved row to it must reset its icon and long-press handling.
        RecyclerView list = (RecyclerView) row.getParent();
        // The grid hands the scrolled-away row back to bind the next book.
        list.getAdapter().getView(1, row, list);
        assertEquals(R.drawable.down, BookListTest.icon(row));

        // No delete prompt takes the press.
        assertFalse(row.performLongClick());
        // The false result above means no listener took the long press, and the first book's file
        // is untouched.
        assertTrue(saved.exists());
    }
}
