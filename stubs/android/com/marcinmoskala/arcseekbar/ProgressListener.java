// Stand-in for the arcseekbar library (com.marcinmoskala.arcseekbar): the callback that gets an
// ArcSeekBar's progress (0..100).
package com.marcinmoskala.arcseekbar;

public interface ProgressListener {
    void invoke(int progress);
}
