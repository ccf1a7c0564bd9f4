/*
 * Holds typed references to the views of the dialog_select_time_or_question_type layout and offers
 * static ways to get them, either by inflating that layout or by binding a view tree that already
 * exists. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the overload that takes one, which passes this layout's id to ViewDataBinding. The
 * constructor is protected and only stores the views it is given, so a concrete subclass must
 * locate them in the tree and pass them in parameter order.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogSelectTimeOrQuestionTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final ImageView ivFolding;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewTop;

  /**
   * Parameter order must match the field list exactly: two ConstraintLayouts, three ImageViews,
   * two RecyclerViews, three SupperTextViews and two plain Views share types, so swapping two of
   * the same type still compiles but points a field at the wrong view.
   */
  protected DialogSelectTimeOrQuestionTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDate, ConstraintLayout clSelectTime,
      ImageView ivFolding, ImageView ivLast, ImageView ivNext, LinearLayout llWeek,
      RecyclerView rvDate, RecyclerView rvPlanList, SupperTextView tvDropDown,
      SupperTextView tvTime, SupperTextView tvTitle, View viewSearch, View viewTop) {
    // The base class needs _localFieldCount to size its tracking of observed fields, and Java
    // requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.clSelectTime = clSelectTime;
    this.ivFolding = ivFolding;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.llWeek = llWeek;
    this.rvDate = rvDate;
    this.rvPlanList = rvPlanList;
    this.tvDropDown = tvDropDown;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewSearch = viewSearch;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogSelectTimeOrQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root; when
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTimeOrQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this dialog's layout through ViewDataBinding and returns the binding already typed
    // to this class, so callers need no cast.
    return ViewDataBinding.<DialogSelectTimeOrQuestionTypeBinding>inflateInternal(inflater, R.layout.dialog_select_time_or_question_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTimeOrQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTimeOrQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it somewhere, for example as a dialog's content.
    return ViewDataBinding.<DialogSelectTimeOrQuestionTypeBinding>inflateInternal(inflater, R.layout.dialog_select_time_or_question_type, null, false, component);
  }

  public static DialogSelectTimeOrQuestionTypeBinding bind(@NonNull View view) {
    // Use this on a view tree that was inflated some other way from the same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTimeOrQuestionTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view really comes from this layout, since the layout id chooses
    // which binding class is built.
    return (DialogSelectTimeOrQuestionTypeBinding)bind(component, view, R.layout.dialog_select_time_or_question_type);
  }
}
