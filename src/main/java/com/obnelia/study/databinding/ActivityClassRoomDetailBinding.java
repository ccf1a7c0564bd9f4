/*
 * Holds the views of the activity_class_room_detail layout: an ImageView, a HorizontalScrollView,
 * a TitleBar, four SupperTextViews and a ViewPager2. The layout has no bindable variables, so the
 * only state is these references, fixed in the constructor. Static inflate and bind factories pass
 * DataBindingUtil's default component to deprecated overloads, which hand the layout id to the
 * data binding library to build the binding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityClassRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadMidline;

  @NonNull
  public final HorizontalScrollView lCourseAndClassName;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAfterClass;

  @NonNull
  public final SupperTextView tvBeforeClass;

  @NonNull
  public final SupperTextView tvCourseAndClassName;

  @NonNull
  public final SupperTextView tvInClass;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Receives views already located and cast by the subclass, and only stores them;
   * _localFieldCount is forwarded to the base class.
   */
  protected ActivityClassRoomDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadMidline, HorizontalScrollView lCourseAndClassName,
      TitleBar title, SupperTextView tvAfterClass, SupperTextView tvBeforeClass,
      SupperTextView tvCourseAndClassName, SupperTextView tvInClass, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadMidline = ivHeadMidline;
    this.lCourseAndClassName = lCourseAndClassName;
    this.title = title;
    this.tvAfterClass = tvAfterClass;
    this.tvBeforeClass = tvBeforeClass;
    this.tvCourseAndClassName = tvCourseAndClassName;
    this.tvInClass = tvInClass;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityClassRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the inflated tree is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityClassRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.activity_class_room_detail and builds the binding that belongs
    // to that layout id.
    return ViewDataBinding.<ActivityClassRoomDetailBinding>inflateInternal(inflater, R.layout.activity_class_room_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityClassRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassRoomDetailBinding>inflateInternal(inflater, R.layout.activity_class_room_detail, null, false, component);
  }

  public static ActivityClassRoomDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must be the root of an activity_class_room_detail
    // layout, since the library checks it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityClassRoomDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClassRoomDetailBinding)bind(component, view, R.layout.activity_class_room_detail);
  }
}
