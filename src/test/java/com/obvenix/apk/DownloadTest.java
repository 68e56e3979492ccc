package com.obvenix.apk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

public class DownloadTest extends AppTest {

    @Test
    public void tappingMissingBookDownloadsItThenOpensReader() throws Exception {
        BookListActivity activity = bookList("river-town");
        View first = row(activity.findViewById(R.id.recyclerview2), 0);
        first.performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(progress.isShowing());
        assertTrue(wakeLock.isHeld());

        File saved = new File(downloads(), "river-1.jpg");
        waitFor(() -> !progress.isShowing());
        assertFalse(wakeLock.isHeld());
        assertEquals(100, progress.getProgress());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/media/comiclibrary/books/river-1.jpg")),
                Files.readAllBytes(saved.toPath()));
        Intent reader = shadowOf(app).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("river-1.jpg", reader.getStringExtra("book"));
        assertEquals(R.drawable.open, BookListTest.icon(first));
        DownloadAdapter adapter = (DownloadAdapter) activity.adapter;
        waitFor(() -> adapter.interstitialAd.b());
    }

    @Test
    public void missingFileShowsHttpError() throws Exception {
        DownloadAdapter adapter = (DownloadAdapter) bookList("river-town").adapter;
        adapter.fileName = "missing.png";
        adapter.progressDialog = new ProgressDialog(adapter.context);
        new DownloadTask(adapter, adapter.context).execute(new String[]{"https://media.example/comiclibrary/books/missing.png"});

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("error: Server returned HTTP 404"));
        assertFalse(adapter.progressDialog.isShowing());
    }
}
