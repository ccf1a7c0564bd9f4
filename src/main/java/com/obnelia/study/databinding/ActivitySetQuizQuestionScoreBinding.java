/*
 * Holds typed references to fifteen views of the activity_set_quiz_question_score layout and to a
 * bindable SetQuizQuestionsScoreActivityModel. The static inflate and bind entry points either
 * inflate that layout or wrap a view already inflated from it. Those without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those pass
 * R.layout.activity_set_quiz_question_score to ViewDataBinding. The subclass supplies setModel and
 * hands every view to the protected constructor once.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.SetQuizQuestionsScoreActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivitySetQuizQuestionScoreBinding extends ViewDataBinding {
  public final CheckBox cbSelectAll;

  public final EditText etScoreValue;

  public final ImageView ivNoData;

  public final RecyclerView list;

  public final LinearLayout llBottom;

  public final LinearLayout llCheck;

  public final LinearLayout llSetScore;

  public final SmartRefreshLayout refresh;

  public final TitleBar title;

  public final SupperTextView tvAddScore;

  public final SupperTextView tvBatchSetScore;

  public final SupperTextView tvMinus;

  public final SupperTextView tvSetQuestionTime;

  public final SupperTextView tvTotalScore;

  public final SupperTextView tvTotalScoreFlag;

  /**
   * Stays null until setModel stores a model; getModel returns it unchanged.
   */
  @Bindable
  protected SetQuizQuestionsScoreActivityModel mModel;

  /**
   * The argument order must match the subclass's constructor call, since every view is a final
   * field assigned only here; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivitySetQuizQuestionScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, EditText etScoreValue, ImageView ivNoData,
      RecyclerView list, LinearLayout llBottom, LinearLayout llCheck, LinearLayout llSetScore,
      SmartRefreshLayout refresh, TitleBar title, SupperTextView tvAddScore,
      SupperTextView tvBatchSetScore, SupperTextView tvMinus, SupperTextView tvSetQuestionTime,
      SupperTextView tvTotalScore, SupperTextView tvTotalScoreFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.etScoreValue = etScoreValue;
    this.ivNoData = ivNoData;
    this.list = list;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.llSetScore = llSetScore;
    this.refresh = refresh;
    this.title = title;
    this.tvAddScore = tvAddScore;
    this.tvBatchSetScore = tvBatchSetScore;
    this.tvMinus = tvMinus;
    this.tvSetQuestionTime = tvSetQuestionTime;
    this.tvTotalScore = tvTotalScore;
    this.tvTotalScoreFlag = tvTotalScoreFlag;
  }

  /**
   * Storing the model in mModel is left to the implementation, which getModel relies on.
   */
  public abstract void setModel(@Nullable SetQuizQuestionsScoreActivityModel model);

  @Nullable
  public SetQuizQuestionsScoreActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySetQuizQuestionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetQuizQuestionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<ActivitySetQuizQuestionScoreBinding>inflateInternal(inflater, R.layout.activity_set_quiz_question_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetQuizQuestionScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetQuizQuestionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout on its own, attached to nothing.
    return ViewDataBinding.<ActivitySetQuizQuestionScoreBinding>inflateInternal(inflater, R.layout.activity_set_quiz_question_score, null, false, component);
  }

  public static ActivitySetQuizQuestionScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetQuizQuestionScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_set_quiz_question_score, the
    // layout id passed to the base bind.
    return (ActivitySetQuizQuestionScoreBinding)bind(component, view, R.layout.activity_set_quiz_question_score);
  }
}
