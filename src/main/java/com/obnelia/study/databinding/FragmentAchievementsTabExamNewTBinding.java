/*
 * Holds the views of layout fragment_achievements_tab_exam_new_t as public final fields, and
 * provides static factories that inflate R.layout.fragment_achievements_tab_exam_new_t or wrap a
 * view inflated from it. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * FragmentAchievementsTabExamNewTBindingImpl supplies every field through the protected
 * constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentAchievementsTabExamNewTBinding extends ViewDataBinding {
  /**
   * Every view field is annotated non-null and is set once, in the constructor.
   */
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ConstraintLayout load;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * rvOne and rvTwo share the RecyclerView type, so constructor argument order alone decides which
   * view each one gets.
   */
  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvBatchEdit;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvExport;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Parameters follow the alphabetical field order, and a subclass must match it. Same-typed
   * neighbours such as rvOne and rvTwo would still compile if swapped. _localFieldCount passes
   * straight to ViewDataBinding.
   */
  protected FragmentAchievementsTabExamNewTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ClassicsFooter classicsFooter, EditText etSearch,
      ImageView ivNoData, ConstraintLayout load, SmartRefreshLayout refresh, RecyclerView rvOne,
      RecyclerView rvTwo, ImageView search, SupperTextView tvBatchEdit, SupperTextView tvDropDown,
      SupperTextView tvExport, View viewFooter, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.load = load;
    this.refresh = refresh;
    this.rvOne = rvOne;
    this.rvTwo = rvTwo;
    this.search = search;
    this.tvBatchEdit = tvBatchEdit;
    this.tvDropDown = tvDropDown;
    this.tvExport = tvExport;
    this.viewFooter = viewFooter;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAchievementsTabExamNewTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsTabExamNewTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementsTabExamNewTBinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_exam_new_t, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the view.
   */
  @NonNull
  public static FragmentAchievementsTabExamNewTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsTabExamNewTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementsTabExamNewTBinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_exam_new_t, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static FragmentAchievementsTabExamNewTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchievementsTabExamNewTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create, and the cast assumes it is
    // this type, so view should be this layout's root.
    return (FragmentAchievementsTabExamNewTBinding)bind(component, view, R.layout.fragment_achievements_tab_exam_new_t);
  }
}
