// Stand-in for the dotsindicator library (com.tbuonomo.viewpagerdotsindicator): one dot per page
// of a ViewPager2, the current page's dot wider and darker. Tapping a dot turns to its page.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDot;
    private ViewPager2 mPager;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDot = 8 * getResources().getDisplayMetrics().density;
    }

    public void setViewPager2(ViewPager2 pager) {
        mPager = pager;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
                invalidate();
            }
        });
        requestLayout();
    }

    private int count() {
        return mPager == null || mPager.getAdapter() == null ? 0 : mPager.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (mDot * (2 * count() + 1)), widthMeasureSpec), resolveSize((int) (mDot * 2), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = (getWidth() - mDot * (2 * count() + 1)) / 2f, cy = getHeight() / 2f;
        for (int i = 0; i < count(); i++) {
            boolean current = i == mPager.getCurrentItem();
            float left = start + mDot * (2 * i + (current ? 0.5f : 1f));
            mPaint.setColor(current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawRoundRect(left, cy - mDot / 2, left + mDot * (current ? 2 : 1), cy + mDot / 2, mDot / 2, mDot / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float start = (getWidth() - mDot * (2 * count() + 1)) / 2f;
            int page = (int) ((event.getX() - start - mDot / 2) / (2 * mDot));
            mPager.setCurrentItem(Math.max(0, Math.min(count() - 1, page)));
        }
        return true;
    }
}
