/*
 * Exposes the image view and four text views of the item_zhjys_classroom layout as final fields,
 * and holds the ClassroomZHJYSBean meant for them. Each inflate and bind overload reaches
 * ViewDataBinding with that layout id. It uses DataBindingUtil's default component when none is
 * passed and casts the result to this type. setModel is abstract, so a subclass decides how the
 * bean reaches the views, and getModel returns mModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.zhjys.bean.ClassroomZHJYSBean;

public abstract class ItemZhjysClassroomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvParticipation;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected ClassroomZHJYSBean mModel;

  /**
   * _localFieldCount sets how many observable values the base class watches. The five views arrive
   * already located.
   */
  protected ItemZhjysClassroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvClassName, TextView tvDetail, TextView tvParticipation,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvClassName = tvClassName;
    this.tvDetail = tvDetail;
    this.tvParticipation = tvParticipation;
    this.tvType = tvType;
  }

  public abstract void setModel(@Nullable ClassroomZHJYSBean model);

  @Nullable
  public ClassroomZHJYSBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemZhjysClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root with attachToRoot false lends the parent's layout params without adding the view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhjysClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZhjysClassroomBinding>inflateInternal(inflater, R.layout.item_zhjys_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhjysClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhjysClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: no layout params and no attachment.
    return ViewDataBinding.<ItemZhjysClassroomBinding>inflateInternal(inflater, R.layout.item_zhjys_classroom, null, false, component);
  }

  public static ItemZhjysClassroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhjysClassroomBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view under this layout id and narrows it to this type.
    return (ItemZhjysClassroomBinding)bind(component, view, R.layout.item_zhjys_classroom);
  }
}
