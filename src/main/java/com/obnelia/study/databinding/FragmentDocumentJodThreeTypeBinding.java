/*
 * Exposes the views of the fragment_document_jod_three_type layout as public final fields, with
 * static factories that inflate the layout or bind a view already inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the overload that
 * takes one. That overload hands this layout id to ViewDataBinding, and the concrete subclass
 * produced there fills the fields through the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentDocumentJodThreeTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommits;

  @NonNull
  public final EditText etCommits;

  @NonNull
  public final EditText etInputScore;

  @NonNull
  public final LinearLayout llInputScore;

  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final SupperTextView tvAnswerFlag;

  @NonNull
  public final SupperTextView tvCommits;

  @NonNull
  public final SupperTextView tvContentCount;

  @NonNull
  public final SupperTextView tvCurrent;

  @NonNull
  public final SupperTextView tvSingleScore;

  /**
   * Each argument must be the view for the field of the same name. The subclass passes a local
   * field count of 0 because nothing in this layout is observed.
   */
  protected FragmentDocumentJodThreeTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommits, EditText etCommits, EditText etInputScore,
      LinearLayout llInputScore, RecyclerView rvAnswerList, RecyclerView rvOptions,
      SupperTextView tvAnswerFlag, SupperTextView tvCommits, SupperTextView tvContentCount,
      SupperTextView tvCurrent, SupperTextView tvSingleScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommits = clCommits;
    this.etCommits = etCommits;
    this.etInputScore = etInputScore;
    this.llInputScore = llInputScore;
    this.rvAnswerList = rvAnswerList;
    this.rvOptions = rvOptions;
    this.tvAnswerFlag = tvAnswerFlag;
    this.tvCommits = tvCommits;
    this.tvContentCount = tvContentCount;
    this.tvCurrent = tvCurrent;
    this.tvSingleScore = tvSingleScore;
  }

  /**
   * Given a parent, inflation takes layout params from it; with attachToRoot true the new root is
   * also added to that parent.
   */
  @NonNull
  public static FragmentDocumentJodThreeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentJodThreeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed along unchanged with the layout id.
    return (FragmentDocumentJodThreeTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_jod_three_type, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must place the returned root view.
   */
  @NonNull
  public static FragmentDocumentJodThreeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentJodThreeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDocumentJodThreeTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_jod_three_type, null, false, component);
  }

  /**
   * Wraps an existing view that must have been inflated from fragment_document_jod_three_type.
   */
  public static FragmentDocumentJodThreeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentJodThreeTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component goes to the base bind together with this layout id, and the result is cast to
    // this type.
    return (FragmentDocumentJodThreeTypeBinding)bind(component, view, R.layout.fragment_document_jod_three_type);
  }
}
