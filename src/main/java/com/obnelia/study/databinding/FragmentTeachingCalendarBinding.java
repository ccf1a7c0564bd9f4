/*
 * Holds typed references to the ten id'd views of fragment_teaching_calendar and offers static
 * factories that inflate the layout or bind an existing view. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload funnels into
 * ViewDataBinding.bind. Both return the binding registered for the layout, cast to this type. The
 * binding has no model variable, so the views are the whole of its state.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for fragment_teaching_calendar: the views with ids that TeachingCalendarFragment and
 * TeachingCalendarFragmentT use.
 */
public abstract class FragmentTeachingCalendarBinding extends ViewDataBinding {
  /**
   * clFloatBtn and cvAdd are both ConstraintLayouts, so either can hold child views as well as
   * take clicks.
   */
  @NonNull
  public final ConstraintLayout clFloatBtn;

  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final ImageView ivFolding;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Two separate lists, rvClassList and rvDate, each needing its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvClassList;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * A Space draws nothing, so it only takes up room in the layout.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * The parameter order has to match the order of the casts in
   * FragmentTeachingCalendarBindingImpl, because each argument is taken from a fixed slot there.
   */
  protected FragmentTeachingCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFloatBtn, ConstraintLayout cvAdd,
      ImageView ivFolding, ImageView ivLast, ImageView ivNext, ImageView ivNoData,
      RecyclerView rvClassList, RecyclerView rvDate, SupperTextView tvTitle, Space viewLoad) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFloatBtn = clFloatBtn;
    this.cvAdd = cvAdd;
    this.ivFolding = ivFolding;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivNoData = ivNoData;
    this.rvClassList = rvClassList;
    this.rvDate = rvDate;
    this.tvTitle = tvTitle;
    this.viewLoad = viewLoad;
  }

  /**
   * Passing DataBindingUtil.getDefaultComponent() keeps any app-wide binding component in effect.
   */
  @NonNull
  public static FragmentTeachingCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeachingCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, only the parent's layout params are used and
    // the view is not added.
    return ViewDataBinding.<FragmentTeachingCalendarBinding>inflateInternal(inflater, R.layout.fragment_teaching_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeachingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeachingCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so root layout params from the XML are not resolved against a container.
    return ViewDataBinding.<FragmentTeachingCalendarBinding>inflateInternal(inflater, R.layout.fragment_teaching_calendar, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example after a plain inflate.
   */
  public static FragmentTeachingCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeachingCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class bind creates for the view.
    return (FragmentTeachingCalendarBinding)bind(component, view, R.layout.fragment_teaching_calendar);
  }
}
