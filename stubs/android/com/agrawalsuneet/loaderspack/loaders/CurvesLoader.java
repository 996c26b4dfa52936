// Stand-in for the loaderspack library (com.agrawalsuneet.loaderspack): a busy indicator of
// concentric arcs that turn while the view is shown. Its colour comes from android:color.
package com.agrawalsuneet.loaderspack.loaders;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.agrawalsuneet.loaderspack.basicviews.LoaderContract;

public class CurvesLoader extends View implements LoaderContract {
    /**
     * Always three curves, where the library takes the number of curves from an attribute.
     */
    private static final int CURVES = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CurvesLoader(Context context) {
        this(context, null);
    }

    public CurvesLoader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurvesLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.rgb(0, 122, 255));
        if (attrs != null) initAttributes(attrs);
    }

    @Override
    public void initAttributes(AttributeSet attrs) {
        // Only android:color is read; the library's own curve attributes for width, sweep and
        // speed have no effect here.
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.color});
        mPaint.setColor(a.getColor(0, mPaint.getColor()));
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float step = (Math.min(cx, cy) - mPaint.getStrokeWidth()) / CURVES;
        float turn = (SystemClock.uptimeMillis() % 1000) * 0.36f;
        for (int i = 1; i <= CURVES; i++) {
            float r = step * i;
            float start = (i % 2 == 0 ? -turn : turn) + i * 60;
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, start, 120, false, mPaint);
        }
        postInvalidateOnAnimation();
    }
}
