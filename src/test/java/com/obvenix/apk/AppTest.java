/*
 * Base class for the app's Robolectric tests. Each test starts the local media server first. The
 * helpers then alternate real sleeps with main-looper idling, so replies handled on other threads
 * can reach the UI before the assertions run. waitFor underlies row and bookList. nextStarted and
 * downloads read back which screen the app started and where it saves files.
 */
package com.obvenix.apk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import host.MediaServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Robolectric with the media.example replacement running. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        MediaServer.start();
    }

    /** Runs the main looper, where results from other threads arrive, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 400 times, sleeping 25 ms of real time and advancing the looper 25 ms each
        // round, so the final assert fails after about 10 seconds.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(condition.getAsBoolean());
    }

    static View row(AdapterView<?> list, int position) throws InterruptedException {
        // Position 2 needs at least 3 attached children; getChildAt counts views laid out in the
        // list, not adapter items.
        waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Gives null when nothing is queued; each call removes the intent it returns, so a second
        // call sees the next one.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    File downloads() {
        return app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + "/.MyanmarToon");
    }

    /** The book list of a series, once its rows have arrived. */
    BookListActivity bookList(String link) throws InterruptedException {
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class,
                new Intent(app, BookListActivity.class).putExtra("Link", link)).setup().get();
        // The test treats a non-null adapter as the sign that the server's book list has been
        // parsed into rows.
        waitFor(() -> activity.adapter != null);
        return activity;
    }
}
