/*
 * Binds the dimmer setting dialog layout, exposing its close and save buttons, header image, a
 * WheelView, title and setState text views, and the ssll LinearLayout. The constructor stores each
 * view once, in the final fields the dialog code reads. inflate builds the layout and its binding
 * together, and bind attaches a binding to an already inflated root of the same layout. The
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wx.wheelview.widget.WheelView;

import life.mux.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDimmerDeviceSettingBlueDialogBinding extends ViewDataBinding {

  @NonNull
  public final Button closeBtn;

  /**
   * A WheelView from the com.wx.wheelview library rather than a platform widget, so inflating this
   * layout needs that library available.
   */
  @NonNull
  public final WheelView dimmerWheelView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView setState;

  /**
   * Referenced by its layout id as it stands; like the other fields it is assigned once and is
   * never null.
   */
  @NonNull
  public final LinearLayout ssll;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in alphabetical order of field name, so a subclass must pass them in exactly this
   * order.
   */
  protected FragmentDimmerDeviceSettingBlueDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeBtn, WheelView dimmerWheelView, ImageView headerImage,
      Button save, TextView setState, LinearLayout ssll, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.dimmerWheelView = dimmerWheelView;
    this.headerImage = headerImage;
    this.save = save;
    this.setState = setState;
    this.ssll = ssll;
    this.title = title;
  }

  @NonNull
  public static FragmentDimmerDeviceSettingBlueDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root, for example as a dialog's
    // content.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDimmerDeviceSettingBlueDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDimmerDeviceSettingBlueDialogBinding>inflateInternal(inflater, R.layout.fragment_dimmer_device_setting_blue_dialog, null, false, component);
  }

  @NonNull
  public static FragmentDimmerDeviceSettingBlueDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDimmerDeviceSettingBlueDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths end here, with the layout id fixed to
    // fragment_dimmer_device_setting_blue_dialog.
    return ViewDataBinding.<FragmentDimmerDeviceSettingBlueDialogBinding>inflateInternal(inflater, R.layout.fragment_dimmer_device_setting_blue_dialog, root, attachToRoot, component);
  }

  public static FragmentDimmerDeviceSettingBlueDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDimmerDeviceSettingBlueDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view is this layout's root.
    return (FragmentDimmerDeviceSettingBlueDialogBinding)bind(component, view, R.layout.fragment_dimmer_device_setting_blue_dialog);
  }
}
