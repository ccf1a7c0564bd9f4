/*
 * Holds typed references to the views of the random-questions item layout and the QuestionTypeBean
 * shown in it, plus static factories that inflate that layout or bind an existing view. The fields
 * include a ConstraintLayout container, a number input, three SupperTextView fields and three
 * plain views. The views are final and set once in the constructor, while mModel changes only
 * through the abstract setModel. Every inflate overload reaches inflateInternal with the
 * item_random_questions resource, and every bind overload casts the base class bind result.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.QuestionTypeBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemRandomQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final SupperTextView tvAdd;

  @NonNull
  public final SupperTextView tvMinus;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Model shown by the item; getModel returns it and the subclass's setModel writes it. It stays
   * null until a model is set.
   */
  @Bindable
  protected QuestionTypeBean mModel;

  /**
   * Views arrive in this parameter order from the subclass, which finds them in the inflated
   * layout; _localFieldCount goes to the base class as the number of objects the binding may
   * observe.
   */
  protected ItemRandomQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, EditText etNum, SupperTextView tvAdd, SupperTextView tvMinus,
      SupperTextView tvName, View viewBottom, View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.etNum = etNum;
    this.tvAdd = tvAdd;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Left to the subclass, which also decides which views the model updates and how a rebind is
   * requested.
   */
  public abstract void setModel(@Nullable QuestionTypeBean model);

  @Nullable
  public QuestionTypeBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRandomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRandomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters; the view is not
    // added.
    return ViewDataBinding.<ItemRandomQuestionsBinding>inflateInternal(inflater, R.layout.item_random_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRandomQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRandomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemRandomQuestionsBinding>inflateInternal(inflater, R.layout.item_random_questions, null, false, component);
  }

  public static ItemRandomQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRandomQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the random-questions item layout.
    return (ItemRandomQuestionsBinding)bind(component, view, R.layout.item_random_questions);
  }
}
