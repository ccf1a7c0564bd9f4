/*
 * Abstract binding for the fragment_receiving layout that exposes seven of its views: a CheckBox,
 * an ImageView, a SmartRefreshLayout, a RecyclerView, two SupperTextViews and a plain View. It
 * also holds one CourseFragmentModel variable. The static inflate and bind overloads resolve to
 * ViewDataBinding helpers called with R.layout.fragment_receiving, and they fill in
 * DataBindingUtil's default component when none is given. Storing the model is left to the
 * subclass through setModel, while getModel reads the shared mModel field.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.CourseFragmentModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentReceivingBinding extends ViewDataBinding {
  @Bindable
  protected CourseFragmentModel mModel;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvAllRead;

  @NonNull
  public final SupperTextView tvBatchDelete;

  @NonNull
  public final View viewFooter;

  /**
   * The view arguments must arrive in this order because they are assigned by position.
   * _localFieldCount is forwarded so the superclass knows how many observable fields to track.
   */
  protected FragmentReceivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvList,
      SupperTextView tvAllRead, SupperTextView tvBatchDelete, View viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvAllRead = tvAllRead;
    this.tvBatchDelete = tvBatchDelete;
    this.viewFooter = viewFooter;
  }

  /**
   * Declared abstract so the concrete subclass decides how a new model is stored.
   */
  public abstract void setModel(@Nullable CourseFragmentModel model);

  @Nullable
  public CourseFragmentModel getModel() {
    // Returns null until mModel has been assigned.
    return mModel;
  }

  @NonNull
  public static FragmentReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to generate layout params for the inflated view.
    return ViewDataBinding.<FragmentReceivingBinding>inflateInternal(inflater, R.layout.fragment_receiving, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no parent layout params and must be attached by
    // the caller.
    return ViewDataBinding.<FragmentReceivingBinding>inflateInternal(inflater, R.layout.fragment_receiving, null, false, component);
  }

  public static FragmentReceivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceivingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, and expects the view to have been inflated from
    // fragment_receiving.
    return (FragmentReceivingBinding)bind(component, view, R.layout.fragment_receiving);
  }
}
