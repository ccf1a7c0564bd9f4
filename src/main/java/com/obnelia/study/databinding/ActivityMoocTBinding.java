/*
 * Holds typed references to the views of the activity_mooc_t layout and offers static ways to get
 * that holder, either by inflating the layout or by attaching to views already inflated from it.
 * Each entry point ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_mooc_t, and the result is cast to this type. The layout binds no variables, so
 * callers work with the public view fields directly.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract with a protected constructor, so instances come from the static inflate and bind
 * methods rather than from callers constructing one.
 */
public abstract class ActivityMoocTBinding extends ViewDataBinding {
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
   * Receives each view already located in the inflated hierarchy; the fields are final, so they
   * stay fixed for the binding's life.
   */
  protected ActivityMoocTBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ActivityMoocTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoocTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMoocTBinding)ViewDataBinding.<ActivityMoocTBinding>inflateInternal(inflater, R.layout.activity_mooc_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoocTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoocTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and has no parent-derived layout
    // params; the caller places the root itself.
    return (ActivityMoocTBinding)ViewDataBinding.<ActivityMoocTBinding>inflateInternal(inflater, R.layout.activity_mooc_t, null, false, component);
  }

  public static ActivityMoocTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoocTBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_mooc_t; the cast assumes the library returns a binding
    // of this type for that layout id.
    return (ActivityMoocTBinding)bind(component, view, R.layout.activity_mooc_t);
  }
}
