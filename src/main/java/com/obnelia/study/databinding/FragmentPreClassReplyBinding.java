/*
 * Declares the view handles and the model slot for the fragment_pre_class_reply layout, plus
 * static factories that inflate that layout or attach to an existing view. A concrete subclass
 * passes the views into the protected constructor, where they are kept as final fields. The
 * PreClassPreViewModelT lives in mModel and is assigned only through the abstract setModel. The
 * inflate methods create a new view tree together with its binding, while bind wraps a view that
 * already exists.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.PreClassPreViewModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentPreClassReplyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ConstraintLayout clPreClassRequirements;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayoutCompat llScoring;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final RecyclerView rvReplyList;

  @NonNull
  public final SupperTextView tvAddReply;

  @NonNull
  public final SupperTextView tvBatchScoring;

  @NonNull
  public final SupperTextView tvContent;

  @NonNull
  public final SupperTextView tvPreClassRequirements;

  @NonNull
  public final SupperTextView tvReplyCount;

  @NonNull
  public final SupperTextView tvReplyCountFlag;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final View viewFlag;

  @NonNull
  public final Space viewLoad;

  @Bindable
  protected PreClassPreViewModelT mModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks. The view arguments
   * must arrive in this parameter order, which differs from their slot order in the bindings
   * array.
   */
  protected FragmentPreClassReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxSelect, ConstraintLayout clPreClassRequirements,
      ConstraintLayout clUserInfo, ImageView ivNoData, ImageView ivType,
      LinearLayoutCompat llScoring, SmartRefreshLayout refresh, RecyclerView rvAnnex,
      RecyclerView rvReplyList, SupperTextView tvAddReply, SupperTextView tvBatchScoring,
      SupperTextView tvContent, SupperTextView tvPreClassRequirements, SupperTextView tvReplyCount,
      SupperTextView tvReplyCountFlag, SupperTextView tvStudentName, View viewFlag,
      Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.clPreClassRequirements = clPreClassRequirements;
    this.clUserInfo = clUserInfo;
    this.ivNoData = ivNoData;
    this.ivType = ivType;
    this.llScoring = llScoring;
    this.refresh = refresh;
    this.rvAnnex = rvAnnex;
    this.rvReplyList = rvReplyList;
    this.tvAddReply = tvAddReply;
    this.tvBatchScoring = tvBatchScoring;
    this.tvContent = tvContent;
    this.tvPreClassRequirements = tvPreClassRequirements;
    this.tvReplyCount = tvReplyCount;
    this.tvReplyCountFlag = tvReplyCountFlag;
    this.tvStudentName = tvStudentName;
    this.viewFlag = viewFlag;
    this.viewLoad = viewLoad;
  }

  /**
   * Each implementation decides whether assigning a model also schedules a rebind.
   */
  public abstract void setModel(@Nullable PreClassPreViewModelT model);

  @Nullable
  public PreClassPreViewModelT getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent; the parent supplies layout params, and the view is
   * added to it only when attachToParent is true.
   */
  @NonNull
  public static FragmentPreClassReplyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with the fragment_pre_class_reply layout id; the component
   * may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentPreClassReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreClassReplyBinding>inflateInternal(inflater, R.layout.fragment_pre_class_reply, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any ViewGroup.
   */
  @NonNull
  public static FragmentPreClassReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreClassReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreClassReplyBinding>inflateInternal(inflater, R.layout.fragment_pre_class_reply, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_pre_class_reply instead of inflating a new one.
   */
  @NonNull
  public static FragmentPreClassReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreClassReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of the base bind is cast to this binding type.
    return (FragmentPreClassReplyBinding)bind(component, view, R.layout.fragment_pre_class_reply);
  }
}
