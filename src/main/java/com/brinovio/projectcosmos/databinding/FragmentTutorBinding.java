/*
 * Abstract binding for the tutorial page. It exposes an image, title and description TextViews,
 * two container layouts and a FloatingActionButton. It also declares two bindable variables, a
 * TutorFragmentModel and a View.OnClickListener. Each variable pairs an abstract setter, supplied
 * by the concrete subclass, with a getter that returns the protected field as stored. The
 * factories resolve the fragment_tutor resource and use the default binding component unless one
 * is passed.
 */
package com.brinovio.projectcosmos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.R;
import com.brinovio.projectcosmos.mvp.data.TutorFragmentModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTutorBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatImageView rather than ImageView, so the layout element must be of that
   * class.
   */
  @NonNull
  public final AppCompatImageView descIv;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView descTv;

  /**
   * mainLl and mainRl are containers of two different types, a LinearLayout and a RelativeLayout.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final RelativeLayout mainRl;

  /**
   * A FloatingActionButton from the material library, not a plain Button.
   */
  @NonNull
  public final FloatingActionButton nextButton;

  /**
   * Null until setTutorFragModel stores a model.
   */
  @Bindable
  protected TutorFragmentModel mTutorFragModel;

  /**
   * Stored as a bindable variable; this class does not assign it to any view.
   */
  @Bindable
  protected View.OnClickListener mSkipButtonListener;

  /**
   * Parameters are in alphabetical field order: descIv, descTitle, descTv, mainLl, mainRl,
   * nextButton.
   */
  protected FragmentTutorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView descIv, TextView descTitle, TextView descTv, LinearLayout mainLl,
      RelativeLayout mainRl, FloatingActionButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descIv = descIv;
    this.descTitle = descTitle;
    this.descTv = descTv;
    this.mainLl = mainLl;
    this.mainRl = mainRl;
    this.nextButton = nextButton;
  }

  /**
   * Implemented by the concrete subclass, which is responsible for storing the model in
   * mTutorFragModel.
   */
  public abstract void setTutorFragModel(@Nullable TutorFragmentModel tutorFragModel);

  @Nullable
  public TutorFragmentModel getTutorFragModel() {
    return mTutorFragModel;
  }

  /**
   * Also subclass-implemented; getSkipButtonListener returns whatever that implementation stores.
   */
  public abstract void setSkipButtonListener(@Nullable View.OnClickListener skipButtonListener);

  @Nullable
  public View.OnClickListener getSkipButtonListener() {
    return mSkipButtonListener;
  }

  @NonNull
  public static FragmentTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorBinding>inflateInternal(inflater, R.layout.fragment_tutor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with a null parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorBinding>inflateInternal(inflater, R.layout.fragment_tutor, null, false, component);
  }

  public static FragmentTutorBinding bind(@NonNull View view) {
    // Defaults the component. The view must be the root of a fragment_tutor inflation for the cast
    // to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTutorBinding)bind(component, view, R.layout.fragment_tutor);
  }
}
