/*
 * Gives typed access to the sixteen views of the item_select_question_and_set_score row layout and
 * holds the QuestionBankWithQuestionInfoBean the row shows. The views include a select check box,
 * a score EditText with minus and add controls, a delete and a preview control, labelled text
 * views and an AgentWebView. The subclass must implement setModel, and getModel reads back the
 * protected mModel field that setModel fills. Static factories inflate the layout through
 * ViewDataBinding.inflateInternal or attach to an inflated view through ViewDataBinding.bind, and
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;
import com.obnelia.study.R;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSelectQuestionAndSetScoreBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etScoreValue;

  @NonNull
  public final LinearLayout llSetScore;

  @NonNull
  public final LinearLayout llTaskTitle;

  @NonNull
  public final SupperTextView tvAddScore;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvFacilityValue;

  @NonNull
  public final SupperTextView tvFacilityValueFlag;

  @NonNull
  public final SupperTextView tvKnowledgePoints;

  @NonNull
  public final SupperTextView tvKnowledgePointsFlag;

  @NonNull
  public final SupperTextView tvMinus;

  @NonNull
  public final SupperTextView tvPreView;

  @NonNull
  public final SupperTextView tvTaskType;

  @NonNull
  public final SupperTextView tvTaskTypeFlag;

  @NonNull
  public final AgentWebView webView;

  @Bindable
  protected QuestionBankWithQuestionInfoBean mModel;

  /**
   * Called only from a subclass, with all sixteen views already found in the inflated tree;
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   */
  protected ItemSelectQuestionAndSetScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect,
      ConstraintLayout clContent, EditText etScoreValue, LinearLayout llSetScore,
      LinearLayout llTaskTitle, SupperTextView tvAddScore, SupperTextView tvDelete,
      SupperTextView tvFacilityValue, SupperTextView tvFacilityValueFlag,
      SupperTextView tvKnowledgePoints, SupperTextView tvKnowledgePointsFlag,
      SupperTextView tvMinus, SupperTextView tvPreView, SupperTextView tvTaskType,
      SupperTextView tvTaskTypeFlag, AgentWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.clContent = clContent;
    this.etScoreValue = etScoreValue;
    this.llSetScore = llSetScore;
    this.llTaskTitle = llTaskTitle;
    this.tvAddScore = tvAddScore;
    this.tvDelete = tvDelete;
    this.tvFacilityValue = tvFacilityValue;
    this.tvFacilityValueFlag = tvFacilityValueFlag;
    this.tvKnowledgePoints = tvKnowledgePoints;
    this.tvKnowledgePointsFlag = tvKnowledgePointsFlag;
    this.tvMinus = tvMinus;
    this.tvPreView = tvPreView;
    this.tvTaskType = tvTaskType;
    this.tvTaskTypeFlag = tvTaskTypeFlag;
    this.webView = webView;
  }

  /**
   * The implementation must store the bean in mModel so that getModel returns it; null is
   * accepted.
   */
  public abstract void setModel(@Nullable QuestionBankWithQuestionInfoBean Model);

  @Nullable
  public QuestionBankWithQuestionInfoBean getModel() {
    // Returns what setModel last stored, or null before any call.
    return mModel;
  }

  @NonNull
  public static ItemSelectQuestionAndSetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_question_and_set_score, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectQuestionAndSetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemSelectQuestionAndSetScoreBinding>inflateInternal(inflater, R.layout.item_select_question_and_set_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectQuestionAndSetScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_question_and_set_score, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectQuestionAndSetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row gets no layout params until something adds it to
    // a parent.
    return ViewDataBinding.<ItemSelectQuestionAndSetScoreBinding>inflateInternal(inflater, R.layout.item_select_question_and_set_score, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, rather than inflating a new one.
   */
  public static ItemSelectQuestionAndSetScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSelectQuestionAndSetScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectQuestionAndSetScoreBinding)bind(component, view, R.layout.item_select_question_and_set_score);
  }
}
