/*
 * Tests the cover grid screen. It checks the image slider stepping through the ads images, and the
 * storage permission request and loading dialog at start. It checks the three-column grid of
 * series covers with a badge only on new series, and that tapping a cover opens that series' book
 * list by its link. Stub images differ only in width, so images are told apart by their intrinsic
 * width.
 */
package com.obvenix.apk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class CoverGridTest extends AppTest {

    /**
     * Gives 0 while no drawable is set, so a wait keeps polling until the image has loaded.
     */
    static int imageWidth(View view, int id) {
        ImageView image = view.findViewById(id);
        return image.getDrawable() == null ? 0 : image.getDrawable().getIntrinsicWidth();
    }

    @Test
    public void slidesCycleThroughTheAdsImages() throws Exception {
        View slider = Robolectric.buildActivity(FirstActivity.class).setup().get().findViewById(R.id.imageSlider);

        // The placeholder ads are 161 to 167 pixels wide: adsN is 160 + N.
        waitFor(() -> imageWidth(slider, R.id.iv_auto_image_slider) == 161);
        // Four seconds of looper time move the slider to the second image; at 4 seconds a slide,
        // the next 24 seconds pass six more, from ads2 through ads7 and around to ads1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitFor(() -> imageWidth(slider, R.id.iv_auto_image_slider) == 162);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(24));
        waitFor(() -> imageWidth(slider, R.id.iv_auto_image_slider) == 161);
    }

    @Test
    public void coverGridShowsSeriesWithNewBadgeAndOpensTheirBookList() throws Exception {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ShadowActivity.PermissionsRequest permissions = shadowOf(first).getLastRequestedPermission();
        // Request code 1 with write then read storage; assertArrayEquals checks that order too.
        assertEquals(1, permissions.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, permissions.requestedPermissions);
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(loading).getMessage());

        RecyclerView grid = first.findViewById(R.id.recyclerview);
        assertEquals(3, grid.getNumColumns());
        // Covers are 61, 62 and 63 pixels wide; only the first series is "new".
        for (int i = 0; i < 3; i++) {
            View cover = row(grid, i);
            int width = 61 + i;
            waitFor(() -> imageWidth(cover, R.id.img) == width);
            assertEquals(i == 0, cover.findViewById(R.id.newlogo).getVisibility() == View.VISIBLE);
        }
        // The loading dialog must be gone once all three covers have loaded.
        assertFalse(loading.isShowing());

        // Drops intents queued during setup so that the next one read is the one the tap starts.
        shadowOf(app).clearNextStartedActivities();
        row(grid, 1).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BookListActivity.class.getName(), opened.getComponent().getClassName());
        // Row 1 is the second series, so its link "river-town" is what BookListActivity receives
        // as the Link extra.
        assertEquals("river-town", opened.getStringExtra("Link"));
    }
}
