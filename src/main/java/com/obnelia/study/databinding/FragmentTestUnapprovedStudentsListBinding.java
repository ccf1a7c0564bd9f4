/*
 * Gives typed access to the views of the fragment_test_unapproved_students_list layout and holds
 * the TestUnApprovedStudentsListModel bound to it. The inflate overloads build the layout and its
 * binding in one step, while bind wraps a tree that was inflated earlier. The overloads without a
 * component use DataBindingUtil's default component and delegate to the forms that take one. The
 * subclass passes every view once through the constructor and implements setModel, so this class
 * only keeps the model and returns it.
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
import com.obnelia.study.model.TestUnApprovedStudentsListModel;

public abstract class FragmentTestUnapprovedStudentsListBinding extends ViewDataBinding {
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

  /**
   * Set only through the subclass's setModel; getModel returns null until then.
   */
  @Bindable
  protected TestUnApprovedStudentsListModel mModel;

  /**
   * All view fields are final and filled here from views the subclass has already found;
   * _localFieldCount reserves the base class's slots for observed values.
   */
  protected FragmentTestUnapprovedStudentsListBinding(Object _bindingComponent, View _root,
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

  public abstract void setModel(@Nullable TestUnApprovedStudentsListModel model);

  @Nullable
  public TestUnApprovedStudentsListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTestUnapprovedStudentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent of the inflated layout; false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestUnapprovedStudentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestUnapprovedStudentsListBinding>inflateInternal(inflater, R.layout.fragment_test_unapproved_students_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestUnapprovedStudentsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestUnapprovedStudentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestUnapprovedStudentsListBinding>inflateInternal(inflater, R.layout.fragment_test_unapproved_students_list, null, false, component);
  }

  public static FragmentTestUnapprovedStudentsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestUnapprovedStudentsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_test_unapproved_students_list, because the binding is
    // resolved by that layout id and then cast to this type.
    return (FragmentTestUnapprovedStudentsListBinding)bind(component, view, R.layout.fragment_test_unapproved_students_list);
  }
}
