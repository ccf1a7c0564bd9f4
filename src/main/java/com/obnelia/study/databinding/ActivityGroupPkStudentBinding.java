/*
 * Declares the view-holding base for the group PK student list layout. Its fields expose the title
 * bar, the time text, the refresh container, the list, the empty-state image and the load spacer.
 * mModel keeps the bound GroupPKStudentModel for getModel. Every inflate and bind overload
 * resolves through ViewDataBinding with the activity_group_pk_student layout and returns the
 * concrete binding produced there. setModel is abstract, so the subclass decides what setting a
 * model triggers.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obnelia.study.model.GroupPKStudentModel;
import com.obnelia.study.view.SupperTextView;

/**
 * All view fields are final and are set once in the constructor.
 */
public abstract class ActivityGroupPkStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGroupPk;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final Space viewLoad;

  /**
   * Stays null until the subclass's setModel stores a model.
   */
  @Bindable
  protected GroupPKStudentModel mModel;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no model values.
   */
  protected ActivityGroupPkStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvGroupPk, TitleBar title,
      SupperTextView tvTime, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvGroupPk = rvGroupPk;
    this.title = title;
    this.tvTime = tvTime;
    this.viewLoad = viewLoad;
  }

  public abstract void setModel(@Nullable GroupPKStudentModel model);

  @Nullable
  public GroupPKStudentModel getModel() {
    return mModel;
  }

  /**
   * Supplies the default component. Unless attachToRoot is true, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityGroupPkStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupPkStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupPkStudentBinding>inflateInternal(inflater, R.layout.activity_group_pk_student, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityGroupPkStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupPkStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupPkStudentBinding>inflateInternal(inflater, R.layout.activity_group_pk_student, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_group_pk_student; the cast fails for a view from
   * any other layout.
   */
  public static ActivityGroupPkStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupPkStudentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupPkStudentBinding)bind(component, view, R.layout.activity_group_pk_student);
  }
}
