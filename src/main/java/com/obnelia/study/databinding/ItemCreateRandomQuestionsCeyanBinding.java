/*
 * Declares the typed binding for the item_create_random_questions_ceyan layout: two EditText
 * fields, four SupperTextView fields and a PaperSettingListDTO model slot. A subclass finds the
 * views and passes them to the constructor in a fixed order, then writes mModel when its setModel
 * runs. The static inflate and bind overloads without a component use DataBindingUtil's default
 * component, and the deprecated ones pass this layout's id to ViewDataBinding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.CreateNewExamParamsBean.PaperSettingListDTO;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_create_random_questions_ceyan: the views with ids that
 * CreateQuizRandomQuestionAdapter uses, and the model variable set on it.
 */
public abstract class ItemCreateRandomQuestionsCeyanBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuestionCountNum;

  @NonNull
  public final EditText etSetQuestionScoreNum;

  @NonNull
  public final SupperTextView tvQuestionCountAdd;

  @NonNull
  public final SupperTextView tvQuestionCountMinus;

  @NonNull
  public final SupperTextView tvSetQuestionScoreAdd;

  @NonNull
  public final SupperTextView tvSetQuestionScoreMinus;

  /**
   * The current PaperSettingListDTO, or null before setModel. getModel returns this reference
   * directly.
   */
  @Bindable
  protected PaperSettingListDTO mModel;

  /**
   * The parameter order must match the casts in the subclass, which come from bindings slots 1 to
   * 6. Swapping two arguments of the same type would compile but wire the wrong view.
   */
  protected ItemCreateRandomQuestionsCeyanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etQuestionCountNum, EditText etSetQuestionScoreNum,
      SupperTextView tvQuestionCountAdd, SupperTextView tvQuestionCountMinus,
      SupperTextView tvSetQuestionScoreAdd, SupperTextView tvSetQuestionScoreMinus) {
    // The subclass passes 1 here: one observed slot, for the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuestionCountNum = etQuestionCountNum;
    this.etSetQuestionScoreNum = etSetQuestionScoreNum;
    this.tvQuestionCountAdd = tvQuestionCountAdd;
    this.tvQuestionCountMinus = tvQuestionCountMinus;
    this.tvSetQuestionScoreAdd = tvSetQuestionScoreAdd;
    this.tvSetQuestionScoreMinus = tvSetQuestionScoreMinus;
  }

  /**
   * The implementing subclass registers the model for change callbacks, stores it and requests a
   * pass that rewrites the row's caption.
   */
  public abstract void setModel(@Nullable PaperSettingListDTO model);

  @Nullable
  public PaperSettingListDTO getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCreateRandomQuestionsCeyanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. The returned binding has no model until setModel is
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateRandomQuestionsCeyanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root only borrows its layout parameters.
    return ViewDataBinding.<ItemCreateRandomQuestionsCeyanBinding>inflateInternal(inflater, R.layout.item_create_random_questions_ceyan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateRandomQuestionsCeyanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateRandomQuestionsCeyanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the row itself.
    return ViewDataBinding.<ItemCreateRandomQuestionsCeyanBinding>inflateInternal(inflater, R.layout.item_create_random_questions_ceyan, null, false, component);
  }

  public static ItemCreateRandomQuestionsCeyanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateRandomQuestionsCeyanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_create_random_questions_ceyan.
    return (ItemCreateRandomQuestionsCeyanBinding)bind(component, view, R.layout.item_create_random_questions_ceyan);
  }
}
