/*
 * Tests downloading a book through DownloadAdapter and DownloadTask against the media server.
 * Tapping a missing book shows a progress dialog and holds a wake lock, then saves the file byte
 * for byte, opens the reader and switches the row icon. A 404 becomes an error toast, and a body
 * cut off midway leaves no file behind. The last two tests run DownloadTask directly on an adapter
 * from a real book list.
 */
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
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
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
        // Both are checked right after the tap, while the download is still running, and again
        // once the dialog has closed.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(progress.isShowing());
        assertTrue(wakeLock.isHeld());

        File saved = new File(downloads(), "river-1.jpg");
        waitFor(() -> !progress.isShowing());
        assertFalse(wakeLock.isHeld());
        assertEquals(100, progress.getProgress());
        // Compares the saved file with the stub image the server sent from stubs/media, so a
        // truncated or altered copy fails.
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
        // DownloadTask takes the target file name and the progress dialog from the adapter, so
        // both are set before execute.
        adapter.fileName = "missing.png";
        adapter.progressDialog = new ProgressDialog(adapter.context);
        new DownloadTask(adapter, adapter.context).execute(new String[]{"https://media.example/comiclibrary/books/missing.png"});

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server answers 404 for a file it doesn't have, and the toast starts with "error: "
        // followed by the HTTP status the task got.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("error: Server returned HTTP 404"));
        assertFalse(adapter.progressDialog.isShowing());
    }

    @Test
    public void connectionLostMidwayKeepsNoPartFile() throws Exception {
        DownloadAdapter adapter = (DownloadAdapter) bookList("river-town").adapter;
        // Port 0 lets the system choose a free port; the thread below accepts and answers a single
        // connection.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket socket = server.accept(); OutputStream out = socket.getOutputStream()) {
                // Reads the request before replying, then sends one 10-byte chunk (a in hex) and
                // closes without the final zero-length chunk, so the client's read ends in an
                // IOException.
                socket.getInputStream().read(new byte[4096]);
                // One chunk of the body, then the connection drops.
                out.write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\na\r\n0123456789\r\n".getBytes());
            } catch (Exception ignored) {
            }
        }).start();
        adapter.fileName = "river-2.png";
        adapter.progressDialog = new ProgressDialog(adapter.context);
        new DownloadTask(adapter, adapter.context).execute(new String[]{
                "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/river-2.png"});

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The socket is closed only after the toast, once the task has already failed.
        server.close();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("error: java.io.IOException"));
        // No river-2.png may remain, because an existing file would make the list treat the book
        // as saved.
        assertFalse(new File(downloads(), "river-2.png").exists());
    }
}
