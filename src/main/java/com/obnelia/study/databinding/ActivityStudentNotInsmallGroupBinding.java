/*
 * Declares the typed view references and the StudentsSmallGroupModel slot for the
 * activity_student_not_insmall_group layout, along with static inflate and bind helpers. Helpers
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. Those overloads call ViewDataBinding with the layout id, which returns the concrete
 * subclass built through the protected constructor. setModel is abstract so the subclass can
 * record dirty state and schedule a rebind.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.obnelia.study.model.StudentsSmallGroupModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityStudentNotInsmallGroupBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvJoin;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected StudentsSmallGroupModel mModel;

  protected ActivityStudentNotInsmallGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter classicsFooter, EditText etSearch, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvList, ImageView search, TitleBar title,
      SupperTextView tvDropDown, SupperTextView tvJoin, Space viewLoad, View viewSearch,
      View viewSearchDividingLine) {
    // The views arrive already looked up and cast, and this constructor only stores them;
    // _localFieldCount is the number of observable fields the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.title = title;
    this.tvDropDown = tvDropDown;
    this.tvJoin = tvJoin;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable StudentsSmallGroupModel Model);

  @Nullable
  public StudentsSmallGroupModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStudentNotInsmallGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the view to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentNotInsmallGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library returns the concrete binding that matches this layout id.
    return ViewDataBinding.<ActivityStudentNotInsmallGroupBinding>inflateInternal(inflater, R.layout.activity_student_not_insmall_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentNotInsmallGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentNotInsmallGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and has no container layout parameters.
    return ViewDataBinding.<ActivityStudentNotInsmallGroupBinding>inflateInternal(inflater, R.layout.activity_student_not_insmall_group, null, false, component);
  }

  public static ActivityStudentNotInsmallGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentNotInsmallGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, creating one if the view
    // has none yet.
    return (ActivityStudentNotInsmallGroupBinding)bind(component, view, R.layout.activity_student_not_insmall_group);
  }
}
