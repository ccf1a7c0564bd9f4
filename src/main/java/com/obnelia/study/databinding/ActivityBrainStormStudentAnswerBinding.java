/*
 * Declares the binding type for the activity_brain_storm_student_answer layout: final references
 * to its views and to the included upload layout's binding, plus a bindable
 * BrainStormStudentAnswerModel. Subclasses supply setModel and the work of pushing model values
 * into the views. Callers get an instance through the static inflate or bind methods, each of
 * which ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When
 * no component is given, DataBindingUtil's default component is used.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.BrainStormStudentAnswerModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Every view field is final and assigned once in the constructor, so a binding stays tied to the
 * single view tree it was created from.
 */
public abstract class ActivityBrainStormStudentAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBrainStormReply;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etBodyValue;

  /**
   * Holds the binding object of the included upload layout, not a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final IncludeUploadBinding includeUpload;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivNoDataTwo;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final RecyclerView rvBrainStormReply;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAllLabel;

  @NonNull
  public final SupperTextView tvCreator;

  @NonNull
  public final SupperTextView tvPreClassRequirements;

  @NonNull
  public final SupperTextView tvPreClassRequirementsBody;

  @NonNull
  public final SupperTextView tvStudentReply;

  @NonNull
  public final SupperTextView tvSubmit;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Written only by a subclass's setModel; until that runs, it is null.
   */
  @Bindable
  protected BrainStormStudentAnswerModel mModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
   * subclass can register.
   */
  protected ActivityBrainStormStudentAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBrainStormReply, ConstraintLayout clOne,
      ClassicsFooter classicsFooter, EditText etBodyValue, IncludeUploadBinding includeUpload,
      ImageView ivNoData, ImageView ivNoDataTwo, SmartRefreshLayout refresh, RecyclerView rvAnnex,
      RecyclerView rvBrainStormReply, RecyclerView rvReply, TitleBar title,
      SupperTextView tvAllLabel, SupperTextView tvCreator, SupperTextView tvPreClassRequirements,
      SupperTextView tvPreClassRequirementsBody, SupperTextView tvStudentReply,
      SupperTextView tvSubmit, SupperTextView tvTime, View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBrainStormReply = clBrainStormReply;
    this.clOne = clOne;
    this.classicsFooter = classicsFooter;
    this.etBodyValue = etBodyValue;
    this.includeUpload = includeUpload;
    this.ivNoData = ivNoData;
    this.ivNoDataTwo = ivNoDataTwo;
    this.refresh = refresh;
    this.rvAnnex = rvAnnex;
    this.rvBrainStormReply = rvBrainStormReply;
    this.rvReply = rvReply;
    this.title = title;
    this.tvAllLabel = tvAllLabel;
    this.tvCreator = tvCreator;
    this.tvPreClassRequirements = tvPreClassRequirements;
    this.tvPreClassRequirementsBody = tvPreClassRequirementsBody;
    this.tvStudentReply = tvStudentReply;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.view01 = view01;
    this.view02 = view02;
  }

  /**
   * Each subclass stores the model and triggers a rebind.
   */
  public abstract void setModel(@Nullable BrainStormStudentAnswerModel model);

  @Nullable
  public BrainStormStudentAnswerModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBrainStormStudentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrainStormStudentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. When attachToRoot is true, LayoutInflater adds the new view
    // to root; when it is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityBrainStormStudentAnswerBinding>inflateInternal(inflater, R.layout.activity_brain_storm_student_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrainStormStudentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrainStormStudentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityBrainStormStudentAnswerBinding>inflateInternal(inflater, R.layout.activity_brain_storm_student_answer, null, false, component);
  }

  public static ActivityBrainStormStudentAnswerBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrainStormStudentAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for this layout id onto the given view.
    return (ActivityBrainStormStudentAnswerBinding)bind(component, view, R.layout.activity_brain_storm_student_answer);
  }
}
