/*
 * Declares typed view fields for the socket device settings dialog layout and the static entry
 * points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind, with
 * R.layout.fragment_socket_device_setting_dialog as the layout. DataBindingUtil's default
 * component is used unless a component is passed. The concrete subclass fills the final fields
 * through the protected constructor.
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

import life.mux.app.R;

/**
 * Each field is final and set once at construction, so a binding stays tied to the single view
 * tree it was created for.
 */
public abstract class FragmentSocketDeviceSettingDialogBinding extends ViewDataBinding {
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

  /**
   * Subclasses must pass views in exactly this parameter order. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentSocketDeviceSettingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeBtn, ImageView headerImage, ImageView icPower,
      RelativeLayout layoutCreateStateButton, Button save, Button save1, TextView setState,
      LinearLayout ssll, Switch stateSwitch, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static FragmentSocketDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this form and the four-argument form give the same
    // result for that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocketDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Either way, the binding
    // created for the new root view is returned.
    return ViewDataBinding.<FragmentSocketDeviceSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_socket_device_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocketDeviceSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocketDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated standalone. The caller must attach the
    // returned root itself.
    return ViewDataBinding.<FragmentSocketDeviceSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_socket_device_setting_dialog, null, false, component);
  }

  @NonNull
  public static FragmentSocketDeviceSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocketDeviceSettingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is created for view, which is why the cast to this
    // type holds.
    return (FragmentSocketDeviceSettingDialogBinding)bind(component, view, R.layout.fragment_socket_device_setting_dialog);
  }
}
