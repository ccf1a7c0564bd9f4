/*
 * Gives typed access to four views of fragment_ppt: two ImageViews, ivLeft and ivRight, a
 * SupperTextView and an AgentWebView. The layout has no variable, so there is no model getter or
 * setter. The static inflate and bind overloads create the binding or attach it to a view, and the
 * one-argument forms delegate with DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for fragment_ppt: the views with ids that PPTFragment uses.
 */
public abstract class FragmentPptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final AgentWebView webView;

  /**
   * The four views are stored once and never replaced. FragmentPptBindingImpl passes them in this
   * order from its mapped array.
   */
  protected FragmentPptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, SupperTextView tvNum, AgentWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvNum = tvNum;
    this.webView = webView;
  }

  @NonNull
  public static FragmentPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the caller adds the
    // view.
    return ViewDataBinding.<FragmentPptBinding>inflateInternal(inflater, R.layout.fragment_ppt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<FragmentPptBinding>inflateInternal(inflater, R.layout.fragment_ppt, null, false, component);
  }

  public static FragmentPptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated fragment_ppt; the result is cast to this type.
    return (FragmentPptBinding)bind(component, view, R.layout.fragment_ppt);
  }
}
