/*
 * Abstract binding for the fragment_in_class layout that exposes four views and a bindable model.
 * The views are a refresh container, a list, a no-data image and a Space. Static inflate and bind
 * overloads hand the fixed layout id to the data binding library, using the default component
 * unless one is passed. The subclass supplies the views once, and the model can be replaced
 * through setModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ClassBodyModel;

public abstract class FragmentInClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final Space viewLoad;

  /**
   * Holds whatever setModel last stored, and getModel returns it unchanged; it is null before the
   * first call.
   */
  @Bindable
  protected ClassBodyModel mModel;

  /**
   * The refresh argument is the layout's root view in the shown subclass, not a child of it.
   */
  protected FragmentInClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvClass, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvClass = rvClass;
    this.viewLoad = viewLoad;
  }

  public abstract void setModel(@Nullable ClassBodyModel model);

  @Nullable
  public ClassBodyModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentInClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInClassBinding>inflateInternal(inflater, R.layout.fragment_in_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree stays detached, and the root's layout_* parameters are not resolved
    // against a parent.
    return ViewDataBinding.<FragmentInClassBinding>inflateInternal(inflater, R.layout.fragment_in_class, null, false, component);
  }

  public static FragmentInClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_in_class.
    return (FragmentInClassBinding)bind(component, view, R.layout.fragment_in_class);
  }
}
