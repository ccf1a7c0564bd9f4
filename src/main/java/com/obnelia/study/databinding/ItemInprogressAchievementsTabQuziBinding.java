/*
 * Gives typed access to the eight views of the item_inprogress_achievements_tab_quzi layout and to
 * the InProgressAchievementQuizBean that the row shows. Instances come from inflate or bind, which
 * resolve the concrete subclass through ViewDataBinding using this layout id. The subclass passes
 * the views to the constructor and implements setModel, while getModel reads the shared mModel
 * field.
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
import com.obnelia.study.bean.InProgressAchievementQuizBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemInprogressAchievementsTabQuziBinding extends ViewDataBinding {
  /**
   * The eight view fields are final and are set once in the constructor, so they always refer to
   * the views of one inflated row.
   */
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

  /**
   * Holds the last bean set through setModel. It is null until then, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected InProgressAchievementQuizBean mModel;

  /**
   * _localFieldCount reserves the observable slots in ViewDataBinding. The subclass passes 1, used
   * for the model.
   */
  protected ItemInprogressAchievementsTabQuziBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, LinearLayout llTop,
      SupperTextView tvNumberOfSubmissions, SupperTextView tvSerialNumber,
      SupperTextView tvStudentName, SupperTextView tvStudentNumber,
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

  public abstract void setModel(@Nullable InProgressAchievementQuizBean model);

  @Nullable
  public InProgressAchievementQuizBean getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static ItemInprogressAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInprogressAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInprogressAchievementsTabQuziBinding>inflateInternal(inflater, R.layout.item_inprogress_achievements_tab_quzi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view to a
   * container itself.
   */
  @NonNull
  public static ItemInprogressAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInprogressAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInprogressAchievementsTabQuziBinding>inflateInternal(inflater, R.layout.item_inprogress_achievements_tab_quzi, null, false, component);
  }

  public static ItemInprogressAchievementsTabQuziBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding looks up for this layout id. The view is expected to be
   * the root of an inflated item_inprogress_achievements_tab_quzi.
   */
  @Deprecated
  public static ItemInprogressAchievementsTabQuziBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInprogressAchievementsTabQuziBinding)bind(component, view, R.layout.item_inprogress_achievements_tab_quzi);
  }
}
