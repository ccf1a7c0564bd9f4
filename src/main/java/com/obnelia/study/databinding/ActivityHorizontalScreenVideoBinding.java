/*
 * Holds typed references to the views of the horizontal screen video layout, plus a bindable
 * model. A concrete subclass fills the four final view fields once, through the constructor, after
 * it maps the inflated tree. Callers get an instance from the inflate overloads, which build the
 * tree from R.layout.activity_horizontal_screen_video, or from bind, which wraps a tree that
 * already exists. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component. The model can only be written through the abstract
 * setModel, so the subclass decides what a new model triggers.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.MqttViewModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for the horizontal screen video layout. The view fields are non-null because the layout
 * always gives those views an id.
 */
public abstract class ActivityHorizontalScreenVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final SupperTextView tvInsertANote;

  @NonNull
  public final SupperTextView tvInsertANoteHistory;

  /**
   * Written by the subclass's setModel and returned by getModel; it is null until setModel assigns
   * it.
   */
  @Bindable
  protected MqttViewModel mModel;

  protected ActivityHorizontalScreenVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ImageView ivFinish,
      SupperTextView tvInsertANote, SupperTextView tvInsertANoteHistory) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // subclass chooses the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivFinish = ivFinish;
    this.tvInsertANote = tvInsertANote;
    this.tvInsertANoteHistory = tvInsertANoteHistory;
  }

  public abstract void setModel(@Nullable MqttViewModel model);

  @Nullable
  public MqttViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityHorizontalScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHorizontalScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding. With attachToRoot
    // true the tree is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityHorizontalScreenVideoBinding>inflateInternal(inflater, R.layout.activity_horizontal_screen_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHorizontalScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHorizontalScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree unattached, so layout parameters on its
    // root element are not resolved against any parent.
    return ViewDataBinding.<ActivityHorizontalScreenVideoBinding>inflateInternal(inflater, R.layout.activity_horizontal_screen_video, null, false, component);
  }

  public static ActivityHorizontalScreenVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHorizontalScreenVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view tree; the cast is needed
    // because the base call returns ViewDataBinding.
    return (ActivityHorizontalScreenVideoBinding)bind(component, view, R.layout.activity_horizontal_screen_video);
  }
}
