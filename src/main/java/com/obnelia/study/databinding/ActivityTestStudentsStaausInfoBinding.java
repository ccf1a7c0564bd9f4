/*
 * Gives typed access to the six views of layout activity_test_students_staaus_info (title bar, tab
 * row, tab layout, text view, divider view and a ViewPager2 named vp) and holds one
 * TestStudentSubmitStatusModelT model. The static inflate and bind methods create or look up an
 * instance for that layout. The concrete subclass supplies the views through the constructor and
 * implements setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.TestStudentSubmitStatusModelT;

/**
 * The fields are final and set once. A new view needs a field, a constructor parameter and the
 * matching subclass argument, all in the same order.
 */
public abstract class ActivityTestStudentsStaausInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvCheckTestPaper;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Stays null until setModel stores a model. getModel returns it unchanged.
   */
  @Bindable
  protected TestStudentSubmitStatusModelT mModel;

  protected ActivityTestStudentsStaausInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTab, TabLayout tab, TitleBar title,
      TextView tvCheckTestPaper, View viewLine, ViewPager2 vp) {
    // Must precede the field assignments. It passes the component, root view and observed-field
    // count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
    this.tab = tab;
    this.title = title;
    this.tvCheckTestPaper = tvCheckTestPaper;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  /**
   * Abstract so the concrete binding chooses what storing a model triggers.
   */
  public abstract void setModel(@Nullable TestStudentSubmitStatusModelT model);

  @Nullable
  public TestStudentSubmitStatusModelT getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityTestStudentsStaausInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the tree is added to root as
    // a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestStudentsStaausInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_test_students_staaus_info and returns its binding
    // typed as this class.
    return ViewDataBinding.<ActivityTestStudentsStaausInfoBinding>inflateInternal(inflater, R.layout.activity_test_students_staaus_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestStudentsStaausInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestStudentsStaausInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout params are applied, and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<ActivityTestStudentsStaausInfoBinding>inflateInternal(inflater, R.layout.activity_test_students_staaus_info, null, false, component);
  }

  public static ActivityTestStudentsStaausInfoBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from
    // R.layout.activity_test_students_staaus_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestStudentsStaausInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup returns this layout's binding for the view.
    return (ActivityTestStudentsStaausInfoBinding)bind(component, view, R.layout.activity_test_students_staaus_info);
  }
}
