/*
 * Declares typed handles for an ImageView content, two plain Views last and next, a SupperTextView
 * tvTotal, and a nested ViewLoadBinding for an included layout. load is a binding, not a view, so
 * the views inside it are reached through it. The inflate and bind overloads funnel into
 * inflateInternal or the base bind with the fragment_classing_imag layout id.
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

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for fragment_classing_imag: the views with ids that ClassingImageFragment and
 * ClassingOfficeFragment use.
 */
public abstract class FragmentClassingImagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView content;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View last;

  /**
   * This is the included layout's binding; the subclass registers it as a child so its passes run
   * inside this binding's passes.
   */
  @NonNull
  public final ViewLoadBinding load;

  @NonNull
  public final View next;

  @NonNull
  public final SupperTextView tvTotal;

  /**
   * Arguments are stored in the order given, which is not the order of their lookup slots: the
   * subclass passes slot 5 for load between slots 2 and 3.
   */
  protected FragmentClassingImagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView content, View last, ViewLoadBinding load, View next, SupperTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.last = last;
    this.load = load;
    this.next = next;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentClassingImagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassingImagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassingImagBinding>inflateInternal(inflater, R.layout.fragment_classing_imag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassingImagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassingImagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassingImagBinding>inflateInternal(inflater, R.layout.fragment_classing_imag, null, false, component);
  }

  public static FragmentClassingImagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassingImagBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClassingImagBinding)bind(component, view, R.layout.fragment_classing_imag);
  }
}
