// Stand-in for the wheelview library (com.wx.wheelview): the adapter that shows each item of a
// WheelView's data as its text.
package com.wx.wheelview.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ArrayWheelAdapter<T> {
    private List<T> mList = new ArrayList<>();

    public ArrayWheelAdapter(Context context) {
    }

    public void setData(List<T> list) {
        mList = list;
    }

    public int getCount() {
        return mList.size();
    }

    public String getItemText(int position) {
        return String.valueOf(mList.get(position));
    }
}
