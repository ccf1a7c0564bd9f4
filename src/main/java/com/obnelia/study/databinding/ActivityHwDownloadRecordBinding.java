/*
 * Holds typed references to the thirteen id-bearing views of the activity_hw_download_record
 * layout, plus a slot for a HomeWorkDownLoadRecordActivityModel, and offers static factories that
 * build an instance. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_hw_download_record, and the data binding library maps that layout id
 * to the concrete subclass. That subclass fills the final view fields through the protected
 * constructor and implements setModel. Callers get an instance from a factory, read views from the
 * public fields, then set the model; getModel returns whatever was last stored.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.HomeWorkDownLoadRecordActivityModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract so that only the layout's implementation class can be created; callers should go
 * through inflate or bind.
 */
public abstract class ActivityHwDownloadRecordBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvEndTime;

  @NonNull
  public final SupperTextView tvStartTime;

  @NonNull
  public final SupperTextView tvTips;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final SupperTextView viewSearchDividingLine;

  @Bindable
  protected HomeWorkDownLoadRecordActivityModel mModel;

  /**
   * View arguments arrive in name order, not layout order; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityHwDownloadRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter classicsFooter, ImageView ivDelete, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvRecordList, ImageView search, TitleBar title,
      SupperTextView tvEndTime, SupperTextView tvStartTime, SupperTextView tvTips, Space viewLoad,
      View viewSearch, SupperTextView viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.ivDelete = ivDelete;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvRecordList = rvRecordList;
    this.search = search;
    this.title = title;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTips = tvTips;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the model schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable HomeWorkDownLoadRecordActivityModel model);

  /**
   * Returns null until setModel has been called with a non-null model.
   */
  @Nullable
  public HomeWorkDownLoadRecordActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityHwDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, using the process-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a root view without parent layout params; use the
    // ViewGroup overload when those params matter.
    return ViewDataBinding.<ActivityHwDownloadRecordBinding>inflateInternal(inflater, R.layout.activity_hw_download_record, null, false, component);
  }

  @NonNull
  public static ActivityHwDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, but the returned object is
    // still the binding, not the parent.
    return ViewDataBinding.<ActivityHwDownloadRecordBinding>inflateInternal(inflater, R.layout.activity_hw_download_record, root, attachToRoot, component);
  }

  public static ActivityHwDownloadRecordBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an activity's content view set
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHwDownloadRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind resolves the binding for view against this layout id; the cast narrows
    // its ViewDataBinding result.
    return (ActivityHwDownloadRecordBinding)bind(component, view, R.layout.activity_hw_download_record);
  }
}
