/*
 * Exposes the views of the fragment_tvdevice_setting layout as typed fields: the icPower image,
 * the layoutCreateStateButton container and the buttons save and save1. The static inflate and
 * bind factories all route into ViewDataBinding with R.layout.fragment_tvdevice_setting. They
 * return the concrete binding, whose constructor maps the tree and passes these views to the
 * constructor here.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class FragmentTvdeviceSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icPower;

  @NonNull
  public final RelativeLayout layoutCreateStateButton;

  @NonNull
  public final Button save;

  @NonNull
  public final Button save1;

  /**
   * _localFieldCount is zero here because the layout has no observable fields. The views are
   * stored as handed over.
   */
  protected FragmentTvdeviceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icPower, RelativeLayout layoutCreateStateButton, Button save,
      Button save1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPower = icPower;
    this.layoutCreateStateButton = layoutCreateStateButton;
    this.save = save;
    this.save1 = save1;
  }

  @NonNull
  public static FragmentTvdeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil. With attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvdeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through to ViewDataBinding, which inflates the layout and
    // creates its binding.
    return ViewDataBinding.<FragmentTvdeviceSettingBinding>inflateInternal(inflater, R.layout.fragment_tvdevice_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvdeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvdeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the layout on its own, and its root layout params
    // are not resolved.
    return ViewDataBinding.<FragmentTvdeviceSettingBinding>inflateInternal(inflater, R.layout.fragment_tvdevice_setting, null, false, component);
  }

  public static FragmentTvdeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvdeviceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast holds because the
    // layout id selects the type.
    return (FragmentTvdeviceSettingBinding)bind(component, view, R.layout.fragment_tvdevice_setting);
  }
}
