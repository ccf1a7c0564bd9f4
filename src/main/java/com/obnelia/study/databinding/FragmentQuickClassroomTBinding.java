/*
 * Holds typed references to the views of the layout fragment_quick_classroom_t and the
 * BaseViewModel bound to it, and offers static factories that inflate that layout or bind an
 * existing view hierarchy to it. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call
 * ViewDataBinding.inflateInternal or bind with this layout's id. A concrete subclass resolves the
 * views, passes them to the constructor, and implements setModel. The constructor only stores the
 * views, and getModel returns whatever setModel last stored in mModel.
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

@SuppressWarnings("unchecked")
public abstract class FragmentQuickClassroomTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchCriteria;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView inClassCardView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ConstraintLayout llFloatingAction;

  @NonNull
  public final ProgressBar load2;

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
  public final TextView tvClassRooms;

  @NonNull
  public final SupperTextView tvCourseware;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvExportDataInBatches;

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

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected BaseViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view argument must already be resolved from the layout and is kept as-is in the matching final
   * field, so the order of the arguments has to match the subclass call exactly.
   */
  protected FragmentQuickClassroomTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchCriteria, ConstraintLayout clTop, EditText etSearch,
      ConstraintLayout footer, ImageView inClassCardView, ImageView ivIcon, ImageView ivNoData,
      ImageView ivStatusIcon, ConstraintLayout llFloatingAction, ProgressBar load2,
      SmartRefreshLayout refresh, RecyclerView rvList, RecyclerView rvListLearningRecord,
      ImageView search, SupperTextView tvActivity, TextView tvClassRooms,
      SupperTextView tvCourseware, SupperTextView tvDropDown, TextView tvExpand,
      TextView tvExportDataInBatches, TextView tvLabel, SupperTextView tvName, TextView tvSave,
      TextView tvSelectTime, TextView tvSelectType, Space viewLoad, View viewSearch,
      View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchCriteria = clSearchCriteria;
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.footer = footer;
    this.inClassCardView = inClassCardView;
    this.ivIcon = ivIcon;
    this.ivNoData = ivNoData;
    this.ivStatusIcon = ivStatusIcon;
    this.llFloatingAction = llFloatingAction;
    this.load2 = load2;
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvListLearningRecord = rvListLearningRecord;
    this.search = search;
    this.tvActivity = tvActivity;
    this.tvClassRooms = tvClassRooms;
    this.tvCourseware = tvCourseware;
    this.tvDropDown = tvDropDown;
    this.tvExpand = tvExpand;
    this.tvExportDataInBatches = tvExportDataInBatches;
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
   * Implementations are expected to store the model in mModel and schedule a rebind;
   * FragmentQuickClassroomTBindingImpl does this and also flags the model as dirty so its keyword
   * text and clear-icon visibility are recomputed.
   */
  public abstract void setModel(@Nullable BaseViewModel model);

  /**
   * Returns null until setModel has been called, and null again if setModel(null) was called.
   */
  @Nullable
  public BaseViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates into root; when attachToRoot is false, root only supplies layout parameters and the
   * caller must add the returned binding's root view itself.
   */
  @NonNull
  public static FragmentQuickClassroomTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickClassroomTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the fixed layout id is what makes inflateInternal build a binding of this type; a
    // different component lets callers swap in their own binding adapters.
    return ViewDataBinding.<FragmentQuickClassroomTBinding>inflateInternal(inflater, R.layout.fragment_quick_classroom_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickClassroomTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickClassroomTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller owns attaching the result.
    return ViewDataBinding.<FragmentQuickClassroomTBinding>inflateInternal(inflater, R.layout.fragment_quick_classroom_t, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_quick_classroom_t hierarchy; the default
   * component is used for binding adapters.
   */
  public static FragmentQuickClassroomTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickClassroomTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the base bind is asked for this exact layout id and so returns a
    // binding for it.
    return (FragmentQuickClassroomTBinding)bind(component, view, R.layout.fragment_quick_classroom_t);
  }
}
