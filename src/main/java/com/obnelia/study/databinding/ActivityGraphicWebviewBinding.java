/*
 * Binds the activity_graphic_webview layout and exposes its title bar, the llTaskTitle
 * LinearLayout and an AgentWebView; there are no variables to set. The static factories either
 * inflate the layout or wrap an existing root, and all of them resolve through ViewDataBinding
 * with this layout's id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.just.agentweb.AgentWebView;
import com.obnelia.study.R;

public abstract class ActivityGraphicWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTaskTitle;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final AgentWebView webView;

  /**
   * The three views are stored by position, so a subclass must pass them in the order llTaskTitle,
   * title, webView.
   */
  protected ActivityGraphicWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTaskTitle, TitleBar title, AgentWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTaskTitle = llTaskTitle;
    this.title = title;
    this.webView = webView;
  }

  /**
   * root supplies layout parameters, and attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static ActivityGraphicWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGraphicWebviewBinding>inflateInternal(inflater, R.layout.activity_graphic_webview, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root is not attached and gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityGraphicWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGraphicWebviewBinding>inflateInternal(inflater, R.layout.activity_graphic_webview, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_graphic_webview layout.
   */
  public static ActivityGraphicWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGraphicWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGraphicWebviewBinding)bind(component, view, R.layout.activity_graphic_webview);
  }
}
