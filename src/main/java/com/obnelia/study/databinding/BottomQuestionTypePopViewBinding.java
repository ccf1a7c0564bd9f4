/*
 * Exposes the views of the bottom_question_type_pop_view layout as final fields, so callers reach
 * the title, close image, radio group with its three radio buttons and the divider views without
 * looking them up. Every static inflate and bind factory ends in ViewDataBinding's inflateInternal
 * or bind, passing this layout's resource id. The concrete subclass resolves the views and hands
 * them to the protected constructor. No bindable variable is declared, so the binding carries only
 * view references.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class BottomQuestionTypePopViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagDeleteDialog;

  @NonNull
  public final RadioButton rbFirstType;

  @NonNull
  public final RadioButton rbThreeType;

  @NonNull
  public final RadioButton rbTwoType;

  @NonNull
  public final RadioGroup rgQuestionType;

  @NonNull
  public final SupperTextView tvPopTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because nothing is
   * observed. Each view argument must already be resolved from the layout, since the fields are
   * final and marked non-null.
   */
  protected BottomQuestionTypePopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagDeleteDialog, RadioButton rbFirstType,
      RadioButton rbThreeType, RadioButton rbTwoType, RadioGroup rgQuestionType,
      SupperTextView tvPopTitle, View viewLine, View viewOne, View viewThree, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagDeleteDialog = imagDeleteDialog;
    this.rbFirstType = rbFirstType;
    this.rbThreeType = rbThreeType;
    this.rbTwoType = rbTwoType;
    this.rgQuestionType = rgQuestionType;
    this.tvPopTitle = tvPopTitle;
    this.viewLine = viewLine;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static BottomQuestionTypePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. When attachToRoot is false, root only provides
    // layout parameters, and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomQuestionTypePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomQuestionTypePopViewBinding>inflateInternal(inflater, R.layout.bottom_question_type_pop_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomQuestionTypePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomQuestionTypePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomQuestionTypePopViewBinding>inflateInternal(inflater, R.layout.bottom_question_type_pop_view, null, false, component);
  }

  public static BottomQuestionTypePopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomQuestionTypePopViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_question_type_pop_view, because bind
    // picks the binding class by the layout id given here.
    return (BottomQuestionTypePopViewBinding)bind(component, view, R.layout.bottom_question_type_pop_view);
  }
}
