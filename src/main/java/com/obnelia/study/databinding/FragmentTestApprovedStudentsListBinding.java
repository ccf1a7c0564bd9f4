/*
 * Declares the binding for the test approved students list layout: public references to its search
 * field, no-data image, refresh layout, list, search image, loading spacer and search bar, plus a
 * model slot and static factories. The inflate and bind methods hand the layout resource id to the
 * data binding runtime, and the forms without a component argument use DataBindingUtil's default
 * component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.TestApprovedStudentsListModel;

public abstract class FragmentTestApprovedStudentsListBinding extends ViewDataBinding {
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
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @Bindable
  protected TestApprovedStudentsListModel mModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass watches; the views
   * arrive already located and cast by the subclass.
   */
  protected FragmentTestApprovedStudentsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvList, ImageView search, Space viewLoad, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
  }

  public abstract void setModel(@Nullable TestApprovedStudentsListModel model);

  @Nullable
  public TestApprovedStudentsListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTestApprovedStudentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestApprovedStudentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only for layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<FragmentTestApprovedStudentsListBinding>inflateInternal(inflater, R.layout.fragment_test_approved_students_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestApprovedStudentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestApprovedStudentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<FragmentTestApprovedStudentsListBinding>inflateInternal(inflater, R.layout.fragment_test_approved_students_list, null, false, component);
  }

  public static FragmentTestApprovedStudentsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestApprovedStudentsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the binding from the layout id; the cast holds only if the view was
    // inflated from fragment_test_approved_students_list.
    return (FragmentTestApprovedStudentsListBinding)bind(component, view, R.layout.fragment_test_approved_students_list);
  }
}
