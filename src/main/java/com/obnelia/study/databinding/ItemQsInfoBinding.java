/*
 * Declares the typed binding for the item_qs_info layout. It exposes a constraint group, a
 * RecyclerView, five text views and a divider view, and holds a nullable
 * QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO model. Its static factories inflate that
 * layout or bind an existing root with R.layout.item_qs_info and return the generated subclass
 * that implements setModel. The views are fixed at construction, while the model is supplied
 * afterwards through setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.QuestionnaireSurveyParamsBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemQsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTwo;

  /**
   * A nested list inside this item; its adapter and layout manager are not set here, so the caller
   * must provide them.
   */
  @NonNull
  public final RecyclerView rvQuestionsItem;

  @NonNull
  public final SupperTextView tvDeleteQuestion;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final SupperTextView tvMoveDown;

  @NonNull
  public final SupperTextView tvMoveUp;

  /**
   * Declared as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Assigned by the subclass's setModel and returned by getModel, and it stays null until that
   * call.
   */
  @Bindable
  protected QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO mModel;

  /**
   * Parameters follow field-name order, and each one is stored once in a final field.
   */
  protected ItemQsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTwo, RecyclerView rvQuestionsItem, SupperTextView tvDeleteQuestion,
      SupperTextView tvEdit, SupperTextView tvLabel, SupperTextView tvMoveDown,
      SupperTextView tvMoveUp, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTwo = clTwo;
    this.rvQuestionsItem = rvQuestionsItem;
    this.tvDeleteQuestion = tvDeleteQuestion;
    this.tvEdit = tvEdit;
    this.tvLabel = tvLabel;
    this.tvMoveDown = tvMoveDown;
    this.tvMoveUp = tvMoveUp;
    this.viewLine = viewLine;
  }

  /**
   * The subclass stores the topic and schedules a rebind instead of changing the views
   * immediately.
   */
  public abstract void setModel(@Nullable QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO model);

  @Nullable
  public QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO getModel() {
    return mModel;
  }

  @NonNull
  public static ItemQsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemQsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true needs a non-null root and adds the view to it; false uses root only for
    // layout parameters.
    return ViewDataBinding.<ItemQsInfoBinding>inflateInternal(inflater, R.layout.item_qs_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, and the caller must attach getRoot() itself, for example as a list
    // item view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemQsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQsInfoBinding>inflateInternal(inflater, R.layout.item_qs_info, null, false, component);
  }

  public static ItemQsInfoBinding bind(@NonNull View view) {
    // The view must be the root inflated from item_qs_info, because the binding class is chosen by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemQsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding's generated subclass.
    return (ItemQsInfoBinding)bind(component, view, R.layout.item_qs_info);
  }
}
