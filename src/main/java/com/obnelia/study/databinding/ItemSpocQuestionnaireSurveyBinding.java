/*
 * Holds typed references to the eleven views of the item_spoc_questionnaire_survey layout (three
 * ImageView and eight SupperTextView fields) and one bindable ClassBodyBean model. Static
 * factories either inflate that layout or attach to a view already inflated from it. Every factory
 * goes through the ViewDataBinding machinery, which picks the concrete subclass that implements
 * setModel. The overloads that take no component pass DataBindingUtil.getDefaultComponent() in its
 * place. After creation, setModel stores the row's bean and getModel reads it back from the shared
 * protected field.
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

public abstract class ItemSpocQuestionnaireSurveyBinding extends ViewDataBinding {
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

  /**
   * Backing field for the bound bean. It is protected so the concrete subclass's setModel can
   * assign it, while getModel only reads it. It starts as null, so getModel returns null until a
   * model has been set.
   */
  @Bindable
  protected ClassBodyBean mModel;

  /**
   * Receives views that the subclass has already located and keeps them as final fields, so
   * callers never search the hierarchy again. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected ItemSpocQuestionnaireSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActivityStatus, ImageView ivCourseware, ImageView ivStatus,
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
   * The concrete binding supplies the body, so how a new bean is stored and applied depends on
   * that subclass.
   */
  public abstract void setModel(@Nullable ClassBodyBean model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocQuestionnaireSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component installed through
    // DataBindingUtil.setDefaultComponent also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuestionnaireSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params are applied to the inflated view. attachToRoot
    // decides whether that view is also added to root.
    return ViewDataBinding.<ItemSpocQuestionnaireSurveyBinding>inflateInternal(inflater, R.layout.item_spoc_questionnaire_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocQuestionnaireSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuestionnaireSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The returned view is therefore detached, and no
    // parent layout params are applied to it.
    return ViewDataBinding.<ItemSpocQuestionnaireSurveyBinding>inflateInternal(inflater, R.layout.item_spoc_questionnaire_survey, null, false, component);
  }

  public static ItemSpocQuestionnaireSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocQuestionnaireSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from item_spoc_questionnaire_survey. The cast holds
    // because the layout id decides which binding type is produced.
    return (ItemSpocQuestionnaireSurveyBinding)bind(component, view, R.layout.item_spoc_questionnaire_survey);
  }
}
