/*
 * Typed holder for the activity_my_question_bank layout: fourteen view references, among them a
 * search field, a select-all check box, a batch-delete label and a refreshable course list, plus a
 * bindable MyQuestionBankActivityModel. Each static inflate or bind method passes
 * R.layout.activity_my_question_bank to the library and casts the result to this type. A model is
 * then supplied through setModel, whose subclass implementation decides how it reaches the views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.MyQuestionBankActivityModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract, so getModel and the view fields are shared here while the binding logic lives in a
 * subclass that implements setModel.
 */
public abstract class ActivityMyQuestionBankBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDeleteKeyStr;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvBatchDelete;

  @NonNull
  public final SupperTextView tvCourseName;

  @NonNull
  public final SupperTextView tvDropDown;

  /**
   * A Space, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Read by getModel and written by subclasses; null until a model is set.
   */
  @Bindable
  protected MyQuestionBankActivityModel mModel;

  /**
   * Parameter order must match the order the subclass passes views in; swapping two of the same
   * type, such as the ImageViews, would still compile but bind the wrong widgets.
   */
  protected ActivityMyQuestionBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, EditText etSearch, ImageView ivDeleteKeyStr,
      ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvCourseList, ImageView search,
      TitleBar title, SupperTextView tvBatchDelete, SupperTextView tvCourseName,
      SupperTextView tvDropDown, Space viewLoad, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.etSearch = etSearch;
    this.ivDeleteKeyStr = ivDeleteKeyStr;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvCourseList = rvCourseList;
    this.search = search;
    this.title = title;
    this.tvBatchDelete = tvBatchDelete;
    this.tvCourseName = tvCourseName;
    this.tvDropDown = tvDropDown;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Abstract: each concrete binding decides how the model is stored and when the views refresh.
   */
  public abstract void setModel(@Nullable MyQuestionBankActivityModel model);

  @Nullable
  public MyQuestionBankActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMyQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the given parent; false uses the parent only for layout
    // params.
    return (ActivityMyQuestionBankBinding)ViewDataBinding.<ActivityMyQuestionBankBinding>inflateInternal(inflater, R.layout.activity_my_question_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyQuestionBankBinding)ViewDataBinding.<ActivityMyQuestionBankBinding>inflateInternal(inflater, R.layout.activity_my_question_bank, null, false, component);
  }

  public static ActivityMyQuestionBankBinding bind(@NonNull View view) {
    // Binds to a hierarchy that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyQuestionBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_question_bank.
    return (ActivityMyQuestionBankBinding)bind(component, view, R.layout.activity_my_question_bank);
  }
}
