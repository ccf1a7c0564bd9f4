/*
 * Gives typed access to the three views of the activity_examination_student_list layout (a
 * TabLayout, a TitleBar and a ViewPager2) and static factories that inflate the layout or bind an
 * existing view. There is no bindable variable, so this type only provides view lookup. The
 * overloads without a component argument pass DataBindingUtil's default.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;

public abstract class ActivityExaminationStudentListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The views are resolved by the subclass and stored as given; the subclass passes 0 local fields
   * because nothing is observed.
   */
  protected ActivityExaminationStudentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, TitleBar title, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.title = title;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityExaminationStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExaminationStudentListBinding>inflateInternal(inflater, R.layout.activity_examination_student_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExaminationStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExaminationStudentListBinding>inflateInternal(inflater, R.layout.activity_examination_student_list, null, false, component);
  }

  /**
   * The view must come from activity_examination_student_list, because the result is cast to this
   * binding type.
   */
  public static ActivityExaminationStudentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExaminationStudentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExaminationStudentListBinding)bind(component, view, R.layout.activity_examination_student_list);
  }
}
