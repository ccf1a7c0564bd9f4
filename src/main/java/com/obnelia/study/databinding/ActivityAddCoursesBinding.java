/*
 * Holds the views of the add-courses layout as typed fields: a no-data image, a RecyclerView, a
 * SmartRefreshLayout and a TitleBar. It declares no model variable, so there is no setModel or
 * getModel. Instances come from the static inflate methods, which create
 * R.layout.activity_add_courses, or from bind, which wraps a view that already holds that layout.
 */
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

public abstract class ActivityAddCoursesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar title;

  /**
   * A subclass supplies the four views in this order; each is stored in the field of the same
   * name.
   */
  protected ActivityAddCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, RecyclerView list, SmartRefreshLayout refresh, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.list = list;
    this.refresh = refresh;
    this.title = title;
  }

  /**
   * Uses the default component. When attachToParent is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityAddCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCoursesBinding>inflateInternal(inflater, R.layout.activity_add_courses, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static ActivityAddCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCoursesBinding>inflateInternal(inflater, R.layout.activity_add_courses, null, false, component);
  }

  /**
   * For a view already inflated from activity_add_courses. The cast in the overload below relies
   * on bind being given this layout id.
   */
  public static ActivityAddCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCoursesBinding)bind(component, view, R.layout.activity_add_courses);
  }
}
