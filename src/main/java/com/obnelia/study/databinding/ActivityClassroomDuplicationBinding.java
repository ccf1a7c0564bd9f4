package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for R.layout.activity_classroom_duplication. Each public field holds one view of that
 * layout, is set once in the constructor and is never reassigned.
 */
public abstract class ActivityClassroomDuplicationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvNext;

  @NonNull
  public final SupperTextView tvTip;

  /**
   * _localFieldCount is the number of observable fields this binding tracks. The subclass passes 0
   * because this layout observes none.
   */
  protected ActivityClassroomDuplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, RecyclerView list, SmartRefreshLayout refresh,
      TitleBar title, SupperTextView tvNext, SupperTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.list = list;
    this.refresh = refresh;
    this.title = title;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityClassroomDuplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not supposed to be called by app developers.
   * Consider using {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityClassroomDuplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityClassroomDuplicationBinding>inflateInternal(inflater, R.layout.activity_classroom_duplication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassroomDuplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not supposed to be called by app developers.
   * Consider using {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityClassroomDuplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the root element are not applied.
    return ViewDataBinding.<ActivityClassroomDuplicationBinding>inflateInternal(inflater, R.layout.activity_classroom_duplication, null, false, component);
  }

  public static ActivityClassroomDuplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not supposed to be called by app developers.
   * Consider using {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityClassroomDuplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the cast relies on the mapper returning
    // this binding type for it.
    return (ActivityClassroomDuplicationBinding)bind(component, view, R.layout.activity_classroom_duplication);
  }
}
