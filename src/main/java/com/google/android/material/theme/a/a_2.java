/*
 * Returns a context that carries the materialThemeOverlay set in the attributes or default style,
 * so inflation uses it. The overlay id is read first. When that id is 0, or the context already is
 * an e whose a() equals it, the input comes back unchanged. Otherwise a new e is built on the
 * overlay, and the theme attribute from the attribute set is layered over it.
 */
package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import b.a.d.e;

import com.obvenix.apk.R;

public class a_2 {
  private static final int[] THEME_ATTRS = new int[] {android.R.attr.theme, R.attr.theme};
  private static final int[] OVERLAY_ATTRS = new int[] {R.attr.materialThemeOverlay};

  // Wraps the context with the overlay theme, unless it is already wrapped with that theme.
  public static Context a(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
    TypedArray overlayAttributes = context.obtainStyledAttributes(set, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    // 0 means no overlay was set in the attributes, the default style attribute or the default
    // style.
    int resourceId = overlayAttributes.getResourceId(0, 0);
    overlayAttributes.recycle();
    boolean alreadyThemed = context instanceof e;
    if (alreadyThemed && ((e) context).a() == resourceId) {
      alreadyThemed = true;
    } else {
      alreadyThemed = false;
    }
    if (resourceId == 0 || alreadyThemed) {
      return context;
    }
    Context themedContext = new e(context, resourceId);
    TypedArray themeAttributes = context.obtainStyledAttributes(set, THEME_ATTRS);
    // android:theme at index 0 is preferred; the app theme at index 1 is only a fallback, held in
    // the reused defStyleAttr variable.
    resourceId = themeAttributes.getResourceId(0, 0);
    defStyleAttr = themeAttributes.getResourceId(1, 0);
    themeAttributes.recycle();
    if (resourceId == 0) {
      resourceId = defStyleAttr;
    }
    if (resourceId != 0) {
      // force is true, so where this theme and the overlay set the same attribute, this theme's
      // value wins.
      themedContext.getTheme().applyStyle(resourceId, true);
    }
    return themedContext;
  }
}
