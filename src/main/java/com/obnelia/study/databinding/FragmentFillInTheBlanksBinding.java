/*
 * Exposes the views of the fill-in-the-blanks layout, a RecyclerView named list, four
 * SupperTextView fields and a plain View, and creates the binding either by inflating
 * fragment_fill_in_the_blanks or by binding an existing view. Each factory ends in a
 * ViewDataBinding helper with that layout id, and the fields are final and set once in the
 * protected constructor.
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
 * Holds no model field, so callers fill the text views and the list themselves after inflating.
 */
public abstract class FragmentFillInTheBlanksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SupperTextView tvCurrent;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvTotal;

  @NonNull
  public final View view01;

  /**
   * _localFieldCount is the number of observable fields the binding watches; each view argument
   * must already match its field's type.
   */
  protected FragmentFillInTheBlanksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SupperTextView tvCurrent, SupperTextView tvLabel,
      SupperTextView tvTitle, SupperTextView tvTotal, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvCurrent = tvCurrent;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.view01 = view01;
  }

  @NonNull
  public static FragmentFillInTheBlanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout params and is attached to only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFillInTheBlanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillInTheBlanksBinding>inflateInternal(inflater, R.layout.fragment_fill_in_the_blanks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillInTheBlanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFillInTheBlanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentFillInTheBlanksBinding>inflateInternal(inflater, R.layout.fragment_fill_in_the_blanks, null, false, component);
  }

  public static FragmentFillInTheBlanksBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_fill_in_the_blanks.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillInTheBlanksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class; the result is cast because
    // the library returns a generic ViewDataBinding.
    return (FragmentFillInTheBlanksBinding)bind(component, view, R.layout.fragment_fill_in_the_blanks);
  }
}
