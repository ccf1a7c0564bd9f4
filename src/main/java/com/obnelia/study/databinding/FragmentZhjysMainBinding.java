/*
 * Declares the binding for the fragment_zhjys_main layout. It keeps final references to the
 * layout's views, set once in the constructor, and a nullable ZHJYSMainFragmentModel whose setter
 * is left to a subclass. Every static inflate and bind factory ends in ViewDataBinding with the
 * same layout resource. The overloads differ only in whether a parent is given and which component
 * is passed, and those without a component use DataBindingUtil's default. Callers reach views
 * through the public fields and the model through getModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.zhjys.model.ZHJYSMainFragmentModel;

public abstract class FragmentZhjysMainBinding extends ViewDataBinding {
  /**
   * Stays null until setModel runs, and getModel returns it as is.
   */
  @Nullable
  @Bindable
  protected ZHJYSMainFragmentModel mModel;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvClassroomName;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewLoad;

  /**
   * Each view argument arrives already resolved and is stored unchanged. _localFieldCount tells
   * the base class how many observable fields the subclass tracks; FragmentZhjysMainBindingImpl
   * passes 3.
   */
  protected FragmentZhjysMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, ConstraintLayout clVersion, ImageView ivBack, ImageView ivBg,
      ImageView ivMsg, ImageView ivNoData, ImageView ivPhoto, ImageView ivScan, ImageView ivSearch,
      ImageView ivVersion, SmartRefreshLayout refresh, RecyclerView rvList,
      TextView tvClassroomName, TextView tvTypeName, TextView tvVersion, View viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.clVersion = clVersion;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivMsg = ivMsg;
    this.ivNoData = ivNoData;
    this.ivPhoto = ivPhoto;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivVersion = ivVersion;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvClassroomName = tvClassroomName;
    this.tvTypeName = tvTypeName;
    this.tvVersion = tvVersion;
    this.viewLoad = viewLoad;
  }

  /**
   * In FragmentZhjysMainBindingImpl this assigns mModel, sets the model dirty bit, notifies
   * property 16 and requests a rebind.
   */
  public abstract void setModel(@Nullable ZHJYSMainFragmentModel model);

  @Nullable
  public ZHJYSMainFragmentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentZhjysMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZhjysMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_zhjys_main against root, attaching it only when attachToRoot is true, and
    // returns the binding for the new view tree.
    return ViewDataBinding.<FragmentZhjysMainBinding>inflateInternal(inflater, R.layout.fragment_zhjys_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZhjysMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZhjysMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentZhjysMainBinding>inflateInternal(inflater, R.layout.fragment_zhjys_main, null, false, component);
  }

  @NonNull
  public static FragmentZhjysMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZhjysMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_zhjys_main.
    return (FragmentZhjysMainBinding)bind(component, view, R.layout.fragment_zhjys_main);
  }
}
