/*
 * Gives typed access to the views of the activity_create_task_activity layout and keeps a
 * BaseViewModel for binding. Those views include an EditText, a SmartRefreshLayout, a
 * RecyclerView, a TitleBar and several SupperTextView labels. A concrete subclass finds the views,
 * passes them to the protected constructor and implements setModel. This class stores them in
 * final fields and serves the inflate and bind entry points for that layout.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Arguments map to fields by position. The ImageView, SupperTextView and View parameters share
 * types, so a swapped order compiles yet binds the wrong view.
 */
public abstract class ActivityCreateTaskActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListCourse;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as Space, so it takes part in layout but draws nothing.
   */
  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Holds the model most recently given to setModel; it stays null until then.
   */
  @Bindable
  protected BaseViewModel mModel;

  protected ActivityCreateTaskActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvListCourse, ImageView search, TitleBar title, SupperTextView tvCancel,
      SupperTextView tvDropDown, SupperTextView tvSave, TextView tvTips, Space viewLoad,
      View viewSearch, View viewSearchDividingLine) {
    // The local field count passed by the subclass sizes the base class's table of observed
    // objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.search = search;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvDropDown = tvDropDown;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  public abstract void setModel(@Nullable BaseViewModel model);

  @Nullable
  public BaseViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCreateTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component; attachToParent decides whether the root is added to
    // parent or parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTaskActivityBinding>inflateInternal(inflater, R.layout.activity_create_task_activity, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCreateTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is in no view hierarchy until the caller
    // adds it.
    return ViewDataBinding.<ActivityCreateTaskActivityBinding>inflateInternal(inflater, R.layout.activity_create_task_activity, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_create_task_activity, using the
   * default component.
   */
  public static ActivityCreateTaskActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTaskActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateTaskActivityBinding)bind(component, view, R.layout.activity_create_task_activity);
  }
}
