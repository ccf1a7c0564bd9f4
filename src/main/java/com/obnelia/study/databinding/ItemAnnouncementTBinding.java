/*
 * Abstract binding for the selectable, editable variant of the announcement item. It adds a
 * CheckBox and delete and edit text views to the same image and detail views as the plain
 * announcement row. It keeps a bindable AnnouncementBean in mModel, which a concrete subclass
 * writes through setModel and getModel reads back. The inflate and bind factories all resolve to
 * R.layout.item_announcement_t, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemAnnouncementTBinding extends ViewDataBinding {
  /**
   * Selection checkbox, present only in this variant of the announcement row.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvJobRequirements1;

  @NonNull
  public final SupperTextView tvJobRequirements2;

  @NonNull
  public final SupperTextView tvJobRequirements3;

  @NonNull
  public final SupperTextView tvJobRequirementsValue;

  @NonNull
  public final SupperTextView tvOperationTime;

  @NonNull
  public final SupperTextView tvTimeValue;

  /**
   * Null until a subclass stores a model through setModel; getModel returns this field directly.
   */
  @Bindable
  protected AnnouncementBean mModel;

  /**
   * The eleven views are handed in by the subclass after it has located them in the layout.
   * _localFieldCount goes to ViewDataBinding as the count of observable fields it tracks.
   */
  protected ItemAnnouncementTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivStatus, SupperTextView tvDelete, SupperTextView tvDetail,
      SupperTextView tvEdit, SupperTextView tvJobRequirements1, SupperTextView tvJobRequirements2,
      SupperTextView tvJobRequirements3, SupperTextView tvJobRequirementsValue,
      SupperTextView tvOperationTime, SupperTextView tvTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivStatus = ivStatus;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvJobRequirements1 = tvJobRequirements1;
    this.tvJobRequirements2 = tvJobRequirements2;
    this.tvJobRequirements3 = tvJobRequirements3;
    this.tvJobRequirementsValue = tvJobRequirementsValue;
    this.tvOperationTime = tvOperationTime;
    this.tvTimeValue = tvTimeValue;
  }

  /**
   * Concrete bindings implement this. Since getModel reads mModel, the implementation must set
   * that field for getModel to return the new bean.
   */
  public abstract void setModel(@Nullable AnnouncementBean model);

  @Nullable
  public AnnouncementBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAnnouncementTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, and the work is delegated to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncementTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation; root may be null when attachToRoot is false.
    return ViewDataBinding.<ItemAnnouncementTBinding>inflateInternal(inflater, R.layout.item_announcement_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnouncementTBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the two-argument overload inflates a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncementTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give a standalone view with no parent layout parameters.
    return ViewDataBinding.<ItemAnnouncementTBinding>inflateInternal(inflater, R.layout.item_announcement_t, null, false, component);
  }

  public static ItemAnnouncementTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnouncementTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which assumes the view's layout is item_announcement_t.
    return (ItemAnnouncementTBinding)bind(component, view, R.layout.item_announcement_t);
  }
}
