/*
 * Holds typed references to twenty-one views of the layout fragment_unsubmitted_students_list_t,
 * plus a bindable ActivityTestDetailsTModel. The views include a SmartRefreshLayout, two
 * RecyclerViews, a TitleBar and two CheckBoxes. Instances come from inflate, which builds that
 * layout and its binding, or from bind on an already inflated root; the overloads without a
 * component forward with the default component. A subclass passes each resolved view to the
 * protected constructor and implements setModel, while getModel reads back the stored model.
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

public abstract class FragmentUnsubmittedStudentsListTBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor.
   */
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

  /**
   * Typed as LinearLayout; the RecyclerView is rvOperationList.
   */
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
  public final SupperTextView tvTime;

  @NonNull
  public final View viewFooter;

  /**
   * This Space is a view of its own, apart from the included view_load layout, which a subclass
   * keeps as a separate child binding.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * Null until setModel stores a value; getModel returns this field as it stands.
   */
  @Bindable
  protected ActivityTestDetailsTModel mModel;

  /**
   * Parameters come in field order, and a subclass must match them position by position: with
   * seven SupperTextView and three LinearLayout arguments, a swap compiles but wires the wrong
   * view.
   */
  protected FragmentUnsubmittedStudentsListTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, CheckBox cbSelectAll, ClassicsFooter classicsFooter,
      HorizontalScrollView hsv, ImageView ivNoData, LinearLayout llEditTop, LinearLayout llTop,
      SmartRefreshLayout refresh, RecyclerView rvList, RecyclerView rvOperationList,
      LinearLayout rvOperationListView, TitleBar title, SupperTextView tvEdit,
      SupperTextView tvExportBatch, SupperTextView tvParticipationIn, SupperTextView tvSerialNumber,
      SupperTextView tvStudentId, SupperTextView tvStudentName, SupperTextView tvTime, View viewFooter,
      Space viewLoad) {
    // _localFieldCount is the number of observable fields watched; the shown subclass passes 0.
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
    this.tvTime = tvTime;
    this.viewFooter = viewFooter;
    this.viewLoad = viewLoad;
  }

  /**
   * Subclasses decide what storing the model triggers; the shown subclass's setVariable routes to
   * this method.
   */
  public abstract void setModel(@Nullable ActivityTestDetailsTModel model);

  @Nullable
  public ActivityTestDetailsTModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentUnsubmittedStudentsListTBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsubmittedStudentsListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the attach flag has to be false, so the caller adds the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentUnsubmittedStudentsListTBinding>inflateInternal(inflater, R.layout.fragment_unsubmitted_students_list_t, null, false, component);
  }

  @NonNull
  public static FragmentUnsubmittedStudentsListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent supplies layout params, and attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsubmittedStudentsListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so each overload yields a binding for this one layout.
    return ViewDataBinding.<FragmentUnsubmittedStudentsListTBinding>inflateInternal(inflater, R.layout.fragment_unsubmitted_students_list_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnsubmittedStudentsListTBinding bind(@NonNull View view) {
    // view must be the root of a view inflated from fragment_unsubmitted_students_list_t.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsubmittedStudentsListTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding made for this layout id.
    return (FragmentUnsubmittedStudentsListTBinding)bind(component, view, R.layout.fragment_unsubmitted_students_list_t);
  }
}
