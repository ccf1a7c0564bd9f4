/*
 * Holds typed references to the checkbox and text views of the
 * item_myquestion_bank_with_questions_infol layout, along with the
 * QuestionBankWithQuestionInfoBean they show. Callers get an instance through the static inflate
 * or bind methods. These pass the layout id to ViewDataBinding, which creates a concrete subclass
 * whose constructor fills every view field. After that, the abstract setModel supplies the bean,
 * and getModel returns whatever a subclass last stored in mModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemMyquestionBankWithQuestionsInfolBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor, so the references
   * stay fixed for the life of the binding.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final SupperTextView tvCreateTime;

  @NonNull
  public final SupperTextView tvCreateTimeFlag;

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
  public final SupperTextView tvPreView;

  @NonNull
  public final SupperTextView tvTaskTitle;

  @NonNull
  public final SupperTextView tvTaskType;

  @NonNull
  public final SupperTextView tvTaskTypeFlag;

  @Bindable
  protected QuestionBankWithQuestionInfoBean mModel;

  /**
   * Subclasses pass the views they located in the inflated layout in exactly this parameter order;
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
   */
  protected ItemMyquestionBankWithQuestionsInfolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, SupperTextView tvCreateTime,
      SupperTextView tvCreateTimeFlag, SupperTextView tvDelete, SupperTextView tvFacilityValue,
      SupperTextView tvFacilityValueFlag, SupperTextView tvKnowledgePoints,
      SupperTextView tvKnowledgePointsFlag, SupperTextView tvPreView, SupperTextView tvTaskTitle,
      SupperTextView tvTaskType, SupperTextView tvTaskTypeFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeFlag = tvCreateTimeFlag;
    this.tvDelete = tvDelete;
    this.tvFacilityValue = tvFacilityValue;
    this.tvFacilityValueFlag = tvFacilityValueFlag;
    this.tvKnowledgePoints = tvKnowledgePoints;
    this.tvKnowledgePointsFlag = tvKnowledgePointsFlag;
    this.tvPreView = tvPreView;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskType = tvTaskType;
    this.tvTaskTypeFlag = tvTaskTypeFlag;
  }

  /**
   * Left abstract so the concrete binding can record the model, mark its views dirty and schedule
   * a rebind.
   */
  public abstract void setModel(@Nullable QuestionBankWithQuestionInfoBean model);

  @Nullable
  public QuestionBankWithQuestionInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMyquestionBankWithQuestionsInfolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, the same one the non-deprecated bind overload
    // uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyquestionBankWithQuestionsInfolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ItemMyquestionBankWithQuestionsInfolBinding>inflateInternal(inflater, R.layout.item_myquestion_bank_with_questions_infol, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyquestionBankWithQuestionsInfolBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyquestionBankWithQuestionsInfolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyquestionBankWithQuestionsInfolBinding>inflateInternal(inflater, R.layout.item_myquestion_bank_with_questions_infol, null, false, component);
  }

  @NonNull
  public static ItemMyquestionBankWithQuestionsInfolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyquestionBankWithQuestionsInfolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, casting the base bind result to this type for this
    // layout id.
    return (ItemMyquestionBankWithQuestionsInfolBinding)bind(component, view, R.layout.item_myquestion_bank_with_questions_infol);
  }
}
