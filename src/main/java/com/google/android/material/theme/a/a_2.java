package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import b.a.d.e;

import com.obvenix.apk.R;

public class a_2 {
  /**
   * Index 0 is the platform theme attribute and index 1 the app one. When both are set, the
   * platform value is applied.
   */
  private static final int[] a = new int[] {android.R.attr.theme, R.attr.theme};
  private static final int[] b = new int[] {R.attr.materialThemeOverlay};

  // Wraps the context with the overlay theme, unless it is already wrapped with that theme.
  public static Context a(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, b, defStyleAttr, defStyleRes);
    int resourceId = obtainStyledAttributes.getResourceId(0, 0);
    obtainStyledAttributes.recycle();
    // The context is returned unchanged when no overlay is set, or when it is already an e whose
    // a() equals that overlay id.
    boolean alreadyThemed = context instanceof e;
    if (alreadyThemed && ((e) context).a() == resourceId) {
      alreadyThemed = true;
    } else {
      alreadyThemed = false;
    }
    if (resourceId == 0 || alreadyThemed) {
      return context;
    }
    Context obj = new e(context, resourceId);
    TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(set, a);
    resourceId = obtainStyledAttributes2.getResourceId(0, 0);
    // defStyleAttr is reused to hold the app theme attribute, since its first value is no longer
    // needed.
    defStyleAttr = obtainStyledAttributes2.getResourceId(1, 0);
    obtainStyledAttributes2.recycle();
    if (resourceId == 0) {
      resourceId = defStyleAttr;
    }
    if (resourceId != 0) {
      obj.getTheme().applyStyle(resourceId, true);
    }
    return obj;
  }
}
