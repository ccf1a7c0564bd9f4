/*
 * Declares typed view handles and a bindable model slot for the fragment_quick_answerl layout,
 * plus static factories that build a binding from it. The inflate overloads inflate the layout,
 * and the bind overloads attach to a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones. Subclasses
 * implement setModel and fill the final view fields through the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.QuestionActivityModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentQuickAnswerlBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final EditText etSearch;

  /**
   * Not a view but the binding object of the included layout, so that layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvBatchChange;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Written by the subclass's setModel; it stays null until a model is set, and getModel returns
   * it as is.
   */
  @Bindable
  protected QuestionActivityModelT mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the observer slots the subclass
   * can register; the view arguments must already be located in the inflated layout.
   */
  protected FragmentQuickAnswerlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, EditText etSearch, LayoutListLoadNodataBinding list,
      SmartRefreshLayout refresh, ImageView search, SupperTextView tvBatchChange,
      SupperTextView tvEdit, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.etSearch = etSearch;
    this.list = list;
    this.refresh = refresh;
    this.search = search;
    this.tvBatchChange = tvBatchChange;
    this.tvEdit = tvEdit;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  public abstract void setModel(@Nullable QuestionActivityModelT model);

  @Nullable
  public QuestionActivityModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentQuickAnswerlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickAnswerlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickAnswerlBinding>inflateInternal(inflater, R.layout.fragment_quick_answerl, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickAnswerlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, passing null and false down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickAnswerlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickAnswerlBinding>inflateInternal(inflater, R.layout.fragment_quick_answerl, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_quick_answerl instead of inflating a new one.
   */
  public static FragmentQuickAnswerlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickAnswerlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQuickAnswerlBinding)bind(component, view, R.layout.fragment_quick_answerl);
  }
}
