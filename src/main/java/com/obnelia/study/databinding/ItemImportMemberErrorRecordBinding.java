/*
 * Holds the views of the item_import_member_error_record layout and the TaskErrorRecordInfoBean
 * they display, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory passes the layout id to ViewDataBinding's
 * inflateInternal or bind, which return the concrete subclass for that layout. A caller then hands
 * a bean to setModel, and the subclass copies its values into the text views on the next rebind.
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
import com.obnelia.study.bean.TaskErrorRecordInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemImportMemberErrorRecordBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvCompleteTime;

  @NonNull
  public final SupperTextView tvCompleteTimeFlag;

  @NonNull
  public final SupperTextView tvErrorCountFlag;

  @NonNull
  public final SupperTextView tvErrorReason;

  @NonNull
  public final SupperTextView tvImportTime;

  @NonNull
  public final SupperTextView tvImportTimeFlag;

  @NonNull
  public final SupperTextView tvTotalCount;

  @NonNull
  public final SupperTextView tvTotalCountFlag;

  @Bindable
  protected TaskErrorRecordInfoBean mModel;

  /**
   * Receives views the subclass has already found in the inflated tree. _localFieldCount tells the
   * base class how many observed objects to track; the implementation for this layout passes zero.
   */
  protected ItemImportMemberErrorRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvCompleteTime, SupperTextView tvCompleteTimeFlag,
      SupperTextView tvErrorCountFlag, SupperTextView tvErrorReason, SupperTextView tvImportTime,
      SupperTextView tvImportTimeFlag, SupperTextView tvTotalCount,
      SupperTextView tvTotalCountFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompleteTime = tvCompleteTime;
    this.tvCompleteTimeFlag = tvCompleteTimeFlag;
    this.tvErrorCountFlag = tvErrorCountFlag;
    this.tvErrorReason = tvErrorReason;
    this.tvImportTime = tvImportTime;
    this.tvImportTimeFlag = tvImportTimeFlag;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalCountFlag = tvTotalCountFlag;
  }

  /**
   * The subclass also marks the binding dirty and schedules a rebind here, so assigning mModel
   * alone would leave the views unchanged.
   */
  public abstract void setModel(@Nullable TaskErrorRecordInfoBean model);

  @Nullable
  public TaskErrorRecordInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemImportMemberErrorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent registered with DataBindingUtil. With attachToRoot false, root
    // supplies only layout params and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportMemberErrorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overloads are marked deprecated; the others route through them with the
    // default component.
    return ViewDataBinding.<ItemImportMemberErrorRecordBinding>inflateInternal(inflater, R.layout.item_import_member_error_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImportMemberErrorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportMemberErrorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImportMemberErrorRecordBinding>inflateInternal(inflater, R.layout.item_import_member_error_record, null, false, component);
  }

  @NonNull
  public static ItemImportMemberErrorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportMemberErrorRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from item_import_member_error_record,
    // matched by that layout id, narrowed to this type.
    return (ItemImportMemberErrorRecordBinding)bind(component, view, R.layout.item_import_member_error_record);
  }
}
