/*
 * Declares the binding for the quiz-creation layout R.layout.activity_a_new_quiz_creat. It gives
 * one final field per laid-out view, a bindable model slot and static factories. The inflate
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call inflateInternal with the layout id. bind does the same for a
 * view that is already inflated. ActivityANewQuizCreatBindingImpl provides setModel and fills the
 * view fields through the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.CreateANewQuizModelT;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityANewQuizCreatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etInputQuizName;

  @NonNull
  public final FrameLayout flSelectQuestion;

  @NonNull
  public final LinearLayout llSelectOption;

  @NonNull
  public final RadioButton rbManualQuestionSetting;

  @NonNull
  public final RadioButton rbRandomlySetQuestions;

  @NonNull
  public final RadioGroup rgSettingQuestionMethod;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvDifficult;

  @NonNull
  public final SupperTextView tvKnowledgePoints;

  @NonNull
  public final RequireTextView tvQuestionSettingMethodFlag;

  @NonNull
  public final RequireTextView tvVoteFlag;

  @NonNull
  public final Space viewLoad;

  /**
   * Holds the model last passed to setModel, and getModel returns it. It is null until a model is
   * set.
   */
  @Bindable
  protected CreateANewQuizModelT mModel;

  /**
   * Only a subclass calls this, passing each view it has already located in the layout.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ActivityANewQuizCreatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAction, ConstraintLayout clContent, EditText etInputQuizName,
      FrameLayout flSelectQuestion, LinearLayout llSelectOption, RadioButton rbManualQuestionSetting,
      RadioButton rbRandomlySetQuestions, RadioGroup rgSettingQuestionMethod, TitleBar title,
      SupperTextView tvDifficult, SupperTextView tvKnowledgePoints,
      RequireTextView tvQuestionSettingMethodFlag, RequireTextView tvVoteFlag, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction = clAction;
    this.clContent = clContent;
    this.etInputQuizName = etInputQuizName;
    this.flSelectQuestion = flSelectQuestion;
    this.llSelectOption = llSelectOption;
    this.rbManualQuestionSetting = rbManualQuestionSetting;
    this.rbRandomlySetQuestions = rbRandomlySetQuestions;
    this.rgSettingQuestionMethod = rgSettingQuestionMethod;
    this.title = title;
    this.tvDifficult = tvDifficult;
    this.tvKnowledgePoints = tvKnowledgePoints;
    this.tvQuestionSettingMethodFlag = tvQuestionSettingMethodFlag;
    this.tvVoteFlag = tvVoteFlag;
    this.viewLoad = viewLoad;
  }

  /**
   * Setting a model must also store it and schedule a rebind so the views pick up its values. The
   * subclass does both.
   */
  public abstract void setModel(@Nullable CreateANewQuizModelT model);

  @Nullable
  public CreateANewQuizModelT getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.mBinding.
   */
  @NonNull
  public static ActivityANewQuizCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityANewQuizCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through inflater and returns the binding created for
    // its root view. component may be null.
    return ViewDataBinding.<ActivityANewQuizCreatBinding>inflateInternal(inflater, R.layout.activity_a_new_quiz_creat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityANewQuizCreatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityANewQuizCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityANewQuizCreatBinding>inflateInternal(inflater, R.layout.activity_a_new_quiz_creat, null, false, component);
  }

  public static ActivityANewQuizCreatBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityANewQuizCreatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.activity_a_new_quiz_creat, because the
    // layout id passed here selects which binding class is created.
    return (ActivityANewQuizCreatBinding)bind(component, view, R.layout.activity_a_new_quiz_creat);
  }
}
