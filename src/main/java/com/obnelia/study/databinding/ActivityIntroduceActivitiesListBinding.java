/*
 * Holds the views of the introduce-activities list layout that have ids as final fields, plus the
 * model variable the layout declares. A subclass fills the fields through the protected
 * constructor and implements setModel; getModel only returns what was last stored. The static
 * inflate and bind methods all go through ViewDataBinding with
 * R.layout.activity_introduce_activities_list, which returns the concrete subclass.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.AddIntroduceActivitiesActivityModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for activity_introduce_activities_list: the views with ids that
 * IntroduceActivitiesListActivity uses, and the model variable set on it.
 */
public abstract class ActivityIntroduceActivitiesListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvListCourse;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvNext;

  @NonNull
  public final SupperTextView tvNumberOfClasses;

  @NonNull
  public final SupperTextView tvTheNameOfTheClass;

  /**
   * Marked bindable, so a notifyPropertyChanged call with its id tells listeners the model
   * changed. It stays null until a model is set.
   */
  @Bindable
  protected AddIntroduceActivitiesActivityModel mModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks, and it is passed
   * straight up to ViewDataBinding.
   */
  protected ActivityIntroduceActivitiesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ImageView ivNoData, RecyclerView rvListCourse,
      TitleBar title, SupperTextView tvNext, SupperTextView tvNumberOfClasses,
      SupperTextView tvTheNameOfTheClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.ivNoData = ivNoData;
    this.rvListCourse = rvListCourse;
    this.title = title;
    this.tvNext = tvNext;
    this.tvNumberOfClasses = tvNumberOfClasses;
    this.tvTheNameOfTheClass = tvTheNameOfTheClass;
  }

  /**
   * The implementation stores the given model, which may be null, in mModel, and getModel then
   * returns it.
   */
  public abstract void setModel(@Nullable AddIntroduceActivitiesActivityModel model);

  @Nullable
  public AddIntroduceActivitiesActivityModel getModel() {
    // Null until a model is set, or after setModel(null).
    return mModel;
  }

  @NonNull
  public static ActivityIntroduceActivitiesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroduceActivitiesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the component on to inflateInternal, which creates and returns the binding for this
    // layout.
    return ViewDataBinding.<ActivityIntroduceActivitiesListBinding>inflateInternal(inflater, R.layout.activity_introduce_activities_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroduceActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroduceActivitiesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroduceActivitiesListBinding>inflateInternal(inflater, R.layout.activity_introduce_activities_list, null, false, component);
  }

  public static ActivityIntroduceActivitiesListBinding bind(@NonNull View view) {
    // Wraps a view that is already in the hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroduceActivitiesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntroduceActivitiesListBinding)bind(component, view, R.layout.activity_introduce_activities_list);
  }
}
