/*
 * Declares the typed view fields and the model slot for the add-homework/exam layout, together
 * with the static factories that create or attach a binding. Every inflate and bind overload ends
 * in ViewDataBinding with R.layout.activity_add_homework_exam and casts the result to this type. A
 * concrete subclass fills the fields through the protected constructor and implements setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.AddHomeworkActivityModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

/**
 * Every view reference is final and set once at construction, so a binding always refers to the
 * views it was created with.
 */
public abstract class ActivityAddHomeworkExamBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckHWIsSort;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText edHWName;

  @NonNull
  public final EditText edHWSortValue;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivQuestionType;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final RequireTextView tvHWName;

  @NonNull
  public final SupperTextView tvHWSort;

  @NonNull
  public final SupperTextView tvHWType;

  @NonNull
  public final SupperTextView tvQuestionType;

  @NonNull
  public final Space viewLoad;

  @Bindable
  protected AddHomeworkActivityModel mModel;

  protected ActivityAddHomeworkExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckHWIsSort, ConstraintLayout cl, ConstraintLayout clContent, EditText edHWName,
      EditText edHWSortValue, FrameLayout fl, ImageView ivQuestionType, LinearLayout linearLayout2,
      TitleBar title, RequireTextView tvHWName, SupperTextView tvHWSort, SupperTextView tvHWType,
      SupperTextView tvQuestionType, Space viewLoad) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckHWIsSort = ckHWIsSort;
    this.cl = cl;
    this.clContent = clContent;
    this.edHWName = edHWName;
    this.edHWSortValue = edHWSortValue;
    this.fl = fl;
    this.ivQuestionType = ivQuestionType;
    this.linearLayout2 = linearLayout2;
    this.title = title;
    this.tvHWName = tvHWName;
    this.tvHWSort = tvHWSort;
    this.tvHWType = tvHWType;
    this.tvQuestionType = tvQuestionType;
    this.viewLoad = viewLoad;
  }

  /**
   * Left abstract so that the subclass can mark its own dirty bits when the model is replaced;
   * null is accepted.
   */
  public abstract void setModel(@Nullable AddHomeworkActivityModel model);

  @Nullable
  public AddHomeworkActivityModel getModel() {
    // Returns whatever setModel last stored, or null before any model is set.
    return mModel;
  }

  @NonNull
  public static ActivityAddHomeworkExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHomeworkExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityAddHomeworkExamBinding>inflateInternal(inflater, R.layout.activity_add_homework_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddHomeworkExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHomeworkExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddHomeworkExamBinding>inflateInternal(inflater, R.layout.activity_add_homework_exam, null, false, component);
  }

  public static ActivityAddHomeworkExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddHomeworkExamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from activity_add_homework_exam; the base
    // result is cast to this type.
    return (ActivityAddHomeworkExamBinding)bind(component, view, R.layout.activity_add_homework_exam);
  }
}
