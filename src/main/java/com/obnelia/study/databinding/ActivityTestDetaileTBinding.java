/*
 * Gives typed access to the views of layout activity_test_detaile_t and holds one bindable model
 * of type ActivityTestDetailsTModel. The static inflate and bind methods return instances of this
 * abstract type, with the concrete class set by the library's lookup for that layout. That
 * subclass finds each view and passes them all to the protected constructor, which stores them in
 * final fields. It also decides what setModel does, while getModel returns whatever was stored.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ActivityTestDetailsTModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Every view field is final and set only in the constructor. A view added to the layout therefore
 * needs a new field, a new constructor parameter and a matching argument from the subclass, all in
 * the same order.
 */
public abstract class ActivityTestDetaileTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llEditTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvOperationList;

  @NonNull
  public final LinearLayout rvOperationListView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvExportBatch;

  @NonNull
  public final SupperTextView tvParticipationIn;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentId;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final Space viewLoad;

  /**
   * Starts as null and stays null until setModel stores a model. getModel returns it as it is,
   * with no copy.
   */
  @Bindable
  protected ActivityTestDetailsTModel mModel;

  protected ActivityTestDetaileTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, CheckBox cbSelectAll, ClassicsFooter classicsFooter, HorizontalScrollView hsv,
      ImageView ivNoData, LinearLayout llEditTop, LinearLayout llTop, SmartRefreshLayout refresh,
      RecyclerView rvList, RecyclerView rvOperationList, LinearLayout rvOperationListView,
      TitleBar title, SupperTextView tvEdit, SupperTextView tvExportBatch,
      SupperTextView tvParticipationIn, SupperTextView tvSerialNumber, SupperTextView tvStudentId,
      SupperTextView tvStudentName, View viewFooter, Space viewLoad) {
    // Java requires the superclass call to come first. It hands ViewDataBinding the binding
    // component, the root view and the count of observed local fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.hsv = hsv;
    this.ivNoData = ivNoData;
    this.llEditTop = llEditTop;
    this.llTop = llTop;
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvOperationList = rvOperationList;
    this.rvOperationListView = rvOperationListView;
    this.title = title;
    this.tvEdit = tvEdit;
    this.tvExportBatch = tvExportBatch;
    this.tvParticipationIn = tvParticipationIn;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentId = tvStudentId;
    this.tvStudentName = tvStudentName;
    this.viewFooter = viewFooter;
    this.viewLoad = viewLoad;
  }

  /**
   * Left abstract so the concrete binding decides whether setting a model also marks views for
   * rebinding.
   */
  public abstract void setModel(@Nullable ActivityTestDetailsTModel model);

  @Nullable
  public ActivityTestDetailsTModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityTestDetaileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil. When attachToRoot is true, the
    // inflated tree is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestDetaileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_test_detaile_t and returns the binding created
    // for it, typed as this class.
    return ViewDataBinding.<ActivityTestDetaileTBinding>inflateInternal(inflater, R.layout.activity_test_detaile_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestDetaileTBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the two-argument overload is used, which inflates with a null parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestDetaileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout params are applied, and the caller must attach
    // the returned root view itself.
    return ViewDataBinding.<ActivityTestDetaileTBinding>inflateInternal(inflater, R.layout.activity_test_detaile_t, null, false, component);
  }

  public static ActivityTestDetaileTBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from R.layout.activity_test_detaile_t.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestDetaileTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding for the given view.
    return (ActivityTestDetaileTBinding)bind(component, view, R.layout.activity_test_detaile_t);
  }
}
