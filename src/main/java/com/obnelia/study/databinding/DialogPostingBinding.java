/*
 * Holds typed references to the views of the dialog_posting layout and one bindable model of type
 * DiscussionPostBean. Static methods either inflate that layout or wrap a view already inflated
 * from it. Overloads without a component take DataBindingUtil's default component and forward to
 * the deprecated versions, which pass the layout id to ViewDataBinding. The view fields are final
 * and set only by the protected constructor. The model lives in mModel, which getModel returns and
 * which subclasses assign through setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionPostBean;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class DialogPostingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etBodyValue;

  @NonNull
  public final MaterialRatingBar etEvaluationValue;

  @NonNull
  public final EditText etTitleValue;

  @NonNull
  public final SupperTextView etTypeValue;

  @NonNull
  public final SupperTextView label;

  @NonNull
  public final RecyclerView rvPictureList;

  @NonNull
  public final SupperTextView tvEvaluationLabel;

  @NonNull
  public final SupperTextView tvStarNum;

  @NonNull
  public final SupperTextView tvSubmissionDiscussion;

  @NonNull
  public final SupperTextView tvTypeLabel;

  @NonNull
  public final View view01;

  /**
   * Only read in this class; assigning it, and whatever the layout then does with it, is left to a
   * subclass's setModel.
   */
  @Bindable
  protected DiscussionPostBean mModel;

  /**
   * Copies each view argument into the final field of the same name. Some fields with an et prefix
   * are not text inputs: etEvaluationValue is a MaterialRatingBar and etTypeValue is a
   * SupperTextView.
   */
  protected DialogPostingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, EditText etBodyValue, MaterialRatingBar etEvaluationValue,
      EditText etTitleValue, SupperTextView etTypeValue, SupperTextView label,
      RecyclerView rvPictureList, SupperTextView tvEvaluationLabel, SupperTextView tvStarNum,
      SupperTextView tvSubmissionDiscussion, SupperTextView tvTypeLabel, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.etBodyValue = etBodyValue;
    this.etEvaluationValue = etEvaluationValue;
    this.etTitleValue = etTitleValue;
    this.etTypeValue = etTypeValue;
    this.label = label;
    this.rvPictureList = rvPictureList;
    this.tvEvaluationLabel = tvEvaluationLabel;
    this.tvStarNum = tvStarNum;
    this.tvSubmissionDiscussion = tvSubmissionDiscussion;
    this.tvTypeLabel = tvTypeLabel;
    this.view01 = view01;
  }

  /**
   * Subclasses implement this to store the model; passing null is allowed.
   */
  public abstract void setModel(@Nullable DiscussionPostBean Model);

  @Nullable
  public DiscussionPostBean getModel() {
    // Returns whatever setModel last stored, or null if it was never called or was given null.
    return mModel;
  }

  @NonNull
  public static DialogPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view stays
    // outside it.
    return ViewDataBinding.<DialogPostingBinding>inflateInternal(inflater, R.layout.dialog_posting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPostingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root that has no parent layout parameters.
    return ViewDataBinding.<DialogPostingBinding>inflateInternal(inflater, R.layout.dialog_posting, null, false, component);
  }

  public static DialogPostingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding type, so the cast holds only for views inflated from
    // dialog_posting.
    return (DialogPostingBinding)bind(component, view, R.layout.dialog_posting);
  }
}
