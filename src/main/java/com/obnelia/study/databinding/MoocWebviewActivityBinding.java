/*
 * Gives typed access to the single WebView of the mooc_webview_activity layout and offers factory
 * methods that inflate that layout or wrap a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding's inflate or bind helpers with this layout id, so the concrete
 * subclass that fills the field is chosen by the data binding library, not here. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class MoocWebviewActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located; the layout declares no
   * bindable variables, so this field is the only way to reach the WebView.
   */
  @NonNull
  public final WebView webView;

  protected MoocWebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static MoocWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent produce the root's layout
    // parameters while leaving the view detached, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoocWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoocWebviewActivityBinding>inflateInternal(inflater, R.layout.mooc_webview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MoocWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoocWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoocWebviewActivityBinding>inflateInternal(inflater, R.layout.mooc_webview_activity, null, false, component);
  }

  public static MoocWebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoocWebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoocWebviewActivityBinding)bind(component, view, R.layout.mooc_webview_activity);
  }
}
