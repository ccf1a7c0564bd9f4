/*
 * Declares the view handles and the model slot for the group info row, plus the static ways to
 * obtain one. Every inflate overload ends in inflateInternal with R.layout.item_group_info_layout.
 * The bind overloads attach to a view that is already inflated. The shorter forms fill in the
 * default binding component, and the concrete subclass decides how the model reaches the views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.AttachmentJobGroupInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGroupInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final SupperTextView tvTermName;

  @Bindable
  protected AttachmentJobGroupInfoBean mModel;

  protected ItemGroupInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ConstraintLayout clContent, ImageView ivStar, LinearLayout llCheck,
      SupperTextView tvTermName) {
    // _localFieldCount is the number of objects the subclass observes; the Impl passes 1, for the
    // model.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clContent = clContent;
    this.ivStar = ivStar;
    this.llCheck = llCheck;
    this.tvTermName = tvTermName;
  }

  public abstract void setModel(@Nullable AttachmentJobGroupInfoBean model);

  @Nullable
  public AttachmentJobGroupInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new row is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemGroupInfoLayoutBinding>inflateInternal(inflater, R.layout.item_group_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row gets no container layout parameters and stays detached.
    return ViewDataBinding.<ItemGroupInfoLayoutBinding>inflateInternal(inflater, R.layout.item_group_info_layout, null, false, component);
  }

  public static ItemGroupInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_group_info_layout for the result to be this type.
    return (ItemGroupInfoLayoutBinding)bind(component, view, R.layout.item_group_info_layout);
  }
}
