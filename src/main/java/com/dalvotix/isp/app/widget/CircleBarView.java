/*
 * Draws a grey full ring with a blue arc over it. The arc's sweep is proportional to progress out
 * of 100, starting at the top and running clockwise.
 */
package com.dalvotix.isp.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（下载进度）
 */
public class CircleBarView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    /*进度 0-100*/
    private float progressNum;

    public CircleBarView(Context context) {
        this(context, null);
    }

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 3 dp, so density 2 gives 6 px for both paints.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(stroke);
        bgPaint.setColor(Color.parseColor("#DDDDDD"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#1E88E5"));
    }

    public void setProgressNum(float progressNum) {
        // Clamps progress to 0..100, so 130 becomes 100 and -5 becomes 0; invalidate then
        // schedules a redraw.
        this.progressNum = Math.max(0, Math.min(100, progressNum));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the arc's path, so insetting by half its width keeps the whole
        // ring inside the padded bounds.
        float half = bgPaint.getStrokeWidth() / 2;
        rectF.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(rectF, 0, 360, false, bgPaint);
        // -90 degrees is twelve o'clock; progress 25 gives a 90-degree sweep that ends at three
        // o'clock.
        canvas.drawArc(rectF, -90, 360 * progressNum / 100, false, progressPaint);
    }
}
