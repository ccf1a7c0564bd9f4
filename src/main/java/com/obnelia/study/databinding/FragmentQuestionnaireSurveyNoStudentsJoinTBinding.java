/*
 * Gives typed access to the views of the fragment_questionnaire_survey_no_students_join_t layout:
 * a search field and icon, a check row, a refresh container with a classic footer, a spacer, and
 * an included list/no-data binding. It also holds a bindable
 * QuestionnaireSurveyJoinStudentsSituationTModel. An instance comes from inflating the layout
 * through an inflate overload or from wrapping an existing view with bind. Every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout resource. A subclass supplies the
 * located views and the setModel body.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.QuestionnaireSurveyJoinStudentsSituationTModel;

public abstract class FragmentQuestionnaireSurveyNoStudentsJoinTBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  /**
   * The included layout is held as its own binding object, so its views and pending bindings are
   * reached through it.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  /**
   * Model last stored by the subclass's setModel; getModel returns it unchanged, null until a
   * model is set.
   */
  @Bindable
  protected QuestionnaireSurveyJoinStudentsSituationTModel mModel;

  /**
   * Stores views the subclass has already located, in constructor order; _localFieldCount tells
   * ViewDataBinding how many local observables it must track.
   */
  protected FragmentQuestionnaireSurveyNoStudentsJoinTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter classicsFooter, EditText etSearch,
      LayoutListLoadNodataBinding list, LinearLayout llCheck, SmartRefreshLayout refresh,
      ImageView search, Space viewLoad, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.list = list;
    this.llCheck = llCheck;
    this.refresh = refresh;
    this.search = search;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
  }

  /**
   * Whether storing the model also schedules a rebind is up to the subclass.
   */
  public abstract void setModel(@Nullable QuestionnaireSurveyJoinStudentsSituationTModel model);

  @Nullable
  public QuestionnaireSurveyJoinStudentsSituationTModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentQuestionnaireSurveyNoStudentsJoinTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireSurveyNoStudentsJoinTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the binding's root is the
    // layout's top view.
    return ViewDataBinding.<FragmentQuestionnaireSurveyNoStudentsJoinTBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_survey_no_students_join_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionnaireSurveyNoStudentsJoinTBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireSurveyNoStudentsJoinTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated tree is returned detached and without container layout
    // params.
    return ViewDataBinding.<FragmentQuestionnaireSurveyNoStudentsJoinTBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_survey_no_students_join_t, null, false, component);
  }

  public static FragmentQuestionnaireSurveyNoStudentsJoinTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionnaireSurveyNoStudentsJoinTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen by this layout id, so the view must be the root of a tree
    // inflated from this layout for the cast to succeed.
    return (FragmentQuestionnaireSurveyNoStudentsJoinTBinding)bind(component, view, R.layout.fragment_questionnaire_survey_no_students_join_t);
  }
}
