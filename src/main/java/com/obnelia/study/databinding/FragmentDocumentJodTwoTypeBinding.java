/*
 * Exposes the seven id-bearing views of the fragment_document_jod_two_type layout as public final
 * fields, with static factories that inflate the layout or bind a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * overload that takes one, which passes this layout id to ViewDataBinding. The concrete subclass
 * built there fills the fields through the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentDocumentJodTwoTypeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputScore;

  @NonNull
  public final LinearLayout llInputScore;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final SupperTextView tvAnswer;

  @NonNull
  public final SupperTextView tvAnswerFlag;

  @NonNull
  public final SupperTextView tvCurrent;

  @NonNull
  public final SupperTextView tvSingleScore;

  /**
   * Each argument must be the view for the field of the same name. The subclass passes 0 as the
   * local field count because nothing here is observed.
   */
  protected FragmentDocumentJodTwoTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputScore, LinearLayout llInputScore,
      RecyclerView rvOptions, SupperTextView tvAnswer, SupperTextView tvAnswerFlag,
      SupperTextView tvCurrent, SupperTextView tvSingleScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputScore = etInputScore;
    this.llInputScore = llInputScore;
    this.rvOptions = rvOptions;
    this.tvAnswer = tvAnswer;
    this.tvAnswerFlag = tvAnswerFlag;
    this.tvCurrent = tvCurrent;
    this.tvSingleScore = tvSingleScore;
  }

  /**
   * Given a parent, inflation takes layout params from it; attachToRoot decides whether the root
   * is also added to that parent.
   */
  @NonNull
  public static FragmentDocumentJodTwoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentJodTwoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDocumentJodTwoTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_jod_two_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root.
   */
  @NonNull
  public static FragmentDocumentJodTwoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentJodTwoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDocumentJodTwoTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_jod_two_type, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_document_jod_two_type.
   */
  public static FragmentDocumentJodTwoTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentJodTwoTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type after the base bind is given this layout id.
    return (FragmentDocumentJodTwoTypeBinding)bind(component, view, R.layout.fragment_document_jod_two_type);
  }
}
