/*
 * Gives typed access to the tab strip, title bar and vp2 pager of the
 * activity_classroom_evalation_t layout, and holds the model variable. The static factories
 * delegate to the data binding library. The library inflates or reads the layout and creates the
 * generated subclass. That subclass passes the found views to the protected constructor and
 * implements setModel. Callers reach the views as fields and the last model set through getModel.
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
import com.obnelia.study.model.ClassroomEvaluationActivityTModel;

/**
 * Binding for activity_classroom_evalation_t: the views with ids that ClassroomEvaluationTActivity
 * uses, and the model variable set on it.
 */
public abstract class ActivityClassroomEvalationTBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager2 vp2;

  @Bindable
  protected ClassroomEvaluationActivityTModel mModel;

  /**
   * Stores the views in parameter order. The subclass supplies them after looking them up by id,
   * and they are fixed for the binding's life.
   */
  protected ActivityClassroomEvalationTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, TitleBar title, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.title = title;
    this.vp2 = vp2;
  }

  /**
   * The subclass both stores the value and asks for a rebind. A null argument simply clears the
   * model.
   */
  public abstract void setModel(@Nullable ClassroomEvaluationActivityTModel model);

  @Nullable
  public ClassroomEvaluationActivityTModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityClassroomEvalationTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated overload given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomEvalationTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return ViewDataBinding.<ActivityClassroomEvalationTBinding>inflateInternal(inflater, R.layout.activity_classroom_evalation_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassroomEvalationTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomEvalationTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityClassroomEvalationTBinding>inflateInternal(inflater, R.layout.activity_classroom_evalation_t, null, false, component);
  }

  public static ActivityClassroomEvalationTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassroomEvalationTBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result. The view passed in should be the root of
    // activity_classroom_evalation_t.
    return (ActivityClassroomEvalationTBinding)bind(component, view, R.layout.activity_classroom_evalation_t);
  }
}
