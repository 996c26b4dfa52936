/*
 * Abstract binding for the add-card form. It exposes four EditText views (cardNumber, month, year,
 * cvv) and a save Button, all set once in the constructor. No bindable variables are declared, so
 * callers read input from and attach handlers to these views directly. Its inflate and bind
 * factories resolve the f_content_add_credit_card layout and use the default binding component
 * when none is passed.
 */
package com.brinovio.projectcosmos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.R;

public abstract class FContentAddCreditCardBinding extends ViewDataBinding {
  /**
   * Non-null and final: the subclass must find every one of the five views in the layout.
   */
  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final EditText cvv;

  @NonNull
  public final EditText month;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText year;

  /**
   * Parameters run cardNumber, cvv, month, save, year, which is alphabetical rather than layout
   * order. The subclass has to pass its array slots in this order.
   */
  protected FContentAddCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText cardNumber, EditText cvv, EditText month, Button save,
      EditText year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.cvv = cvv;
    this.month = month;
    this.save = save;
    this.year = year;
  }

  @NonNull
  public static FContentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FContentAddCreditCardBinding>inflateInternal(inflater, R.layout.f_content_add_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static FContentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view and without attaching it, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FContentAddCreditCardBinding>inflateInternal(inflater, R.layout.f_content_add_credit_card, null, false, component);
  }

  public static FContentAddCreditCardBinding bind(@NonNull View view) {
    // Defaults the component; the view must be the root of an f_content_add_credit_card inflation
    // for the cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentAddCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FContentAddCreditCardBinding)bind(component, view, R.layout.f_content_add_credit_card);
  }
}
