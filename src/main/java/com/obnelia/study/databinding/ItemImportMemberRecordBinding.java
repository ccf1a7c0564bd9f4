/*
 * Holds the views of the item_import_member_record layout and the TaskRecordInfoBean they show,
 * with static factories that inflate the layout or bind an already inflated view. All factories
 * end in ViewDataBinding's inflateInternal or bind with R.layout.item_import_member_record, which
 * yield the concrete subclass. After creation, the caller passes a bean to setModel, and the
 * subclass pushes its values into the views when the pending rebind runs.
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
import com.obnelia.study.bean.TaskRecordInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemImportMemberRecordBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvCompleteTime;

  @NonNull
  public final SupperTextView tvCompleteTimeFlag;

  @NonNull
  public final SupperTextView tvErrorCount;

  @NonNull
  public final SupperTextView tvErrorCountFlag;

  @NonNull
  public final SupperTextView tvImportTime;

  @NonNull
  public final SupperTextView tvImportTimeFlag;

  @NonNull
  public final SupperTextView tvPreview;

  @NonNull
  public final SupperTextView tvTotalCount;

  @NonNull
  public final SupperTextView tvTotalCountFlag;

  @Bindable
  protected TaskRecordInfoBean mModel;

  /**
   * The nine views are located by the subclass before this runs. _localFieldCount is the number of
   * observed objects the base class must track, which is zero for this layout's implementation.
   */
  protected ItemImportMemberRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvCompleteTime, SupperTextView tvCompleteTimeFlag,
      SupperTextView tvErrorCount, SupperTextView tvErrorCountFlag, SupperTextView tvImportTime,
      SupperTextView tvImportTimeFlag, SupperTextView tvPreview, SupperTextView tvTotalCount,
      SupperTextView tvTotalCountFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompleteTime = tvCompleteTime;
    this.tvCompleteTimeFlag = tvCompleteTimeFlag;
    this.tvErrorCount = tvErrorCount;
    this.tvErrorCountFlag = tvErrorCountFlag;
    this.tvImportTime = tvImportTime;
    this.tvImportTimeFlag = tvImportTimeFlag;
    this.tvPreview = tvPreview;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalCountFlag = tvTotalCountFlag;
  }

  /**
   * The implementation stores the bean, sets a dirty flag and requests a rebind, so the views
   * refresh only through this call.
   */
  public abstract void setModel(@Nullable TaskRecordInfoBean model);

  @Nullable
  public TaskRecordInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemImportMemberRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. If attachToRoot is false, root is used
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportMemberRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImportMemberRecordBinding>inflateInternal(inflater, R.layout.item_import_member_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImportMemberRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportMemberRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemImportMemberRecordBinding>inflateInternal(inflater, R.layout.item_import_member_record, null, false, component);
  }

  @NonNull
  public static ItemImportMemberRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportMemberRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view inflated from item_import_member_record, using that layout id,
    // and casts it to this type.
    return (ItemImportMemberRecordBinding)bind(component, view, R.layout.item_import_member_record);
  }
}
