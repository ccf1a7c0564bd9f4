/*
 * Exposes the views of the bottom_not_approve_personal_attachment_exam_pop_view layout as public
 * fields and binds one ApprovePersonalAttachmentExamActivityModel variable. The protected
 * constructor fills the fields once, from views that a concrete subclass has already located and
 * cast. That subclass also decides, through setModel, how a new model reaches the views. The
 * static inflate methods build the view tree from the layout id and the bind methods attach to an
 * existing tree; the shorter overloads supply DataBindingUtil's default component and forward to
 * the deprecated ones that do the work.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class BottomNotApprovePersonalAttachmentExamPopViewBinding extends ViewDataBinding {
  /**
   * These references are final and set once in the constructor, so a binding points at the same
   * view objects for its whole lifetime.
   */
  @NonNull
  public final CheckBox CheckAll;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView imagDeleteDialog;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivStudentIdSort;

  @NonNull
  public final ImageView ivStudentLearnTimeSort;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAddEvent;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView tvApproval;

  @NonNull
  public final SupperTextView tvBatchApprove;

  @NonNull
  public final SupperTextView tvBatchDownLoadStudentFile;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final TextView tvIsStar;

  @NonNull
  public final TextView tvLearnTime;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStudentId;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected ApprovePersonalAttachmentExamActivityModel mModel;

  /**
   * Each argument is stored as given, in declaration order. A subclass that swapped two arguments
   * of the same type, such as the three SupperTextView parameters, would wire the wrong view to a
   * field.
   */
  protected BottomNotApprovePersonalAttachmentExamPopViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CheckBox CheckAll, CheckBox cbSelectAll,
      ConstraintLayout clBottom, ConstraintLayout clSearch, ConstraintLayout clTop,
      ClassicsFooter classicsFooter, EditText etSearch, HorizontalScrollView hsv,
      ImageView imagDeleteDialog, ImageView ivClear, ImageView ivNoData, ImageView ivStudentIdSort,
      ImageView ivStudentLearnTimeSort, LinearLayout llTop, SmartRefreshLayout refresh,
      RecyclerView rvAddEvent, ImageView search, TextView tvApproval,
      SupperTextView tvBatchApprove, SupperTextView tvBatchDownLoadStudentFile,
      SupperTextView tvDropDown, TextView tvIsStar, TextView tvLearnTime, TextView tvPopTitle,
      TextView tvSerialNumber, TextView tvStudentId, TextView tvStudentName, View viewLine,
      View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CheckAll = CheckAll;
    this.cbSelectAll = cbSelectAll;
    this.clBottom = clBottom;
    this.clSearch = clSearch;
    this.clTop = clTop;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.hsv = hsv;
    this.imagDeleteDialog = imagDeleteDialog;
    this.ivClear = ivClear;
    this.ivNoData = ivNoData;
    this.ivStudentIdSort = ivStudentIdSort;
    this.ivStudentLearnTimeSort = ivStudentLearnTimeSort;
    this.llTop = llTop;
    this.refresh = refresh;
    this.rvAddEvent = rvAddEvent;
    this.search = search;
    this.tvApproval = tvApproval;
    this.tvBatchApprove = tvBatchApprove;
    this.tvBatchDownLoadStudentFile = tvBatchDownLoadStudentFile;
    this.tvDropDown = tvDropDown;
    this.tvIsStar = tvIsStar;
    this.tvLearnTime = tvLearnTime;
    this.tvPopTitle = tvPopTitle;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentId = tvStudentId;
    this.tvStudentName = tvStudentName;
    this.viewLine = viewLine;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Left to the subclass, which owns the dirty flags and the rebinding.
   */
  public abstract void setModel(@Nullable ApprovePersonalAttachmentExamActivityModel model);

  @Nullable
  public ApprovePersonalAttachmentExamActivityModel getModel() {
    // Returns mModel as the subclass last stored it, or null until then.
    return mModel;
  }

  @NonNull
  public static BottomNotApprovePersonalAttachmentExamPopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one get the same result as
    // passing null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNotApprovePersonalAttachmentExamPopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout id through ViewDataBinding. attachToRoot decides whether the new tree is
    // added to root or root only lends its layout parameters.
    return ViewDataBinding.<BottomNotApprovePersonalAttachmentExamPopViewBinding>inflateInternal(inflater, R.layout.bottom_not_approve_personal_attachment_exam_pop_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNotApprovePersonalAttachmentExamPopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNotApprovePersonalAttachmentExamPopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout_ attributes
    // are not applied, and the caller must add the root view itself.
    return ViewDataBinding.<BottomNotApprovePersonalAttachmentExamPopViewBinding>inflateInternal(inflater, R.layout.bottom_not_approve_personal_attachment_exam_pop_view, null, false, component);
  }

  public static BottomNotApprovePersonalAttachmentExamPopViewBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNotApprovePersonalAttachmentExamPopViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this class's layout id to the base bind method and casts the result to this binding
    // type.
    return (BottomNotApprovePersonalAttachmentExamPopViewBinding)bind(component, view, R.layout.bottom_not_approve_personal_attachment_exam_pop_view);
  }
}
