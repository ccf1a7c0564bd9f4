/*
 * Declares the typed handle for the activity_ask_question_creat layout: public final fields for
 * its views, plus the bindable model. Callers get instances from the static inflate and bind
 * methods, which hand the layout id and a binding component to ViewDataBinding. A concrete
 * subclass passes the mapped views to the protected constructor and implements setModel, which
 * stores mModel and schedules binding; getModel only reads it back.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.CreateAskQuestionActivityModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract, so code can only obtain an instance through inflate or bind, which pick the concrete
 * subclass for this layout.
 */
public abstract class ActivityAskQuestionCreatBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clQuestionContent;

  @NonNull
  public final EditText etBodyValue;

  @NonNull
  public final EditText etInputPeopleNumber;

  @NonNull
  public final EditText etInputQuestionName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInputCount;

  @NonNull
  public final LinearLayout llQuestionAnswer;

  @NonNull
  public final NestedScrollView nlScrollView;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RadioButton rbFirstType;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbNoIsItRestrictedMemberCount;

  @NonNull
  public final RadioButton rbThreeType;

  @NonNull
  public final RadioButton rbTwoType;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioButton rbYesIsItRestrictedMemberCount;

  @NonNull
  public final RadioGroup rgAnonymousOrNot;

  @NonNull
  public final RadioGroup rgAskQuestionType;

  @NonNull
  public final RadioGroup rgIsItRestrictedMemberCount;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAdd;

  @NonNull
  public final SupperTextView tvAgreementFlag;

  @NonNull
  public final SupperTextView tvAgreementNotice;

  @NonNull
  public final SupperTextView tvAnswer;

  @NonNull
  public final SupperTextView tvAnswerAnalysis;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvDeleteContent;

  @NonNull
  public final RequireTextView tvFilterNotSignInFlag;

  @NonNull
  public final SupperTextView tvImportTopic;

  @NonNull
  public final RequireTextView tvIsItRestrictedMemberCountFlag;

  @NonNull
  public final SupperTextView tvMinus;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvQuestionContent;

  @NonNull
  public final SupperTextView tvQuestionDifficult;

  @NonNull
  public final SupperTextView tvQuestionTitle;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvUploadFileFlag;

  @NonNull
  public final RequireTextView tvVoteFlag;

  @NonNull
  public final RequireTextView tvWorkTypeFlag;

  @Bindable
  protected CreateAskQuestionActivityModel mModel;

  protected ActivityAskQuestionCreatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ConstraintLayout clQuestionContent, EditText etBodyValue,
      EditText etInputPeopleNumber, EditText etInputQuestionName, ImageView ivDelete,
      LinearLayout llContent, LinearLayout llInputCount, LinearLayout llQuestionAnswer,
      NestedScrollView nlScrollView, NestedScrollView nsl, RadioButton rbFirstType, RadioButton rbNo,
      RadioButton rbNoIsItRestrictedMemberCount, RadioButton rbThreeType, RadioButton rbTwoType,
      RadioButton rbYes, RadioButton rbYesIsItRestrictedMemberCount, RadioGroup rgAnonymousOrNot,
      RadioGroup rgAskQuestionType, RadioGroup rgIsItRestrictedMemberCount, RecyclerView rvFile,
      TitleBar title, SupperTextView tvAdd, SupperTextView tvAgreementFlag,
      SupperTextView tvAgreementNotice, SupperTextView tvAnswer, SupperTextView tvAnswerAnalysis,
      SupperTextView tvCancel, SupperTextView tvDeleteContent, RequireTextView tvFilterNotSignInFlag,
      SupperTextView tvImportTopic, RequireTextView tvIsItRestrictedMemberCountFlag,
      SupperTextView tvMinus, SupperTextView tvNum, SupperTextView tvQuestionContent,
      SupperTextView tvQuestionDifficult, SupperTextView tvQuestionTitle, SupperTextView tvSave,
      SupperTextView tvUploadFileFlag, RequireTextView tvVoteFlag, RequireTextView tvWorkTypeFlag) {
    // Java requires the super call first. It hands the component, root view and slot count to
    // ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clQuestionContent = clQuestionContent;
    this.etBodyValue = etBodyValue;
    this.etInputPeopleNumber = etInputPeopleNumber;
    this.etInputQuestionName = etInputQuestionName;
    this.ivDelete = ivDelete;
    this.llContent = llContent;
    this.llInputCount = llInputCount;
    this.llQuestionAnswer = llQuestionAnswer;
    this.nlScrollView = nlScrollView;
    this.nsl = nsl;
    this.rbFirstType = rbFirstType;
    this.rbNo = rbNo;
    this.rbNoIsItRestrictedMemberCount = rbNoIsItRestrictedMemberCount;
    this.rbThreeType = rbThreeType;
    this.rbTwoType = rbTwoType;
    this.rbYes = rbYes;
    this.rbYesIsItRestrictedMemberCount = rbYesIsItRestrictedMemberCount;
    this.rgAnonymousOrNot = rgAnonymousOrNot;
    this.rgAskQuestionType = rgAskQuestionType;
    this.rgIsItRestrictedMemberCount = rgIsItRestrictedMemberCount;
    this.rvFile = rvFile;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvAgreementFlag = tvAgreementFlag;
    this.tvAgreementNotice = tvAgreementNotice;
    this.tvAnswer = tvAnswer;
    this.tvAnswerAnalysis = tvAnswerAnalysis;
    this.tvCancel = tvCancel;
    this.tvDeleteContent = tvDeleteContent;
    this.tvFilterNotSignInFlag = tvFilterNotSignInFlag;
    this.tvImportTopic = tvImportTopic;
    this.tvIsItRestrictedMemberCountFlag = tvIsItRestrictedMemberCountFlag;
    this.tvMinus = tvMinus;
    this.tvNum = tvNum;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionDifficult = tvQuestionDifficult;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSave = tvSave;
    this.tvUploadFileFlag = tvUploadFileFlag;
    this.tvVoteFlag = tvVoteFlag;
    this.tvWorkTypeFlag = tvWorkTypeFlag;
  }

  /**
   * Null is accepted. The subclass decides how a null model is shown, typically by binding empty
   * values.
   */
  public abstract void setModel(@Nullable CreateAskQuestionActivityModel model);

  @Nullable
  public CreateAskQuestionActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAskQuestionCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskQuestionCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under the given parent and returns the binding
    // created for its root view, typed here through the explicit type argument.
    return ViewDataBinding.<ActivityAskQuestionCreatBinding>inflateInternal(inflater, R.layout.activity_ask_question_creat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskQuestionCreatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskQuestionCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached anywhere; the
    // caller must add it, for example as an activity's content view.
    return ViewDataBinding.<ActivityAskQuestionCreatBinding>inflateInternal(inflater, R.layout.activity_ask_question_creat, null, false, component);
  }

  @NonNull
  public static ActivityAskQuestionCreatBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout, such as one found inside another
    // hierarchy. The default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskQuestionCreatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind uses the layout id to build the binding for this view. The cast holds
    // only when the view really comes from activity_ask_question_creat.
    return (ActivityAskQuestionCreatBinding)bind(component, view, R.layout.activity_ask_question_creat);
  }
}
