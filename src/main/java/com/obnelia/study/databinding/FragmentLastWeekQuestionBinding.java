/*
 * Holds typed handles to the views of the fragment_last_week_question layout, plus the static
 * entry points that inflate or bind that layout; a concrete subclass supplies the model setter.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding, which builds the concrete
 * binding. Views arrive once through the constructor and are never reassigned. The model sits in a
 * protected field that the subclass writes and getModel reads.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.RehearseIncorrectQuestionsModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentLastWeekQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListCourse;

  @NonNull
  public final SupperTextView tvWrongQuestionCount;

  @NonNull
  public final SupperTextView tvWrongQuestionName;

  @NonNull
  public final Space viewLoad;

  /**
   * Null until the subclass's setModel stores a value, and getModel returns whatever is stored,
   * null included.
   */
  @Bindable
  protected RehearseIncorrectQuestionsModel mModel;

  /**
   * The view arguments come in alphabetical field order, not layout order, and the concrete class
   * passes array slots in exactly this order. Reordering parameters here needs the same change
   * there, or views are cast into the wrong fields.
   */
  protected FragmentLastWeekQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvListCourse, SupperTextView tvWrongQuestionCount,
      SupperTextView tvWrongQuestionName, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.tvWrongQuestionCount = tvWrongQuestionCount;
    this.tvWrongQuestionName = tvWrongQuestionName;
    this.viewLoad = viewLoad;
  }

  /**
   * Abstract so the concrete binding decides whether storing a model also marks anything dirty.
   */
  public abstract void setModel(@Nullable RehearseIncorrectQuestionsModel model);

  @Nullable
  public RehearseIncorrectQuestionsModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLastWeekQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLastWeekQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLastWeekQuestionBinding>inflateInternal(inflater, R.layout.fragment_last_week_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLastWeekQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated form, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLastWeekQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root has no parent. The caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentLastWeekQuestionBinding>inflateInternal(inflater, R.layout.fragment_last_week_question, null, false, component);
  }

  public static FragmentLastWeekQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLastWeekQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this layout id. The cast assumes the view was inflated
    // from fragment_last_week_question.
    return (FragmentLastWeekQuestionBinding)bind(component, view, R.layout.fragment_last_week_question);
  }
}
