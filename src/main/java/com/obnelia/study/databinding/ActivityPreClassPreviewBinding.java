/*
 * Declares handles for the title bar, content area, tab strip and pager of the
 * activity_pre_class_preview layout, a slot for a PreClassPreViewModelT model, and static
 * factories that inflate the layout or wrap an existing view. The factories end in
 * ViewDataBinding.inflateInternal or bind with that layout id. ActivityPreClassPreviewBindingImpl
 * maps the views and supplies them to the constructor. The model is written only through the
 * abstract setModel and read through getModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.PreClassPreViewModelT;

public abstract class ActivityPreClassPreviewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout inside the root, not the root itself, which the subclass keeps separately
   * as mboundView0.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Null until setModel stores a value.
   */
  @Bindable
  protected PreClassPreViewModelT mModel;

  /**
   * The subclass passes 0 as _localFieldCount and the four views in the order of the fields below.
   */
  protected ActivityPreClassPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentView, TabLayout tab, TitleBar title,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.tab = tab;
    this.title = title;
    this.vp2 = vp2;
  }

  public abstract void setModel(@Nullable PreClassPreViewModelT model);

  @Nullable
  public PreClassPreViewModelT getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPreClassPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreClassPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is passed on unchanged: true adds the tree to root, false only borrows root's
    // layout parameters.
    return ViewDataBinding.<ActivityPreClassPreviewBinding>inflateInternal(inflater, R.layout.activity_pre_class_preview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPreClassPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreClassPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the root comes back detached.
    return ViewDataBinding.<ActivityPreClassPreviewBinding>inflateInternal(inflater, R.layout.activity_pre_class_preview, null, false, bindingComponent);
  }

  public static ActivityPreClassPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreClassPreviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of activity_pre_class_preview, the layout id used for the
    // lookup.
    return (ActivityPreClassPreviewBinding)bind(bindingComponent, view, R.layout.activity_pre_class_preview);
  }
}
