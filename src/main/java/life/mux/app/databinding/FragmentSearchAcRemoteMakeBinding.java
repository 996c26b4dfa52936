/*
 * Exposes the two views of fragment_search_ac_remote_make, a text field and a RecyclerView, as
 * typed fields. The inflate overloads all pass R.layout.fragment_search_ac_remote_make to
 * inflateInternal, and the bind overloads wrap a view that has already been inflated. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used. Nothing is included or
 * observed, so the constructor only stores the two views.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

/**
 * Binding for searching a remote's make: a search field over the list of matching makes.
 */
public abstract class FragmentSearchAcRemoteMakeBinding extends ViewDataBinding {
  @NonNull
  public final EditText makeEt;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentSearchAcRemoteMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText makeEt, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makeEt = makeEt;
    // Both fields are final and annotated non-null, so they stay the same view objects for the
    // life of the binding.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchAcRemoteMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAcRemoteMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root. If it is false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSearchAcRemoteMakeBinding>inflateInternal(inflater, R.layout.fragment_search_ac_remote_make, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAcRemoteMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAcRemoteMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentSearchAcRemoteMakeBinding>inflateInternal(inflater, R.layout.fragment_search_ac_remote_make, null, false, component);
  }

  public static FragmentSearchAcRemoteMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAcRemoteMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_search_ac_remote_make.
    return (FragmentSearchAcRemoteMakeBinding)bind(component, view, R.layout.fragment_search_ac_remote_make);
  }
}
