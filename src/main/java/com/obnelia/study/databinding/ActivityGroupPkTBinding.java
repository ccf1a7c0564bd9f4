/*
 * Declares the view-holding base for the activity_group_pk_t layout. Its final fields expose the
 * content container, a frame container, the title bar and two text views, and mModel holds the
 * bound GroupPKModelT for getModel. The inflate and bind overloads all resolve through
 * ViewDataBinding with that layout id and return the concrete binding produced there. setModel is
 * abstract, for the subclass to implement.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.GroupPKModelT;
import com.obnelia.study.view.SupperTextView;

/**
 * View fields are final and set once, so references to them stay valid for the life of the
 * binding.
 */
public abstract class ActivityGroupPkTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Written by the subclass's setModel; it is null before any model is set.
   */
  @Bindable
  protected GroupPKModelT mModel;

  /**
   * Views come already located by the subclass; _localFieldCount is the number of model values it
   * observes.
   */
  protected ActivityGroupPkTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, FrameLayout flGroup, TitleBar title, SupperTextView tvTime,
      SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.flGroup = flGroup;
    this.title = title;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable GroupPKModelT model);

  @Nullable
  public GroupPKModelT getModel() {
    return mModel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the view is added to root or root
   * only provides layout parameters.
   */
  @NonNull
  public static ActivityGroupPkTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupPkTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupPkTBinding>inflateInternal(inflater, R.layout.activity_group_pk_t, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static ActivityGroupPkTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupPkTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupPkTBinding>inflateInternal(inflater, R.layout.activity_group_pk_t, null, false, component);
  }

  /**
   * Works only on a view inflated from activity_group_pk_t, since the result is cast to this type.
   */
  public static ActivityGroupPkTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupPkTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupPkTBinding)bind(component, view, R.layout.activity_group_pk_t);
  }
}
