// Stand-in for the tagview library (com.cunoraz.tagview): shows tags as labels that wrap onto
// new lines. A deletable tag ends in a "×"; tapping it tells the delete listener, which removes
// the tag (remove(position)).
package com.cunoraz.tagview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TagView extends ViewGroup {
    public interface OnTagDeleteListener {
        void onTagDeleted(TagView view, Tag tag, int position);
    }

    private final List<Tag> mTags = new ArrayList<>();
    private final int mSpacing;
    private OnTagDeleteListener mDeleteListener;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = (int) (6 * getResources().getDisplayMetrics().density);
    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        mDeleteListener = listener;
    }

    /** Shows the given tags; the callers hand over the whole list each time. */
    public void addTags(List<Tag> tags) {
        mTags.clear();
        mTags.addAll(tags);
        drawTags();
    }

    public void removeAll() {
        mTags.clear();
        drawTags();
    }

    public void remove(int position) {
        mTags.remove(position);
        drawTags();
    }

    private void drawTags() {
        removeAllViews();
        for (final Tag tag : mTags) {
            TextView label = new TextView(getContext());
            String text = tag.isDeletable ? tag.text + "  \u00d7" : tag.text;
            SpannableString styled = new SpannableString(text);
            if (tag.isDeletable) {
                styled.setSpan(new ForegroundColorSpan(tag.deleteIndicatorColor), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            label.setText(styled);
            label.setTextColor(tag.tagTextColor);
            if (tag.background != null) label.setBackground(tag.background);
            else label.setBackgroundColor(tag.layoutColor);
            label.setPadding(mSpacing * 2, mSpacing, mSpacing * 2, mSpacing);
            if (tag.isDeletable) {
                // In this stub a tap anywhere on a deletable tag's label goes to the delete
                // listener; in the tagview library only the tag's delete mark does that, and a tap
                // on the rest of the tag goes to its tag click listener.
                label.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDeleteListener != null) mDeleteListener.onTagDeleted(TagView.this, tag, mTags.indexOf(tag));
                    }
                });
            }
            addView(label);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int x = 0, y = 0, lineHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + mSpacing;
            widest = Math.max(widest, x - mSpacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + mSpacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
