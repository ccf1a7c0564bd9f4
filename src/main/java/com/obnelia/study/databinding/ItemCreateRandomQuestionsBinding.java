/*
 * Exposes the views of the item_create_random_questions layout and the PaperSettingListDTO model
 * they show, with static inflate and bind factories that return a concrete subclass. The view
 * fields are final references, assigned once in the constructor from views the subclass pulls out
 * of the inflated hierarchy. Only mModel changes later, through the abstract setModel. The
 * overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component, and those call into ViewDataBinding with this layout's resource id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemCreateRandomQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQuestionCount;

  @NonNull
  public final ConstraintLayout clSetQuestionScore;

  @NonNull
  public final EditText etQuestionCountNum;

  @NonNull
  public final EditText etSetQuestionScoreNum;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvQuestionCountAdd;

  @NonNull
  public final SupperTextView tvQuestionCountMinus;

  @NonNull
  public final SupperTextView tvSelectKnowledgePoints;

  @NonNull
  public final SupperTextView tvSetQuestionScoreAdd;

  @NonNull
  public final SupperTextView tvSetQuestionScoreMinus;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine2SetQuestionScore;

  @NonNull
  public final View viewLineQuestionCount;

  @NonNull
  public final View viewLineSetQuestionScore;

  @Bindable
  protected CreateNewExamParamsBean.PaperSettingListDTO mModel;

  /**
   * Receives every view already looked up by the subclass; the order of the parameters must match
   * the subclass's super call. _localFieldCount is the number of observable slots the base class
   * reserves for this binding, which is 1 in the subclass.
   */
  protected ItemCreateRandomQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clQuestionCount, ConstraintLayout clSetQuestionScore,
      EditText etQuestionCountNum, EditText etSetQuestionScoreNum, SupperTextView tvName,
      SupperTextView tvQuestionCountAdd, SupperTextView tvQuestionCountMinus,
      SupperTextView tvSelectKnowledgePoints, SupperTextView tvSetQuestionScoreAdd,
      SupperTextView tvSetQuestionScoreMinus, View viewBottom, View viewLine2,
      View viewLine2SetQuestionScore, View viewLineQuestionCount, View viewLineSetQuestionScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQuestionCount = clQuestionCount;
    this.clSetQuestionScore = clSetQuestionScore;
    this.etQuestionCountNum = etQuestionCountNum;
    this.etSetQuestionScoreNum = etSetQuestionScoreNum;
    this.tvName = tvName;
    this.tvQuestionCountAdd = tvQuestionCountAdd;
    this.tvQuestionCountMinus = tvQuestionCountMinus;
    this.tvSelectKnowledgePoints = tvSelectKnowledgePoints;
    this.tvSetQuestionScoreAdd = tvSetQuestionScoreAdd;
    this.tvSetQuestionScoreMinus = tvSetQuestionScoreMinus;
    this.viewBottom = viewBottom;
    this.viewLine2 = viewLine2;
    this.viewLine2SetQuestionScore = viewLine2SetQuestionScore;
    this.viewLineQuestionCount = viewLineQuestionCount;
    this.viewLineSetQuestionScore = viewLineSetQuestionScore;
  }

  /**
   * Implementations must store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable CreateNewExamParamsBean.PaperSettingListDTO Model);

  @Nullable
  public CreateNewExamParamsBean.PaperSettingListDTO getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCreateRandomQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, forwarding through the component overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreateRandomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateRandomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, cast to the generic
    // type. The layout id must therefore map to this binding class.
    return androidx.databinding.ViewDataBinding.<ItemCreateRandomQuestionsBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_create_random_questions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCreateRandomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is neither attached nor given layout parameters
    // from a container.
    return androidx.databinding.ViewDataBinding.<ItemCreateRandomQuestionsBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_create_random_questions, null, false, component);
  }

  @NonNull
  public static ItemCreateRandomQuestionsBinding bind(@NonNull View view) {
    // For a view already inflated from item_create_random_questions, such as one held by a list
    // adapter.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateRandomQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (ItemCreateRandomQuestionsBinding)bind(component, view, com.obnelia.study.R.layout.item_create_random_questions);
  }
}
