/*
 * Declares the view-holding base for the group PK creation form layout. Each view of that layout
 * that has an id is a final field, and mModel keeps the bound CreateGroupPKActivityModel for
 * getModel. The static inflate and bind overloads all resolve through ViewDataBinding with the
 * activity_group_pk_creat layout and return the concrete binding produced there. setModel is
 * abstract, so the subclass decides how a new model leads to a rebind.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.CreateGroupPKActivityModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

/**
 * Views are assigned once in the constructor and never replaced, so a reference taken from a field
 * stays valid for the life of the binding.
 */
public abstract class ActivityGroupPkCreatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGroupCount;

  @NonNull
  public final EditText etGroupPKSetTime;

  @NonNull
  public final EditText etInputNum;

  @NonNull
  public final EditText etInputQuestionName;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAdd;

  @NonNull
  public final SupperTextView tvCancle;

  @NonNull
  public final SupperTextView tvGroupPKSetTimeFlag;

  @NonNull
  public final RequireTextView tvGroupPkCount;

  @NonNull
  public final RequireTextView tvGroupPkFlag;

  @NonNull
  public final SupperTextView tvReduce;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Written only by the subclass's setModel; it is null before any model is set or after null is
   * passed.
   */
  @Bindable
  protected CreateGroupPKActivityModel mModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * model values the base may track, and the subclass passes 2 for this layout.
   */
  protected ActivityGroupPkCreatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGroupCount, EditText etGroupPKSetTime, EditText etInputNum,
      EditText etInputQuestionName, NestedScrollView nsl, TitleBar title, SupperTextView tvAdd,
      SupperTextView tvCancle, SupperTextView tvGroupPKSetTimeFlag, RequireTextView tvGroupPkCount,
      RequireTextView tvGroupPkFlag, SupperTextView tvReduce, SupperTextView tvSave, View viewLineOne,
      View viewLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupCount = clGroupCount;
    this.etGroupPKSetTime = etGroupPKSetTime;
    this.etInputNum = etInputNum;
    this.etInputQuestionName = etInputQuestionName;
    this.nsl = nsl;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvCancle = tvCancle;
    this.tvGroupPKSetTimeFlag = tvGroupPKSetTimeFlag;
    this.tvGroupPkCount = tvGroupPkCount;
    this.tvGroupPkFlag = tvGroupPkFlag;
    this.tvReduce = tvReduce;
    this.tvSave = tvSave;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  public abstract void setModel(@Nullable CreateGroupPKActivityModel model);

  @Nullable
  public CreateGroupPKActivityModel getModel() {
    return mModel;
  }

  /**
   * Supplies the default component so callers need not pass one. When attachToRoot is false, root
   * only provides layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityGroupPkCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupPkCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupPkCreatBinding>inflateInternal(inflater, R.layout.activity_group_pk_creat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityGroupPkCreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupPkCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupPkCreatBinding>inflateInternal(inflater, R.layout.activity_group_pk_creat, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one. The cast assumes the view came
   * from activity_group_pk_creat.
   */
  public static ActivityGroupPkCreatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupPkCreatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupPkCreatBinding)bind(component, view, R.layout.activity_group_pk_creat);
  }
}
