/*
 * Holds typed references for the import courseware layout. The list field is not a view but the
 * binding of an included layout, so its views are reached through that binding. The other four
 * fields are a refresh layout, a title bar and two text views. Instances come from the inflate
 * overloads for R.layout.activity_import_courseware or from bind on an existing tree. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityImportCoursewareBinding extends ViewDataBinding {
  /**
   * A binding object, not a View; the subclass links it as a child, so its rebinds run within this
   * binding's pass.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvFinish;

  /**
   * list must already be a built binding, because it is stored as is and used as the child
   * binding.
   */
  protected ActivityImportCoursewareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutListLoadNodataBinding list, SmartRefreshLayout refresh,
      TitleBar title, SupperTextView tvCancel, SupperTextView tvFinish) {
    // The subclass passes 1 so the included binding can be tracked as observable field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresh = refresh;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static ActivityImportCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityImportCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout together with its included layout and returns the outer binding with
    // list filled in.
    return ViewDataBinding.<ActivityImportCoursewareBinding>inflateInternal(inflater, R.layout.activity_import_courseware, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityImportCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, since the parent is null and attach is false.
    return ViewDataBinding.<ActivityImportCoursewareBinding>inflateInternal(inflater, R.layout.activity_import_courseware, null, false, component);
  }

  public static ActivityImportCoursewareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityImportCoursewareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Picks the binding class for the view by layout id, then narrows the returned
    // ViewDataBinding.
    return (ActivityImportCoursewareBinding)bind(component, view, R.layout.activity_import_courseware);
  }
}
