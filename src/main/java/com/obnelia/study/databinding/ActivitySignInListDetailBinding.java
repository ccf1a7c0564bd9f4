/*
 * Holds typed references to four views of the activity_sign_in_list_detail layout: a back image, a
 * tab strip, a top view and a ViewPager2, each set once in the constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). bind wraps a view that was
 * already inflated from the same layout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obnelia.study.R;

public abstract class ActivitySignInListDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 vp;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the view
   * arguments must arrive non-null, as the field annotations require.
   */
  protected ActivitySignInListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TabLayout tab, View viewTop, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tab = tab;
    this.viewTop = viewTop;
    this.vp = vp;
  }

  @NonNull
  public static ActivitySignInListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInListDetailBinding>inflateInternal(inflater, R.layout.activity_sign_in_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean no layout parameters come from a container.
    return ViewDataBinding.<ActivitySignInListDetailBinding>inflateInternal(inflater, R.layout.activity_sign_in_list_detail, null, false, component);
  }

  public static ActivitySignInListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_sign_in_list_detail, since that
    // layout id is what selects the binding class.
    return (ActivitySignInListDetailBinding)bind(component, view, R.layout.activity_sign_in_list_detail);
  }
}
