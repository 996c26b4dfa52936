// Stand-in for the wheelview library (com.wx.wheelview): a vertical wheel that holds a list of
// items and one selected position. It draws the rows around the selection, moves by a drag or a
// tap on another row, and reports each new selection to its listener.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class WheelView<T> extends View {
    /**
     * Five rows are always shown in this stub, while the library lets the count be set with
     * setWheelSize.
     */
    private static final int VISIBLE_ROWS = 5;

    /**
     * Holo is the only skin in this stub; the library also offers others, such as Common.
     */
    public enum Skin { Holo }

    public static class WheelViewStyle {
        public int backgroundColor = Color.TRANSPARENT;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public float selectedTextZoom = 1f;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRowHeight;
    private ArrayWheelAdapter<T> mAdapter;
    private List<T> mData;
    private Skin mSkin;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private int mPosition;
    private OnWheelItemSelectedListener<T> mListener;
    private float mDownY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRowHeight = 40 * density;
        mPaint.setTextSize(16 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public ArrayWheelAdapter<T> getWheelAdapter() {
        return mAdapter;
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        mAdapter = adapter;
        if (mData != null) adapter.setData(mData);
        invalidate();
    }

    public Skin getSkin() {
        return mSkin;
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public WheelViewStyle getStyle() {
        return mStyle;
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        invalidate();
    }

    public List<T> getWheelData() {
        return mData;
    }

    /** New data starts at the first row; the listener hears only of later moves. */
    public void setWheelData(List<T> data) {
        mData = data;
        if (mAdapter != null) mAdapter.setData(data);
        mPosition = 0;
        invalidate();
    }

    public int getCurrentPosition() {
        return mPosition;
    }

    public int getSelection() {
        return mPosition;
    }

    public void setSelection(int position) {
        if (mData == null || position < 0 || position >= mData.size() || position == mPosition) return;
        mPosition = position;
        invalidate();
        if (mListener != null) mListener.onItemSelected(position, mData.get(position));
    }

    public OnWheelItemSelectedListener<T> getOnWheelItemSelectedListener() {
        return mListener;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (mRowHeight * 2), widthMeasureSpec),
                resolveSize((int) (mRowHeight * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mStyle.backgroundColor);
        float centerY = getHeight() / 2f;
        if (mSkin == Skin.Holo) {
            mPaint.setColor(mStyle.selectedTextColor);
            canvas.drawLine(0, centerY - mRowHeight / 2, getWidth(), centerY - mRowHeight / 2, mPaint);
            canvas.drawLine(0, centerY + mRowHeight / 2, getWidth(), centerY + mRowHeight / 2, mPaint);
        }
        if (mAdapter == null || mData == null) return;
        float textSize = mPaint.getTextSize();
        for (int row = -VISIBLE_ROWS / 2; row <= VISIBLE_ROWS / 2; row++) {
            int index = mPosition + row;
            if (index < 0 || index >= mAdapter.getCount()) continue;
            boolean selected = row == 0;
            mPaint.setColor(selected ? mStyle.selectedTextColor : mStyle.textColor);
            mPaint.setTextSize(selected ? textSize * mStyle.selectedTextZoom : textSize);
            float baseline = centerY + row * mRowHeight - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mAdapter.getItemText(index), getWidth() / 2f, baseline, mPaint);
            mPaint.setTextSize(textSize);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData == null || mData.isEmpty()) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int rows = Math.round((mDownY - event.getY()) / mRowHeight);
            if (rows == 0) rows = Math.round((event.getY() - getHeight() / 2f) / mRowHeight);
            setSelection(Math.max(0, Math.min(mData.size() - 1, mPosition + rows)));
        }
        return true;
    }
}
