// Stand-in for the indicatorseekbar library (com.warkiz.widget): a horizontal seek bar of 0..100
// that shows its value above the thumb. A touch moves it and tells the listener (start, each
// change, stop).
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    /**
     * The range is fixed at 0 to 100 in this stub, whereas the library lets the minimum and
     * maximum be set from layout attributes or in code.
     */
    private static final int MAX_PROGRESS = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private int mProgress;
    private OnSeekChangeListener mListener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet goes only to View: this stub reads none of the library's own attributes, so
     * thumb size, stroke, text size and colors are fixed values scaled by screen density.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 10 * density;
        mPaint.setStrokeWidth(4 * density);
        mPaint.setTextSize(12 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() {
        return mProgress;
    }

    public OnSeekChangeListener getOnSeekChangeListener() {
        return mListener;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (mThumbRadius * 20), widthMeasureSpec),
                resolveSize((int) (mThumbRadius * 2 + mPaint.getTextSize() * 2), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - mThumbRadius;
        float x = mThumbRadius + (getWidth() - 2 * mThumbRadius) * mProgress / MAX_PROGRESS;
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(mThumbRadius, y, getWidth() - mThumbRadius, y, mPaint);
        mPaint.setColor(isEnabled() ? Color.rgb(0, 122, 255) : Color.GRAY);
        canvas.drawLine(mThumbRadius, y, x, y, mPaint);
        canvas.drawCircle(x, y, mThumbRadius, mPaint);
        canvas.drawText(String.valueOf(mProgress), x, y - mThumbRadius - mPaint.getTextSize() / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN && mListener != null) mListener.onStartTrackingTouch(this);
        float track = Math.max(1f, getWidth() - 2 * mThumbRadius);
        int progress = Math.round(Math.max(0f, Math.min(1f, (event.getX() - mThumbRadius) / track)) * MAX_PROGRESS);
        if (progress != mProgress) {
            mProgress = progress;
            invalidate();
            if (mListener != null) mListener.onSeeking(new SeekParams(this, progress));
        }
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) mListener.onStopTrackingTouch(this);
        return true;
    }
}
