// Stand-in for the MultiSpinner widget (com.ixrerix.widget): a spinner-like field whose click
// (a tap or callOnClick) opens a list with a check box per item. It holds which items are
// checked, shows them joined by commas, and hands the checked flags to its listener when the
// list is closed with OK. Its default style is the theme's spinnerStyle (R.attr of this widget).
package com.ixrerix.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.Arrays;

public class MultiSpinner extends TextView {
    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }

    private CharSequence[] mItems = new CharSequence[0];
    private boolean[] mSelected = new boolean[0];
    private MultiSpinnerListener mListener;

    public MultiSpinner(Context context) {
        this(context, null);
    }

    public MultiSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.spinnerStyle);
    }

    public MultiSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> showList());
    }

    public void setAdapter(ListAdapter adapter, boolean allSelected, MultiSpinnerListener listener) {
        mItems = new CharSequence[adapter.getCount()];
        for (int i = 0; i < mItems.length; i++) mItems[i] = String.valueOf(adapter.getItem(i));
        mSelected = new boolean[mItems.length];
        Arrays.fill(mSelected, allSelected);
        mListener = listener;
        showSelection();
    }

    public boolean[] getSelected() {
        return mSelected;
    }

    public void setSelected(boolean[] selected) {
        mSelected = selected.clone();
        showSelection();
    }

    private void showList() {
        final boolean[] checked = Arrays.copyOf(mSelected, mItems.length);
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(mItems, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    setSelected(checked);
                    if (mListener != null) mListener.onItemsSelected(getSelected());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void showSelection() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < mItems.length && i < mSelected.length; i++) {
            if (mSelected[i]) text.append(text.length() > 0 ? ", " : "").append(mItems[i]);
        }
        setText(text);
    }
}
