/*
 * Declares the views and the model slot of a download-record list item bound to a
 * DownLoadRecordResultDocumentTaskInfoBean, together with the static factories that create it. The
 * inflate overloads go through inflateInternal with item_document_task_download_record. bind wraps
 * an already inflated view. The overloads without a component pass DataBindingUtil's default
 * component. A subclass receives the located views through the constructor and implements
 * setModel, whose stored bean getModel returns.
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
import com.obnelia.study.bean.DownLoadRecordResultDocumentTaskInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemDocumentTaskDownloadRecordBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvActionDelete;

  @NonNull
  public final SupperTextView tvActionDownLoad;

  @NonNull
  public final SupperTextView tvCopyTheLink;

  @NonNull
  public final SupperTextView tvDownLoadCompleteTime;

  @NonNull
  public final SupperTextView tvDownLoadCompleteTimeFlag;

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
   * Holds the bean last passed to the subclass's setModel; null until one is set.
   */
  @Bindable
  protected DownLoadRecordResultDocumentTaskInfoBean mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already located and are kept in final fields for the caller to use directly.
   */
  protected ItemDocumentTaskDownloadRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvActionDelete, SupperTextView tvActionDownLoad,
      SupperTextView tvCopyTheLink, SupperTextView tvDownLoadCompleteTime,
      SupperTextView tvDownLoadCompleteTimeFlag, SupperTextView tvDownLoadStates,
      SupperTextView tvDownLoadStatesFlag, SupperTextView tvDownLoadTime,
      SupperTextView tvDownLoadTimeFlag, SupperTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActionDelete = tvActionDelete;
    this.tvActionDownLoad = tvActionDownLoad;
    this.tvCopyTheLink = tvCopyTheLink;
    this.tvDownLoadCompleteTime = tvDownLoadCompleteTime;
    this.tvDownLoadCompleteTimeFlag = tvDownLoadCompleteTimeFlag;
    this.tvDownLoadStates = tvDownLoadStates;
    this.tvDownLoadStatesFlag = tvDownLoadStatesFlag;
    this.tvDownLoadTime = tvDownLoadTime;
    this.tvDownLoadTimeFlag = tvDownLoadTimeFlag;
    this.tvFileName = tvFileName;
  }

  /**
   * Implementations store the bean in mModel and schedule a rebind of the views.
   */
  public abstract void setModel(@Nullable DownLoadRecordResultDocumentTaskInfoBean model);

  @Nullable
  public DownLoadRecordResultDocumentTaskInfoBean getModel() {
    return mModel;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated view to root. A non-null root also
   * supplies the layout parameters.
   */
  @NonNull
  public static ItemDocumentTaskDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocumentTaskDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentTaskDownloadRecordBinding>inflateInternal(inflater, R.layout.item_document_task_download_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters come from a container and the view is not
   * attached.
   */
  @NonNull
  public static ItemDocumentTaskDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocumentTaskDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentTaskDownloadRecordBinding>inflateInternal(inflater, R.layout.item_document_task_download_record, null, false, component);
  }

  /**
   * The view should be the root inflated from item_document_task_download_record; the default
   * component is passed on.
   */
  public static ItemDocumentTaskDownloadRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentTaskDownloadRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resulting binding is cast to this type.
    return (ItemDocumentTaskDownloadRecordBinding)bind(component, view, R.layout.item_document_task_download_record);
  }
}
