/*
 * Scanner overlay that darkens everything outside a centred square, marks the square's corners and
 * moves a thin line down through it. getFramingRect works out the square from the current size,
 * and onDraw schedules its own redraw of that area every 20ms to animate the line.
 */
package com.dalvotix.isp.app.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码取景框：框外半透明遮罩，框的四角和一条上下移动的扫描线
 */
public class ViewfinderView extends View {
    private static final long ANIMATION_DELAY = 20L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every getFramingRect call, so a rect a caller keeps is overwritten by the next
     * call, including the one made on each draw.
     */
    private final Rect frame = new Rect();
    private final int maskColor = Color.parseColor("#60000000");
    private final int cornerColor = Color.parseColor("#1E88E5");
    private int laserTop;

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 取景框位置（居中的正方形）
     */
    public Rect getFramingRect() {
        // Two thirds of the shorter side: a 1080x1920 view gives a 720px square at left 180, top
        // 600.
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        frame.set(left, top, left + size, top + size);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFramingRect();
        int width = getWidth();
        int height = getHeight();
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(cornerColor);
        // Corner arms are a tenth of the square and at least 4px thick: a 720px square gives 72px
        // arms, 12px thick.
        int len = frame.width() / 10;
        int thick = Math.max(4, len / 6);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, paint);

        // The line restarts at the top when it lies outside the square, as the initial 0 does, or
        // within 2px of the bottom; otherwise it steps down 5px per frame.
        if (laserTop < frame.top || laserTop >= frame.bottom - 2) {
            laserTop = frame.top;
        } else {
            laserTop += 5;
        }
        canvas.drawRect(frame.left + thick, laserTop, frame.right - thick, laserTop + 2, paint);
        // Invalidates only the square's area; at 5px per 20ms a 720px square takes about 144
        // frames, near 2.9s, per sweep.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
