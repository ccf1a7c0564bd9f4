/*
 * Declares the abstract binding for the activity_add_student_into_small_group_t layout: public
 * final fields for its views, a bindable AddStudentsIntoSmallGroupModelT, and static inflate and
 * bind helpers. The helpers pass that layout id to ViewDataBinding, and because this class is
 * abstract, what they return is a concrete subclass. That subclass implements setModel and fills
 * the view fields through the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.AddStudentsIntoSmallGroupModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityAddStudentIntoSmallGroupTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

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
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvSure;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected AddStudentsIntoSmallGroupModelT mModel;

  /**
   * _localFieldCount goes to the base class to size its observable slots, and each view argument
   * is stored in the field of the same name.
   */
  protected ActivityAddStudentIntoSmallGroupTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ClassicsFooter classicsFooter, EditText etSearch,
      ImageView ivNoData, LinearLayout llBottom, SmartRefreshLayout refresh, RecyclerView rvList,
      ImageView search, TitleBar title, SupperTextView tvCancel, SupperTextView tvDropDown,
      SupperTextView tvSure, Space viewLoad, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.llBottom = llBottom;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvDropDown = tvDropDown;
    this.tvSure = tvSure;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Each concrete binding supplies this; getModel only returns what is stored in mModel.
   */
  public abstract void setModel(@Nullable AddStudentsIntoSmallGroupModelT model);

  @Nullable
  public AddStudentsIntoSmallGroupModelT getModel() {
    return mModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityAddStudentIntoSmallGroupTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStudentIntoSmallGroupTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.mBinding.
    return ViewDataBinding.<ActivityAddStudentIntoSmallGroupTBinding>inflateInternal(inflater, R.layout.activity_add_student_into_small_group_t, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAddStudentIntoSmallGroupTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStudentIntoSmallGroupTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddStudentIntoSmallGroupTBinding>inflateInternal(inflater, R.layout.activity_add_student_into_small_group_t, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one, again with the
   * default component.
   */
  public static ActivityAddStudentIntoSmallGroupTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddStudentIntoSmallGroupTBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddStudentIntoSmallGroupTBinding)bind(component, view, R.layout.activity_add_student_into_small_group_t);
  }
}
