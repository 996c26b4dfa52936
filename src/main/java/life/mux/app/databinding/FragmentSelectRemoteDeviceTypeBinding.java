/*
 * Declares the typed view references for the fragment_select_remote_device_type layout: three
 * RadioButtons, a RadioGroup, three CardViews, three icon ImageViews named for the same three
 * choices, a header image, close and next Buttons, and a title TextView. The constructor stores
 * each view once in a final field. The static inflate and bind methods resolve the layout resource
 * and return the concrete binding. No included bindings or variables are declared, so no child
 * binding is linked.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class FragmentSelectRemoteDeviceTypeBinding extends ViewDataBinding {
  /**
   * airConditioner, multimedia and television are the three RadioButton fields. radioGroup is held
   * in its own field, and this class does not link them.
   */
  @NonNull
  public final RadioButton airConditioner;

  @NonNull
  public final CardView cardAC;

  @NonNull
  public final CardView cardMultimedia;

  @NonNull
  public final CardView cardTelevision;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView icAC;

  @NonNull
  public final ImageView icMultimedia;

  @NonNull
  public final ImageView icTelevision;

  @NonNull
  public final RadioButton multimedia;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton television;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is alphabetical and must match the argument order in the concrete subclass.
   * Two views of the same type that are swapped, such as closeBtn and nextButton, still compile
   * but end up in the wrong fields.
   */
  protected FragmentSelectRemoteDeviceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton airConditioner, CardView cardAC, CardView cardMultimedia,
      CardView cardTelevision, Button closeBtn, ImageView headerImage, ImageView icAC,
      ImageView icMultimedia, ImageView icTelevision, RadioButton multimedia, Button nextButton,
      RadioGroup radioGroup, RadioButton television, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airConditioner = airConditioner;
    this.cardAC = cardAC;
    this.cardMultimedia = cardMultimedia;
    this.cardTelevision = cardTelevision;
    this.closeBtn = closeBtn;
    this.headerImage = headerImage;
    this.icAC = icAC;
    this.icMultimedia = icMultimedia;
    this.icTelevision = icTelevision;
    this.multimedia = multimedia;
    this.nextButton = nextButton;
    this.radioGroup = radioGroup;
    this.television = television;
    this.title = title;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is true, the inflated views
   * are added to root.
   */
  @NonNull
  public static FragmentSelectRemoteDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_select_remote_device_type and returns the binding created
   * for that layout, using the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectRemoteDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectRemoteDeviceTypeBinding>inflateInternal(inflater, R.layout.fragment_select_remote_device_type, root, attachToRoot, component);
  }

  /**
   * Uses the default component with no parent container.
   */
  @NonNull
  public static FragmentSelectRemoteDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view to
   * a container.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectRemoteDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectRemoteDeviceTypeBinding>inflateInternal(inflater, R.layout.fragment_select_remote_device_type, null, false, component);
  }

  /**
   * Delegates to the component overload with the default binding component.
   */
  public static FragmentSelectRemoteDeviceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of a hierarchy inflated from fragment_select_remote_device_type;
   * the cast relies on that.
   */
  @Deprecated
  public static FragmentSelectRemoteDeviceTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectRemoteDeviceTypeBinding)bind(component, view, R.layout.fragment_select_remote_device_type);
  }
}
