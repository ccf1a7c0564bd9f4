/*
 * Gives typed access to the six views of fragment_main_bar_classroom_new and holds an optional
 * CourseModel. Beside the back button, tab strip, top view and pager, it exposes a LinearLayout
 * (llTab) and a second plain View (viewNoLogin). The static factories inflate or bind only that
 * layout id and return whatever concrete subclass the data binding runtime builds. That subclass
 * supplies the views through the protected constructor, and callers set the model through
 * setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.CourseModel;

public abstract class FragmentMainBarClassroomNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View viewNoLogin;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 vp;

  @Bindable
  protected CourseModel mModel;

  /**
   * viewNoLogin and viewTop share the type View, so a subclass must pass them in this exact order.
   * If the two are swapped the code still compiles, but each field ends up pointing at the other
   * view.
   */
  protected FragmentMainBarClassroomNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ivBack, LinearLayout llTab, TabLayout tab,
      View viewNoLogin, View viewTop, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llTab = llTab;
    this.tab = tab;
    this.viewNoLogin = viewNoLogin;
    this.viewTop = viewTop;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable CourseModel model);

  @Nullable
  public CourseModel getModel() {
    // Stays null until a subclass stores a model through setModel.
    return mModel;
  }

  @NonNull
  public static FragmentMainBarClassroomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then passes the parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBarClassroomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, but the binding still wraps
    // the layout's own root view.
    return ViewDataBinding.<FragmentMainBarClassroomNewBinding>inflateInternal(inflater, R.layout.fragment_main_bar_classroom_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBarClassroomNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBarClassroomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, the same as inflating a view that stands
    // alone.
    return ViewDataBinding.<FragmentMainBarClassroomNewBinding>inflateInternal(inflater, R.layout.fragment_main_bar_classroom_new, null, false, component);
  }

  public static FragmentMainBarClassroomNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBarClassroomNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind to this layout's binding type.
    return (FragmentMainBarClassroomNewBinding)bind(component, view, R.layout.fragment_main_bar_classroom_new);
  }
}
