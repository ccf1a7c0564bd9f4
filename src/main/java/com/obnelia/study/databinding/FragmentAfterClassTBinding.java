/*
 * Holds typed references to the views of fragment_after_class_t plus one bindable ClassBodyModelT
 * variable. The layout covers class requirements, annexes, an evaluation section, a VIP tip and an
 * add button over a refreshable list. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and return the binding it creates, and the constructor stores each view once.
 * setModel is abstract so the subclass can both store the model in mModel and mark its bindings
 * for refresh. getModel just reads that field back.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentAfterClassTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFloatBtn;

  @NonNull
  public final ConstraintLayout clInClassEvaluation;

  @NonNull
  public final ConstraintLayout clPreClassRequirements;

  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final ImageView ivAddBtn;

  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llVipTip;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvEvaluationDetail;

  @NonNull
  public final SupperTextView tvNumberOfPeopleViewed;

  @NonNull
  public final SupperTextView tvPreClassRequirements;

  @NonNull
  public final SupperTextView tvPreClassRequirementsBody;

  @NonNull
  public final SupperTextView tvStudentEvaluation;

  @NonNull
  public final SupperTextView tvTip;

  @NonNull
  public final Space viewLoad;

  /**
   * In the shown code only setModel writes this field. It is null until a model is set and can be
   * set back to null.
   */
  @Bindable
  protected ClassBodyModelT mModel;

  /**
   * View arguments are stored into public final fields in parameter order. _localFieldCount is the
   * number of observable fields the subclass will watch: 1, for the model's LiveData.
   */
  protected FragmentAfterClassTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFloatBtn, ConstraintLayout clInClassEvaluation,
      ConstraintLayout clPreClassRequirements, ConstraintLayout cvAdd, ImageView ivAddBtn,
      ImageView ivCourseware, ImageView ivNoData, ImageView ivVip, LinearLayout llVipTip,
      SmartRefreshLayout refresh, RecyclerView rvAnnex, RecyclerView rvClass,
      SupperTextView tvDetail, SupperTextView tvEdit, SupperTextView tvEvaluationDetail,
      SupperTextView tvNumberOfPeopleViewed, SupperTextView tvPreClassRequirements,
      SupperTextView tvPreClassRequirementsBody, SupperTextView tvStudentEvaluation,
      SupperTextView tvTip, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFloatBtn = clFloatBtn;
    this.clInClassEvaluation = clInClassEvaluation;
    this.clPreClassRequirements = clPreClassRequirements;
    this.cvAdd = cvAdd;
    this.ivAddBtn = ivAddBtn;
    this.ivCourseware = ivCourseware;
    this.ivNoData = ivNoData;
    this.ivVip = ivVip;
    this.llVipTip = llVipTip;
    this.refresh = refresh;
    this.rvAnnex = rvAnnex;
    this.rvClass = rvClass;
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvEvaluationDetail = tvEvaluationDetail;
    this.tvNumberOfPeopleViewed = tvNumberOfPeopleViewed;
    this.tvPreClassRequirements = tvPreClassRequirements;
    this.tvPreClassRequirementsBody = tvPreClassRequirementsBody;
    this.tvStudentEvaluation = tvStudentEvaluation;
    this.tvTip = tvTip;
    this.viewLoad = viewLoad;
  }

  /**
   * Implementations must store the model and schedule a rebind. Passing null makes the next pass
   * show the label with a count of 0 and a null body text.
   */
  public abstract void setModel(@Nullable ClassBodyModelT Model);

  @Nullable
  public ClassBodyModelT getModel() {
    // Returns whatever setModel stored last, without triggering any binding work.
    return mModel;
  }

  @NonNull
  public static FragmentAfterClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default-component delegation as the other inflate overloads. With attachToRoot
    // false the parent only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAfterClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAfterClassTBinding>inflateInternal(inflater, R.layout.fragment_after_class_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAfterClassTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAfterClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAfterClassTBinding>inflateInternal(inflater, R.layout.fragment_after_class_t, null, false, component);
  }

  /**
   * For a view already inflated from fragment_after_class_t. The cast throws ClassCastException if
   * the binding returned for the view has another type.
   */
  public static FragmentAfterClassTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAfterClassTBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAfterClassTBinding)bind(component, view, R.layout.fragment_after_class_t);
  }
}
