/*
 * Declares the binding for the item_question_stem layout: one title text view and a bindable
 * AnnouncementBean model that subclasses store through setModel. Every static inflate method ends
 * in inflateInternal with this layout id, and the bind methods attach to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemQuestionStemBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvTitle;

  @Bindable
  protected AnnouncementBean mModel;

  protected ItemQuestionStemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The superclass receives the root and field count first, so tvTitle is assigned only after
    // that call returns.
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable AnnouncementBean Model);

  @Nullable
  public AnnouncementBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemQuestionStemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionStemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemQuestionStemBinding>inflateInternal(inflater, R.layout.item_question_stem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionStemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionStemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemQuestionStemBinding>inflateInternal(inflater, R.layout.item_question_stem, null, false, component);
  }

  public static ItemQuestionStemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionStemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_question_stem.
    return (ItemQuestionStemBinding)bind(component, view, R.layout.item_question_stem);
  }
}
