/*
 * Gives typed access to fifteen views of the fragment_main_bar_home layout and holds an optional
 * CourseModel. The views are a CardView (clPop), two ConstraintLayouts, a plain View (clTypeView),
 * an EditText, three ImageViews, two RecyclerViews, a TabLayout, a TitleBar, two SupperTextViews
 * and a ViewPager2. Static factories inflate a new tree or attach to an existing one, always with
 * the layout id fragment_main_bar_home. Whatever binding the base class returns is cast to this
 * type. A subclass fills the final fields through the protected constructor, and the model is
 * passed in through setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.CourseModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentMainBarHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView clPop;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTypePop;

  @NonNull
  public final View clTypeView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView goTodayClass;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScan2;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final RecyclerView rvTypeList;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAll;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final ViewPager2 vp2;

  @Bindable
  protected CourseModel mModel;

  /**
   * The parameters are in alphabetical order of field name. Several share a type: ivScan and
   * ivScan2, rvPlanList and rvTypeList, clTop and clTypePop, tvAll and tvDropDown. A subclass that
   * swaps two of these still compiles but binds the wrong view to each field.
   */
  protected FragmentMainBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clPop, ConstraintLayout clTop, ConstraintLayout clTypePop, View clTypeView,
      EditText etSearch, ImageView goTodayClass, ImageView ivScan, ImageView ivScan2,
      RecyclerView rvPlanList, RecyclerView rvTypeList, TabLayout tab, TitleBar title,
      SupperTextView tvAll, SupperTextView tvDropDown, ViewPager2 vp2) {
    // The base constructor must run first. The fields are then assigned one by one and never
    // changed again.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPop = clPop;
    this.clTop = clTop;
    this.clTypePop = clTypePop;
    this.clTypeView = clTypeView;
    this.etSearch = etSearch;
    this.goTodayClass = goTodayClass;
    this.ivScan = ivScan;
    this.ivScan2 = ivScan2;
    this.rvPlanList = rvPlanList;
    this.rvTypeList = rvTypeList;
    this.tab = tab;
    this.title = title;
    this.tvAll = tvAll;
    this.tvDropDown = tvDropDown;
    this.vp2 = vp2;
  }

  public abstract void setModel(@Nullable CourseModel model);

  @Nullable
  public CourseModel getModel() {
    // Returns null until setModel has stored a model.
    return mModel;
  }

  @NonNull
  public static FragmentMainBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and leaves the parent and attach flag as the caller gave them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this line or the two-argument variant, so both use
    // fragment_main_bar_home.
    return ViewDataBinding.<FragmentMainBarHomeBinding>inflateInternal(inflater, R.layout.fragment_main_bar_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches inflating a view that stands alone, which the caller
    // must then add to a hierarchy.
    return ViewDataBinding.<FragmentMainBarHomeBinding>inflateInternal(inflater, R.layout.fragment_main_bar_home, null, false, component);
  }

  public static FragmentMainBarHomeBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from fragment_main_bar_home instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate and casts the base result to this binding type.
    return (FragmentMainBarHomeBinding)bind(component, view, R.layout.fragment_main_bar_home);
  }
}
