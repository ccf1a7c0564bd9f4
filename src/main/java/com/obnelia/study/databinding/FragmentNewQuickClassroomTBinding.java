/*
 * Declares the views and a BaseViewModel slot for the fragment_new_quick_classroom_t layout, plus
 * inflate and bind factories for it. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass this layout id to
 * inflateInternal or bind. The subclass locates the four views and implements setModel.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class FragmentNewQuickClassroomTBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 activityTypeViewPager2;
  @NonNull
  public final com.obnelia.study.view.SupperTextView tvActivity;
  @NonNull
  public final com.obnelia.study.view.SupperTextView tvCourseware;
  @NonNull
  public final android.widget.TextView tvLabel;
  /**
   * Read by getModel. Whether setting it changes any view depends on the subclass's setModel.
   */
  @Bindable
  protected com.obnelia.study.base.BaseViewModel mModel;

  /**
   * Views arrive in parameter order from the subclass, which must match this list, and are stored
   * as final fields.
   */
  protected FragmentNewQuickClassroomTBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager2.widget.ViewPager2 activityTypeViewPager2
      , com.obnelia.study.view.SupperTextView tvActivity
      , com.obnelia.study.view.SupperTextView tvCourseware
      , android.widget.TextView tvLabel
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTypeViewPager2 = activityTypeViewPager2;
    this.tvActivity = tvActivity;
    this.tvCourseware = tvCourseware;
    this.tvLabel = tvLabel;
  }
  public abstract void setModel(@Nullable com.obnelia.study.base.BaseViewModel Model);
  @Nullable
  public com.obnelia.study.base.BaseViewModel getModel() {
    return mModel;
  }
  @NonNull
  public static FragmentNewQuickClassroomTBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentNewQuickClassroomTBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentNewQuickClassroomTBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the inflated view is not attached to any parent.
    return (FragmentNewQuickClassroomTBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_quick_classroom_t, null, false, component);
  }
  @NonNull
  @Deprecated
  public static FragmentNewQuickClassroomTBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; attachToRoot also adds the view to it.
    return (FragmentNewQuickClassroomTBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_quick_classroom_t, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentNewQuickClassroomTBinding bind(@NonNull android.view.View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentNewQuickClassroomTBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (FragmentNewQuickClassroomTBinding)bind(component, view, R.layout.fragment_new_quick_classroom_t);
  }
}
