/*
 * Holds one final field per view of the f_content_add_remote_timer layout, assigned from the
 * protected constructor's positional arguments. Static factories either inflate the layout or wrap
 * a view already inflated from it. Each factory without a component argument forwards to its
 * deprecated overload with the default binding component, which then calls the ViewDataBinding
 * helper with this layout's id. This class reads or writes none of the views it holds, so callers
 * work with them through the public fields.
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

public abstract class FContentAddRemoteTimerBinding extends ViewDataBinding {
    /**
     * Fields shared with FContentAddMultimediaRemoteTimerBinding have the same names and types.
     * This class adds the fields with Temp or Temperature in their names and has no
     * deviceStatesLl, labelSelectTimer or fields ending in 1.
     */
    @NonNull
    public final WheelView acTempWheel;
    @NonNull
    public final LinearLayout acTemperatureLayout;
    @NonNull
    public final LinearLayout actionBtnsLayout;
    @NonNull
    public final Button btPickTimer;
    @NonNull
    public final LinearLayout countdownLayout;
    @NonNull
    public final CountdownView countdownTimer;
    @NonNull
    public final ImageView deviceStateSwitch;
    @NonNull
    public final TextView hoursTextView;
    @NonNull
    public final WheelView hoursWheelView;
    @NonNull
    public final ImageView icPause;
    @NonNull
    public final ImageView icTempMinus;
    @NonNull
    public final ImageView icTempPlus;
    @NonNull
    public final LinearLayout layoutTemperature;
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
    public final CurvesLoader responseSearchLoader;
    @NonNull
    public final WheelView secondsWheelView;
    @NonNull
    public final TextView setTempHint;
    @NonNull
    public final TextView setTimerHint;
    @NonNull
    public final ImageView start;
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
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final TextView tvTempSymbol;

    /**
     * Takes 34 views, ordered like the field list. Many of them share a type, so swapping two
     * LinearLayout or ImageView arguments still compiles but stores the wrong view in a field.
     */
    protected FContentAddRemoteTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WheelView acTempWheel, LinearLayout acTemperatureLayout,
            LinearLayout actionBtnsLayout, Button btPickTimer,
            LinearLayout countdownLayout, CountdownView countdownTimer,
            ImageView deviceStateSwitch, TextView hoursTextView,
            WheelView hoursWheelView, ImageView icPause, ImageView icTempMinus,
            ImageView icTempPlus, LinearLayout layoutTemperature,
            RelativeLayout layoutTimerPause, RelativeLayout layoutTimerPlay,
            LinearLayout loader, TextView minutesTextView,
            WheelView minutesWheelView, LinearLayout pickTimerLayout,
            ImageView reset, CurvesLoader responseSearchLoader,
            WheelView secondsWheelView, TextView setTempHint,
            TextView setTimerHint, ImageView start, Button stopTimerBtn,
            LinearLayout timerInputLayout, LinearLayout timerInputView,
            LinearLayout timerTags, LinearLayout timerTagsTextviews,
            LinearLayout timerTextViews, ImageView topImage, TextView tvTemp,
            TextView tvTempSymbol) {
        // _localFieldCount goes to the base class as the number of observed objects. The fields
        // below are then stored without null checks, so each @NonNull holds only if the caller
        // passes a view.
        super(_bindingComponent, _root, _localFieldCount);
        this.acTempWheel = acTempWheel;
        this.acTemperatureLayout = acTemperatureLayout;
        this.actionBtnsLayout = actionBtnsLayout;
        this.btPickTimer = btPickTimer;
        this.countdownLayout = countdownLayout;
        this.countdownTimer = countdownTimer;
        this.deviceStateSwitch = deviceStateSwitch;
        this.hoursTextView = hoursTextView;
        this.hoursWheelView = hoursWheelView;
        this.icPause = icPause;
        this.icTempMinus = icTempMinus;
        this.icTempPlus = icTempPlus;
        this.layoutTemperature = layoutTemperature;
        this.layoutTimerPause = layoutTimerPause;
        this.layoutTimerPlay = layoutTimerPlay;
        this.loader = loader;
        this.minutesTextView = minutesTextView;
        this.minutesWheelView = minutesWheelView;
        this.pickTimerLayout = pickTimerLayout;
        this.reset = reset;
        this.responseSearchLoader = responseSearchLoader;
        this.secondsWheelView = secondsWheelView;
        this.setTempHint = setTempHint;
        this.setTimerHint = setTimerHint;
        this.start = start;
        this.stopTimerBtn = stopTimerBtn;
        this.timerInputLayout = timerInputLayout;
        this.timerInputView = timerInputView;
        this.timerTags = timerTags;
        this.timerTagsTextviews = timerTagsTextviews;
        this.timerTextViews = timerTextViews;
        this.topImage = topImage;
        this.tvTemp = tvTemp;
        this.tvTempSymbol = tvTempSymbol;
    }

    @NonNull
    public static FContentAddRemoteTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the new view is added
        // to root, and a null root leaves it detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentAddRemoteTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component, typed as Object, goes through unchanged with this layout's id; the
        // generic type argument fixes the returned type.
        return ViewDataBinding.<FContentAddRemoteTimerBinding>inflateInternal(inflater, R.layout.f_content_add_remote_timer, root, attachToRoot, component);
    }

    @NonNull
    public static FContentAddRemoteTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container resolves the root element's layout params and
        // the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentAddRemoteTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<FContentAddRemoteTimerBinding>inflateInternal(inflater, R.layout.f_content_add_remote_timer, null, false, component);
    }

    public static FContentAddRemoteTimerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentAddRemoteTimerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base helper which binding to create for the view, and the result
        // is cast to this type, so the view must come from f_content_add_remote_timer.
        return (FContentAddRemoteTimerBinding)bind(component, view, R.layout.f_content_add_remote_timer);
    }
}
