/*
 * Holds typed references to the card and the three buttons of the fragment_select_switch layout,
 * and provides static factories that produce a filled instance. The inflate overloads build a new
 * view tree from the layout, while bind wraps a tree that was already inflated from it. Every path
 * ends in the ViewDataBinding base, which creates the concrete subclass, so callers never call the
 * constructor themselves. The overloads without a component parameter only pass DataBindingUtil's
 * default component to the deprecated overloads.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Binding for choosing which switch of a switch board a timer is for. The third switch sits
 * in its own card, shown only for 3-gang boards.
 */
public abstract class FragmentSelectSwitchBinding extends ViewDataBinding {
  @NonNull
  public final CardView layoutCard3;

  @NonNull
  public final Button switch1;

  @NonNull
  public final Button switch2;

  @NonNull
  public final Button switch3;

  /**
   * Called by the concrete subclass once it has walked the view tree; that subclass passes 0 for
   * _localFieldCount because nothing in this layout is observed.
   */
  protected FragmentSelectSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView layoutCard3, Button switch1, Button switch2, Button switch3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCard3 = layoutCard3;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
  }

  @NonNull
  public static FragmentSelectSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, so
    // it can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSwitchBinding>inflateInternal(inflater, R.layout.fragment_select_switch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // stays detached until the caller adds it somewhere.
    return ViewDataBinding.<FragmentSelectSwitchBinding>inflateInternal(inflater, R.layout.fragment_select_switch, null, false, component);
  }

  public static FragmentSelectSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_select_switch, because the base
    // picks the binding class by that layout id before the result is cast down.
    return (FragmentSelectSwitchBinding)bind(component, view, R.layout.fragment_select_switch);
  }
}
