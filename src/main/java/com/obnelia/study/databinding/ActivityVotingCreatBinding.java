/*
 * Holds direct references to the views of the vote creation layout plus a bindable model, and
 * offers static factories to inflate or bind that layout. A subclass supplies the views through
 * the protected constructor, which stores each one in a final field. The subclass also implements
 * setModel, while getModel reads the same mModel field. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.activity_voting_creat, while bind attaches to a view already inflated from that layout.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.obnelia.study.model.CreateVoteActivityModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityVotingCreatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final EditText etBodyValue;

  @NonNull
  public final EditText etInputVoteName;

  /**
   * Held as a binding object rather than a View, unlike the other fields here.
   */
  @NonNull
  public final IncludeUploadBinding includeUpload;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RadioButton rbFirstType;

  @NonNull
  public final RadioButton rbFourType;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbThreeType;

  @NonNull
  public final RadioButton rbTwoType;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgAnonymousOrNot;

  @NonNull
  public final RadioGroup rgVoteType;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAddOption;

  @NonNull
  public final SupperTextView tvAnonymousOrNotFlag;

  @NonNull
  public final SupperTextView tvCancle;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvSelectVoteTypeFlag;

  @NonNull
  public final RequireTextView tvVoteContent;

  @NonNull
  public final RequireTextView tvVoteFlag;

  @NonNull
  public final SupperTextView tvVoteTypeFlag;

  /**
   * Bindable marks model as an observable property for the layout's expressions. Nothing in this
   * class assigns it, so it stays null unless a subclass's setModel sets it, which is why getModel
   * is Nullable.
   */
  @Bindable
  protected CreateVoteActivityModel mModel;

  /**
   * Each argument is assigned to the field of the same name, so callers must pass the views in
   * exactly this parameter order. _localFieldCount goes to the superclass unchanged.
   */
  protected ActivityVotingCreatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOption, EditText etBodyValue, EditText etInputVoteName,
      IncludeUploadBinding includeUpload, NestedScrollView nsl, RadioButton rbFirstType,
      RadioButton rbFourType, RadioButton rbNo, RadioButton rbThreeType, RadioButton rbTwoType,
      RadioButton rbYes, RadioGroup rgAnonymousOrNot, RadioGroup rgVoteType, RecyclerView rvOption,
      TitleBar title, SupperTextView tvAddOption, SupperTextView tvAnonymousOrNotFlag,
      SupperTextView tvCancle, SupperTextView tvNum, SupperTextView tvSave,
      SupperTextView tvSelectVoteTypeFlag, RequireTextView tvVoteContent,
      RequireTextView tvVoteFlag, SupperTextView tvVoteTypeFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOption = clOption;
    this.etBodyValue = etBodyValue;
    this.etInputVoteName = etInputVoteName;
    this.includeUpload = includeUpload;
    this.nsl = nsl;
    this.rbFirstType = rbFirstType;
    this.rbFourType = rbFourType;
    this.rbNo = rbNo;
    this.rbThreeType = rbThreeType;
    this.rbTwoType = rbTwoType;
    this.rbYes = rbYes;
    this.rgAnonymousOrNot = rgAnonymousOrNot;
    this.rgVoteType = rgVoteType;
    this.rvOption = rvOption;
    this.title = title;
    this.tvAddOption = tvAddOption;
    this.tvAnonymousOrNotFlag = tvAnonymousOrNotFlag;
    this.tvCancle = tvCancle;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvSelectVoteTypeFlag = tvSelectVoteTypeFlag;
    this.tvVoteContent = tvVoteContent;
    this.tvVoteFlag = tvVoteFlag;
    this.tvVoteTypeFlag = tvVoteTypeFlag;
  }

  /**
   * Left abstract so the subclass decides how a new model is stored and reflected in the views.
   */
  public abstract void setModel(@Nullable CreateVoteActivityModel model);

  @Nullable
  public CreateVoteActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityVotingCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the deprecated overload below
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVotingCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVotingCreatBinding>inflateInternal(inflater, R.layout.activity_voting_creat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVotingCreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVotingCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller adds its root view where
    // needed.
    return ViewDataBinding.<ActivityVotingCreatBinding>inflateInternal(inflater, R.layout.activity_voting_creat, null, false, component);
  }

  public static ActivityVotingCreatBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityVotingCreatBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The library looks up the layout id to create the matching binding, and the result is cast to
    // this type.
    return (ActivityVotingCreatBinding)bind(component, view, R.layout.activity_voting_creat);
  }

}
