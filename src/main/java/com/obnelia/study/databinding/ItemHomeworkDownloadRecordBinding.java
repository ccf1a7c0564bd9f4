/*
 * Holds the eight text views of the item_homework_download_record layout and the
 * DownLoadRecordResultInfoBean shown in them, with static methods that inflate that layout or
 * attach to a view inflated from it. The runtime returns the binding for the layout id. In the
 * subclass shown, setModel keeps the bean in mModel and schedules the pass that fills the text
 * views and shows or hides tvActionDownLoad by status. No click handling is set up here; callers
 * reach the action views through the public fields.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.DownLoadRecordResultInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemHomeworkDownloadRecordBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvActionDelete;

  @NonNull
  public final SupperTextView tvActionDownLoad;

  @NonNull
  public final SupperTextView tvCopyTheLink;

  @NonNull
  public final SupperTextView tvDownLoadStates;

  @NonNull
  public final SupperTextView tvDownLoadStatesFlag;

  @NonNull
  public final SupperTextView tvDownLoadTime;

  @NonNull
  public final SupperTextView tvDownLoadTimeFlag;

  @NonNull
  public final SupperTextView tvFileName;

  /**
   * Holds the bean last given to setModel; it is null until then, and getModel reads it back.
   */
  @Bindable
  protected DownLoadRecordResultInfoBean mModel;

  /**
   * Stores the views the subclass found. The parameter order matches the order in which the
   * subclass passes its slots.
   */
  protected ItemHomeworkDownloadRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvActionDelete, SupperTextView tvActionDownLoad,
      SupperTextView tvCopyTheLink, SupperTextView tvDownLoadStates,
      SupperTextView tvDownLoadStatesFlag,
      SupperTextView tvDownLoadTime, SupperTextView tvDownLoadTimeFlag,
      SupperTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActionDelete = tvActionDelete;
    this.tvActionDownLoad = tvActionDownLoad;
    this.tvCopyTheLink = tvCopyTheLink;
    this.tvDownLoadStates = tvDownLoadStates;
    this.tvDownLoadStatesFlag = tvDownLoadStatesFlag;
    this.tvDownLoadTime = tvDownLoadTime;
    this.tvDownLoadTimeFlag = tvDownLoadTimeFlag;
    this.tvFileName = tvFileName;
  }

  /**
   * Callers should use this rather than writing mModel, so the listener is registered and a rebind
   * is queued.
   */
  public abstract void setModel(@Nullable DownLoadRecordResultInfoBean model);

  @Nullable
  public DownLoadRecordResultInfoBean getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; attachToRoot behaves as in LayoutInflater.mBinding.
   */
  @NonNull
  public static ItemHomeworkDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the runtime, which returns the binding for this layout. attachToRoot false
    // keeps the view out of the parent while still using the parent's layout parameters.
    return ViewDataBinding.<ItemHomeworkDownloadRecordBinding>inflateInternal(inflater, R.layout.item_homework_download_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeworkDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created unattached and without parent layout parameters.
    return ViewDataBinding.<ItemHomeworkDownloadRecordBinding>inflateInternal(inflater, R.layout.item_homework_download_record, null, false, component);
  }

  public static ItemHomeworkDownloadRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeworkDownloadRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view being the root of item_homework_download_record; the runtime's result is
    // cast to this type.
    return (ItemHomeworkDownloadRecordBinding)bind(component, view, R.layout.item_homework_download_record);
  }
}
