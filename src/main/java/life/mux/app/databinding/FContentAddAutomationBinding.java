/*
 * Gives a screen typed, final references to every identified view of the f_content_add_automation
 * layout, so callers reach a field, button or list directly instead of looking it up by id. The
 * inflate methods build that view tree, and the bind methods wrap a tree that already exists. Both
 * routes hand off to ViewDataBinding, which creates the concrete subclass; that subclass passes
 * each view to the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the layout id is named only in the deprecated
 * overloads that take an explicit component.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

/**
 * Abstract, so instances come only from a subclass built for this layout; each field is assigned
 * once in the constructor and, being final, never changes afterwards.
 */
public abstract class FContentAddAutomationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCondition;

  @NonNull
  public final FrameLayout automationContainer;

  /**
   * A different view from etAutomationName below: FContentAddAutomationBindingImpl fills this one
   * from the view with id automation_name (slot 36) and that one from et_automation_name (slot 5),
   * so text written to one does not show in the other.
   */
  @NonNull
  public final EditText automationName;

  @NonNull
  public final Button btAddUniversalTrigger;

  @NonNull
  public final Button btCreateAutomation;

  @NonNull
  public final Button btEditUniversalTrigger;

  @NonNull
  public final TextView conditionHint;

  @NonNull
  public final RelativeLayout conditionLayout;

  @NonNull
  public final TextView deleteAutomation;

  @NonNull
  public final EditText etAutomationName;

  @NonNull
  public final TextView executeHint;

  @NonNull
  public final ImageView icAddTriggerIcon;

  @NonNull
  public final ImageView icEditAutomation;

  @NonNull
  public final ImageView icEditIcon;

  /**
   * icSeperator, icc1Seperator and iccSeperator are three separate images, taken from ids
   * ic_seperator, icc1_seperator and icc_seperator.
   */
  @NonNull
  public final ImageView icSeperator;

  @NonNull
  public final ImageView icc1Seperator;

  @NonNull
  public final ImageView iccSeperator;

  @NonNull
  public final TextView labelAutomationName;

  @NonNull
  public final TextView labelDevices;

  @NonNull
  public final TextView labelScenes;

  @NonNull
  public final TextView labelTriggers;

  @NonNull
  public final RelativeLayout layoutAddAutomation;

  @NonNull
  public final RelativeLayout layoutAddTrigger;

  @NonNull
  public final LinearLayout layoutAutomationName;

  @NonNull
  public final LinearLayout layoutCardviews;

  @NonNull
  public final RelativeLayout layoutCreateAutoButton;

  @NonNull
  public final LinearLayout layoutEditAutomation;

  @NonNull
  public final RelativeLayout layoutEditTrigger;

  @NonNull
  public final LinearLayout layoutEmptyDevice;

  @NonNull
  public final LinearLayout layoutEmptyScene;

  @NonNull
  public final ImageView lineDevices;

  @NonNull
  public final ImageView lineScenes;

  /**
   * Neither list gets an adapter or layout manager from this class; whoever uses the binding has
   * to attach both before items can appear.
   */
  @NonNull
  public final RecyclerView recyclerviewDevices;

  @NonNull
  public final RecyclerView recyclerviewScenes;

  @NonNull
  public final TextView selectAction;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvScenes;

  @NonNull
  public final TextView tvTextTrigger;

  @NonNull
  public final TextView tvTrigger;

  /**
   * Views arrive in field-declaration order, which is character-code order of the names, so
   * icSeperator precedes icc1Seperator. A subclass must pass views in exactly this order:
   * neighbours often share a type, and a swapped pair of ImageViews still compiles but points each
   * field at the other view. _localFieldCount is the number of observable fields the binding
   * tracks; FContentAddAutomationBindingImpl passes 0.
   */
  protected FContentAddAutomationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCondition, FrameLayout automationContainer, EditText automationName,
      Button btAddUniversalTrigger, Button btCreateAutomation, Button btEditUniversalTrigger,
      TextView conditionHint, RelativeLayout conditionLayout, TextView deleteAutomation,
      EditText etAutomationName, TextView executeHint, ImageView icAddTriggerIcon,
      ImageView icEditAutomation, ImageView icEditIcon, ImageView icSeperator,
      ImageView icc1Seperator, ImageView iccSeperator, TextView labelAutomationName,
      TextView labelDevices, TextView labelScenes, TextView labelTriggers,
      RelativeLayout layoutAddAutomation, RelativeLayout layoutAddTrigger,
      LinearLayout layoutAutomationName, LinearLayout layoutCardviews,
      RelativeLayout layoutCreateAutoButton, LinearLayout layoutEditAutomation,
      RelativeLayout layoutEditTrigger, LinearLayout layoutEmptyDevice,
      LinearLayout layoutEmptyScene, ImageView lineDevices, ImageView lineScenes,
      RecyclerView recyclerviewDevices, RecyclerView recyclerviewScenes, TextView selectAction,
      ImageView topImage, TextView tvDevices, TextView tvScenes, TextView tvTextTrigger,
      TextView tvTrigger) {
    // Java requires the superclass call first; the assignments after it only copy references and
    // do nothing to the views themselves.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCondition = addCondition;
    this.automationContainer = automationContainer;
    this.automationName = automationName;
    this.btAddUniversalTrigger = btAddUniversalTrigger;
    this.btCreateAutomation = btCreateAutomation;
    this.btEditUniversalTrigger = btEditUniversalTrigger;
    this.conditionHint = conditionHint;
    this.conditionLayout = conditionLayout;
    this.deleteAutomation = deleteAutomation;
    this.etAutomationName = etAutomationName;
    this.executeHint = executeHint;
    this.icAddTriggerIcon = icAddTriggerIcon;
    this.icEditAutomation = icEditAutomation;
    this.icEditIcon = icEditIcon;
    this.icSeperator = icSeperator;
    this.icc1Seperator = icc1Seperator;
    this.iccSeperator = iccSeperator;
    this.labelAutomationName = labelAutomationName;
    this.labelDevices = labelDevices;
    this.labelScenes = labelScenes;
    this.labelTriggers = labelTriggers;
    this.layoutAddAutomation = layoutAddAutomation;
    this.layoutAddTrigger = layoutAddTrigger;
    this.layoutAutomationName = layoutAutomationName;
    this.layoutCardviews = layoutCardviews;
    this.layoutCreateAutoButton = layoutCreateAutoButton;
    this.layoutEditAutomation = layoutEditAutomation;
    this.layoutEditTrigger = layoutEditTrigger;
    this.layoutEmptyDevice = layoutEmptyDevice;
    this.layoutEmptyScene = layoutEmptyScene;
    this.lineDevices = lineDevices;
    this.lineScenes = lineScenes;
    this.recyclerviewDevices = recyclerviewDevices;
    this.recyclerviewScenes = recyclerviewScenes;
    this.selectAction = selectAction;
    this.topImage = topImage;
    this.tvDevices = tvDevices;
    this.tvScenes = tvScenes;
    this.tvTextTrigger = tvTextTrigger;
    this.tvTrigger = tvTrigger;
  }

  /**
   * With attachToRoot true, the new tree is added to root as a child; with root null, nothing is
   * attached. Same result as the four-argument overload given
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FContentAddAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentAddAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for the new root; the
    // explicit type argument lets the result come back as this class without a cast.
    return ViewDataBinding.<FContentAddAutomationBinding>inflateInternal(inflater, R.layout.f_content_add_automation, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static FContentAddAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentAddAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FContentAddAutomationBinding>inflateInternal(inflater, R.layout.f_content_add_automation, null, false, component);
  }

  /**
   * For a tree already inflated from f_content_add_automation; uses the default component.
   */
  public static FContentAddAutomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentAddAutomationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast; the layout id tells it which
    // binding class to build for view.
    return (FContentAddAutomationBinding)bind(component, view, R.layout.f_content_add_automation);
  }
}
