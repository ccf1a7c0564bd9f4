/*
 * Holds the views of the matching-questions layout as final fields: two RecyclerViews, five
 * SupperTextViews and a plain View. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_matching_questions layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass such as
 * FragmentMatchingQuestionsBindingImpl fills the fields through the protected constructor.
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

public abstract class FragmentMatchingQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listAnswer;

  @NonNull
  public final SupperTextView tvAnswerLabel;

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
   * _localFieldCount goes straight to ViewDataBinding. The Impl subclass passes 0 because it
   * observes nothing.
   */
  protected FragmentMatchingQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, RecyclerView listAnswer, SupperTextView tvAnswerLabel,
      SupperTextView tvCurrent, SupperTextView tvLabel, SupperTextView tvTitle,
      SupperTextView tvTotal, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.listAnswer = listAnswer;
    this.tvAnswerLabel = tvAnswerLabel;
    this.tvCurrent = tvCurrent;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.view01 = view01;
  }

  /**
   * root may be null. attachToRoot decides whether the inflated tree is added to root or only uses
   * it for layout parameters.
   */
  @NonNull
  public static FragmentMatchingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchingQuestionsBinding>inflateInternal(inflater, R.layout.fragment_matching_questions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentMatchingQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchingQuestionsBinding>inflateInternal(inflater, R.layout.fragment_matching_questions, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static FragmentMatchingQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchingQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_matching_questions. With
    // another layout, the result of bind would not be this type.
    return (FragmentMatchingQuestionsBinding)bind(component, view, R.layout.fragment_matching_questions);
  }
}
