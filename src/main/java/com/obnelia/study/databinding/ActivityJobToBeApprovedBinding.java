/*
 * Holds the views of the job-to-be-approved screen: a search field with clear and search icons, a
 * drop-down label, a refresh container, a title bar and an included list layout. A BaseViewModel
 * is the bound variable. The static factories follow the same pattern as the other binding:
 * overloads without a component use the default component. They then pass layout
 * activity_job_to_be_approved to inflateInternal or bind. A concrete subclass supplies the located
 * views and implements setModel.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityJobToBeApprovedBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  /**
   * The binding of an included layout, so the list area's views are reached through this object's
   * own fields, not directly on this class.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Typed as the general BaseViewModel, so any subclass of it can be bound; it stays null until
   * setModel runs.
   */
  @Bindable
  protected BaseViewModel mModel;

  /**
   * All ten views arrive already located by the subclass, and the constructor only stores them in
   * final fields.
   */
  protected ActivityJobToBeApprovedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivClear, LayoutListLoadNodataBinding list,
      SmartRefreshLayout refresh, ImageView search, TitleBar title, SupperTextView tvDropDown,
      Space viewLoad, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.list = list;
    this.refresh = refresh;
    this.search = search;
    this.title = title;
    this.tvDropDown = tvDropDown;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Abstract, so the subclass decides whether a new model schedules view updates; getModel just
   * returns the last value stored.
   */
  public abstract void setModel(@Nullable BaseViewModel model);

  @Nullable
  public BaseViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityJobToBeApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates with the given root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobToBeApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityJobToBeApprovedBinding>inflateInternal(inflater, R.layout.activity_job_to_be_approved, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobToBeApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobToBeApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached, with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityJobToBeApprovedBinding>inflateInternal(inflater, R.layout.activity_job_to_be_approved, null, false, component);
  }

  public static ActivityJobToBeApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobToBeApprovedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind match the view to this layout before the result is cast to
    // this class.
    return (ActivityJobToBeApprovedBinding)bind(component, view, R.layout.activity_job_to_be_approved);
  }
}
