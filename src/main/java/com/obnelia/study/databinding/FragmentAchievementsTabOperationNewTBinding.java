/*
 * Holds typed references to the views of the fragment_achievements_tab_operation_new_t layout.
 * That layout is a list screen with a search field, two RecyclerViews inside a SmartRefreshLayout,
 * a select-all checkbox, and batch-edit and export text views. Callers get an instance from one of
 * the static inflate or bind methods, each of which passes the layout id to ViewDataBinding and
 * returns the binding it creates. The constructor then stores every view once in a final field. No
 * bindable variable is declared, so the views are read and driven entirely from outside.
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

public abstract class FragmentAchievementsTabOperationNewTBinding extends ViewDataBinding {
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
   * Each view argument is stored as given into its public final field, so the fields cannot be
   * reassigned after construction. _localFieldCount tells the superclass how many observable
   * fields the subclass will register.
   */
  protected FragmentAchievementsTabOperationNewTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ClassicsFooter classicsFooter, EditText etSearch,
      ImageView ivNoData, ConstraintLayout load, SmartRefreshLayout refresh, RecyclerView rvOne,
      RecyclerView rvTwo, ImageView search, SupperTextView tvBatchEdit,
      SupperTextView tvDropDown, SupperTextView tvExport, View viewFooter, View viewSearch,
      View viewSearchDividingLine) {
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

  @NonNull
  public static FragmentAchievementsTabOperationNewTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // paths end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAchievementsTabOperationNewTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentAchievementsTabOperationNewTBinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_operation_new_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchievementsTabOperationNewTBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere, as the null and false passed below show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAchievementsTabOperationNewTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementsTabOperationNewTBinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_operation_new_t, null, false, component);
  }

  /**
   * Use for a view tree already inflated from this layout. The cast below throws
   * ClassCastException if the binding returned for the view is of another type.
   */
  public static FragmentAchievementsTabOperationNewTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchievementsTabOperationNewTBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAchievementsTabOperationNewTBinding)bind(component, view, R.layout.fragment_achievements_tab_operation_new_t);
  }
}
