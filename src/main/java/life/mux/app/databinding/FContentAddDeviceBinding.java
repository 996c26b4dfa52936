/*
 * Holds typed, final references to every identified view of the f_content_add_device layout, so
 * callers use them without id lookups. These include buttons, edit fields, three spinners, two
 * progress bars, a scroll view and several step layouts. The inflate methods build that view tree,
 * and the bind methods wrap one that already exists. Both routes hand off to ViewDataBinding,
 * which creates the concrete subclass that passes each view to the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and only the deprecated
 * ones taking an explicit component name the layout id.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Abstract, with every reference fixed at construction; pointing a field at a different view needs
 * a new binding.
 */
public abstract class FContentAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton blinkLighRb;

  @NonNull
  public final Button btConnectDevice;

  @NonNull
  public final ImageView cancelPopup;

  @NonNull
  public final ImageView caret1;

  /**
   * caret3 and caret31 are two distinct images, as are caret1 and these.
   */
  @NonNull
  public final ImageView caret3;

  @NonNull
  public final ImageView caret31;

  @NonNull
  public final RelativeLayout changeName;

  /**
   * changePassword and changePassword1 are separate RelativeLayouts; showing or hiding one leaves
   * the other as it is.
   */
  @NonNull
  public final RelativeLayout changePassword;

  @NonNull
  public final RelativeLayout changePassword1;

  @NonNull
  public final TextView descriptionGuideSteps;

  @NonNull
  public final Button done;

  @NonNull
  public final EditText etEditDeviceName;

  @NonNull
  public final TextView headingGuideSteps;

  @NonNull
  public final ImageView icDeviceImage;

  @NonNull
  public final ImageView icEditDevice;

  @NonNull
  public final TextView labelStep1;

  @NonNull
  public final TextView labelStep11;

  @NonNull
  public final TextView labelStep11Description;

  @NonNull
  public final TextView labelStep1Description;

  @NonNull
  public final LinearLayout layoutEditDeviceName;

  @NonNull
  public final LinearLayout layoutSpinner;

  @NonNull
  public final RelativeLayout layoutStep1;

  @NonNull
  public final RelativeLayout layoutStepsInfo;

  @NonNull
  public final TextView macValue;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final ImageView passwordIcon;

  /**
   * A different bar from step3ProgressBar; showing progress on one does not change the other.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView questionMark;

  @NonNull
  public final TextView step1;

  @NonNull
  public final RelativeLayout step1Rl;

  @NonNull
  public final LinearLayout step2Ll;

  @NonNull
  public final LinearLayout step3Ll;

  @NonNull
  public final ProgressBar step3ProgressBar;

  @NonNull
  public final LinearLayout step4Ll;

  @NonNull
  public final LinearLayout step5Ll;

  @NonNull
  public final Spinner step5RoomSpinner;

  @NonNull
  public final ScrollView stepsScrollView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeValue;

  /**
   * Two separate spinners; each needs its own adapter and selection handling, and this class
   * attaches neither.
   */
  @NonNull
  public final Spinner wifiListSpinner;

  @NonNull
  public final Spinner wifiListSpinner1;

  /**
   * wifiPasswordText and wifiPasswordText11 are EditTexts, whose getText returns an Editable.
   */
  @NonNull
  public final EditText wifiPasswordText;

  /**
   * Only a TextView despite its name, so getText gives a CharSequence, and code casting it to
   * EditText fails at run time.
   */
  @NonNull
  public final TextView wifiPasswordText1;

  @NonNull
  public final EditText wifiPasswordText11;

  /**
   * Views arrive in field-declaration order, which is character-code order of the names, so
   * labelStep11Description precedes labelStep1Description because '1' sorts before 'D'. A subclass
   * must pass views in this order. Many neighbours share a type, such as the three spinners, so a
   * swapped pair compiles yet wires each field to the other view. _localFieldCount is how many
   * observable fields the binding tracks.
   */
  protected FContentAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton blinkLighRb, Button btConnectDevice, ImageView cancelPopup, ImageView caret1,
      ImageView caret3, ImageView caret31, RelativeLayout changeName, RelativeLayout changePassword,
      RelativeLayout changePassword1, TextView descriptionGuideSteps, Button done,
      EditText etEditDeviceName, TextView headingGuideSteps, ImageView icDeviceImage,
      ImageView icEditDevice, TextView labelStep1, TextView labelStep11,
      TextView labelStep11Description, TextView labelStep1Description,
      LinearLayout layoutEditDeviceName, LinearLayout layoutSpinner, RelativeLayout layoutStep1,
      RelativeLayout layoutStepsInfo, TextView macValue, LinearLayout mainLl, ImageView passwordIcon,
      ProgressBar progressBar, RelativeLayout progressLayout, ImageView questionMark, TextView step1,
      RelativeLayout step1Rl, LinearLayout step2Ll, LinearLayout step3Ll, ProgressBar step3ProgressBar,
      LinearLayout step4Ll, LinearLayout step5Ll, Spinner step5RoomSpinner, ScrollView stepsScrollView,
      ImageView topImage, TextView type, TextView typeValue, Spinner wifiListSpinner,
      Spinner wifiListSpinner1, EditText wifiPasswordText, TextView wifiPasswordText1,
      EditText wifiPasswordText11) {
    // The superclass must be initialised first; the assignments that follow only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.blinkLighRb = blinkLighRb;
    this.btConnectDevice = btConnectDevice;
    this.cancelPopup = cancelPopup;
    this.caret1 = caret1;
    this.caret3 = caret3;
    this.caret31 = caret31;
    this.changeName = changeName;
    this.changePassword = changePassword;
    this.changePassword1 = changePassword1;
    this.descriptionGuideSteps = descriptionGuideSteps;
    this.done = done;
    this.etEditDeviceName = etEditDeviceName;
    this.headingGuideSteps = headingGuideSteps;
    this.icDeviceImage = icDeviceImage;
    this.icEditDevice = icEditDevice;
    this.labelStep1 = labelStep1;
    this.labelStep11 = labelStep11;
    this.labelStep11Description = labelStep11Description;
    this.labelStep1Description = labelStep1Description;
    this.layoutEditDeviceName = layoutEditDeviceName;
    this.layoutSpinner = layoutSpinner;
    this.layoutStep1 = layoutStep1;
    this.layoutStepsInfo = layoutStepsInfo;
    this.macValue = macValue;
    this.mainLl = mainLl;
    this.passwordIcon = passwordIcon;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.questionMark = questionMark;
    this.step1 = step1;
    this.step1Rl = step1Rl;
    this.step2Ll = step2Ll;
    this.step3Ll = step3Ll;
    this.step3ProgressBar = step3ProgressBar;
    this.step4Ll = step4Ll;
    this.step5Ll = step5Ll;
    this.step5RoomSpinner = step5RoomSpinner;
    this.stepsScrollView = stepsScrollView;
    this.topImage = topImage;
    this.type = type;
    this.typeValue = typeValue;
    this.wifiListSpinner = wifiListSpinner;
    this.wifiListSpinner1 = wifiListSpinner1;
    this.wifiPasswordText = wifiPasswordText;
    this.wifiPasswordText1 = wifiPasswordText1;
    this.wifiPasswordText11 = wifiPasswordText11;
  }

  /**
   * With attachToRoot true, the inflated tree becomes a child of root; with root null, nothing is
   * attached. The default component is used.
   */
  @NonNull
  public static FContentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's result come back as this class without a
    // cast.
    return ViewDataBinding.<FContentAddDeviceBinding>inflateInternal(inflater, R.layout.f_content_add_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to add the returned root view to
   * a container.
   */
  @NonNull
  public static FContentAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FContentAddDeviceBinding>inflateInternal(inflater, R.layout.f_content_add_device, null, false, component);
  }

  /**
   * For a view tree already inflated from f_content_add_device, with the default component.
   */
  public static FContentAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast; the layout id selects which
    // binding class is created for view.
    return (FContentAddDeviceBinding)bind(component, view, R.layout.f_content_add_device);
  }
}
