/*
 * Declares the typed view fields and model slot for the item_achievements_tab_quzi row, plus
 * static factories that inflate or bind that layout. Every factory ends in ViewDataBinding, which
 * looks up the binding registered for that layout id. The non-deprecated factories supply
 * DataBindingUtil's default component. Subclasses must implement setModel so that a new
 * AchievementQuizBean reaches the views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.AchievementQuizBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemAchievementsTabQuziBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SupperTextView tvNumberOfSubmissions;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @NonNull
  public final SupperTextView tvTotalHomeworkScore;

  @NonNull
  public final SupperTextView tvTotalJobs;

  @Bindable
  protected AchievementQuizBean mModel;

  /**
   * The view arguments arrive already cast from the mapped bindings array; _localFieldCount tells
   * the base class how many observable fields the subclass watches.
   */
  protected ItemAchievementsTabQuziBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, LinearLayout llTop, SupperTextView tvNumberOfSubmissions,
      SupperTextView tvSerialNumber, SupperTextView tvStudentName, SupperTextView tvStudentNumber,
      SupperTextView tvTotalHomeworkScore, SupperTextView tvTotalJobs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.llTop = llTop;
    this.tvNumberOfSubmissions = tvNumberOfSubmissions;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvTotalHomeworkScore = tvTotalHomeworkScore;
    this.tvTotalJobs = tvTotalJobs;
  }

  public abstract void setModel(@Nullable AchievementQuizBean model);

  @Nullable
  public AchievementQuizBean getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters, following the usual LayoutInflater rule.
   */
  @NonNull
  public static ItemAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementsTabQuziBinding>inflateInternal(inflater, R.layout.item_achievements_tab_quzi, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row carries no layout parameters from a container.
   */
  @NonNull
  public static ItemAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementsTabQuziBinding>inflateInternal(inflater, R.layout.item_achievements_tab_quzi, null, false, component);
  }

  /**
   * The view must have been inflated from item_achievements_tab_quzi, because the result is cast
   * to this type.
   */
  public static ItemAchievementsTabQuziBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementsTabQuziBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAchievementsTabQuziBinding)bind(component, view, R.layout.item_achievements_tab_quzi);
  }
}
