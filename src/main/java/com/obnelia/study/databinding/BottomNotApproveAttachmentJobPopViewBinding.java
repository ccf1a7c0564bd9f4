/*
 * Declares the view fields and factory methods for the bottom_not_approve_attachment_job_pop_view
 * layout, with one ApproveAttachmentAssignmentsActivityModel as its single bindable variable. A
 * concrete subclass locates and casts the views, passes them in through the protected constructor
 * and implements setModel; this class only stores them. Callers get an instance by inflating the
 * layout through inflate, with or without a parent, or by wrapping an already-inflated view
 * through bind. Each of these paths resolves the layout id and a DataBindingComponent before
 * handing off to ViewDataBinding.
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
import com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class BottomNotApproveAttachmentJobPopViewBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and assigned once in the constructor, so callers read the
   * views straight from the binding.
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

  /**
   * Written only by the subclass's setModel and read by getModel and the subclass's binding pass.
   * It stays null until a model is supplied.
   */
  @Bindable
  protected ApproveAttachmentAssignmentsActivityModel mModel;

  /**
   * The subclass constructor must pass the arguments in this exact order, view for view.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected BottomNotApproveAttachmentJobPopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox CheckAll, CheckBox cbSelectAll, ConstraintLayout clBottom,
      ConstraintLayout clSearch, ConstraintLayout clTop, ClassicsFooter classicsFooter,
      EditText etSearch, HorizontalScrollView hsv, ImageView imagDeleteDialog, ImageView ivClear,
      ImageView ivNoData, ImageView ivStudentIdSort, ImageView ivStudentLearnTimeSort,
      LinearLayout llTop, SmartRefreshLayout refresh, RecyclerView rvAddEvent, ImageView search,
      TextView tvApproval, SupperTextView tvBatchApprove, SupperTextView tvBatchDownLoadStudentFile,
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
   * The implementation stores the model, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than at once.
   */
  public abstract void setModel(@Nullable ApproveAttachmentAssignmentsActivityModel model);

  @Nullable
  public ApproveAttachmentAssignmentsActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomNotApproveAttachmentJobPopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNotApproveAttachmentJobPopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by id and returns its binding. When attachToRoot is true the new tree is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<BottomNotApproveAttachmentJobPopViewBinding>inflateInternal(inflater, R.layout.bottom_not_approve_attachment_job_pop_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNotApproveAttachmentJobPopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNotApproveAttachmentJobPopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflater has no container to build layout parameters from, so the
    // root element's layout_ attributes are not applied and the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<BottomNotApproveAttachmentJobPopViewBinding>inflateInternal(inflater, R.layout.bottom_not_approve_attachment_job_pop_view, null, false, component);
  }

  public static BottomNotApproveAttachmentJobPopViewBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNotApproveAttachmentJobPopViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding's bind before casting the result to this binding
    // type.
    return (BottomNotApproveAttachmentJobPopViewBinding)bind(component, view, R.layout.bottom_not_approve_attachment_job_pop_view);
  }
}
