/*
 * Tests the screen the splash routes to when the SIM is absent or its country isn't accepted: its
 * toolbar title, and that its button only toasts "Wrong ID".
 */
package com.obvenix.apk;

import static org.junit.Assert.assertEquals;

import android.widget.Toolbar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SecTest extends AppTest {

    @Test
    public void maintenanceButtonSaysWrongId() {
        SecActivity sec = Robolectric.buildActivity(SecActivity.class).setup().get();
        assertEquals("Maintaining Our Apk", ((Toolbar) sec.findViewById(R.id.toolbar)).getTitle());

        sec.findViewById(R.id.btn).performClick();
        assertEquals("Wrong ID", ShadowToast.getTextOfLatestToast());
    }
}
