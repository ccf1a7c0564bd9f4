/*
 * Declares typed handles for the views of fragment_quick_classroom, a bindable BaseViewModel slot,
 * and static factories that inflate the layout or bind to a view already inflated from it. The
 * factories without a component argument delegate to the deprecated ones with DataBindingUtil's
 * default component. Subclasses implement setModel and pass every located view to the protected
 * constructor, which stores them in the final fields.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.view.SupperTextView;

/**
 * No included-layout binding is exposed here; every public handle is a plain view.
 */
public abstract class FragmentQuickClassroomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchCriteria;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ConstraintLayout llFloatingAction;

  @NonNull
  public final ProgressBar load;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListLearningRecord;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvActivity;

  @NonNull
  public final SupperTextView tvCourseware;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSelectType;

  /**
   * viewLoad is a Space and load a ProgressBar; neither is the included view_load layout, which
   * stays private to the subclass.
   */
  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Typed as BaseViewModel, so any subtype can be passed to setModel; the subclass reads its
   * mKeyWord.
   */
  @Bindable
  protected BaseViewModel mModel;

  /**
   * Arguments arrive in the same order as the fields above, with _localFieldCount handed to
   * ViewDataBinding to size the subclass's observer slots.
   */
  protected FragmentQuickClassroomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearchCriteria, ConstraintLayout clTop,
      EditText etSearch, ImageView ivIcon, ImageView ivNoData, ImageView ivStatusIcon,
      ConstraintLayout llFloatingAction, ProgressBar load, SmartRefreshLayout refresh,
      RecyclerView rvList, RecyclerView rvListLearningRecord, ImageView search,
      SupperTextView tvActivity, SupperTextView tvCourseware, SupperTextView tvDropDown,
      TextView tvExpand, TextView tvLabel, SupperTextView tvName, TextView tvSave,
      TextView tvSelectTime, TextView tvSelectType, Space viewLoad, View viewSearch,
      View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchCriteria = clSearchCriteria;
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.ivIcon = ivIcon;
    this.ivNoData = ivNoData;
    this.ivStatusIcon = ivStatusIcon;
    this.llFloatingAction = llFloatingAction;
    this.load = load;
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvListLearningRecord = rvListLearningRecord;
    this.search = search;
    this.tvActivity = tvActivity;
    this.tvCourseware = tvCourseware;
    this.tvDropDown = tvDropDown;
    this.tvExpand = tvExpand;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectType = tvSelectType;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable BaseViewModel model);

  @Nullable
  public BaseViewModel getModel() {
    // Returns null until a model has been set.
    return mModel;
  }

  @NonNull
  public static FragmentQuickClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with the fragment_quick_classroom layout id.
    return ViewDataBinding.<FragmentQuickClassroomBinding>inflateInternal(inflater, R.layout.fragment_quick_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: inflates detached, passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickClassroomBinding>inflateInternal(inflater, R.layout.fragment_quick_classroom, null, false, component);
  }

  /**
   * Use for a view that already holds the inflated fragment_quick_classroom layout.
   */
  public static FragmentQuickClassroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickClassroomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (FragmentQuickClassroomBinding)bind(component, view, R.layout.fragment_quick_classroom);
  }
}
