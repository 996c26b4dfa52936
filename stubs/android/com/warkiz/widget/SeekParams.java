// Stand-in for the indicatorseekbar library (com.warkiz.widget): what an IndicatorSeekBar
// reports while it is being moved.
package com.warkiz.widget;

public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;

    public SeekParams(IndicatorSeekBar seekBar, int progress) {
        this.seekBar = seekBar;
        this.progress = progress;
    }
}
