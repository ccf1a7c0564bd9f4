/*
 * Declares the view references and the model slot for the item_spoc_discussion layout, along with
 * the static ways to obtain one. inflate builds a new view tree from that layout, and bind wraps a
 * view that already exists. Every overload ends in ViewDataBinding, passing the layout id and,
 * when no component is given, DataBindingUtil's default component. Subclasses receive the views
 * through the constructor and supply setModel, while getModel returns whatever mModel currently
 * holds.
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
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivityStatus;

  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvEndTime;

  @NonNull
  public final SupperTextView tvEndTimeLabel;

  @NonNull
  public final SupperTextView tvNumberOfParticipation;

  @NonNull
  public final SupperTextView tvNumberOfParticipationLabel;

  @NonNull
  public final SupperTextView tvStartTime;

  @NonNull
  public final SupperTextView tvStartTimeLabel;

  @NonNull
  public final SupperTextView tvTitle;

  @Bindable
  protected ClassBodyBean mModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The views arrive in
   * this fixed parameter order, which a subclass must match when it casts its bindings array.
   */
  protected ItemSpocDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityStatus, ImageView ivCourseware, ImageView ivStatus,
      SupperTextView tvDetail, SupperTextView tvEndTime, SupperTextView tvEndTimeLabel,
      SupperTextView tvNumberOfParticipation, SupperTextView tvNumberOfParticipationLabel,
      SupperTextView tvStartTime, SupperTextView tvStartTimeLabel, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivCourseware = ivCourseware;
    this.ivStatus = ivStatus;
    this.tvDetail = tvDetail;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvNumberOfParticipation = tvNumberOfParticipation;
    this.tvNumberOfParticipationLabel = tvNumberOfParticipationLabel;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementing class stores the model, registers for its change notifications and schedules
   * a rebind.
   */
  public abstract void setModel(@Nullable ClassBodyBean model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is not the parent of the new tree, but LayoutInflater still
    // uses it to create layout params.
    return ViewDataBinding.<ItemSpocDiscussionBinding>inflateInternal(inflater, R.layout.item_spoc_discussion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree stays detached and receives no parent layout params.
    return ViewDataBinding.<ItemSpocDiscussionBinding>inflateInternal(inflater, R.layout.item_spoc_discussion, null, false, component);
  }

  public static ItemSpocDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to the item_spoc_discussion layout; the result is cast to this type.
    return (ItemSpocDiscussionBinding)bind(component, view, R.layout.item_spoc_discussion);
  }
}
