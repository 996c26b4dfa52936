/*
 * Exposes the views of the edit_scene_fragment layout as public final fields. Static factories
 * either inflate that layout or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind, and those return the layout's binding subclass; the
 * protected constructor only stores the views it is given. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so they behave like the deprecated forms when no
 * custom component has been set.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

public abstract class EditSceneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView addDevice;

  @NonNull
  public final TextView addDeviceBtn;

  @NonNull
  public final Button btnRemoveDevices;

  @NonNull
  public final CheckBox chAllDevices;

  @NonNull
  public final CardView checkedoruncheckedView;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  @NonNull
  public final AutoCompleteTextView editSceneName;

  @NonNull
  public final ImageView editSceneTick;

  @NonNull
  public final RelativeLayout headingDevices;

  @NonNull
  public final RelativeLayout layoutRemoveDevice;

  @NonNull
  public final TextView noOtherDeviceMessage;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final RelativeLayout textinputEditSceneName;

  /**
   * _localFieldCount is the number of observed fields the subclass watches, and it goes to
   * ViewDataBinding unchanged. Arguments are taken in field order. Several share a type (three
   * RelativeLayouts, three TextViews, two CardViews), so a swapped pair would compile yet store
   * the wrong view in a field.
   */
  protected EditSceneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addDevice, TextView addDeviceBtn, Button btnRemoveDevices, CheckBox chAllDevices,
      CardView checkedoruncheckedView, RecyclerView devicesRecyclerView,
      AutoCompleteTextView editSceneName, ImageView editSceneTick, RelativeLayout headingDevices,
      RelativeLayout layoutRemoveDevice, TextView noOtherDeviceMessage, TextView selectAll,
      RelativeLayout textinputEditSceneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDevice = addDevice;
    this.addDeviceBtn = addDeviceBtn;
    this.btnRemoveDevices = btnRemoveDevices;
    this.chAllDevices = chAllDevices;
    this.checkedoruncheckedView = checkedoruncheckedView;
    this.devicesRecyclerView = devicesRecyclerView;
    this.editSceneName = editSceneName;
    this.editSceneTick = editSceneTick;
    this.headingDevices = headingDevices;
    this.layoutRemoveDevice = layoutRemoveDevice;
    this.noOtherDeviceMessage = noOtherDeviceMessage;
    this.selectAll = selectAll;
    this.textinputEditSceneName = textinputEditSceneName;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root, while false uses
   * root only for its layout parameters.
   */
  @NonNull
  public static EditSceneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditSceneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditSceneFragmentBinding>inflateInternal(inflater, R.layout.edit_scene_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditSceneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditSceneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditSceneFragmentBinding>inflateInternal(inflater, R.layout.edit_scene_fragment, null, false, component);
  }

  /**
   * Use this for a view already inflated from edit_scene_fragment; no new views are created.
   */
  public static EditSceneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditSceneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, hence the cast.
    return (EditSceneFragmentBinding)bind(component, view, R.layout.edit_scene_fragment);
  }
}
