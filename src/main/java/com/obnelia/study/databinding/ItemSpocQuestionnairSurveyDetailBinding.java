/*
 * Exposes the checkbox and the root ConstraintLayout of the item_spoc_questionnair_survey_detail
 * layout as public final fields, and offers static entry points that either inflate that layout or
 * attach to a view already inflated from it. Each inflate overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), and those twins hand
 * this layout's id to inflateInternal. bind takes the same route through ViewDataBinding.bind and
 * casts the result to this type.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ItemSpocQuestionnairSurveyDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clOne;

  /**
   * Only a subclass calls this, passing views it has already looked up; the fields are final, so
   * they cannot be replaced after construction.
   */
  protected ItemSpocQuestionnairSurveyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ConstraintLayout clOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clOne = clOne;
  }

  @NonNull
  public static ItemSpocQuestionnairSurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuestionnairSurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocQuestionnairSurveyDetailBinding>inflateInternal(inflater, R.layout.item_spoc_questionnair_survey_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the deprecated overload passes a null root and false for
   * attachToRoot, so no parent layout params are applied to the new view.
   */
  @NonNull
  public static ItemSpocQuestionnairSurveyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuestionnairSurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpocQuestionnairSurveyDetailBinding>inflateInternal(inflater, R.layout.item_spoc_questionnair_survey_detail, null, false, component);
  }

  public static ItemSpocQuestionnairSurveyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocQuestionnairSurveyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSpocQuestionnairSurveyDetailBinding)bind(component, view, R.layout.item_spoc_questionnair_survey_detail);
  }
}
