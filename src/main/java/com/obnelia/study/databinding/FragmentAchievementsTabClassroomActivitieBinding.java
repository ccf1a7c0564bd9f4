/*
 * Declares the typed view fields and the model slot for the classroom-activities achievements
 * layout, plus static factories that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_achievements_tab_classroom_activitie, and every bind
 * overload ends in ViewDataBinding.bind with the same id. The object returned is therefore the
 * binding registered for that layout. A subclass supplies the views through the protected
 * constructor and must implement setModel, while getModel only reads mModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.AchievementTabClassroomActivityFragmentModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Each view field is final and assigned once in the constructor, so it refers to the same view for
 * the binding's lifetime.
 */
public abstract class FragmentAchievementsTabClassroomActivitieBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ConstraintLayout load;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvAchievements;

  @NonNull
  public final SupperTextView tvAfterClassArrangement;

  @NonNull
  public final SupperTextView tvAttendance;

  @NonNull
  public final SupperTextView tvBatchEdit;

  @NonNull
  public final SupperTextView tvBrainstorming;

  @NonNull
  public final SupperTextView tvClassroomPerformanceScore;

  @NonNull
  public final SupperTextView tvClassroomTestAverage;

  @NonNull
  public final SupperTextView tvDiscuss;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvExport;

  @NonNull
  public final SupperTextView tvGroupPK;

  @NonNull
  public final SupperTextView tvParticipation;

  @NonNull
  public final SupperTextView tvPreCourseRequirements;

  @NonNull
  public final SupperTextView tvQuestionnaires;

  @NonNull
  public final SupperTextView tvQuestions;

  @NonNull
  public final SupperTextView tvSelfSummary;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @NonNull
  public final SupperTextView tvTeachingEvaluation;

  @NonNull
  public final SupperTextView tvTest;

  @NonNull
  public final SupperTextView tvVote;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected AchievementTabClassroomActivityFragmentModel mModel;

  /**
   * Parameters follow alphabetical field-name order, not layout order, so a subclass must pass its
   * views in exactly this sequence. Each one is stored unchanged in the matching field.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected FragmentAchievementsTabClassroomActivitieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, CheckBox cbSelectAll, ClassicsFooter classicsFooter,
      EditText etSearch, ImageView ivNoData, LinearLayout llTop, ConstraintLayout load,
      SmartRefreshLayout refresh, RecyclerView rvList, ImageView search,
      SupperTextView tvAchievements, SupperTextView tvAfterClassArrangement,
      SupperTextView tvAttendance, SupperTextView tvBatchEdit,
      SupperTextView tvBrainstorming, SupperTextView tvClassroomPerformanceScore,
      SupperTextView tvClassroomTestAverage,
      SupperTextView tvDiscuss, SupperTextView tvDropDown, SupperTextView tvExport,
      SupperTextView tvGroupPK, SupperTextView tvParticipation,
      SupperTextView tvPreCourseRequirements, SupperTextView tvQuestionnaires,
      SupperTextView tvQuestions, SupperTextView tvSelfSummary, SupperTextView tvSerialNumber,
      SupperTextView tvStudentName, SupperTextView tvStudentNumber,
      SupperTextView tvTeachingEvaluation, SupperTextView tvTest, SupperTextView tvVote,
      View viewFooter, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.llTop = llTop;
    this.load = load;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.tvAchievements = tvAchievements;
    this.tvAfterClassArrangement = tvAfterClassArrangement;
    this.tvAttendance = tvAttendance;
    this.tvBatchEdit = tvBatchEdit;
    this.tvBrainstorming = tvBrainstorming;
    this.tvClassroomPerformanceScore = tvClassroomPerformanceScore;
    this.tvClassroomTestAverage = tvClassroomTestAverage;
    this.tvDiscuss = tvDiscuss;
    this.tvDropDown = tvDropDown;
    this.tvExport = tvExport;
    this.tvGroupPK = tvGroupPK;
    this.tvParticipation = tvParticipation;
    this.tvPreCourseRequirements = tvPreCourseRequirements;
    this.tvQuestionnaires = tvQuestionnaires;
    this.tvQuestions = tvQuestions;
    this.tvSelfSummary = tvSelfSummary;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvTeachingEvaluation = tvTeachingEvaluation;
    this.tvTest = tvTest;
    this.tvVote = tvVote;
    this.viewFooter = viewFooter;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Implementations decide whether storing the model triggers a rebind, and null is accepted.
   */
  public abstract void setModel(@Nullable AchievementTabClassroomActivityFragmentModel model);

  @Nullable
  public AchievementTabClassroomActivityFragmentModel getModel() {
    // Returns mModel as a subclass last set it, or null before that.
    return mModel;
  }

  @NonNull
  public static FragmentAchievementsTabClassroomActivitieBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one. With attachToRoot true the
    // inflated view is added to root; otherwise root only supplies layout parameters, and it may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsTabClassroomActivitieBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout id, passing component through untyped; it may be null.
    return ViewDataBinding.<FragmentAchievementsTabClassroomActivitieBinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_classroom_activitie, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchievementsTabClassroomActivitieBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated view is not attached and gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsTabClassroomActivitieBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument path with root null and attachToRoot false.
    return ViewDataBinding.<FragmentAchievementsTabClassroomActivitieBinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_classroom_activitie, null, false, component);
  }

  public static FragmentAchievementsTabClassroomActivitieBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchievementsTabClassroomActivitieBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass lookup is keyed by this layout id and the result is cast to this type, so the
    // view should come from that layout.
    return (FragmentAchievementsTabClassroomActivitieBinding)bind(component, view, R.layout.fragment_achievements_tab_classroom_activitie);
  }
}
