/*
 * Declares the view references and model holder for the random-questions layout, plus static ways
 * to inflate or bind it. The overloads without a component argument pass DataBindingUtil's default
 * component to those that take one. Those in turn call ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_random_questions. The concrete subclass supplies setModel and the view
 * wiring.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.QuestionActivityModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentRandomQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final EditText etSearch;

  /**
   * This is the binding of the included no-data list layout, not a plain view. Its own bindings
   * are therefore driven from this one.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvBatchChange;

  @NonNull
  public final SupperTextView tvFinish;

  @NonNull
  public final SupperTextView tvShakeIt;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Read by the subclass during binding. It is assigned through setModel, which the subclass
   * implements.
   */
  @Bindable
  protected QuestionActivityModelT mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already located in the inflated root.
   */
  protected FragmentRandomQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, EditText etSearch, LayoutListLoadNodataBinding list,
      SmartRefreshLayout refresh, ImageView search, SupperTextView tvBatchChange,
      SupperTextView tvFinish, SupperTextView tvShakeIt, View viewSearch,
      View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.etSearch = etSearch;
    this.list = list;
    this.refresh = refresh;
    this.search = search;
    this.tvBatchChange = tvBatchChange;
    this.tvFinish = tvFinish;
    this.tvShakeIt = tvShakeIt;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Implemented by the concrete binding to store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable QuestionActivityModelT Model);

  @Nullable
  public QuestionActivityModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRandomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRandomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_random_questions and returns its binding. attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<FragmentRandomQuestionsBinding>inflateInternal(inflater, R.layout.fragment_random_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRandomQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRandomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<FragmentRandomQuestionsBinding>inflateInternal(inflater, R.layout.fragment_random_questions, null, false, component);
  }

  public static FragmentRandomQuestionsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRandomQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class. The view should therefore come from
    // fragment_random_questions for this cast to hold.
    return (FragmentRandomQuestionsBinding)bind(component, view, R.layout.fragment_random_questions);
  }
}
