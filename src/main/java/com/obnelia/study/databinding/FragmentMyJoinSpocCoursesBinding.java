/*
 * Exposes the five views with ids in fragment_my_join_spoc_courses and the CourseSpocModel
 * variable. These are a search field and an icon, a drop-down text, a plain View and a ViewPager2.
 * The static inflate and bind methods produce an instance: the short forms fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which call into
 * ViewDataBinding. FragmentMyJoinSpocCoursesBindingImpl supplies the views to the protected
 * constructor and implements setModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.model.CourseSpocModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for fragment_my_join_spoc_courses: the views with ids that MyJoinSpocCoursesFragment
 * uses, and the model variable set on it.
 */
public abstract class FragmentMyJoinSpocCoursesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final ViewPager2 vpCourses;

  /**
   * Read by getModel and written through the subclass's setModel; it is null before the first
   * call.
   */
  @Bindable
  protected CourseSpocModel mModel;

  /**
   * The parameter order must match the order of the subclass's casts. The viewSearch parameter
   * accepts any View, so passing the wrong view there would still compile and bind the wrong view.
   */
  protected FragmentMyJoinSpocCoursesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView search, SupperTextView tvDropDown,
      View viewSearch, ViewPager2 vpCourses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.search = search;
    this.tvDropDown = tvDropDown;
    this.viewSearch = viewSearch;
    this.vpCourses = vpCourses;
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setModel(@Nullable CourseSpocModel model);

  @Nullable
  public CourseSpocModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyJoinSpocCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyJoinSpocCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyJoinSpocCoursesBinding>inflateInternal(inflater, R.layout.fragment_my_join_spoc_courses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyJoinSpocCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyJoinSpocCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the same layout with no parent, so the returned root is detached and must be added
    // by the caller.
    return ViewDataBinding.<FragmentMyJoinSpocCoursesBinding>inflateInternal(inflater, R.layout.fragment_my_join_spoc_courses, null, false, component);
  }

  public static FragmentMyJoinSpocCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyJoinSpocCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the binding found for it is cast to this type.
    return (FragmentMyJoinSpocCoursesBinding)bind(component, view, R.layout.fragment_my_join_spoc_courses);
  }
}
