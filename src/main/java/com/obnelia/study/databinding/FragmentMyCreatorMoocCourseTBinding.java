/*
 * Holds typed references to the five views with ids in fragment_my_creator_mooc_course_t plus the
 * model variable, and offers static ways to create the binding. The inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * forms that take one. FragmentMyCreatorMoocCourseTBindingImpl finds the views, passes them into
 * the protected constructor in a fixed order and implements setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.MyCreatorMoocCourseModelT;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_my_creator_mooc_course_t: the views with ids that
 * MyCreatorMoocCourseFragmentT uses, and the model variable set on it.
 */
public abstract class FragmentMyCreatorMoocCourseTBinding extends ViewDataBinding {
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

  /**
   * Backing field for getModel; setModel in the subclass writes it, and it stays null until a
   * model is set.
   */
  @Bindable
  protected MyCreatorMoocCourseModelT mModel;

  /**
   * The views arrive already found in the inflated tree, and each final field is set once here, so
   * the references stay fixed for the life of the binding. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected FragmentMyCreatorMoocCourseTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvListCourse, ImageView search, SupperTextView tvDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.search = search;
    this.tvDropDown = tvDropDown;
  }

  /**
   * The subclass implements this by storing the model, marking the binding dirty and asking for a
   * rebind; a null model is accepted.
   */
  public abstract void setModel(@Nullable MyCreatorMoocCourseModelT model);

  @Nullable
  public MyCreatorMoocCourseModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyCreatorMoocCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCreatorMoocCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root ViewGroup only supplies layout parameters, and the caller
    // adds the returned root view itself.
    return ViewDataBinding.<FragmentMyCreatorMoocCourseTBinding>inflateInternal(inflater, R.layout.fragment_my_creator_mooc_course_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCreatorMoocCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCreatorMoocCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<FragmentMyCreatorMoocCourseTBinding>inflateInternal(inflater, R.layout.fragment_my_creator_mooc_course_t, null, false, component);
  }

  public static FragmentMyCreatorMoocCourseTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCreatorMoocCourseTBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_my_creator_mooc_course_t; the binding
    // found for it is cast to this type.
    return (FragmentMyCreatorMoocCourseTBinding)bind(component, view, R.layout.fragment_my_creator_mooc_course_t);
  }
}
