/*
 * Declares the typed view holder for the item_spoc_discussion_rapid_lesson layout: four ImageViews
 * and eight SupperTextViews held as final fields, plus a bindable ClassBodyBean model. Instances
 * come from the static inflate overloads, which inflate that layout, or from bind, which wraps a
 * view already inflated from it. Either way the data binding runtime builds the concrete subclass
 * and returns it as this type. The model goes in through setModel, which the subclass implements,
 * and comes back through getModel. Overloads without a component argument forward to the ones that
 * take one, passing DataBindingUtil's default component.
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

/**
 * Abstract because setModel and the rebinding work live in the subclass; this class only holds the
 * view references and the model field.
 */
public abstract class ItemSpocDiscussionRapidLessonBinding extends ViewDataBinding {
  /**
   * Views are supplied once by the constructor and never reassigned, so these references stay
   * valid for the binding's whole lifetime.
   */
  @NonNull
  public final ImageView ivActivityStatus;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivType;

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
   * Each view parameter is stored in the field of the same name. Eight of them share the
   * SupperTextView type, so a caller that passes them in the wrong order attaches the wrong views
   * without any compile error.
   */
  protected ItemSpocDiscussionRapidLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActivityStatus, ImageView ivBody, ImageView ivStatus,
      ImageView ivType, SupperTextView tvDetail, SupperTextView tvEndTime,
      SupperTextView tvEndTimeLabel, SupperTextView tvNumberOfParticipation,
      SupperTextView tvNumberOfParticipationLabel, SupperTextView tvStartTime,
      SupperTextView tvStartTimeLabel, SupperTextView tvTitle) {
    // The base constructor has to run first; it records the root view and sizes storage for
    // _localFieldCount observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivBody = ivBody;
    this.ivStatus = ivStatus;
    this.ivType = ivType;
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
   * Implementations store the model, observe it and schedule a rebind; a null model binds null
   * texts and a zero count.
   */
  public abstract void setModel(@Nullable ClassBodyBean model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocDiscussionRapidLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) }.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemSpocDiscussionRapidLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is inflated and the matching binding instance is created for it in the
    // same call.
    return ViewDataBinding.<ItemSpocDiscussionRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_discussion_rapid_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocDiscussionRapidLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater) }.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemSpocDiscussionRapidLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpocDiscussionRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_discussion_rapid_lesson, null, false, component);
  }

  public static ItemSpocDiscussionRapidLessonBinding bind(@NonNull View view) {
    // bind inflates nothing; the view must already come from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View) }.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemSpocDiscussionRapidLessonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view, and the result is cast
    // back to this type.
    return (ItemSpocDiscussionRapidLessonBinding)bind(component, view, R.layout.item_spoc_discussion_rapid_lesson);
  }
}
