/*
 * Gives typed access to four views of fragment_main_bar_home2: a TitleBar, two SupperTextViews
 * (tvInRepair and tvToday) and a ViewPager2. It also holds an optional CourseModel. Callers
 * inflate or attach through the static factories. Each factory ends in the base class with this
 * layout id, which yields the concrete subclass that fills the fields. The model is then supplied
 * through setModel and read back through getModel.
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

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.CourseModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentMainBarHome2Binding extends ViewDataBinding {
  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvInRepair;

  @NonNull
  public final SupperTextView tvToday;

  @NonNull
  public final ViewPager2 vp2;

  @Bindable
  protected CourseModel mModel;

  /**
   * tvInRepair and tvToday have the same type, so the compiler cannot catch arguments passed in
   * the wrong order. A subclass must pass them exactly in parameter order.
   */
  protected FragmentMainBarHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar title, SupperTextView tvInRepair, SupperTextView tvToday, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvInRepair = tvInRepair;
    this.tvToday = tvToday;
    this.vp2 = vp2;
  }

  public abstract void setModel(@Nullable CourseModel model);

  @Nullable
  public CourseModel getModel() {
    // Returns the last value given to setModel, or null if none was given.
    return mModel;
  }

  @NonNull
  public static FragmentMainBarHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBarHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with fragment_main_bar_home2, so the type returned
    // always matches the layout.
    return ViewDataBinding.<FragmentMainBarHome2Binding>inflateInternal(inflater, R.layout.fragment_main_bar_home2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBarHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBarHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBarHome2Binding>inflateInternal(inflater, R.layout.fragment_main_bar_home2, null, false, component);
  }

  public static FragmentMainBarHome2Binding bind(@NonNull View view) {
    // Binds to an existing view inflated from fragment_main_bar_home2 instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBarHome2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result to this binding type, using the same layout id as inflate.
    return (FragmentMainBarHome2Binding)bind(component, view, R.layout.fragment_main_bar_home2);
  }
}
