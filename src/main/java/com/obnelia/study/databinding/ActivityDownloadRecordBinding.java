/*
 * Holds typed references to the views of the activity_download_record layout and a bindable
 * HomeWorkDownLoadRecordActivityModel. The views include a SmartRefreshLayout around a
 * RecyclerView, a HorizontalScrollView header, an ImageView and a TitleBar. The static factories
 * all pass R.layout.activity_download_record to ViewDataBinding. The protected constructor stores
 * the views that a subclass resolves, so each field is set once. setModel is left to the subclass,
 * and getModel returns whatever it last stored.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.HomeWorkDownLoadRecordActivityModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract so the shared view fields and factories sit apart from the subclass's flag handling.
 */
public abstract class ActivityDownloadRecordBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAction;

  @NonNull
  public final ConstraintLayout tvClDownLoadHeader;

  @NonNull
  public final SupperTextView tvDownLoadStates;

  @NonNull
  public final SupperTextView tvDownLoadTime;

  @NonNull
  public final SupperTextView tvFileName;

  @NonNull
  public final Space viewLoad;

  /**
   * Assigned by the subclass's setModel and read back through getModel.
   */
  @Bindable
  protected HomeWorkDownLoadRecordActivityModel mModel;

  /**
   * Stores the views as handed in. _localFieldCount is forwarded to ViewDataBinding as the count
   * of observable fields the subclass registers.
   */
  protected ActivityDownloadRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView hsv, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvRecordList, TitleBar title,
      SupperTextView tvAction, ConstraintLayout tvClDownLoadHeader,
      SupperTextView tvDownLoadStates, SupperTextView tvDownLoadTime, SupperTextView tvFileName,
      Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsv = hsv;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvRecordList = rvRecordList;
    this.title = title;
    this.tvAction = tvAction;
    this.tvClDownLoadHeader = tvClDownLoadHeader;
    this.tvDownLoadStates = tvDownLoadStates;
    this.tvDownLoadTime = tvDownLoadTime;
    this.tvFileName = tvFileName;
    this.viewLoad = viewLoad;
  }

  /**
   * The subclass implements this and accepts null.
   */
  public abstract void setModel(@Nullable HomeWorkDownLoadRecordActivityModel model);

  @Nullable
  public HomeWorkDownLoadRecordActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument form using the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the layout's top view; it becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityDownloadRecordBinding>inflateInternal(inflater, R.layout.activity_download_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must give the returned root layout params
    // when adding it anywhere.
    return ViewDataBinding.<ActivityDownloadRecordBinding>inflateInternal(inflater, R.layout.activity_download_record, null, false, component);
  }

  public static ActivityDownloadRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_download_record layout for the cast to hold.
    return (ActivityDownloadRecordBinding)bind(component, view, R.layout.activity_download_record);
  }
}
