/*
 * Declares typed handles for the eleven views of the resit examination screen, among them a
 * refresh layout, a list, an empty-state image and several text views. It also holds a model slot
 * and static factories for the activity_resit_examination layout. A concrete subclass implements
 * setModel and passes the views into the protected constructor. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding and cast the result.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ResitExaminationActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityResitExaminationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExaminationContent;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvResitExamination;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvExaminationName;

  @NonNull
  public final SupperTextView tvExaminationType;

  @NonNull
  public final SupperTextView tvResitExamination;

  @NonNull
  public final SupperTextView tvResitExaminationTime;

  @NonNull
  public final SupperTextView tvResitExaminationTimeFlag;

  /**
   * viewLoad is typed as Space, which takes up layout room but draws nothing.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * Filled by setModel in the subclass; getModel returns it as is, null until set.
   */
  @Bindable
  protected ResitExaminationActivityModel mModel;

  /**
   * The subclass passes the views positionally, so this parameter order fixes which view lands in
   * which field.
   */
  protected ActivityResitExaminationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clExaminationContent, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvResitExamination, TitleBar title,
      SupperTextView tvExaminationName, SupperTextView tvExaminationType,
      SupperTextView tvResitExamination, SupperTextView tvResitExaminationTime,
      SupperTextView tvResitExaminationTimeFlag, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExaminationContent = clExaminationContent;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvResitExamination = rvResitExamination;
    this.title = title;
    this.tvExaminationName = tvExaminationName;
    this.tvExaminationType = tvExaminationType;
    this.tvResitExamination = tvResitExamination;
    this.tvResitExaminationTime = tvResitExaminationTime;
    this.tvResitExaminationTimeFlag = tvResitExaminationTimeFlag;
    this.viewLoad = viewLoad;
  }

  /**
   * Implementations decide whether storing a model also schedules a rebind.
   */
  public abstract void setModel(@Nullable ResitExaminationActivityModel Model);

  @Nullable
  public ResitExaminationActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityResitExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResitExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResitExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast requires this layout to produce a binding of this class.
    return (ActivityResitExaminationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_resit_examination, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityResitExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same inflation with a null parent and no attaching.
    return (ActivityResitExaminationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_resit_examination, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityResitExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResitExaminationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_resit_examination layout.
    return (ActivityResitExaminationBinding)bind(bindingComponent, view, R.layout.activity_resit_examination);
  }
}
