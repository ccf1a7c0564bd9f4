/*
 * Gives typed access to the views of the activity_student_small_group_t layout and to the
 * StudentsSmallGroupModelT that the layout binds to. Callers get an instance from one of the
 * static inflate or bind methods. Each of these resolves the layout resource and returns the
 * concrete binding that the data binding library picks. The constructor then only stores each
 * located view in a final field. A model goes in through the abstract setModel, and getModel hands
 * back whatever mModel currently holds. The included empty-list layout is exposed as its own
 * binding in list rather than as a raw view.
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

public abstract class ActivityStudentSmallGroupTBinding extends ViewDataBinding {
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
   * Holds the model last passed to setModel. It starts null, so getModel returns null until a
   * model is set, and the concrete binding reads it on every refresh of the views.
   */
  @Bindable
  protected StudentsSmallGroupModelT mModel;

  /**
   * Binding of the included empty-list layout, so its views are reached through this object
   * instead of through plain View fields here.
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

  /**
   * Receives views the subclass has already located and only stores them; _localFieldCount tells
   * the base class how many observable sources the subclass tracks.
   */
  protected ActivityStudentSmallGroupTBinding(Object _bindingComponent, View _root,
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
   * The concrete binding stores the model, marks its views dirty and schedules a rebind; this
   * class only declares the entry point.
   */
  public abstract void setModel(@Nullable StudentsSmallGroupModelT model);

  @Nullable
  public StudentsSmallGroupModelT getModel() {
    return mModel;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false the root only supplies
   * layout parameters and the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityStudentSmallGroupTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSmallGroupTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to any binding adapters that ask for one; the annotation allows
    // null.
    return ViewDataBinding.<ActivityStudentSmallGroupTBinding>inflateInternal(inflater, R.layout.activity_student_small_group_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentSmallGroupTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container
    // until it is attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSmallGroupTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentSmallGroupTBinding>inflateInternal(inflater, R.layout.activity_student_small_group_t, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of this layout because the lookup is
   * keyed by its layout id.
   */
  public static ActivityStudentSmallGroupTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentSmallGroupTBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStudentSmallGroupTBinding)bind(component, view, R.layout.activity_student_small_group_t);
  }
}
