/*
 * Tests the code gate. The right code stores State "Verified" in the gate's preferences, starts
 * the cover grid and finishes the gate. A wrong code is cleared from the field, whether it comes
 * from the submit button, the keyboard's Done action or an Enter key press. A wrong code never
 * stores anything or starts a screen.
 */
package com.obvenix.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CheckTest extends AppTest {
    /**
     * The code the gate accepts, typed into the field exactly as written here.
     */
    static final String CODE = "\u1045\u1045\u1045\u1045\u1045\u1045\u1045\u1045";

    CheckActivity gate() {
        return Robolectric.buildActivity(CheckActivity.class).setup().get();
    }

    @Test
    public void rightCodeIsStoredAndOpensCoverGrid() {
        CheckActivity gate = gate();
        // Setup is expected to leave an alpha animation running on the submit button.
        assertTrue(gate.submitButton.getAnimation() instanceof AlphaAnimation);
        gate.passwordField.setText(CODE);
        gate.submitButton.performClick();

        assertEquals("Verified", app.getSharedPreferences(CheckActivity.prefsName, 0).getString("State", null));
        assertEquals(FirstActivity.class.getName(), nextStarted());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void wrongCodeIsClearedByButtonDoneAndEnter() {
        CheckActivity gate = gate();
        CheckEditorActionListener keyboard = new CheckEditorActionListener(gate);
        gate.passwordField.setText("1234");
        gate.submitButton.performClick();
        assertEquals("", gate.passwordField.getText().toString());

        gate.passwordField.setText("1234");
        // Returning true tells the editor the action was handled, so the keyboard does nothing
        // more with it.
        assertTrue(keyboard.onEditorAction(gate.passwordField, EditorInfo.IME_ACTION_DONE, null));
        assertEquals("", gate.passwordField.getText().toString());

        gate.passwordField.setText("1234");
        KeyEvent enterUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER);
        // Only Enter's key-down counts; the key-up event and a Next action return false and leave
        // the text alone, so one Enter press, which sends both events, is checked once.
        assertFalse(keyboard.onEditorAction(gate.passwordField, EditorInfo.IME_ACTION_UNSPECIFIED, enterUp));
        assertFalse(keyboard.onEditorAction(gate.passwordField, EditorInfo.IME_ACTION_NEXT, null));
        assertEquals("1234", gate.passwordField.getText().toString());
        KeyEvent enterDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        assertTrue(keyboard.onEditorAction(gate.passwordField, EditorInfo.IME_ACTION_UNSPECIFIED, enterDown));
        assertEquals("", gate.passwordField.getText().toString());

        // After three wrong tries nothing is saved under State and no activity is queued.
        assertNull(app.getSharedPreferences(CheckActivity.prefsName, 0).getString("State", null));
        assertNull(nextStarted());
    }
}
