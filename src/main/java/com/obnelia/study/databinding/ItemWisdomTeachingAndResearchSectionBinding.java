/*
 * Exposes the views of the item_wisdom_teaching_and_research_section layout as final fields. These
 * are a title row, a title text, and label and value text pairs for members, professional
 * category, level and opening time. No model variable is declared, so nothing in this type feeds
 * data into the views. Every inflate and bind overload reaches ViewDataBinding with that layout
 * id. It uses DataBindingUtil's default component when none is passed and casts the result to this
 * type.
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

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemWisdomTeachingAndResearchSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivTitle;

  @NonNull
  public final SupperTextView tVLevelValue;

  @NonNull
  public final SupperTextView tVProfessionalCategoryValue;

  @NonNull
  public final SupperTextView tVTurnOnTimeValue;

  @NonNull
  public final SupperTextView tvLevelLabel;

  @NonNull
  public final SupperTextView tvMemberLabel;

  @NonNull
  public final SupperTextView tvMemberValue;

  @NonNull
  public final SupperTextView tvOpeningTimeLabel;

  @NonNull
  public final SupperTextView tvProfessionalCategoryLabel;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Parameters are sorted by field name in case-sensitive order, so every tV name comes before
   * every tv name. A subclass must pass each view in exactly this position, whatever its index in
   * the bindings array.
   */
  protected ItemWisdomTeachingAndResearchSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ivTitle, SupperTextView tVLevelValue,
      SupperTextView tVProfessionalCategoryValue, SupperTextView tVTurnOnTimeValue,
      SupperTextView tvLevelLabel, SupperTextView tvMemberLabel, SupperTextView tvMemberValue,
      SupperTextView tvOpeningTimeLabel, SupperTextView tvProfessionalCategoryLabel,
      SupperTextView tvTitle) {
    // _localFieldCount tells the base class how many observable values it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.tVLevelValue = tVLevelValue;
    this.tVProfessionalCategoryValue = tVProfessionalCategoryValue;
    this.tVTurnOnTimeValue = tVTurnOnTimeValue;
    this.tvLevelLabel = tvLevelLabel;
    this.tvMemberLabel = tvMemberLabel;
    this.tvMemberValue = tvMemberValue;
    this.tvOpeningTimeLabel = tvOpeningTimeLabel;
    this.tvProfessionalCategoryLabel = tvProfessionalCategoryLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWisdomTeachingAndResearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root with attachToRoot false lends layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWisdomTeachingAndResearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWisdomTeachingAndResearchSectionBinding>inflateInternal(inflater, R.layout.item_wisdom_teaching_and_research_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWisdomTeachingAndResearchSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWisdomTeachingAndResearchSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: no layout params, and the view is not attached.
    return ViewDataBinding.<ItemWisdomTeachingAndResearchSectionBinding>inflateInternal(inflater, R.layout.item_wisdom_teaching_and_research_section, null, false, component);
  }

  public static ItemWisdomTeachingAndResearchSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWisdomTeachingAndResearchSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view under this layout id and narrows it to this type.
    return (ItemWisdomTeachingAndResearchSectionBinding)bind(component, view, R.layout.item_wisdom_teaching_and_research_section);
  }
}
