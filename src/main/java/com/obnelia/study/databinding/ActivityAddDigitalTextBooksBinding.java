/*
 * Base type for the add-digital-textbooks screen's binding. The layout's views are exposed as
 * final public fields, which the constructor sets once for a concrete subclass, alongside a
 * bindable AddDigitalTextbooksActivityModel. A subclass supplies setModel, and getModel returns
 * whatever is stored. Each static inflate and bind method resolves to the
 * activity_add_digital_text_books layout through ViewDataBinding, using DataBindingUtil's default
 * component unless a deprecated overload is given one.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.AddDigitalTextbooksActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityAddDigitalTextBooksBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox ckAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvSure;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected AddDigitalTextbooksActivityModel mModel;

  /**
   * Argument order is fixed: a subclass must pass each view in exactly this order.
   * _localFieldCount sizes the base class's tracking of observable fields.
   */
  protected ActivityAddDigitalTextBooksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ckAll, EditText etSearch, ImageView ivNoData,
      RecyclerView list, LinearLayout llBottom, SmartRefreshLayout refresh, ImageView search,
      TitleBar title, SupperTextView tvCancel, SupperTextView tvDropDown, SupperTextView tvSure,
      Space viewLoad, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckAll = ckAll;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.list = list;
    this.llBottom = llBottom;
    this.refresh = refresh;
    this.search = search;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvDropDown = tvDropDown;
    this.tvSure = tvSure;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  public abstract void setModel(@Nullable AddDigitalTextbooksActivityModel model);

  /**
   * Returns the stored model, which is null until setModel has stored one.
   */
  public AddDigitalTextbooksActivityModel getModel() {
    return mModel;
  }

  /**
   * Passes DataBindingUtil's default component; root and attachToRoot mean the same as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAddDigitalTextBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDigitalTextBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast result is whatever binding ViewDataBinding creates for this layout id.
    return ViewDataBinding.<ActivityAddDigitalTextBooksBinding>inflateInternal(inflater, R.layout.activity_add_digital_text_books, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivityAddDigitalTextBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDigitalTextBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDigitalTextBooksBinding>inflateInternal(inflater, R.layout.activity_add_digital_text_books, null, false, component);
  }

  /**
   * The view must be the root of an activity_add_digital_text_books layout.
   */
  @NonNull
  public static ActivityAddDigitalTextBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component.
   */
  @Deprecated
  public static ActivityAddDigitalTextBooksBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddDigitalTextBooksBinding)bind(component, view, R.layout.activity_add_digital_text_books);
  }
}
