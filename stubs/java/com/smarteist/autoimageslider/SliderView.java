// Stand-in for the image slider's SliderView: shows one slide at a time and, once started, the
// next one every few seconds, wrapping after the last; a plain dot indicator below. Animations
// and the cycle direction are kept but not played.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show((position + 1) % adapter.a());
            postDelayed(this, seconds * 1000L);
        }
    };
    private g adapter;
    private f holder;
    private int position;
    private int seconds;
    private int selectedColor;
    private int unselectedColor;
    private b_2 indicatorAnimation;
    private d_2 slideAnimation;
    private int direction;

    /**
     * There is no swiping here, while the library's pager lets the user drag between slides.
     */
    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Takes the adapter and shows slide 0. */
    public void a(g adapter) {
        this.adapter = adapter;
        holder = adapter.c(this);
        // One holder is made and rebound for every slide, while the library's pager keeps views
        // for neighbouring pages.
        addView(holder.itemView);
        show(0);
    }

    /** Starts cycling. */
    public void b() {
        removeCallbacks(next);
        postDelayed(next, seconds * 1000L);
    }

    public void a(b_2 indicatorAnimation) {
        this.indicatorAnimation = indicatorAnimation;
    }

    public void a(d_2 slideAnimation) {
        this.slideAnimation = slideAnimation;
    }

    public void a(int direction) {
        this.direction = direction;
    }

    public void f(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void g(int unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    /** Seconds between slides. */
    public void h(int seconds) {
        this.seconds = seconds;
    }

    private void show(int position) {
        this.position = position;
        adapter.a(holder, position);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.a();
        float radius = 4 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == position ? selectedColor : unselectedColor);
            canvas.drawCircle(getWidth() / 2f + (i - (count - 1) / 2f) * 3 * radius,
                    getHeight() - 3 * radius, radius, paint);
        }
    }
}
