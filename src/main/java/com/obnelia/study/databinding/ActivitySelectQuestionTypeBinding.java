/*
 * Typed view holder for the activity_select_question_type layout, plus one bindable variable,
 * model, of type SelectQuestionTypeActivityModel. The inflate overloads go through inflateInternal
 * with this layout id, and the bind overloads wrap an inflated view. Either path yields the
 * concrete subclass, which fills these final view fields and implements setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.SelectQuestionTypeActivityModel;

public abstract class ActivitySelectQuestionTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvSelectDifficult;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final Space viewLoad;

  /**
   * Null until a caller sets a model through setModel; getModel returns it as stored.
   */
  @Bindable
  protected SelectQuestionTypeActivityModel mModel;

  protected ActivitySelectQuestionTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvSelectDifficult, TitleBar title, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvSelectDifficult = rvSelectDifficult;
    this.title = title;
    this.viewLoad = viewLoad;
  }

  /**
   * The subclass decides what setting the model does to the binding and its views.
   */
  public abstract void setModel(@Nullable SelectQuestionTypeActivityModel model);

  @Nullable
  public SelectQuestionTypeActivityModel getModel() {
    return mModel;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivitySelectQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id passed here selects which concrete binding inflateInternal creates.
    return ViewDataBinding.<ActivitySelectQuestionTypeBinding>inflateInternal(inflater, R.layout.activity_select_question_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectQuestionTypeBinding>inflateInternal(inflater, R.layout.activity_select_question_type, null, false, component);
  }

  /**
   * Delegates to the two-argument overload with the default component.
   */
  public static ActivitySelectQuestionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectQuestionTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_question_type.
    return (ActivitySelectQuestionTypeBinding)bind(component, view, R.layout.activity_select_question_type);
  }
}
