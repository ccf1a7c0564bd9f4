/*
 * Exposes the views of the activity_select_difficult layout (a TitleBar, a SmartRefreshLayout, a
 * RecyclerView and an ImageView) as public final fields and holds a SelectDifficultActivityModel
 * reference. Instances come from the static inflate and bind factories, which pass the layout id
 * to ViewDataBinding. A concrete subclass supplies the views through the protected constructor and
 * implements setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.SelectDifficultActivityModel;

public abstract class ActivitySelectDifficultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvSelectDifficult;

  @NonNull
  public final TitleBar title;

  /**
   * Null until a model is stored; getModel returns this field as it is.
   */
  @Bindable
  protected SelectDifficultActivityModel mModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the view arguments are
   * stored unchanged.
   */
  protected ActivitySelectDifficultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvSelectDifficult, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvSelectDifficult = rvSelectDifficult;
    this.title = title;
  }

  public abstract void setModel(@Nullable SelectDifficultActivityModel model);

  @Nullable
  public SelectDifficultActivityModel getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component; when attachToRoot is false the root only supplies layout
   * params, and the caller must attach the returned view.
   */
  @NonNull
  public static ActivitySelectDifficultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDifficultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDifficultBinding>inflateInternal(inflater, R.layout.activity_select_difficult, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static ActivitySelectDifficultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDifficultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDifficultBinding>inflateInternal(inflater, R.layout.activity_select_difficult, null, false, component);
  }

  /**
   * The view must be the root of an activity_select_difficult layout, or the lookup by layout id
   * and the cast cannot succeed.
   */
  public static ActivitySelectDifficultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDifficultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectDifficultBinding)bind(component, view, R.layout.activity_select_difficult);
  }
}
