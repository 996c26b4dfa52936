/*
 * Exposes the views of the fragment_sws_device_setting_dialog_blue layout as typed final fields:
 * the header image, title, state text, switch, the ssll container and two buttons. Callers
 * therefore need no lookups by id. Every static inflate and bind factory routes into
 * ViewDataBinding, either inflating this layout or wrapping a view already inflated from it. The
 * constructor only stores the views that the concrete binding class passes in after mapping the
 * tree.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class FragmentSwsDeviceSettingDialogBlueBinding extends ViewDataBinding {
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView setState;

  @NonNull
  public final LinearLayout ssll;

  @NonNull
  public final Switch stateSwitch;

  @NonNull
  public final TextView title;

  /**
   * The concrete class calls this once it has mapped the view tree. _localFieldCount is the number
   * of observable fields tracked, which is zero for this layout.
   */
  protected FragmentSwsDeviceSettingDialogBlueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeBtn, ImageView headerImage, Button save, TextView setState,
      LinearLayout ssll, Switch stateSwitch, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.headerImage = headerImage;
    this.save = save;
    this.setState = setState;
    this.ssll = ssll;
    this.stateSwitch = stateSwitch;
    this.title = title;
  }

  @NonNull
  public static FragmentSwsDeviceSettingDialogBlueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component from DataBindingUtil. With attachToRoot false, root
    // only supplies layout params and the new view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwsDeviceSettingDialogBlueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSwsDeviceSettingDialogBlueBinding>inflateInternal(inflater, R.layout.fragment_sws_device_setting_dialog_blue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwsDeviceSettingDialogBlueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwsDeviceSettingDialogBlueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false inflates the layout standalone, so layout params on its root
    // element are not resolved against any parent.
    return ViewDataBinding.<FragmentSwsDeviceSettingDialogBlueBinding>inflateInternal(inflater, R.layout.fragment_sws_device_setting_dialog_blue, null, false, component);
  }

  public static FragmentSwsDeviceSettingDialogBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwsDeviceSettingDialogBlueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast holds because the
    // layout id selects this binding type.
    return (FragmentSwsDeviceSettingDialogBlueBinding)bind(component, view, R.layout.fragment_sws_device_setting_dialog_blue);
  }
}
