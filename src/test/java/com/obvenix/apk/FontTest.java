/*
 * Tests the font menu item on the cover grid and the book list. Picking it saves the other font
 * under "Font", applies it as the serif typeface and finishes the screen. It then passes through
 * FontChangeActivity, which finishes itself and reopens the cover grid. unicode.ttf switches to
 * zawgyi.ttf, while zawgyi.ttf or no saved font gives unicode.ttf.
 */
package com.obvenix.apk;

import static com.obvenix.apk.SplashTest.fontOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FontTest extends AppTest {

    void saveFont(String font) {
        // commit writes synchronously, so an activity built right after reads the new value.
        app.getSharedPreferences(FirstActivity.prefsName, 0).edit().putString("Font", font).commit();
    }

    /** Picks the font menu item, then follows FontChangeActivity back to the cover grid. */
    void switchFont(Activity activity, String expected) throws Exception {
        shadowOf(activity).clickMenuItem(R.id.font);

        assertEquals(expected, app.getSharedPreferences(FirstActivity.prefsName, 0).getString("Font", null));
        assertEquals(expected, fontOf(Typeface.SERIF));
        assertTrue(activity.isFinishing());
        assertEquals(FontChangeActivity.class.getName(), nextStarted());
        FontChangeActivity change = Robolectric.buildActivity(FontChangeActivity.class).setup().get();
        waitFor(change::isFinishing);
        assertEquals(FirstActivity.class.getName(), nextStarted());
    }

    @Test
    public void fontMenuSwitchesUnicodeToZawgyi() throws Exception {
        saveFont("unicode.ttf");
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Clears setup's intents so switchFont's nextStarted sees FontChangeActivity first.
        shadowOf(app).clearNextStartedActivities();

        switchFont(first, "zawgyi.ttf");
    }

    @Test
    public void bookListFontMenuGivesUnicodeFromZawgyiOrNothing() throws Exception {
        // Nothing is saved under Font yet in this test, so the first switch starts from no font.
        switchFont(bookList("golden-dragon"), "unicode.ttf");

        saveFont("zawgyi.ttf");
        switchFont(bookList("golden-dragon"), "unicode.ttf");
    }
}
