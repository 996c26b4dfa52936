/*
 * Typed binding for the fragment_sws_device_setting_dialog layout, holding direct references to
 * ten of its views: three buttons, two images, two text views, a RelativeLayout, a LinearLayout
 * and a Switch. No other layout's binding is held here. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * give the layout id to ViewDataBinding.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSwsDeviceSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView icPower;

  @NonNull
  public final RelativeLayout layoutCreateStateButton;

  @NonNull
  public final Button save;

  @NonNull
  public final Button save1;

  @NonNull
  public final TextView setState;

  @NonNull
  public final LinearLayout ssll;

  @NonNull
  public final Switch stateSwitch;

  @NonNull
  public final TextView title;

  protected FragmentSwsDeviceSettingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeBtn, ImageView headerImage, ImageView icPower,
      RelativeLayout layoutCreateStateButton, Button save, Button save1, TextView setState,
      LinearLayout ssll, Switch stateSwitch, TextView title) {
    // _localFieldCount sizes observer slots; the implementation passes 0 since nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled in parameter order, which callers must match; swapping two Button
    // arguments would still compile and bind the wrong views.
    this.closeBtn = closeBtn;
    this.headerImage = headerImage;
    this.icPower = icPower;
    this.layoutCreateStateButton = layoutCreateStateButton;
    this.save = save;
    this.save1 = save1;
    this.setState = setState;
    this.ssll = ssll;
    this.stateSwitch = stateSwitch;
    this.title = title;
  }

  @NonNull
  public static FragmentSwsDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwsDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated detached: no parent and attachToRoot false.
    return ViewDataBinding.<FragmentSwsDeviceSettingDialogBinding>inflateInternal(inflater, life.mux.app.R.layout.fragment_sws_device_setting_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSwsDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwsDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root provides layout params; attachToRoot true also adds the new view to root.
    return ViewDataBinding.<FragmentSwsDeviceSettingDialogBinding>inflateInternal(inflater, life.mux.app.R.layout.fragment_sws_device_setting_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSwsDeviceSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwsDeviceSettingDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view being the root of this layout.
    return (FragmentSwsDeviceSettingDialogBinding)bind(bindingComponent, view, life.mux.app.R.layout.fragment_sws_device_setting_dialog);
  }
}
