/*
 * Gives typed access to the tab strip, title bar and pager of the activity_class_students_t
 * layout, and holds the model variable. Every inflate and bind factory ends in the data binding
 * library. The library inflates or reads the layout and returns the generated subclass. That
 * subclass finds the three views, passes them to the protected constructor, and implements
 * setModel. Callers then use the views as plain fields and read the model back through getModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.ClassStudentsTActivityModel;

/**
 * Binding for activity_class_students_t: the views with ids that ClassStudentsTActivity uses, and
 * the model variable set on it.
 */
public abstract class ActivityClassStudentsTBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager2 vp;

  @Bindable
  protected ClassStudentsTActivityModel mModel;

  /**
   * The views arrive already found in the inflated tree. Each is assigned once here and never
   * again, which is what lets the fields be final.
   */
  protected ActivityClassStudentsTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, TitleBar title, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.title = title;
    this.vp = vp;
  }

  /**
   * Implemented by the subclass, which stores the value, sets a dirty bit and requests a rebind.
   * getModel then returns whatever was last passed in, null included.
   */
  public abstract void setModel(@Nullable ClassStudentsTActivityModel model);

  @Nullable
  public ClassStudentsTActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityClassStudentsTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component, the one an app may register through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassStudentsTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same contract as LayoutInflater.inflate. root supplies layout parameters, and with
    // attachToRoot true the new view is also added to root.
    return ViewDataBinding.<ActivityClassStudentsTBinding>inflateInternal(inflater, R.layout.activity_class_students_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassStudentsTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassStudentsTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves the new root unattached, so the caller must add it,
    // for example with setContentView.
    return ViewDataBinding.<ActivityClassStudentsTBinding>inflateInternal(inflater, R.layout.activity_class_students_t, null, false, component);
  }

  public static ActivityClassStudentsTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassStudentsTBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so the view is expected to be the root of this
    // same layout.
    return (ActivityClassStudentsTBinding)bind(component, view, R.layout.activity_class_students_t);
  }
}
