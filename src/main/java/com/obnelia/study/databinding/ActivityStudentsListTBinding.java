/*
 * Declares the typed binding for activity_students_list_t: public final references to the title
 * bar, content container, tab strip and ViewPager2, plus a bindable StudentsListActivityTModel.
 * The static inflate and bind methods resolve the layout resource and let the data binding library
 * build the concrete subclass. That subclass assigns the views and implements setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.StudentsListActivityTModel;
import com.obnelia.study.view.MyTabLayout;

public abstract class ActivityStudentsListTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final MyTabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Read by getModel and written only by the subclass's setModel; it is null until a model is set.
   */
  @Bindable
  protected StudentsListActivityTModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments arrive already cast from the mapped bindings array.
   */
  protected ActivityStudentsListTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, MyTabLayout tab, TitleBar title, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.tab = tab;
    this.title = title;
    this.vp2 = vp2;
  }

  public abstract void setModel(@Nullable StudentsListActivityTModel model);

  @Nullable
  public StudentsListActivityTModel getModel() {
    return mModel;
  }

  /**
   * Inflates into root; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityStudentsListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentsListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentsListTBinding>inflateInternal(inflater, R.layout.activity_students_list_t, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityStudentsListTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentsListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentsListTBinding>inflateInternal(inflater, R.layout.activity_students_list_t, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_students_list_t. The library resolves
   * the subclass for that layout, and the result is cast to this type.
   */
  public static ActivityStudentsListTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentsListTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudentsListTBinding)bind(component, view, R.layout.activity_students_list_t);
  }
}
