/*
 * Gives typed access to the views of the fragment_questionnaire_survey_end_vp_t layout and to a
 * bindable QuestionnaireSurveyTModel. An instance comes either from inflating the layout through
 * an inflate overload or from wrapping an already inflated view with bind. Every path ends in
 * ViewDataBinding.inflateInternal or bind with this same layout resource. The subclass then
 * locates the views, hands them to the protected constructor, and supplies the setModel body.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.model.QuestionnaireSurveyTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentQuestionnaireSurveyEndVpTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFoot;

  @NonNull
  public final SupperTextView tvLast;

  @NonNull
  public final SupperTextView tvNext;

  @NonNull
  public final SupperTextView tvNumberOfParticipants;

  @NonNull
  public final SupperTextView tvStudentJoinSituation;

  @NonNull
  public final View viewLine;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Model last stored by the subclass's setModel; getModel returns it as is, so it is null until a
   * model has been set.
   */
  @Bindable
  protected QuestionnaireSurveyTModel mModel;

  /**
   * The subclass passes in views it has already found in the inflated hierarchy, and they are kept
   * in the public final fields; _localFieldCount tells ViewDataBinding how many observable local
   * fields it must track.
   */
  protected FragmentQuestionnaireSurveyEndVpTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFoot, SupperTextView tvLast, SupperTextView tvNext,
      SupperTextView tvNumberOfParticipants, SupperTextView tvStudentJoinSituation, View viewLine,
      Space viewLoad, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFoot = clFoot;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvNumberOfParticipants = tvNumberOfParticipants;
    this.tvStudentJoinSituation = tvStudentJoinSituation;
    this.viewLine = viewLine;
    this.viewLoad = viewLoad;
    this.vp2 = vp2;
  }

  public abstract void setModel(@Nullable QuestionnaireSurveyTModel model);

  @Nullable
  public QuestionnaireSurveyTModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentQuestionnaireSurveyEndVpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent registered with DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireSurveyEndVpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the binding's root is the
    // layout's own top view.
    return ViewDataBinding.<FragmentQuestionnaireSurveyEndVpTBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_survey_end_vp_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionnaireSurveyEndVpTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireSurveyEndVpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated tree gets no layout params from a container and is
    // returned detached.
    return ViewDataBinding.<FragmentQuestionnaireSurveyEndVpTBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_survey_end_vp_t, null, false, component);
  }

  public static FragmentQuestionnaireSurveyEndVpTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionnaireSurveyEndVpTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The concrete binding class is chosen by this layout id, so the view must be the root of a
    // view tree inflated from this layout for the cast to hold.
    return (FragmentQuestionnaireSurveyEndVpTBinding)bind(component, view, R.layout.fragment_questionnaire_survey_end_vp_t);
  }
}
