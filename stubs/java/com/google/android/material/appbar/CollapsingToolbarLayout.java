// Stand-in for Material's CollapsingToolbarLayout: a FrameLayout whose context is first wrapped in
// its materialThemeOverlay theme by the app's com.google.android.material.theme.a.a_2.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.material.theme.a.a_2;

public class CollapsingToolbarLayout extends FrameLayout {

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(a_2.a(context, attrs, 0, 0), attrs);
    }
}
