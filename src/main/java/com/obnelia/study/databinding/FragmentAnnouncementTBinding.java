/*
 * Holds typed references to the views of fragment_announcement_t, a refreshable announcement list
 * with a select-all checkbox, a batch-delete action, an add button and an empty-state image. The
 * static inflate and bind methods pass the layout id to ViewDataBinding and return the binding it
 * creates. The constructor stores each view once in a final field. No bindable variable is
 * declared, so every view is driven from outside.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentAnnouncementTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clFloatBtn;

  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final ImageView ivAddBtn;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvBatchDelete;

  @NonNull
  public final View viewFooter;

  /**
   * Views are assigned in parameter order. Each field is final, so a binding always refers to the
   * view tree it was built from; _localFieldCount passes straight to the superclass.
   */
  protected FragmentAnnouncementTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, ConstraintLayout clFloatBtn, ConstraintLayout cvAdd, ImageView ivAddBtn,
      ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvList,
      SupperTextView tvBatchDelete, View viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.clFloatBtn = clFloatBtn;
    this.cvAdd = cvAdd;
    this.ivAddBtn = ivAddBtn;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvBatchDelete = tvBatchDelete;
    this.viewFooter = viewFooter;
  }

  @NonNull
  public static FragmentAnnouncementTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, as every non-deprecated overload here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnnouncementTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentAnnouncementTBinding>inflateInternal(inflater, R.layout.fragment_announcement_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnnouncementTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnnouncementTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnouncementTBinding>inflateInternal(inflater, R.layout.fragment_announcement_t, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_announcement_t. The cast throws ClassCastException if
   * the binding returned has another type.
   */
  public static FragmentAnnouncementTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnouncementTBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAnnouncementTBinding)bind(component, view, R.layout.fragment_announcement_t);
  }
}
