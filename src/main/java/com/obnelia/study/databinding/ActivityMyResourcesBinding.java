/*
 * Holds typed references to the views of the activity_my_resources layout and a bindable
 * ResourcesModel, and offers static factories that either inflate that layout or bind a view that
 * is already inflated. A concrete subclass implements setModel and stores the model in mModel,
 * which getModel then returns. Each factory overload without a component argument delegates to its
 * deprecated twin, passing DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.obnelia.study.model.ResourcesModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityMyResourcesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Stays null until a subclass's setModel stores a value, so getModel can return null.
   */
  @Bindable
  protected ResourcesModel mModel;

  /**
   * The views arrive already located in the inflated layout, and the fields are final, so they
   * cannot be swapped for other views later.
   */
  protected ActivityMyResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvList,
      ImageView search, TitleBar title, SupperTextView tvDropDown, View viewSearch,
      View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.title = title;
    this.tvDropDown = tvDropDown;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  public abstract void setModel(@Nullable ResourcesModel model);

  @Nullable
  public ResourcesModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMyResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyResourcesBinding>inflateInternal(inflater, R.layout.activity_my_resources, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and the caller must
    // attach it, for example as the activity's content view.
    return ViewDataBinding.<ActivityMyResourcesBinding>inflateInternal(inflater, R.layout.activity_my_resources, null, false, component);
  }

  @NonNull
  public static ActivityMyResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id from an existing view tree, then casts it to this
    // type.
    return (ActivityMyResourcesBinding)bind(component, view, R.layout.activity_my_resources);
  }
}
