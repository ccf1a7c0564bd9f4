/*
 * Abstract data binding for the fragment_homework_spoc layout. It exposes the layout's views as
 * final fields and holds a @Bindable HomeworkFragmentSpocModel. The static inflate and bind
 * overloads all funnel into ViewDataBinding.inflateInternal or bind with that layout id, using the
 * default DataBindingComponent when none is passed. A concrete subclass supplies setModel and the
 * view wiring.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.HomeworkFragmentSpocModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentHomeworkSpocBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Read by getModel and by the subclass's bindings; it stays null until setModel is called.
   */
  @Bindable
  protected HomeworkFragmentSpocModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments come from the slots the subclass mapped.
   */
  protected FragmentHomeworkSpocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clRoot, EditText etSearch, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvList, ImageView search, SupperTextView tvDropDown,
      View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.tvDropDown = tvDropDown;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Declared without a body here, so each concrete subclass decides how the model reaches the
   * views.
   */
  public abstract void setModel(@Nullable HomeworkFragmentSpocModel model);

  @Nullable
  public HomeworkFragmentSpocModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeworkSpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeworkSpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_homework_spoc and returns its binding as this
    // type.
    return ViewDataBinding.<FragmentHomeworkSpocBinding>inflateInternal(inflater, R.layout.fragment_homework_spoc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeworkSpocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeworkSpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is unattached and built without parent layout parameters.
    return ViewDataBinding.<FragmentHomeworkSpocBinding>inflateInternal(inflater, R.layout.fragment_homework_spoc, null, false, component);
  }

  @NonNull
  public static FragmentHomeworkSpocBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeworkSpocBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_homework_spoc layout for this cast
    // to match.
    return (FragmentHomeworkSpocBinding)bind(component, view, R.layout.fragment_homework_spoc);
  }
}
