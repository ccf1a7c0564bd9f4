/*
 * Defines the binding type for the activity_define_image_annotation layout: it holds the
 * EditImageView and TitleBar taken from the inflated views and a bindable model slot that a
 * subclass fills in. Every inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the matching overload that takes one. Those overloads
 * then hand the layout id to ViewDataBinding's inflateInternal or bind, which build the concrete
 * binding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.caltedor.libEdImage.EditImageView;
import com.obnelia.study.R;
import com.obnelia.study.model.DefineImageAnnotationActivityModel;

public abstract class ActivityDefineImageAnnotationBinding extends ViewDataBinding {
  /**
   * Only the subclass's setModel writes this field; getModel just returns it, so it is null until
   * a model is set.
   */
  @Bindable
  protected DefineImageAnnotationActivityModel mModel;

  public final EditImageView etView;

  public final TitleBar title;

  protected ActivityDefineImageAnnotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditImageView etView, TitleBar title) {
    // _localFieldCount tells the base class how many observable fields this binding watches; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etView = etView;
    this.title = title;
  }

  public abstract void setModel(@Nullable DefineImageAnnotationActivityModel model);

  @Nullable
  public DefineImageAnnotationActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityDefineImageAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), which inflates the layout without attaching it to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefineImageAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDefineImageAnnotationBinding>inflateInternal(inflater, R.layout.activity_define_image_annotation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefineImageAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the overload it calls inflates with a null root and attachToRoot
    // set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefineImageAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDefineImageAnnotationBinding>inflateInternal(inflater, R.layout.activity_define_image_annotation, null, false, component);
  }

  public static ActivityDefineImageAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefineImageAnnotationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_define_image_annotation; the
    // layout id lets the base bind choose the matching binding type.
    return (ActivityDefineImageAnnotationBinding)bind(component, view, R.layout.activity_define_image_annotation);
  }
}
