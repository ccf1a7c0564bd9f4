/*
 * Declares the view fields and the model slot for the layout
 * activity_student_small_group_common_course_t, along with the static factories that inflate or
 * bind that layout. Each factory without a component delegates to a variant that takes
 * DataBindingUtil's default component. Every path ends in ViewDataBinding's inflateInternal or
 * bind with this layout's resource id. Subclasses implement setModel to store a
 * StudentsSmallGroupModelT in mModel and schedule a rebind.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.StudentsSmallGroupModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityStudentSmallGroupCommonCourseTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clCurrentGroupInfo;

  @NonNull
  public final ConstraintLayout clFloatBtn;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAddBtn;

  /**
   * This is the binding of the included list-state layout rather than a plain view; that layout's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvBatchDelete;

  @NonNull
  public final SupperTextView tvBatchRemove;

  @NonNull
  public final SupperTextView tvCurrentGroupNum;

  @NonNull
  public final SupperTextView tvCurrentGroupNumUnit;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvSelectGroup;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected StudentsSmallGroupModelT mModel;

  /**
   * Stores views the subclass has already located. _localFieldCount is how many observable fields
   * the subclass watches, which is 2 in the shown implementation.
   */
  protected ActivityStudentSmallGroupCommonCourseTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ConstraintLayout clContent,
      ConstraintLayout clCurrentGroupInfo, ConstraintLayout clFloatBtn, ConstraintLayout clTop,
      ClassicsFooter classicsFooter, ConstraintLayout cvAdd, EditText etSearch, ImageView ivAddBtn,
      LayoutListLoadNodataBinding list, LinearLayout llBottom, SmartRefreshLayout refresh,
      RecyclerView rvList, ImageView search, TitleBar title, SupperTextView tvBatchDelete,
      SupperTextView tvBatchRemove, SupperTextView tvCurrentGroupNum,
      SupperTextView tvCurrentGroupNumUnit, SupperTextView tvDropDown, SupperTextView tvSelectGroup,
      View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.clContent = clContent;
    this.clCurrentGroupInfo = clCurrentGroupInfo;
    this.clFloatBtn = clFloatBtn;
    this.clTop = clTop;
    this.classicsFooter = classicsFooter;
    this.cvAdd = cvAdd;
    this.etSearch = etSearch;
    this.ivAddBtn = ivAddBtn;
    this.list = list;
    this.llBottom = llBottom;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.title = title;
    this.tvBatchDelete = tvBatchDelete;
    this.tvBatchRemove = tvBatchRemove;
    this.tvCurrentGroupNum = tvCurrentGroupNum;
    this.tvCurrentGroupNumUnit = tvCurrentGroupNumUnit;
    this.tvDropDown = tvDropDown;
    this.tvSelectGroup = tvSelectGroup;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * In the shown implementation, this also marks the model dirty, notifies the change and requests
   * a rebind.
   */
  public abstract void setModel(@Nullable StudentsSmallGroupModelT Model);

  /**
   * Returns whatever model was last stored, or null before any model is set.
   */
  @Nullable
  public StudentsSmallGroupModelT getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityStudentSmallGroupCommonCourseTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSmallGroupCommonCourseTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentSmallGroupCommonCourseTBinding>inflateInternal(inflater, R.layout.activity_student_small_group_common_course_t, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityStudentSmallGroupCommonCourseTBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSmallGroupCommonCourseTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentSmallGroupCommonCourseTBinding>inflateInternal(inflater, R.layout.activity_student_small_group_common_course_t, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout; the cast in the component variant relies on the
   * view really being this layout.
   */
  public static ActivityStudentSmallGroupCommonCourseTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentSmallGroupCommonCourseTBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStudentSmallGroupCommonCourseTBinding)bind(component, view, R.layout.activity_student_small_group_common_course_t);
  }
}
