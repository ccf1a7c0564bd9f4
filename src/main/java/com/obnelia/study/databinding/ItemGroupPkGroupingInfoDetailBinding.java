/*
 * Declares the handles for a grouping detail row of R.layout.item_group_pk_grouping_info_detail: a
 * photo image, name and student id texts, and a model slot. The model is typed as
 * GroupStudentListDTO, nested in GroupPKGroupingInfoBean. The static inflate and bind methods
 * create the binding or attach it to a view, with the shorter forms passing the default binding
 * component. The concrete subclass must implement setModel and decides what reaches the views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.GroupPKGroupingInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGroupPkGroupingInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvStudentId;

  @Bindable
  protected GroupPKGroupingInfoBean.GroupStudentListDTO mModel;

  protected ItemGroupPkGroupingInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPhoto, SupperTextView tvName, SupperTextView tvStudentId) {
    // The views are stored exactly as the subclass passes them in.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvStudentId = tvStudentId;
  }

  public abstract void setModel(@Nullable GroupPKGroupingInfoBean.GroupStudentListDTO model);

  @Nullable
  public GroupPKGroupingInfoBean.GroupStudentListDTO getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGroupPkGroupingInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPkGroupingInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemGroupPkGroupingInfoDetailBinding>inflateInternal(inflater, R.layout.item_group_pk_grouping_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupPkGroupingInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPkGroupingInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<ItemGroupPkGroupingInfoDetailBinding>inflateInternal(inflater, R.layout.item_group_pk_grouping_info_detail, null, false, component);
  }

  public static ItemGroupPkGroupingInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupPkGroupingInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_group_pk_grouping_info_detail for this cast to hold.
    return (ItemGroupPkGroupingInfoDetailBinding)bind(component, view, R.layout.item_group_pk_grouping_info_detail);
  }
}
