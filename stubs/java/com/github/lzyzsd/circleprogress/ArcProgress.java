/*
 * Stand-in for ArcProgress of circleprogress (com.github.lzyzsd:circleprogress), which Maven
 * Central does not serve here. Own code with only the members the app calls: a View that keeps its
 * progress (0..100) and stroke colours and draws a 270-degree arc, the finished part over the
 * unfinished one.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing but a fixed 270-degree arc with progress clamped to 0..100 and no progress text,
 * unlike the library's ArcProgress, which draws its value in the middle; the finished arc sweeps
 * 270 × progress / 100 degrees, so 50 gives 135.
 */
public class ArcProgress extends View {

    private static final int MAX = 100;
    private static final float SWEEP = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private int finishedStrokeColor = Color.WHITE;
    private int unfinishedStrokeColor = Color.GRAY;

    public ArcProgress(Context context) {
        super(context);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getFinishedStrokeColor() {
        return finishedStrokeColor;
    }

    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
        invalidate();
    }

    public int getUnfinishedStrokeColor() {
        return unfinishedStrokeColor;
    }

    public void setUnfinishedStrokeColor(int color) {
        unfinishedStrokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float start = 270f - SWEEP / 2;
        paint.setColor(unfinishedStrokeColor);
        canvas.drawArc(bounds, start, SWEEP, false, paint);
        paint.setColor(finishedStrokeColor);
        canvas.drawArc(bounds, start, SWEEP * progress / MAX, false, paint);
    }
}
