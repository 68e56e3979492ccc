// Stand-in for AndroidX SwipeRefreshLayout: a layout around one list. A downward drag while the
// list is at its top shows the spinner and calls the listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    private final ProgressBar spinner;
    private final int touchSlop;
    private o listener;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinner = new ProgressBar(context);
        spinner.setVisibility(GONE);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the list, so the spinner is drawn over it.
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    public void a(o listener) {
        this.listener = listener;
    }

    /** The spinner's colour resources; a plain spinner takes the first. */
    public void b(int... colorResIds) {
        spinner.setIndeterminateTintList(ColorStateList.valueOf(getContext().getColor(colorResIds[0])));
    }

    /** Shows or hides the spinner. */
    public void a(boolean refreshing) {
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pulled(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pulled(event);
        return true;
    }

    private boolean pulled(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        // The listener fires mid-drag, as soon as the pull passes the touch slop. AndroidX fires
        // it only on release, and only after a pull past its trigger distance.
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE || event.getY() - downY < touchSlop
                || getChildAt(0).canScrollVertically(-1) || spinner.getVisibility() == VISIBLE) {
            return false;
        }
        a(true);
        if (listener != null) {
            listener.a();
        }
        return true;
    }
}
