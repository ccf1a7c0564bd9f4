/*
 * Abstract binding for the announcement item layout, holding one ImageView, seven SupperTextViews
 * and a bindable AnnouncementBean model. All static factories end in a call that targets
 * R.layout.item_announcement, either inflateInternal for new views or bind for an existing view.
 * Overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass supplies setModel, and getModel reads the shared mModel field.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvDetail;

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
   * Holds whatever the subclass stores through setModel. It stays null until a model is set, and
   * getModel returns it unchanged.
   */
  @Bindable
  protected AnnouncementBean mModel;

  /**
   * The views arrive already located by the subclass, so each final field is just assigned.
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it should
   * track.
   */
  protected ItemAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, SupperTextView tvDetail, SupperTextView tvJobRequirements1,
      SupperTextView tvJobRequirements2, SupperTextView tvJobRequirements3,
      SupperTextView tvJobRequirementsValue, SupperTextView tvOperationTime,
      SupperTextView tvTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvDetail = tvDetail;
    this.tvJobRequirements1 = tvJobRequirements1;
    this.tvJobRequirements2 = tvJobRequirements2;
    this.tvJobRequirements3 = tvJobRequirements3;
    this.tvJobRequirementsValue = tvJobRequirementsValue;
    this.tvOperationTime = tvOperationTime;
    this.tvTimeValue = tvTimeValue;
  }

  /**
   * getModel only returns mModel, so an implementation has to assign that field for getModel to
   * reflect the new value.
   */
  public abstract void setModel(@Nullable AnnouncementBean model);

  @Nullable
  public AnnouncementBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, all naming the same layout
    // resource.
    return ViewDataBinding.<ItemAnnouncementBinding>inflateInternal(inflater, R.layout.item_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemAnnouncementBinding>inflateInternal(inflater, R.layout.item_announcement, null, false, component);
  }

  public static ItemAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_announcement.
    return (ItemAnnouncementBinding)bind(component, view, R.layout.item_announcement);
  }
}
