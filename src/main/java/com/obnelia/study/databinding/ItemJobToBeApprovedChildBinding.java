/*
 * Holds the seven text views of the item_job_to_be_approved_child layout and the HomeworkBean they
 * display, plus factories that inflate the layout or bind an existing view. Callers hand over the
 * bean through setModel, which the implementation uses to refresh the title, time and type views.
 * getModel returns the last bean passed in, or null before any call. The inflate and bind
 * overloads without a component forward to their deprecated variants with DataBindingUtil's
 * default component, and those variants pass the layout id to ViewDataBinding.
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
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemJobToBeApprovedChildBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvIsResit;

  @NonNull
  public final SupperTextView tvPreview;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTimeLabel;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvType;

  @Bindable
  protected HomeworkBean mModel;

  protected ItemJobToBeApprovedChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvDetail, SupperTextView tvIsResit,
      SupperTextView tvPreview,
      SupperTextView tvTime, SupperTextView tvTimeLabel, SupperTextView tvTitle,
      SupperTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvIsResit = tvIsResit;
    this.tvPreview = tvPreview;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Implementations store the bean in mModel so getModel sees it, then schedule a rebind. Null is
   * accepted.
   */
  public abstract void setModel(@Nullable HomeworkBean model);

  @Nullable
  public HomeworkBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemJobToBeApprovedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobToBeApprovedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemJobToBeApprovedChildBinding)ViewDataBinding.<ItemJobToBeApprovedChildBinding>inflateInternal(inflater, R.layout.item_job_to_be_approved_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobToBeApprovedChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the caller must add the returned root to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static ItemJobToBeApprovedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemJobToBeApprovedChildBinding)ViewDataBinding.<ItemJobToBeApprovedChildBinding>inflateInternal(inflater, R.layout.item_job_to_be_approved_child, null, false, component);
  }

  public static ItemJobToBeApprovedChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobToBeApprovedChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemJobToBeApprovedChildBinding)bind(component, view, R.layout.item_job_to_be_approved_child);
  }
}
