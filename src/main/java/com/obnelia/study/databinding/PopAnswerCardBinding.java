/*
 * Holds typed references to the eight id-bearing views of the pop_answer_card layout: a
 * RecyclerView, a LinearLayout, three SupperTextViews and three plain Views. The protected
 * constructor receives them in a fixed order that the implementation fills from its mapBindings
 * array, and the static inflate and bind overloads create or attach a binding for that layout. No
 * bindable variables are declared, so all content is assigned through these fields by the code
 * that owns the binding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class PopAnswerCardBinding extends ViewDataBinding {
  /**
   * Taken from slot 6; no binding expression populates it, so its contents must be supplied
   * through this field.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llMarkingScore;

  @NonNull
  public final SupperTextView tvAnswerCard;

  @NonNull
  public final SupperTextView tvMarkingScore;

  @NonNull
  public final SupperTextView tvSubmit;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order differs from slot order, for example list is slot 6 and tvSubmit slot 8, so
   * any reordering here must be mirrored in the implementation's super call; the three
   * SupperTextView and three View parameters share types, so a swap would compile silently.
   */
  protected PopAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, LinearLayout llMarkingScore, SupperTextView tvAnswerCard,
      SupperTextView tvMarkingScore, SupperTextView tvSubmit, View view01, View view02,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.llMarkingScore = llMarkingScore;
    this.tvAnswerCard = tvAnswerCard;
    this.tvMarkingScore = tvMarkingScore;
    this.tvSubmit = tvSubmit;
    this.view01 = view01;
    this.view02 = view02;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PopAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the parent and attachToRoot pair behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopAnswerCardBinding>inflateInternal(inflater, R.layout.pop_answer_card, root, attachToRoot, component);
  }

  @NonNull
  public static PopAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopAnswerCardBinding>inflateInternal(inflater, R.layout.pop_answer_card, null, false, component);
  }

  public static PopAnswerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAnswerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type, for a view already inflated from
    // pop_answer_card.
    return (PopAnswerCardBinding)bind(component, view, R.layout.pop_answer_card);
  }
}
