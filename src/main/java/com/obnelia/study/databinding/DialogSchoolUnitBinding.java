/*
 * Holds typed references to the five id-bearing views of dialog_school_unit: two ImageViews, a
 * search EditText, a SmartRefreshLayout and a RecyclerView. It also provides factory methods that
 * inflate or bind that layout. The four inflate overloads and two bind overloads all reduce to
 * ViewDataBinding.inflateInternal or the library bind with R.layout.dialog_school_unit. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

import com.obnelia.study.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for dialog_school_unit: the views with ids that CompletePersonalInformationActivity uses.
 */
public abstract class DialogSchoolUnitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView search;

  /**
   * Each view arrives already cast by the subclass and is stored once in a final field.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected DialogSchoolUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, EditText etSearch, SmartRefreshLayout refresh, RecyclerView rvList,
      ImageView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.etSearch = etSearch;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
  }

  @NonNull
  public static DialogSchoolUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into root only when attachToRoot is true; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSchoolUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSchoolUnitBinding>inflateInternal(inflater, R.layout.dialog_school_unit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSchoolUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSchoolUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned binding's root view to a
    // container itself.
    return ViewDataBinding.<DialogSchoolUnitBinding>inflateInternal(inflater, R.layout.dialog_school_unit, null, false, component);
  }

  public static DialogSchoolUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSchoolUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSchoolUnitBinding)bind(component, view, R.layout.dialog_school_unit);
  }
}
