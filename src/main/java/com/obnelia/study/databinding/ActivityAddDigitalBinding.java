/*
 * Base type for the add-digital screen's binding. It exposes the layout's views as final public
 * fields, which the constructor sets once for a concrete subclass, along with the bindable
 * BaseViewModel that the subclass's setModel stores. Each static inflate and bind method resolves
 * to the activity_add_digital layout through ViewDataBinding and casts the result to this type.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;

public abstract class ActivityAddDigitalBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LayoutListLoadNodataBinding include;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final View viewSearch;

  /**
   * Returned by getModel; only a subclass's setModel writes it.
   */
  @Bindable
  protected BaseViewModel mModel;

  protected ActivityAddDigitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LayoutListLoadNodataBinding include, ConstraintLayout main,
      SmartRefreshLayout refresh, ImageView search, TitleBar title, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.include = include;
    this.main = main;
    this.refresh = refresh;
    this.search = search;
    this.title = title;
    this.viewSearch = viewSearch;
  }

  public abstract void setModel(@Nullable BaseViewModel model);

  public BaseViewModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot mean the same as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAddDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDigitalBinding>inflateInternal(inflater, R.layout.activity_add_digital, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAddDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDigitalBinding>inflateInternal(inflater, R.layout.activity_add_digital, null, false, component);
  }

  /**
   * The view must be the root of an activity_add_digital layout.
   */
  @NonNull
  public static ActivityAddDigitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDigitalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDigitalBinding)bind(component, view, R.layout.activity_add_digital);
  }
}
