/*
 * Gives typed access to the single web view of the fragment_graphic layout. Every inflate and bind
 * factory ends in a ViewDataBinding call with this layout's resource id, and the non-deprecated
 * factories supply the default binding component. The subclass finds webView and passes it to the
 * constructor, where it stays fixed.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;
import com.obnelia.study.R;

/**
 * Binding for fragment_graphic: the views with ids that GraphicFragment uses.
 */
public abstract class FragmentGraphicBinding extends ViewDataBinding {
  @NonNull
  public final AgentWebView webView;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The view is set
   * once here and never replaced.
   */
  protected FragmentGraphicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgentWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentGraphicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a given parent only supplies layout params and the root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGraphicBinding>inflateInternal(inflater, R.layout.fragment_graphic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentGraphicBinding>inflateInternal(inflater, R.layout.fragment_graphic, null, false, component);
  }

  public static FragmentGraphicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGraphicBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from fragment_graphic instead of inflating a
    // new one.
    return (FragmentGraphicBinding)bind(component, view, R.layout.fragment_graphic);
  }
}
