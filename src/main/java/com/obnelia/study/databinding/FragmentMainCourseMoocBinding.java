/*
 * Exposes the views of the fragment_main_course_mooc layout as public final fields and holds its
 * CourseModel variable. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. When no binding component is passed, each one fills in the default
 * component, and it returns the object the data binding runtime builds for the layout. The
 * constructor only stores views that object has already found, so each field is set exactly once.
 * Writing the model is left to the subclass, and getModel reads it back, which gives null before
 * any setModel.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.CourseModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentMainCourseMoocBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListCourse;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Read by the subclass in executeBindings; the subclass's setModel is what writes it.
   */
  @Bindable
  protected CourseModel mModel;

  /**
   * _localFieldCount is how many observables the subclass watches; the Mooc implementation passes
   * 0.
   */
  protected FragmentMainCourseMoocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvListCourse, ImageView search, SupperTextView tvDropDown, View viewSearch,
      View viewSearchDividingLine) {
    super( _bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.search = search;
    this.tvDropDown = tvDropDown;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind; null is
   * accepted and binds as an empty keyword with the clear icon hidden.
   */
  public abstract void setModel(@Nullable CourseModel model);

  @Nullable
  public CourseModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainCourseMoocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCourseMoocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // With attachToParent false, parent only supplies layout params for the root and the root is
    // not added to it.
    return ViewDataBinding.<FragmentMainCourseMoocBinding>inflateInternal(inflater, R.layout.fragment_main_course_mooc, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static FragmentMainCourseMoocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCourseMoocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent at all, so the root has no container layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentMainCourseMoocBinding>inflateInternal(inflater, R.layout.fragment_main_course_mooc, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentMainCourseMoocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCourseMoocBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of this layout; the cast relies on the runtime mapping that layout
    // id to this binding type.
    return (FragmentMainCourseMoocBinding)bind(_bindingComponent, view, R.layout.fragment_main_course_mooc);
  }
}
