/*
 * Holds typed references to the views of the attachment job preview screen, plus a bindable model
 * reference. Its static factories either inflate R.layout.activity_attachment_job_preview or bind
 * a view already inflated from it. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component. They then delegate to the component-taking forms, which
 * call ViewDataBinding's inflateInternal or bind with this layout id. Subclasses supply setModel,
 * which decides how a new model leads to a view refresh.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.AttachmentJobPreviewActivityModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract so that a subclass owns dirty tracking and the actual binding, while callers hold this
 * type and reach views through its public final fields.
 */
public abstract class ActivityAttachmentJobPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final RecyclerView rvReferToAnswer;

  @NonNull
  public final RecyclerView rvWorkMaterials;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvJobRequirements;

  @NonNull
  public final SupperTextView tvJobRequirementsContent;

  @NonNull
  public final SupperTextView tvJobType;

  @NonNull
  public final SupperTextView tvReferToTheAnswer;

  @NonNull
  public final SupperTextView tvTeacherAnswerText;

  @NonNull
  public final SupperTextView tvWorkMaterials;

  @NonNull
  public final Space viewLoad;

  /**
   * Read by getModel and assigned by the subclass's setModel, so it stays null until a model is
   * set.
   */
  @Bindable
  protected AttachmentJobPreviewActivityModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The views are stored exactly as passed, so a caller must supply them in the parameter order.
   */
  protected ActivityAttachmentJobPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ConstraintLayout cl1,
      RecyclerView rvReferToAnswer, RecyclerView rvWorkMaterials, TitleBar title,
      SupperTextView tvJobRequirements, SupperTextView tvJobRequirementsContent,
      SupperTextView tvJobType, SupperTextView tvReferToTheAnswer,
      SupperTextView tvTeacherAnswerText, SupperTextView tvWorkMaterials, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.cl1 = cl1;
    this.rvReferToAnswer = rvReferToAnswer;
    this.rvWorkMaterials = rvWorkMaterials;
    this.title = title;
    this.tvJobRequirements = tvJobRequirements;
    this.tvJobRequirementsContent = tvJobRequirementsContent;
    this.tvJobType = tvJobType;
    this.tvReferToTheAnswer = tvReferToTheAnswer;
    this.tvTeacherAnswerText = tvTeacherAnswerText;
    this.tvWorkMaterials = tvWorkMaterials;
    this.viewLoad = viewLoad;
  }

  /**
   * Implementations store the model in mModel and schedule a rebind; null is accepted and leads to
   * the bound texts being cleared.
   */
  public abstract void setModel(@Nullable AttachmentJobPreviewActivityModel model);

  @Nullable
  public AttachmentJobPreviewActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAttachmentJobPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight to inflateInternal, so the inflated root receives layout
   * params from root when one is given.
   */
  @Deprecated
  @NonNull
  public static ActivityAttachmentJobPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttachmentJobPreviewBinding>inflateInternal(inflater, R.layout.activity_attachment_job_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttachmentJobPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout params
   * until it is added to a container.
   */
  @Deprecated
  @NonNull
  public static ActivityAttachmentJobPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttachmentJobPreviewBinding>inflateInternal(inflater, R.layout.activity_attachment_job_preview, null, false, component);
  }

  public static ActivityAttachmentJobPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_attachment_job_preview; a view from
   * another layout does not produce this type.
   */
  @Deprecated
  public static ActivityAttachmentJobPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAttachmentJobPreviewBinding)bind(component, view, R.layout.activity_attachment_job_preview);
  }
}
