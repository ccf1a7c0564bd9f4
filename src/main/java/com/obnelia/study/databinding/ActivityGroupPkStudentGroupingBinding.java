/*
 * Gives typed access to the views of the activity_group_pk_student_grouping layout and holds the
 * model variable. The views are a no-data image, a SmartRefreshLayout, the rvGroupPk RecyclerView,
 * a title bar and a tvJoinGroup text view. The static factories pass the layout id to the data
 * binding library. The library inflates or reads the tree and builds the generated subclass, which
 * passes the five views to the protected constructor and implements setModel. Callers read the
 * views as fields and the model through getModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.GroupPKStudentModel;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_group_pk_student_grouping: the views with ids that
 * GroupPKGroupingDetaileActivity uses, and the model variable set on it.
 */
public abstract class ActivityGroupPkStudentGroupingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGroupPk;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvJoinGroup;

  @Bindable
  protected GroupPKStudentModel mModel;

  /**
   * The five view parameters all differ in type, so they can only be passed in this order. Each is
   * stored once in its final field.
   */
  protected ActivityGroupPkStudentGroupingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvGroupPk,
      TitleBar title, SupperTextView tvJoinGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvGroupPk = rvGroupPk;
    this.title = title;
    this.tvJoinGroup = tvJoinGroup;
  }

  /**
   * The subclass stores the value, raises a dirty bit and asks for a rebind. getModel returns this
   * value, null included.
   */
  public abstract void setModel(@Nullable GroupPKStudentModel model);

  @Nullable
  public GroupPKStudentModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityGroupPkStudentGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupPkStudentGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the view is also added to
    // it, as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityGroupPkStudentGroupingBinding>inflateInternal(inflater, R.layout.activity_group_pk_student_grouping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupPkStudentGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupPkStudentGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityGroupPkStudentGroupingBinding>inflateInternal(inflater, R.layout.activity_group_pk_student_grouping, null, false, component);
  }

  public static ActivityGroupPkStudentGroupingBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupPkStudentGroupingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return a binding for this layout. The view should be the
    // root of activity_group_pk_student_grouping.
    return (ActivityGroupPkStudentGroupingBinding)bind(component, view, R.layout.activity_group_pk_student_grouping);
  }
}
