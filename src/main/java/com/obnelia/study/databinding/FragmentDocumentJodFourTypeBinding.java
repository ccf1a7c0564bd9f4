/*
 * Exposes the views of the fragment_document_jod_four_type layout as public final fields, with
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument looks up DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload passes this layout id to
 * ViewDataBinding's inflate or bind path, which yields the concrete subclass whose constructor
 * fills these fields. The upload field holds a nested binding for an included layout rather than a
 * plain view.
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

public abstract class FragmentDocumentJodFourTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommits;

  @NonNull
  public final EditText etCommits;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final EditText etInputScore;

  @NonNull
  public final LinearLayout llInputScore;

  @NonNull
  public final LinearLayout llUploda;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvStudentsFiles;

  @NonNull
  public final SupperTextView tvAnswer;

  @NonNull
  public final SupperTextView tvAnswerFlag;

  @NonNull
  public final SupperTextView tvCommits;

  @NonNull
  public final SupperTextView tvContent;

  @NonNull
  public final SupperTextView tvContentCount;

  @NonNull
  public final SupperTextView tvCurrent;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvSingleScore;

  @NonNull
  public final SupperTextView tvStudentAnswerFile;

  /**
   * Nested binding for the included upload layout rather than a View; the subclass registers it so
   * that its pending work runs along with this binding's.
   */
  @NonNull
  public final IncludeUploadBinding upload;

  /**
   * The base class uses _localFieldCount to size its table of observed fields, and the subclass
   * passes 1 here for the nested upload binding. Each view argument must be the view that belongs
   * in the field of the same name.
   */
  protected FragmentDocumentJodFourTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommits, EditText etCommits, EditText etInputContent,
      EditText etInputScore, LinearLayout llInputScore, LinearLayout llUploda, RecyclerView rvFiles,
      RecyclerView rvStudentsFiles, SupperTextView tvAnswer, SupperTextView tvAnswerFlag,
      SupperTextView tvCommits, SupperTextView tvContent, SupperTextView tvContentCount,
      SupperTextView tvCurrent, SupperTextView tvNum, SupperTextView tvSingleScore,
      SupperTextView tvStudentAnswerFile, IncludeUploadBinding upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommits = clCommits;
    this.etCommits = etCommits;
    this.etInputContent = etInputContent;
    this.etInputScore = etInputScore;
    this.llInputScore = llInputScore;
    this.llUploda = llUploda;
    this.rvFiles = rvFiles;
    this.rvStudentsFiles = rvStudentsFiles;
    this.tvAnswer = tvAnswer;
    this.tvAnswerFlag = tvAnswerFlag;
    this.tvCommits = tvCommits;
    this.tvContent = tvContent;
    this.tvContentCount = tvContentCount;
    this.tvCurrent = tvCurrent;
    this.tvNum = tvNum;
    this.tvSingleScore = tvSingleScore;
    this.tvStudentAnswerFile = tvStudentAnswerFile;
    this.upload = upload;
  }

  /**
   * Given a parent, inflation takes layout params from it, and attachToRoot decides whether the
   * new root is also added to that parent.
   */
  @NonNull
  public static FragmentDocumentJodFourTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentJodFourTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id producing a binding of this type.
    return (FragmentDocumentJodFourTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_jod_four_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree itself.
   */
  @NonNull
  public static FragmentDocumentJodFourTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentJodFourTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDocumentJodFourTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_jod_four_type, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_document_jod_four_type instead of
   * inflating a new one.
   */
  public static FragmentDocumentJodFourTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentJodFourTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDocumentJodFourTypeBinding)bind(component, view, R.layout.fragment_document_jod_four_type);
  }
}
