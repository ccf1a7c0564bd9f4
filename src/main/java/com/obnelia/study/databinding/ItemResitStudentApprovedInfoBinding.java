/*
 * Declares the view fields and the model slot for the item_resit_student_approved_info layout,
 * plus static factories that either inflate that layout or bind a view already inflated from it.
 * Every field is final and is set once in the constructor from the views the concrete subclass
 * locates. The view fields are public, so callers can reach the check box, sort icons and text
 * views directly. Factory overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemResitStudentApprovedInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivScoreSort;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivStudentIdSort;

  @NonNull
  public final ImageView ivStudentLearnTimeSort;

  @NonNull
  public final LinearLayout llQuizAverageScore;

  @NonNull
  public final SupperTextView tvApproval;

  @NonNull
  public final SupperTextView tvLearnTime;

  @NonNull
  public final SupperTextView tvReturnRedo;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentId;

  @NonNull
  public final SupperTextView tvStudentName;

  /**
   * Holds the last model passed to the subclass's setModel; getModel returns it, or null before
   * any call.
   */
  @Bindable
  protected ResitApprovedStudentBean mModel;

  /**
   * The parameters arrive in field-name order. The subclass must pass its bindings slots in this
   * exact order and with matching types, or its casts fail.
   */
  protected ItemResitStudentApprovedInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, ImageView ivScoreSort, ImageView ivStar,
      ImageView ivStudentIdSort, ImageView ivStudentLearnTimeSort, LinearLayout llQuizAverageScore,
      SupperTextView tvApproval, SupperTextView tvLearnTime, SupperTextView tvReturnRedo,
      SupperTextView tvScore, SupperTextView tvSerialNumber, SupperTextView tvStudentId,
      SupperTextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivScoreSort = ivScoreSort;
    this.ivStar = ivStar;
    this.ivStudentIdSort = ivStudentIdSort;
    this.ivStudentLearnTimeSort = ivStudentLearnTimeSort;
    this.llQuizAverageScore = llQuizAverageScore;
    this.tvApproval = tvApproval;
    this.tvLearnTime = tvLearnTime;
    this.tvReturnRedo = tvReturnRedo;
    this.tvScore = tvScore;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentId = tvStudentId;
    this.tvStudentName = tvStudentName;
  }

  /**
   * This is implemented by the concrete subclass, which decides whether setting a model changes
   * any view.
   */
  public abstract void setModel(@Nullable ResitApprovedStudentBean model);

  @Nullable
  public ResitApprovedStudentBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemResitStudentApprovedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResitStudentApprovedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated by its resource id, with root and attachToRoot given the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ItemResitStudentApprovedInfoBinding>inflateInternal(inflater, R.layout.item_resit_student_approved_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResitStudentApprovedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResitStudentApprovedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add its root view to a container.
    return ViewDataBinding.<ItemResitStudentApprovedInfoBinding>inflateInternal(inflater, R.layout.item_resit_student_approved_info, null, false, component);
  }

  public static ItemResitStudentApprovedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResitStudentApprovedInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_resit_student_approved_info.
    return (ItemResitStudentApprovedInfoBinding)bind(component, view, R.layout.item_resit_student_approved_info);
  }
}
