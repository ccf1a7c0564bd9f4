/*
 * Gives typed access to the six views of layout activity_test_end_details_t (title bar, tab row,
 * tab layout, text view, divider view and ViewPager2) and holds one TestEndDetailsModelT model.
 * The static inflate and bind methods create or look up an instance for that layout. The concrete
 * subclass passes in the found views and implements setModel.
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
import com.obnelia.study.model.TestEndDetailsModelT;

/**
 * The fields are final and set once. Adding a view needs a field, a constructor parameter and the
 * subclass argument, kept in the same order.
 */
public abstract class ActivityTestEndDetailsTBinding extends ViewDataBinding {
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
  public final ViewPager2 vp2;

  /**
   * Stays null until setModel stores a model. getModel returns the stored reference.
   */
  @Bindable
  protected TestEndDetailsModelT mModel;

  protected ActivityTestEndDetailsTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTab, TabLayout tab, TitleBar title,
      TextView tvCheckTestPaper, View viewLine, ViewPager2 vp2) {
    // Must run before the field assignments. It passes the component, root view and observed-field
    // count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
    this.tab = tab;
    this.title = title;
    this.tvCheckTestPaper = tvCheckTestPaper;
    this.viewLine = viewLine;
    this.vp2 = vp2;
  }

  /**
   * Abstract so the concrete binding decides what storing a model triggers.
   */
  public abstract void setModel(@Nullable TestEndDetailsModelT model);

  @Nullable
  public TestEndDetailsModelT getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityTestEndDetailsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestEndDetailsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_test_end_details_t and returns its binding typed
    // as this class.
    return ViewDataBinding.<ActivityTestEndDetailsTBinding>inflateInternal(inflater, R.layout.activity_test_end_details_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestEndDetailsTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestEndDetailsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied, and the caller must attach
    // the root view.
    return ViewDataBinding.<ActivityTestEndDetailsTBinding>inflateInternal(inflater, R.layout.activity_test_end_details_t, null, false, component);
  }

  public static ActivityTestEndDetailsTBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from R.layout.activity_test_end_details_t.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestEndDetailsTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestEndDetailsTBinding)bind(component, view, R.layout.activity_test_end_details_t);
  }
}
