/*
 * Holds final, typed references to ten views of the activity_rapid_lesson_building layout and
 * offers static factories that either inflate that layout or bind an already inflated view. Each
 * factory that takes no component reads DataBindingUtil's default component and hands off to its
 * deprecated overload. That overload calls inflateInternal or bind with the fixed layout id, and
 * the concrete subclass then supplies the views to the constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.MyTextView;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract: a layout-specific subclass finds the views and passes them in. The fields are final
 * and set once, so they point to the same views for the binding's whole life.
 */
public abstract class ActivityRapidLessonBuildingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clArrow;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final MyTextView tvGradeName;

  @NonNull
  public final SupperTextView tvMore;

  @NonNull
  public final Space viewLoad2;

  @NonNull
  public final ViewPager2 vp2;

  protected ActivityRapidLessonBuildingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clArrow, ConstraintLayout clTab,
      ImageView ivArrowRight, ImageView ivCover, TabLayout tab, TitleBar title,
      MyTextView tvGradeName, SupperTextView tvMore, Space viewLoad2, ViewPager2 vp2) {
    // _localFieldCount is the number of observable slots the base class reserves. The subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clArrow = clArrow;
    this.clTab = clTab;
    this.ivArrowRight = ivArrowRight;
    this.ivCover = ivCover;
    this.tab = tab;
    this.title = title;
    this.tvGradeName = tvGradeName;
    this.tvMore = tvMore;
    this.viewLoad2 = viewLoad2;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityRapidLessonBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRapidLessonBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the new view tree is returned detached, and the
    // caller must add binding.getRoot() to a window or parent itself.
    return ViewDataBinding.<ActivityRapidLessonBuildingBinding>inflateInternal(inflater, R.layout.activity_rapid_lesson_building, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRapidLessonBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRapidLessonBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root is only used
    // to read layout parameters.
    return ViewDataBinding.<ActivityRapidLessonBuildingBinding>inflateInternal(inflater, R.layout.activity_rapid_lesson_building, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRapidLessonBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRapidLessonBuildingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's layout is activity_rapid_lesson_building. Any other layout would
    // produce a different binding class.
    return (ActivityRapidLessonBuildingBinding)bind(bindingComponent, view, R.layout.activity_rapid_lesson_building);
  }
}
