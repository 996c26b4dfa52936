/*
 * Abstract binding for the payment settings screen. It exposes a RecyclerView and three
 * RelativeLayout rows (debitCards, netbanking, paypal), each followed in the layout by an icon and
 * a chevron ImageView. No bindable variables are declared, so whatever these views show or do is
 * set on them directly. The factories resolve the f_content_payment_settings layout and fall back
 * to the default binding component.
 */
package com.brinovio.projectcosmos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.projectcosmos.R;

public abstract class FContentPaymentSettingsBinding extends ViewDataBinding {
  /**
   * The numeric suffixes follow the rows in the subclass's id table: 1 sits with debitCards, 2
   * with netbanking and 3 with paypal.
   */
  @NonNull
  public final ImageView chevron1;

  @NonNull
  public final ImageView chevron2;

  @NonNull
  public final ImageView chevron3;

  /**
   * The rows are RelativeLayout containers, and each one holds the matching icon and chevron slots
   * that follow it.
   */
  @NonNull
  public final RelativeLayout debitCards;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final RelativeLayout netbanking;

  @NonNull
  public final RelativeLayout paypal;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fields appear in alphabetical order, not layout order. The subclass therefore passes the
   * chevrons first, from slots 4, 7 and 10, and recyclerView last, from slot 1.
   */
  protected FContentPaymentSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron1, ImageView chevron2, ImageView chevron3,
      RelativeLayout debitCards, ImageView icon1, ImageView icon2, ImageView icon3,
      RelativeLayout netbanking, RelativeLayout paypal, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron1 = chevron1;
    this.chevron2 = chevron2;
    this.chevron3 = chevron3;
    this.debitCards = debitCards;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.netbanking = netbanking;
    this.paypal = paypal;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FContentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates to the four-argument overload on the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FContentPaymentSettingsBinding>inflateInternal(inflater, R.layout.f_content_payment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FContentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with a null parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FContentPaymentSettingsBinding>inflateInternal(inflater, R.layout.f_content_payment_settings, null, false, component);
  }

  public static FContentPaymentSettingsBinding bind(@NonNull View view) {
    // Defaults the component. The view must be the root of this layout, or the cast to
    // FContentPaymentSettingsBinding fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentPaymentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FContentPaymentSettingsBinding)bind(component, view, R.layout.f_content_payment_settings);
  }
}
