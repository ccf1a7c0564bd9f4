/*
 * Exposes typed references to the views of activity_my_digital, including the child binding of the
 * included no-data layout, plus a bindable model that the subclass stores through setModel. Static
 * factories inflate R.layout.activity_my_digital or bind an existing root and cast the result to
 * this type. The model is only read back through getModel. The subclass's pass feeds no view from
 * it, so callers work with the view fields directly.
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

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.DigitalModel;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_my_digital: the views with ids that ChooseDigitalActivity and
 * MyDigitalActivity use, and the model variable set on it.
 */
public abstract class ActivityMyDigitalBinding extends ViewDataBinding {
  /**
   * This is the child binding of the included layout, not a view, so that layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutListLoadNodataBinding include;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvNext;

  @NonNull
  public final Space viewLoad;

  @Bindable
  protected DigitalModel mModel;

  protected ActivityMyDigitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListLoadNodataBinding include, SmartRefreshLayout refresh, ImageView search,
      TitleBar title, SupperTextView tvCancel, SupperTextView tvNext, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.refresh = refresh;
    this.search = search;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.viewLoad = viewLoad;
  }

  /**
   * Left abstract so the implementation can mark the model dirty and request a rebind when it
   * stores it.
   */
  public abstract void setModel(@Nullable DigitalModel model);

  @Nullable
  public DigitalModel getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static ActivityMyDigitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDigitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDigitalBinding>inflateInternal(inflater, R.layout.activity_my_digital, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDigitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityMyDigitalBinding>inflateInternal(inflater, R.layout.activity_my_digital, null, false, component);
  }

  public static ActivityMyDigitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDigitalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of an inflated
    // activity_my_digital.
    return (ActivityMyDigitalBinding)bind(component, view, R.layout.activity_my_digital);
  }
}
