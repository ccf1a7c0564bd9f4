/*
 * Declares public references to the views of the fragment_fill_in_the_blanks_res layout, plus
 * static factories that inflate or bind that layout. Each factory either calls
 * ViewDataBinding.inflateInternal with this layout's id or calls the static bind with it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. The concrete subclass fills every field through the protected
 * constructor. The class declares no data variables, so these view references are all the binding
 * exposes.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentFillInTheBlanksResBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and assigned once in the constructor, and it is
   * never reassigned after construction.
   */
  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final RecyclerView rvTheAnswerIsRightOrWrongList;

  @NonNull
  public final SupperTextView tv01;

  @NonNull
  public final SupperTextView tv02;

  @NonNull
  public final SupperTextView tvAnswerAnalysis;

  @NonNull
  public final SupperTextView tvAnswerAnalysisLabel;

  @NonNull
  public final SupperTextView tvCurrent;

  @NonNull
  public final SupperTextView tvLabel;

  /**
   * Despite its prefix, this field is a RecyclerView and not a SupperTextView.
   */
  @NonNull
  public final RecyclerView tvReferenceAnswer;

  @NonNull
  public final SupperTextView tvReferenceAnswerLabel;

  @NonNull
  public final SupperTextView tvScoreValue;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvTotal;

  /**
   * view01 and view02 are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * The parameters follow the field order. The subclass passes bindings slots in this order, and
   * that order does not match the slot numbers: clScore, for example, is passed first but comes
   * from slot 10.
   */
  protected FragmentFillInTheBlanksResBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clScore, RecyclerView list, RecyclerView rvAnswerList,
      RecyclerView rvTheAnswerIsRightOrWrongList, SupperTextView tv01, SupperTextView tv02,
      SupperTextView tvAnswerAnalysis, SupperTextView tvAnswerAnalysisLabel,
      SupperTextView tvCurrent, SupperTextView tvLabel, RecyclerView tvReferenceAnswer,
      SupperTextView tvReferenceAnswerLabel, SupperTextView tvScoreValue, SupperTextView tvTitle,
      SupperTextView tvTotal, View view01, View view02) {
    // The base class receives the local field count. The shown subclass passes 0 because this
    // layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clScore = clScore;
    this.list = list;
    this.rvAnswerList = rvAnswerList;
    this.rvTheAnswerIsRightOrWrongList = rvTheAnswerIsRightOrWrongList;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAnswerAnalysis = tvAnswerAnalysis;
    this.tvAnswerAnalysisLabel = tvAnswerAnalysisLabel;
    this.tvCurrent = tvCurrent;
    this.tvLabel = tvLabel;
    this.tvReferenceAnswer = tvReferenceAnswer;
    this.tvReferenceAnswerLabel = tvReferenceAnswerLabel;
    this.tvScoreValue = tvScoreValue;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static FragmentFillInTheBlanksResBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the deprecated overload with the default component, and no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillInTheBlanksResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached, and
    // LayoutInflater does not resolve its layout parameters against any parent.
    return ViewDataBinding.<FragmentFillInTheBlanksResBinding>inflateInternal(inflater, R.layout.fragment_fill_in_the_blanks_res, null, false, component);
  }

  @NonNull
  public static FragmentFillInTheBlanksResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, but the caller chooses the parent and whether the root is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillInTheBlanksResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the inflated layout is added to root.
    return ViewDataBinding.<FragmentFillInTheBlanksResBinding>inflateInternal(inflater, R.layout.fragment_fill_in_the_blanks_res, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillInTheBlanksResBinding bind(@NonNull View view) {
    // Use this for a view that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillInTheBlanksResBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type, so the view must come from
    // fragment_fill_in_the_blanks_res.
    return (FragmentFillInTheBlanksResBinding)bind(component, view, R.layout.fragment_fill_in_the_blanks_res);
  }
}
