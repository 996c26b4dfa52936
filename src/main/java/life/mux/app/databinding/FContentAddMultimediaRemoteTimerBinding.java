/*
 * Holds one final field per view of the f_content_add_multimedia_remote_timer layout, filled
 * positionally by the protected constructor. Static factories either inflate that layout or wrap a
 * view already inflated from it. Each factory without a component argument forwards to its
 * deprecated overload with the default binding component, and that overload calls the
 * ViewDataBinding helper with this layout's id. The concrete binding subclass decides which
 * inflated view goes into each field.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.agrawalsuneet.loaderspack.loaders.CurvesLoader;
import com.wx.wheelview.widget.WheelView;

import life.mux.app.R;

public abstract class FContentAddMultimediaRemoteTimerBinding extends ViewDataBinding {
    /**
     * actionBtnsLayout and actionBtnsLayout1 are two separate views, as are reset and reset1 and
     * start and start1; code must pick the field of the intended copy.
     */
    @NonNull
    public final LinearLayout actionBtnsLayout;
    @NonNull
    public final LinearLayout actionBtnsLayout1;
    @NonNull
    public final Button btPickTimer;
    @NonNull
    public final LinearLayout countdownLayout;
    /**
     * A CountdownView from the cn.iwgang library; this class never sets a value on it, so callers
     * drive it through this field.
     */
    @NonNull
    public final CountdownView countdownTimer;
    @NonNull
    public final ImageView deviceStateSwitch;
    @NonNull
    public final LinearLayout deviceStatesLl;
    @NonNull
    public final TextView hoursTextView;
    /**
     * There are three WheelView pickers (hours, minutes, seconds) but only two TextView fields,
     * for hours and minutes.
     */
    @NonNull
    public final WheelView hoursWheelView;
    @NonNull
    public final ImageView icPause;
    @NonNull
    public final ImageView icTimer;
    @NonNull
    public final TextView labelSelectTimer;
    @NonNull
    public final RelativeLayout layoutTimerPause;
    @NonNull
    public final RelativeLayout layoutTimerPlay;
    @NonNull
    public final LinearLayout loader;
    @NonNull
    public final TextView minutesTextView;
    @NonNull
    public final WheelView minutesWheelView;
    @NonNull
    public final LinearLayout pickTimerLayout;
    @NonNull
    public final ImageView reset;
    @NonNull
    public final ImageView reset1;
    @NonNull
    public final CurvesLoader responseSearchLoader;
    @NonNull
    public final WheelView secondsWheelView;
    @NonNull
    public final TextView setTimerHint;
    @NonNull
    public final ImageView start;
    @NonNull
    public final ImageView start1;
    @NonNull
    public final Button stopTimerBtn;
    @NonNull
    public final LinearLayout timerInputLayout;
    @NonNull
    public final LinearLayout timerInputView;
    @NonNull
    public final LinearLayout timerTags;
    @NonNull
    public final LinearLayout timerTagsTextviews;
    @NonNull
    public final LinearLayout timerTextViews;
    @NonNull
    public final ImageView topImage;

    protected FContentAddMultimediaRemoteTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout actionBtnsLayout, LinearLayout actionBtnsLayout1,
            Button btPickTimer, LinearLayout countdownLayout,
            CountdownView countdownTimer, ImageView deviceStateSwitch,
            LinearLayout deviceStatesLl, TextView hoursTextView,
            WheelView hoursWheelView, ImageView icPause, ImageView icTimer,
            TextView labelSelectTimer, RelativeLayout layoutTimerPause,
            RelativeLayout layoutTimerPlay, LinearLayout loader, TextView minutesTextView,
            WheelView minutesWheelView, LinearLayout pickTimerLayout, ImageView reset,
            ImageView reset1, CurvesLoader responseSearchLoader,
            WheelView secondsWheelView, TextView setTimerHint,
            ImageView start, ImageView start1, Button stopTimerBtn,
            LinearLayout timerInputLayout, LinearLayout timerInputView,
            LinearLayout timerTags, LinearLayout timerTagsTextviews,
            LinearLayout timerTextViews, ImageView topImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtnsLayout = actionBtnsLayout;
        this.actionBtnsLayout1 = actionBtnsLayout1;
        this.btPickTimer = btPickTimer;
        this.countdownLayout = countdownLayout;
        this.countdownTimer = countdownTimer;
        this.deviceStateSwitch = deviceStateSwitch;
        this.deviceStatesLl = deviceStatesLl;
        this.hoursTextView = hoursTextView;
        this.hoursWheelView = hoursWheelView;
        this.icPause = icPause;
        this.icTimer = icTimer;
        this.labelSelectTimer = labelSelectTimer;
        this.layoutTimerPause = layoutTimerPause;
        this.layoutTimerPlay = layoutTimerPlay;
        this.loader = loader;
        this.minutesTextView = minutesTextView;
        this.minutesWheelView = minutesWheelView;
        this.pickTimerLayout = pickTimerLayout;
        this.reset = reset;
        this.reset1 = reset1;
        this.responseSearchLoader = responseSearchLoader;
        this.secondsWheelView = secondsWheelView;
        this.setTimerHint = setTimerHint;
        this.start = start;
        this.start1 = start1;
        this.stopTimerBtn = stopTimerBtn;
        this.timerInputLayout = timerInputLayout;
        this.timerInputView = timerInputView;
        this.timerTags = timerTags;
        this.timerTagsTextviews = timerTagsTextviews;
        this.timerTextViews = timerTextViews;
        this.topImage = topImage;
    }

    @NonNull
    public static FContentAddMultimediaRemoteTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the inflated view is
        // added to root, and a null root leaves it detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentAddMultimediaRemoteTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the component, typed as Object, through unchanged together with this layout's id;
        // the generic type argument fixes the return type.
        return ViewDataBinding.<FContentAddMultimediaRemoteTimerBinding>inflateInternal(inflater, R.layout.f_content_add_multimedia_remote_timer, root, attachToRoot, component);
    }

    @NonNull
    public static FContentAddMultimediaRemoteTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container and the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentAddMultimediaRemoteTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<FContentAddMultimediaRemoteTimerBinding>inflateInternal(inflater, R.layout.f_content_add_multimedia_remote_timer, null, false, component);
    }

    public static FContentAddMultimediaRemoteTimerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentAddMultimediaRemoteTimerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base helper which binding to create for the view, and the result
        // is cast to this type, so the view must come from f_content_add_multimedia_remote_timer.
        return (FContentAddMultimediaRemoteTimerBinding)bind(component, view, R.layout.f_content_add_multimedia_remote_timer);
    }
}
