/*
 * Gives typed access to four views of the fragment_reading_comprehension_questions layout: a
 * RecyclerView and three SupperTextViews. The static inflate overloads inflate that layout, and
 * bind wraps a view that was already inflated from it. Every path ends in a ViewDataBinding helper
 * that is given the same layout id. Overloads without a component argument pass DataBindingUtil's
 * default component, so only the forms that take a component choose one.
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

public abstract class FragmentReadingComprehensionQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SupperTextView tvCurrent;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final SupperTextView tvTotal;

  /**
   * Stores the view references that the subclass resolves from the inflated layout.
   * _localFieldCount goes to the superclass as the number of observable fields it tracks for this
   * binding.
   */
  protected FragmentReadingComprehensionQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SupperTextView tvCurrent, SupperTextView tvLabel,
      SupperTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvCurrent = tvCurrent;
    this.tvLabel = tvLabel;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentReadingComprehensionQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated view but does
    // not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReadingComprehensionQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReadingComprehensionQuestionsBinding>inflateInternal(inflater, R.layout.fragment_reading_comprehension_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadingComprehensionQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and false for attach, so the caller must
    // add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReadingComprehensionQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadingComprehensionQuestionsBinding>inflateInternal(inflater, R.layout.fragment_reading_comprehension_questions, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, because the lookup below is keyed by
   * R.layout.fragment_reading_comprehension_questions.
   */
  public static FragmentReadingComprehensionQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadingComprehensionQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReadingComprehensionQuestionsBinding)bind(component, view, R.layout.fragment_reading_comprehension_questions);
  }
}
