/*
 * Declares the row binding for a student-scoring item. It exposes nine views as final fields and
 * holds one bindable student-info bean. The inflate and bind factories resolve the
 * item_brain_storm_student_scoring layout into an instance of this type, and setModel is left to
 * the subclass.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.BrainStormDetailInfoBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemBrainStormStudentScoringBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvContent;

  @NonNull
  public final SupperTextView tvFraction;

  @NonNull
  public final SupperTextView tvIsShow;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvShow;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvTeacherScore;

  /**
   * Read by getModel and written only through the subclass's setModel, which also schedules the
   * view update.
   */
  @Bindable
  protected BrainStormDetailInfoBeanT.BrainStormStudentInfo mModel;

  /**
   * Views arrive already cast by the subclass, which picks each one out of its bindings array. The
   * local field count tells the base class how many observable slots to reserve.
   */
  protected ItemBrainStormStudentScoringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, ImageView ivType, SupperTextView tvContent,
      SupperTextView tvFraction, SupperTextView tvIsShow, SupperTextView tvScore,
      SupperTextView tvShow, SupperTextView tvStudentName, SupperTextView tvTeacherScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvFraction = tvFraction;
    this.tvIsShow = tvIsShow;
    this.tvScore = tvScore;
    this.tvShow = tvShow;
    this.tvStudentName = tvStudentName;
    this.tvTeacherScore = tvTeacherScore;
  }

  public abstract void setModel(@Nullable BrainStormDetailInfoBeanT.BrainStormStudentInfo model);

  @Nullable
  public BrainStormDetailInfoBeanT.BrainStormStudentInfo getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBrainStormStudentScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrainStormStudentScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding attached to its root; when attachToRoot is true
    // the view is also added to root.
    return ViewDataBinding.<ItemBrainStormStudentScoringBinding>inflateInternal(inflater, R.layout.item_brain_storm_student_scoring, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrainStormStudentScoringBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the layout's root element are not
    // applied by the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrainStormStudentScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrainStormStudentScoringBinding>inflateInternal(inflater, R.layout.item_brain_storm_student_scoring, null, false, component);
  }

  public static ItemBrainStormStudentScoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrainStormStudentScoringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one; the cast
    // relies on the layout id naming this layout.
    return (ItemBrainStormStudentScoringBinding)bind(component, view, R.layout.item_brain_storm_student_scoring);
  }
}
