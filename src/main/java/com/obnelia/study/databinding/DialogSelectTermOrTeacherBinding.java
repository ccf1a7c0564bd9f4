/*
 * Presents the four views with ids in dialog_select_term_or_teacher, two RecyclerViews and two
 * SupperTextViews, as public final fields. The protected constructor fills them once. The static
 * inflate methods produce a new tree from the layout, and the bind methods wrap an existing one.
 * The variants without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which hand R.layout.dialog_select_term_or_teacher to ViewDataBinding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for dialog_select_term_or_teacher: the views with ids that ClassRoomFilterTeacherPop
 * uses.
 */
public abstract class DialogSelectTermOrTeacherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final RecyclerView rvTypeList;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvTime;

  protected DialogSelectTermOrTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPlanList, RecyclerView rvTypeList,
      SupperTextView tvDropDown, SupperTextView tvTime) {
    // The count says how many observable objects the subclass tracks;
    // DialogSelectTermOrTeacherBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlanList = rvPlanList;
    this.rvTypeList = rvTypeList;
    this.tvDropDown = tvDropDown;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogSelectTermOrTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTermOrTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay dialog_select_term_or_teacher for the result to be this type.
    return ViewDataBinding.<DialogSelectTermOrTeacherBinding>inflateInternal(inflater, R.layout.dialog_select_term_or_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTermOrTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is detached and has no container
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTermOrTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTermOrTeacherBinding>inflateInternal(inflater, R.layout.dialog_select_term_or_teacher, null, false, component);
  }

  public static DialogSelectTermOrTeacherBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere from this layout; adapters come from the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTermOrTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding type to return, which lets the cast hold.
    return (DialogSelectTermOrTeacherBinding)bind(component, view, R.layout.dialog_select_term_or_teacher);
  }
}
