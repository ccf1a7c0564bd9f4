/*
 * Binds the activity_general_classing_courseware_main layout and exposes nine view references plus
 * list, which is a nested binding for an included layout rather than a plain view. It declares no
 * variables, so callers only inflate or bind it and then use these fields directly. Every factory
 * goes through ViewDataBinding with this layout's id, using DataBindingUtil's default component
 * unless the caller supplies one.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityGeneralClassingCoursewareMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInsertNote;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Owns the included layout's own views and dirty state; the subclass registers it so its changes
   * reach this binding.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvDownload;

  @NonNull
  public final SupperTextView tvFull;

  @NonNull
  public final SupperTextView tvInsertANote;

  @NonNull
  public final SupperTextView tvInsertANoteHistory;

  @NonNull
  public final Space viewLoad2;

  /**
   * Arguments are stored by position, so a subclass must pass list as the fourth view argument and
   * keep it non-null.
   */
  protected ActivityGeneralClassingCoursewareMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInsertNote, CardView cvAdd, FrameLayout flContent,
      LayoutListLoadNodataBinding list, TitleBar title, SupperTextView tvDownload,
      SupperTextView tvFull, SupperTextView tvInsertANote, SupperTextView tvInsertANoteHistory,
      Space viewLoad2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInsertNote = clInsertNote;
    this.cvAdd = cvAdd;
    this.flContent = flContent;
    this.list = list;
    this.title = title;
    this.tvDownload = tvDownload;
    this.tvFull = tvFull;
    this.tvInsertANote = tvInsertANote;
    this.tvInsertANoteHistory = tvInsertANoteHistory;
    this.viewLoad2 = viewLoad2;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ActivityGeneralClassingCoursewareMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralClassingCoursewareMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralClassingCoursewareMainBinding>inflateInternal(inflater, R.layout.activity_general_classing_courseware_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityGeneralClassingCoursewareMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralClassingCoursewareMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralClassingCoursewareMainBinding>inflateInternal(inflater, R.layout.activity_general_classing_courseware_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_general_classing_courseware_main layout.
   */
  public static ActivityGeneralClassingCoursewareMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralClassingCoursewareMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGeneralClassingCoursewareMainBinding)bind(component, view, R.layout.activity_general_classing_courseware_main);
  }
}
