/*
 * All static factories of this binding target layout fragment_tutor_test: the inflate overloads go
 * to ViewDataBinding.inflateInternal and bind goes to the base bind, each returning the concrete
 * subclass typed as this class. The constructor only forwards its arguments to the base class.
 */
package com.brinovio.projectcosmos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.R;

/**
 * Binding for the test page of the app intro. No code binds it, so it holds no view fields.
 */
public abstract class FragmentTutorTestBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected FragmentTutorTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTutorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorTestBinding>inflateInternal(inflater, R.layout.fragment_tutor_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent(); the overloads taking a component are marked
    // deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to its own container.
    return ViewDataBinding.<FragmentTutorTestBinding>inflateInternal(inflater, R.layout.fragment_tutor_test, null, false, component);
  }

  public static FragmentTutorTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from fragment_tutor_test.
    return (FragmentTutorTestBinding)bind(component, view, R.layout.fragment_tutor_test);
  }
}
