/*
 * Vertical wheel picker that draws string items around a centre band and lets the user drag or
 * fling them. Position is kept as initPosition plus a pixel offset, totalScrollY. Drags add to the
 * offset, and a release or fling makes smoothScrollTo animate it to a whole number of rows. When
 * that animation ends without being cancelled, onItemSelected folds the offset into initPosition
 * and notifies the listener if the index changed. Loop mode wraps indices; otherwise the offset is
 * clamped between the first and last item.
 */
package com.dalvotix.isp.app.widget.loopview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动或甩动，停下后选中中间一项并回调 OnItemSelectedListener
 */
public class LoopView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private ValueAnimator animator;
    private boolean isLoop = true;
    private int itemsVisibleCount = 7;
    /*滚动到中间的初始项*/
    private int initPosition;
    /*相对初始项滚过的距离*/
    private float totalScrollY;
    /**
     * Row height in pixels (40dp); measuring, drawing, snapping and index rounding all work in
     * whole multiples of it.
     */
    private float itemHeight;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.parseColor("#AFAFAF"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(18 * density);
        centerPaint.setColor(Color.parseColor("#313131"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#D5D5D5"));
        linePaint.setStrokeWidth(density);
        itemHeight = 40 * density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                cancelAnimation();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises totalScrollY and
                // brings later items toward the centre.
                scrollBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // 惯性滑动约 0.3 秒的距离，然后对齐
                float target = Math.round((totalScrollY - velocityY * 0.3f) / itemHeight) * itemHeight;
                // With 100px rows, an offset of 30 and an upward fling of -2000 px/s, the target
                // is round(630 / 100) * 100 = 600, six rows on.
                smoothScrollTo(target);
                return true;
            }
        });
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        // The list is kept by reference, not copied, so later changes to it show on the next draw.
        // A null list becomes empty, and an out-of-range start row falls back to 0.
        this.items = items == null ? new ArrayList<>() : items;
        if (initPosition >= this.items.size()) {
            initPosition = 0;
        }
        totalScrollY = 0;
        invalidate();
    }

    public void setNotLoop() {
        isLoop = false;
    }

    /**
     * 可见条目数（取奇数）
     */
    public void setItemsVisibleCount(int count) {
        // An even count is raised by one, so 4 becomes 5. requestLayout follows because the
        // measured height depends on this count.
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setInitPosition(int initPosition) {
        setCurrentPosition(initPosition);
    }

    public void setCurrentPosition(int position) {
        cancelAnimation();
        // Out-of-range positions are ignored, and while the list is empty that includes every
        // position, so setItems must come first. The listener is not called here.
        if (position >= 0 && position < items.size()) {
            initPosition = position;
            totalScrollY = 0;
            invalidate();
        }
    }

    /**
     * 当前选中项
     */
    public int getSelectedItem() {
        if (items.isEmpty()) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        // In loop mode the double modulo maps negatives into range: with 5 items, -2 becomes 3.
        // Otherwise the index is clamped to 0..size-1.
        return isLoop ? ((index % items.size()) + items.size()) % items.size() : Math.max(0, Math.min(items.size() - 1, index));
    }

    private void scrollBy(float dy) {
        totalScrollY += dy;
        if (!isLoop && !items.isEmpty()) {
            // The bounds stop exactly at the first and last item: with 5 items, initPosition 2 and
            // 100px rows, the offset stays within -200..200.
            float min = -initPosition * itemHeight;
            float max = (items.size() - 1 - initPosition) * itemHeight;
            totalScrollY = Math.max(min, Math.min(max, totalScrollY));
        }
        invalidate();
    }

    private void smoothScrollTo(float target) {
        cancelAnimation();
        if (!isLoop && !items.isEmpty()) {
            target = Math.max(-initPosition * itemHeight, Math.min((items.size() - 1 - initPosition) * itemHeight, target));
        }
        animator = ValueAnimator.ofFloat(totalScrollY, target);
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            totalScrollY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after a cancel too, so this flag keeps an
            // interrupted snap from selecting an item.
            private boolean canceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!canceled) {
                    onItemSelected();
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    private void onItemSelected() {
        if (items.isEmpty()) {
            return;
        }
        int old = initPosition;
        // The selection is read before the offset is cleared, because getSelectedItem depends on
        // totalScrollY; reading it afterwards would give back the old row.
        initPosition = getSelectedItem();
        totalScrollY = 0;
        invalidate();
        if (listener != null && old != initPosition) {
            listener.onItemSelected(initPosition);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // The detector runs first, so a fling has already started its animator and this release
        // snap is skipped; a plain drag snaps to the nearest row.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && (animator == null || !animator.isRunning())) {
            smoothScrollTo(Math.round(totalScrollY / itemHeight) * itemHeight);
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps enclosing scrolling parents from taking over the drag once it starts here.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the visible row count times the row height, so 7 rows of 40dp give 280dp,
        // subject to the parent's spec; width uses the default size.
        int height = (int) (itemHeight * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // floor keeps offsetPx in 0..itemHeight: an offset of 130 with 100px rows gives
        // offsetItems 1 and offsetPx 30, so row i=0 is drawn 30px above the centre.
        int offsetItems = (int) Math.floor(totalScrollY / itemHeight);
        float offsetPx = totalScrollY - offsetItems * itemHeight;
        // One extra row on each side fills the partly visible edges while the wheel rests between
        // rows.
        int half = itemsVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + offsetItems + i;
            if (isLoop) {
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight - offsetPx;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = center ? centerPaint : textPaint;
            // ascent is negative, so subtracting half of descent+ascent centres the glyphs
            // vertically on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(index), centerX, baseline, paint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
    }
}
