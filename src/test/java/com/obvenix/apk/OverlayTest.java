/*
 * Checks that CollapsingToolbarLayout wraps its context only when materialThemeOverlay is set,
 * with the overlay's style. It checks that wrapping an already wrapped context returns the same
 * object. Without the attribute, the application context is kept as is.
 */
package com.obvenix.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;

import b.a.d.e;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.theme.a.a_2;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OverlayTest extends AppTest {

    @Test
    public void overlayWrapsContextOnceAndOnlyWhenSet() {
        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark").build();
        Context themed = new CollapsingToolbarLayout(app, overlay).getContext();
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((e) themed).a());

        assertSame(themed, a_2.a(themed, overlay, 0, 0));
        assertSame(app, new CollapsingToolbarLayout(app, Robolectric.buildAttributeSet().build()).getContext());
    }
}
