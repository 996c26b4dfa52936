// Stand-in for the arcseekbar library (com.marcinmoskala.arcseekbar): a seek bar drawn as the
// upper half of a circle, holding a progress of 0..100. A touch moves the thumb to the touched
// angle; each change of progress (touch or setter) goes to the progress-changed listener, and
// the value at the end of a touch goes to the stop-tracking listener.
package com.marcinmoskala.arcseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ArcSeekBar extends View {
    private static final int MAX_PROGRESS = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArc = new RectF();
    private int mProgress;
    private int mProgressColor = Color.BLUE;
    private ProgressListener mOnProgressChanged;
    private ProgressListener mOnStopTrackingTouch;

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        if (progress == mProgress) return;
        mProgress = progress;
        invalidate();
        if (mOnProgressChanged != null) mOnProgressChanged.invoke(progress);
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        invalidate();
    }

    public void setOnProgressChangedListener(ProgressListener listener) {
        mOnProgressChanged = listener;
    }

    public void setOnStopTrackingTouch(ProgressListener listener) {
        mOnStopTrackingTouch = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (200 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width / 2 + (int) mPaint.getStrokeWidth(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float inset = mPaint.getStrokeWidth();
        float radius = Math.min(w / 2f, h) - inset;
        mArc.set(w / 2f - radius, h - inset - radius, w / 2f + radius, h - inset + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mArc, 180, 180, false, mPaint);
        mPaint.setColor(isEnabled() ? mProgressColor : Color.GRAY);
        canvas.drawArc(mArc, 180, 180f * mProgress / MAX_PROGRESS, false, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        double angle = Math.toDegrees(Math.atan2(mArc.centerY() - event.getY(), event.getX() - mArc.centerX()));
        if (angle < 0) angle = angle < -90 ? 180 : 0;
        setProgress((int) Math.round((180 - angle) * MAX_PROGRESS / 180));
        if (event.getAction() == MotionEvent.ACTION_UP && mOnStopTrackingTouch != null) {
            mOnStopTrackingTouch.invoke(mProgress);
        }
        return true;
    }
}
