/*
 * Gives typed, final access to the back image, title text and WebView of layout
 * a_content_generic_webview. Static factories either inflate that layout or wrap a view already
 * inflated from it. No bindable variables are declared, so the binding provides view access only.
 * The non-deprecated factories forward to the deprecated ones, passing the default component from
 * DataBindingUtil.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class AContentGenericWebviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView;

  /**
   * Only stores the view references passed in by the subclass; _localFieldCount is 0 there because
   * nothing is observed.
   */
  protected AContentGenericWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIv, TextView titleTv, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @NonNull
  public static AContentGenericWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AContentGenericWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends layout params without attaching the new view.
    return ViewDataBinding.<AContentGenericWebviewBinding>inflateInternal(inflater, R.layout.a_content_generic_webview, root, attachToRoot, component);
  }

  @NonNull
  public static AContentGenericWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AContentGenericWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<AContentGenericWebviewBinding>inflateInternal(inflater, R.layout.a_content_generic_webview, null, false, component);
  }

  public static AContentGenericWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AContentGenericWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from a_content_generic_webview.
    return (AContentGenericWebviewBinding)bind(component, view, R.layout.a_content_generic_webview);
  }
}
