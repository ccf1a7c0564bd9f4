/*
 * Holds twenty-eight views from activtiy_homework_history_t as public final fields, along with the
 * ActivityHomeworkHistoryListTModel slot. It also supplies the static factories that inflate the
 * layout or bind an inflated one. A subclass fills every field once through the constructor and
 * implements setModel; nothing here reads or observes the model. The factories without a component
 * argument delegate to the deprecated ones with DataBindingUtil's default component. Every path
 * ends in ViewDataBinding with the same layout id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.obnelia.study.R;
import com.obnelia.study.model.ActivityHomeworkHistoryListTModel;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activtiy_homework_history_t: the views ActivtiyHomeworkHistoryTBindingImpl passes in
 * this order, and the model variable.
 */
public abstract class ActivtiyHomeworkHistoryTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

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
   * A LinearLayout, unlike rvList and rvOperationList, so RecyclerView calls do not apply to it.
   */
  @NonNull
  public final LinearLayout rvOperationListView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvApproval;

  @NonNull
  public final SupperTextView tvBatch;

  @NonNull
  public final SupperTextView tvDownLoadAllStudentsScore;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvIsStar;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStatus;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvViewHistory;

  /**
   * viewFooter, viewSearch and viewSearchDividingLine are plain View fields, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View viewFooter;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Stays null until setModel stores into it, and getModel returns it unchanged.
   */
  @Bindable
  protected ActivityHomeworkHistoryListTModel mModel;

  /**
   * Parameters are positional and many share a type, so swapping two SupperTextView, RecyclerView,
   * ImageView or LinearLayout arguments still compiles and silently wires the wrong views; a
   * caller must keep this exact order.
   */
  protected ActivtiyHomeworkHistoryTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ClassicsFooter classicsFooter, EditText etSearch,
      HorizontalScrollView hsv, ImageView ivNoData, LinearLayout llEditTop, LinearLayout llTop,
      SmartRefreshLayout refresh, RecyclerView rvList, RecyclerView rvOperationList,
      LinearLayout rvOperationListView, ImageView search, TitleBar title, SupperTextView tvApproval,
      SupperTextView tvBatch, SupperTextView tvDownLoadAllStudentsScore, SupperTextView tvDropDown,
      SupperTextView tvEdit, SupperTextView tvIsStar, SupperTextView tvScore,
      SupperTextView tvSerialNumber, SupperTextView tvStatus, SupperTextView tvStudentName,
      SupperTextView tvViewHistory, View viewFooter, Space viewLoad, View viewSearch,
      View viewSearchDividingLine) {
    // _localFieldCount sizes the observed-field table held by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.hsv = hsv;
    this.ivNoData = ivNoData;
    this.llEditTop = llEditTop;
    this.llTop = llTop;
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvOperationList = rvOperationList;
    this.rvOperationListView = rvOperationListView;
    this.search = search;
    this.title = title;
    this.tvApproval = tvApproval;
    this.tvBatch = tvBatch;
    this.tvDownLoadAllStudentsScore = tvDownLoadAllStudentsScore;
    this.tvDropDown = tvDropDown;
    this.tvEdit = tvEdit;
    this.tvIsStar = tvIsStar;
    this.tvScore = tvScore;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
    this.tvStudentName = tvStudentName;
    this.tvViewHistory = tvViewHistory;
    this.viewFooter = viewFooter;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Implementations must assign mModel, since getModel reads only that field.
   */
  public abstract void setModel(@Nullable ActivityHomeworkHistoryListTModel model);

  @Nullable
  public ActivityHomeworkHistoryListTModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivtiyHomeworkHistoryTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtiyHomeworkHistoryTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivtiyHomeworkHistoryTBinding>inflateInternal(inflater, R.layout.activtiy_homework_history_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtiyHomeworkHistoryTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtiyHomeworkHistoryTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, for the caller
    // to add later.
    return ViewDataBinding.<ActivtiyHomeworkHistoryTBinding>inflateInternal(inflater, R.layout.activtiy_homework_history_t, null, false, component);
  }

  public static ActivtiyHomeworkHistoryTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtiyHomeworkHistoryTBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree that is already inflated, looks the binding up by this layout id,
    // and narrows the result.
    return (ActivtiyHomeworkHistoryTBinding)bind(component, view, R.layout.activtiy_homework_history_t);
  }
}
