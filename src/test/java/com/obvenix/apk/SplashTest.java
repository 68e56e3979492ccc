/*
 * Tests the splash screen, MainActivity. With a network it saves and applies unicode.ttf as the
 * default font, then opens the cover grid for a Myanmar SIM. Without a network it stays put.
 * SplashTimerTask, run by hand, routes by SIM state and country and falls back to the network
 * country when the SIM gives none. detectCountry must ignore the network country on CDMA phones.
 */
package com.obvenix.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowTelephonyManager;

public class SplashTest extends AppTest {
    final ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));

    static String fontOf(Typeface typeface) {
        // Reads the family name Robolectric records for a typeface, which is the font file the app
        // loaded, so tests can tell which font became serif.
        return ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    @Test
    public void splashAppliesDefaultFontThenOpensCoverGridForMyanmarSim() throws Exception {
        telephony.setSimCountryIso("MM");
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("unicode.ttf", app.getSharedPreferences(MainActivity.prefsName, 0).getString("Font", null));
        assertEquals("unicode.ttf", fontOf(Typeface.SERIF));
        waitFor(splash::isFinishing);
        assertEquals(FirstActivity.class.getName(), nextStarted());
    }

    @Test
    public void splashStaysWithoutNetwork() throws Exception {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Sleeps 3.5 seconds of real time without idling the looper; the splash must still be open
        // and have started nothing.
        Thread.sleep(3500);
        assertFalse(splash.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void routingFollowsSimStateAndCountry() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The task is built and run directly, so routing is tested without the timer and with no
        // network set.
        SplashTimerTask task = new SplashTimerTask(splash);

        // An absent SIM sends the user to SecActivity even though a country is set.
        telephony.setSimCountryIso("th");
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        task.run();
        assertEquals(SecActivity.class.getName(), nextStarted());

        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setSimCountryIso("us");
        task.run();
        assertEquals(SecActivity.class.getName(), nextStarted());

        // An empty SIM country falls back to the network country, and "ID" leads to the cover
        // grid.
        telephony.setSimCountryIso("");
        telephony.setNetworkCountryIso("ID");
        task.run();
        assertEquals(FirstActivity.class.getName(), nextStarted());
    }

    @Test
    public void detectCountrySkipsNetworkOnCdma() {
        telephony.setSimCountryIso("");
        telephony.setNetworkCountryIso("MY");
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        // On a CDMA phone the network country is not used, so with no SIM country the result is
        // null.
        assertNull(MainActivity.detectCountry(app));
    }
}
