/*
 * Declares the abstract binding for item_group_pk_student_info, exposing eight views and a
 * bindable GroupPKGroupingInfoBean model whose setter is left to a subclass. The static inflate
 * and bind overloads all end in one of two ViewDataBinding calls with this layout id. The shorter
 * overloads fill in the default component, and the parent-less inflate passes a null root and
 * false.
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

public abstract class ItemGroupPkStudentInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivStar;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvDetail;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvGroupNum;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvGroupNumValue;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvSelectScale;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTitle;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvstate;
    @NonNull
    public final android.view.View viewLine;
  /**
   * Stored by the subclass setter; in ItemGroupPkStudentInfoBindingImpl the same bean is also
   * registered for change notifications.
   */
  @Bindable
  protected GroupPKGroupingInfoBean mModel;

  /**
   * ItemGroupPkStudentInfoBindingImpl passes its mapped array entries in exactly this parameter
   * order, so reordering here breaks it.
   */
  protected ItemGroupPkStudentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStar, SupperTextView tvDetail, SupperTextView tvGroupNum,
      SupperTextView tvGroupNumValue, SupperTextView tvSelectScale, SupperTextView tvTitle,
      SupperTextView tvstate, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStar = ivStar;
    this.tvDetail = tvDetail;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupNumValue = tvGroupNumValue;
    this.tvSelectScale = tvSelectScale;
    this.tvTitle = tvTitle;
    this.tvstate = tvstate;
    this.viewLine = viewLine;
  }

  /**
   * Null is accepted; in ItemGroupPkStudentInfoBindingImpl it leaves all bound texts null on the
   * next pass.
   */
  public abstract void setModel(@Nullable GroupPKGroupingInfoBean Model);

  @Nullable
  public GroupPKGroupingInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGroupPkStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPkStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater rules for layout params and
    // attaching.
    return ViewDataBinding.<ItemGroupPkStudentInfoBinding>inflateInternal(inflater, R.layout.item_group_pk_student_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupPkStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPkStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupPkStudentInfoBinding>inflateInternal(inflater, R.layout.item_group_pk_student_info, null, false, component);
  }

  public static ItemGroupPkStudentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupPkStudentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_group_pk_student_info.
    return (ItemGroupPkStudentInfoBinding)bind(component, view, R.layout.item_group_pk_student_info);
  }
}
