/*
 * Declares the typed view references for the fragment_select_device_type layout: fifteen ImageView
 * icons and eighteen TextView labels, each final and set once by the constructor. Fifteen ic/label
 * pairs share a suffix. The three labelMuxBasic labels have no matching icon. The static inflate
 * and bind methods resolve the layout resource and return the concrete binding. No variables or
 * included bindings are declared, so there is nothing to observe or forward.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class FragmentSelectDeviceTypeBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is assigned once from the subclass's mapped view array and
   * never replaced afterwards.
   */
  @NonNull
  public final ImageView icBlinds;

  @NonNull
  public final ImageView icFalseCeilingLed;

  @NonNull
  public final ImageView icFanDimmer;

  @NonNull
  public final ImageView icIrRemote;

  @NonNull
  public final ImageView icLedBulb;

  @NonNull
  public final ImageView icLedStrip;

  @NonNull
  public final ImageView icLedStrip1;

  @NonNull
  public final ImageView icLightDimmer;

  @NonNull
  public final ImageView icPlug;

  @NonNull
  public final ImageView icPrivacyScreen;

  /**
   * The four switch-board icons are numbered 1 to 4, and each one has a label field with the same
   * suffix.
   */
  @NonNull
  public final ImageView icSwitchBoardGang1;

  @NonNull
  public final ImageView icSwitchBoardGang2;

  @NonNull
  public final ImageView icSwitchBoardGang3;

  @NonNull
  public final ImageView icSwitchBoardGang4;

  @NonNull
  public final ImageView icWallSocket;

  @NonNull
  public final TextView labelBlinds;

  @NonNull
  public final TextView labelFalseCeilingLed;

  @NonNull
  public final TextView labelFanDimmer;

  @NonNull
  public final TextView labelIrRemote;

  @NonNull
  public final TextView labelLedBulb;

  @NonNull
  public final TextView labelLedStrip;

  @NonNull
  public final TextView labelLedStrip1;

  @NonNull
  public final TextView labelLightDimmer;

  /**
   * labelMuxBasicDevices, labelMuxBasicLightening and labelMuxBasicWindows are the only labels
   * without a matching ic field.
   */
  @NonNull
  public final TextView labelMuxBasicDevices;

  @NonNull
  public final TextView labelMuxBasicLightening;

  @NonNull
  public final TextView labelMuxBasicWindows;

  @NonNull
  public final TextView labelPlug;

  @NonNull
  public final TextView labelPrivacyScreen;

  @NonNull
  public final TextView labelSwitchBoardGang1;

  @NonNull
  public final TextView labelSwitchBoardGang2;

  @NonNull
  public final TextView labelSwitchBoardGang3;

  @NonNull
  public final TextView labelSwitchBoardGang4;

  @NonNull
  public final TextView labelWallSocket;

  /**
   * Parameters come in the same alphabetical order as the fields, and the subclass passes views in
   * exactly this order. Adding or removing a view means changing this signature and that argument
   * list together. Views of the same type that are swapped in one list still compile, but they
   * land in the wrong fields. setContainedBinding is not called because no field is an included
   * binding.
   */
  protected FragmentSelectDeviceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icBlinds, ImageView icFalseCeilingLed, ImageView icFanDimmer,
      ImageView icIrRemote, ImageView icLedBulb, ImageView icLedStrip, ImageView icLedStrip1,
      ImageView icLightDimmer, ImageView icPlug, ImageView icPrivacyScreen,
      ImageView icSwitchBoardGang1, ImageView icSwitchBoardGang2, ImageView icSwitchBoardGang3,
      ImageView icSwitchBoardGang4, ImageView icWallSocket, TextView labelBlinds,
      TextView labelFalseCeilingLed, TextView labelFanDimmer, TextView labelIrRemote,
      TextView labelLedBulb, TextView labelLedStrip, TextView labelLedStrip1,
      TextView labelLightDimmer, TextView labelMuxBasicDevices, TextView labelMuxBasicLightening,
      TextView labelMuxBasicWindows, TextView labelPlug, TextView labelPrivacyScreen,
      TextView labelSwitchBoardGang1, TextView labelSwitchBoardGang2, TextView labelSwitchBoardGang3,
      TextView labelSwitchBoardGang4, TextView labelWallSocket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBlinds = icBlinds;
    this.icFalseCeilingLed = icFalseCeilingLed;
    this.icFanDimmer = icFanDimmer;
    this.icIrRemote = icIrRemote;
    this.icLedBulb = icLedBulb;
    this.icLedStrip = icLedStrip;
    this.icLedStrip1 = icLedStrip1;
    this.icLightDimmer = icLightDimmer;
    this.icPlug = icPlug;
    this.icPrivacyScreen = icPrivacyScreen;
    this.icSwitchBoardGang1 = icSwitchBoardGang1;
    this.icSwitchBoardGang2 = icSwitchBoardGang2;
    this.icSwitchBoardGang3 = icSwitchBoardGang3;
    this.icSwitchBoardGang4 = icSwitchBoardGang4;
    this.icWallSocket = icWallSocket;
    this.labelBlinds = labelBlinds;
    this.labelFalseCeilingLed = labelFalseCeilingLed;
    this.labelFanDimmer = labelFanDimmer;
    this.labelIrRemote = labelIrRemote;
    this.labelLedBulb = labelLedBulb;
    this.labelLedStrip = labelLedStrip;
    this.labelLedStrip1 = labelLedStrip1;
    this.labelLightDimmer = labelLightDimmer;
    this.labelMuxBasicDevices = labelMuxBasicDevices;
    this.labelMuxBasicLightening = labelMuxBasicLightening;
    this.labelMuxBasicWindows = labelMuxBasicWindows;
    this.labelPlug = labelPlug;
    this.labelPrivacyScreen = labelPrivacyScreen;
    this.labelSwitchBoardGang1 = labelSwitchBoardGang1;
    this.labelSwitchBoardGang2 = labelSwitchBoardGang2;
    this.labelSwitchBoardGang3 = labelSwitchBoardGang3;
    this.labelSwitchBoardGang4 = labelSwitchBoardGang4;
    this.labelWallSocket = labelWallSocket;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is true, the inflated views
   * are added to root.
   */
  @NonNull
  public static FragmentSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_select_device_type and returns the binding the data binding
   * library creates for that layout, using the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectDeviceTypeBinding>inflateInternal(inflater, R.layout.fragment_select_device_type, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent container.
   */
  @NonNull
  public static FragmentSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must attach the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectDeviceTypeBinding>inflateInternal(inflater, R.layout.fragment_select_device_type, null, false, component);
  }

  /**
   * Delegates to the component overload with the default binding component.
   */
  public static FragmentSelectDeviceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of a hierarchy inflated from fragment_select_device_type; the cast
   * relies on that.
   */
  @Deprecated
  public static FragmentSelectDeviceTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectDeviceTypeBinding)bind(component, view, R.layout.fragment_select_device_type);
  }
}
