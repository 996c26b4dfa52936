// Stand-in for the tagview library (com.cunoraz.tagview): one tag of a TagView, its text and looks.
package com.cunoraz.tagview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class Tag {
    public String text;
    public int layoutColor = Color.LTGRAY;
    public int tagTextColor = Color.BLACK;
    public Drawable background;
    public boolean isDeletable;
    public int deleteIndicatorColor = Color.RED;

    public Tag(String text) {
        this.text = text;
    }
}
