/*
 * Holds typed references to the views of the layout activity_information_confirmation, together
 * with a bindable InformationConfirmationActivityModel. The protected constructor takes every view
 * in one fixed order and stores each in its final field, so a concrete subclass must supply the
 * views in that order after mapping the view tree. The static inflate overloads create the tree
 * through inflateInternal, and the bind overloads wrap a tree that already exists. In both, each
 * overload without a component fills in DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one, while setModel is left to the subclass.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.obnelia.study.model.InformationConfirmationActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityInformationConfirmationBinding extends ViewDataBinding {
  /**
   * Fields appear in alphabetical order of name, which is the same order the constructor takes
   * them; each is final and assigned exactly once there.
   */
  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final ImageView ivTaskBg;

  /**
   * Only the reference is held here; nothing in this class configures the list.
   */
  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAdmissionTicketNumber;

  @NonNull
  public final SupperTextView tvAdmissionTicketNumberLabel;

  @NonNull
  public final SupperTextView tvAdmissionTicketNumberLabel2;

  @NonNull
  public final SupperTextView tvAnswerAnnouncementTime;

  @NonNull
  public final SupperTextView tvAnswerAnnouncementTimeLabel;

  @NonNull
  public final SupperTextView tvAnswerDuration;

  @NonNull
  public final SupperTextView tvAnswerDurationLabel;

  @NonNull
  public final SupperTextView tvCandidateInformationLabel;

  @NonNull
  public final SupperTextView tvCandidateName;

  @NonNull
  public final SupperTextView tvCandidateNameLabel;

  @NonNull
  public final SupperTextView tvComprehensiveQuestions;

  @NonNull
  public final SupperTextView tvComprehensiveQuestionsLabel;

  @NonNull
  public final SupperTextView tvContinue;

  @NonNull
  public final SupperTextView tvExaminationInformationLabel;

  @NonNull
  public final SupperTextView tvExaminationRequirements;

  @NonNull
  public final SupperTextView tvExaminationRequirementsLabel;

  @NonNull
  public final SupperTextView tvFillInTheBlanks;

  @NonNull
  public final SupperTextView tvFillInTheBlanksLabel;

  @NonNull
  public final SupperTextView tvJobTitle;

  @NonNull
  public final SupperTextView tvLabel01;

  @NonNull
  public final SupperTextView tvLabel02;

  @NonNull
  public final SupperTextView tvLabel03;

  @NonNull
  public final SupperTextView tvNumberOfAnswers;

  @NonNull
  public final SupperTextView tvNumberOfAnswersLabel;

  @NonNull
  public final SupperTextView tvNumberOfTestsTaken;

  @NonNull
  public final SupperTextView tvNumberOfTestsTakenLabel;

  @NonNull
  public final SupperTextView tvOpeningHours;

  @NonNull
  public final SupperTextView tvOpeningHoursLabel;

  @NonNull
  public final SupperTextView tvRecord;

  @NonNull
  public final SupperTextView tvRecordLabel;

  @NonNull
  public final SupperTextView tvRemainingNumberOfAnswersLabel;

  @NonNull
  public final SupperTextView tvRemainingNumberOfAnswersValue;

  @NonNull
  public final SupperTextView tvScoreKeepingRules;

  @NonNull
  public final SupperTextView tvScoreKeepingRulesLabel;

  @NonNull
  public final SupperTextView tvScoreTime;

  @NonNull
  public final SupperTextView tvScoreTimeLabel;

  @NonNull
  public final SupperTextView tvSingleTopic;

  @NonNull
  public final SupperTextView tvSingleTopicLabel;

  @NonNull
  public final SupperTextView tvTopicCompositionLabel;

  @NonNull
  public final SupperTextView tvTotalScore;

  @NonNull
  public final SupperTextView tvTotalScoreLabel;

  @NonNull
  public final SupperTextView tvTotalScoreLabel0;

  /**
   * view01, view02, view03 and viewRecord are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  /**
   * The only field typed as Space, which is narrower than the plain View fields around it.
   */
  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewRecord;

  @Bindable
  protected InformationConfirmationActivityModel mModel;

  /**
   * Views are passed by position, and nearly all parameters are SupperTextView, so swapping two of
   * them still compiles but silently wires a field to the wrong view; the caller's order must
   * match this list exactly. _localFieldCount goes to the superclass as the number of observed
   * fields.
   */
  protected ActivityInformationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRecord, ImageView ivTaskBg, RecyclerView rvRecord,
      TitleBar title, SupperTextView tvAdmissionTicketNumber,
      SupperTextView tvAdmissionTicketNumberLabel, SupperTextView tvAdmissionTicketNumberLabel2,
      SupperTextView tvAnswerAnnouncementTime, SupperTextView tvAnswerAnnouncementTimeLabel,
      SupperTextView tvAnswerDuration, SupperTextView tvAnswerDurationLabel,
      SupperTextView tvCandidateInformationLabel, SupperTextView tvCandidateName,
      SupperTextView tvCandidateNameLabel, SupperTextView tvComprehensiveQuestions,
      SupperTextView tvComprehensiveQuestionsLabel, SupperTextView tvContinue,
      SupperTextView tvExaminationInformationLabel, SupperTextView tvExaminationRequirements,
      SupperTextView tvExaminationRequirementsLabel, SupperTextView tvFillInTheBlanks,
      SupperTextView tvFillInTheBlanksLabel, SupperTextView tvJobTitle, SupperTextView tvLabel01,
      SupperTextView tvLabel02, SupperTextView tvLabel03, SupperTextView tvNumberOfAnswers,
      SupperTextView tvNumberOfAnswersLabel, SupperTextView tvNumberOfTestsTaken,
      SupperTextView tvNumberOfTestsTakenLabel, SupperTextView tvOpeningHours,
      SupperTextView tvOpeningHoursLabel, SupperTextView tvRecord, SupperTextView tvRecordLabel,
      SupperTextView tvRemainingNumberOfAnswersLabel, SupperTextView tvRemainingNumberOfAnswersValue,
      SupperTextView tvScoreKeepingRules, SupperTextView tvScoreKeepingRulesLabel,
      SupperTextView tvScoreTime, SupperTextView tvScoreTimeLabel, SupperTextView tvSingleTopic,
      SupperTextView tvSingleTopicLabel, SupperTextView tvTopicCompositionLabel,
      SupperTextView tvTotalScore, SupperTextView tvTotalScoreLabel,
      SupperTextView tvTotalScoreLabel0, View view01, View view02, View view03, Space viewLoad,
      View viewRecord) {
    // The superclass must be constructed before the final fields are assigned; it receives only
    // the component, the root and the field count, not the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecord = clRecord;
    this.ivTaskBg = ivTaskBg;
    this.rvRecord = rvRecord;
    this.title = title;
    this.tvAdmissionTicketNumber = tvAdmissionTicketNumber;
    this.tvAdmissionTicketNumberLabel = tvAdmissionTicketNumberLabel;
    this.tvAdmissionTicketNumberLabel2 = tvAdmissionTicketNumberLabel2;
    this.tvAnswerAnnouncementTime = tvAnswerAnnouncementTime;
    this.tvAnswerAnnouncementTimeLabel = tvAnswerAnnouncementTimeLabel;
    this.tvAnswerDuration = tvAnswerDuration;
    this.tvAnswerDurationLabel = tvAnswerDurationLabel;
    this.tvCandidateInformationLabel = tvCandidateInformationLabel;
    this.tvCandidateName = tvCandidateName;
    this.tvCandidateNameLabel = tvCandidateNameLabel;
    this.tvComprehensiveQuestions = tvComprehensiveQuestions;
    this.tvComprehensiveQuestionsLabel = tvComprehensiveQuestionsLabel;
    this.tvContinue = tvContinue;
    this.tvExaminationInformationLabel = tvExaminationInformationLabel;
    this.tvExaminationRequirements = tvExaminationRequirements;
    this.tvExaminationRequirementsLabel = tvExaminationRequirementsLabel;
    this.tvFillInTheBlanks = tvFillInTheBlanks;
    this.tvFillInTheBlanksLabel = tvFillInTheBlanksLabel;
    this.tvJobTitle = tvJobTitle;
    this.tvLabel01 = tvLabel01;
    this.tvLabel02 = tvLabel02;
    this.tvLabel03 = tvLabel03;
    this.tvNumberOfAnswers = tvNumberOfAnswers;
    this.tvNumberOfAnswersLabel = tvNumberOfAnswersLabel;
    this.tvNumberOfTestsTaken = tvNumberOfTestsTaken;
    this.tvNumberOfTestsTakenLabel = tvNumberOfTestsTakenLabel;
    this.tvOpeningHours = tvOpeningHours;
    this.tvOpeningHoursLabel = tvOpeningHoursLabel;
    this.tvRecord = tvRecord;
    this.tvRecordLabel = tvRecordLabel;
    this.tvRemainingNumberOfAnswersLabel = tvRemainingNumberOfAnswersLabel;
    this.tvRemainingNumberOfAnswersValue = tvRemainingNumberOfAnswersValue;
    this.tvScoreKeepingRules = tvScoreKeepingRules;
    this.tvScoreKeepingRulesLabel = tvScoreKeepingRulesLabel;
    this.tvScoreTime = tvScoreTime;
    this.tvScoreTimeLabel = tvScoreTimeLabel;
    this.tvSingleTopic = tvSingleTopic;
    this.tvSingleTopicLabel = tvSingleTopicLabel;
    this.tvTopicCompositionLabel = tvTopicCompositionLabel;
    this.tvTotalScore = tvTotalScore;
    this.tvTotalScoreLabel = tvTotalScoreLabel;
    this.tvTotalScoreLabel0 = tvTotalScoreLabel0;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
    this.viewLoad = viewLoad;
    this.viewRecord = viewRecord;
  }

  /**
   * The subclass decides what storing a model does, for example whether a rebind is requested.
   */
  public abstract void setModel(@Nullable InformationConfirmationActivityModel Model);

  @Nullable
  public InformationConfirmationActivityModel getModel() {
    // Returns null until setModel has stored a model.
    return mModel;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, and uses the
   * default component.
   */
  @NonNull
  public static ActivityInformationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_information_confirmation and returns the binding
    // for its root; component may be null.
    return ViewDataBinding.<ActivityInformationConfirmationBinding>inflateInternal(inflater, R.layout.activity_information_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationConfirmationBinding>inflateInternal(inflater, R.layout.activity_information_confirmation, null, false, component);
  }

  public static ActivityInformationConfirmationBinding bind(@NonNull View view) {
    // Used for a view whose layout was inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout is activity_information_confirmation, because
    // bind picks the binding class by that layout id.
    return (ActivityInformationConfirmationBinding)bind(component, view, R.layout.activity_information_confirmation);
  }
}
