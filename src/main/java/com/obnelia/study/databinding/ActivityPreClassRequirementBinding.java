/*
 * Declares the typed view handles and the model slot for the pre-class requirement screen layout,
 * and leaves the wiring from a PreClassRequirementModel to the views to a subclass that implements
 * setModel. Callers get an instance from inflate, which builds the views from
 * R.layout.activity_pre_class_requirement, or from bind, which wraps a view that is already
 * inflated. Each overload without a component argument forwards to the deprecated one that takes
 * it, passing DataBindingUtil.getDefaultComponent(). The view fields are assigned once in the
 * constructor, and the model is read back through getModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.PreClassRequirementModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Every view field is final and declared non-null, so it keeps the instance the constructor
 * received for the whole life of the binding.
 */
public abstract class ActivityPreClassRequirementBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBodyValue;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final RecyclerView rvPictureList;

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
  public final SupperTextView tvSubmit;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Holds the model last passed to setModel; it may be null, and getModel returns it as is.
   */
  @Bindable
  protected PreClassRequirementModel mModel;

  /**
   * The view parameters arrive in the same order as the fields are declared; _localFieldCount is
   * handed to the base class as the number of observed fields the subclass will register.
   */
  protected ActivityPreClassRequirementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBodyValue, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvAnnex, RecyclerView rvPictureList,
      RecyclerView rvReply, TitleBar title, SupperTextView tvAllLabel, SupperTextView tvCreator,
      SupperTextView tvPreClassRequirements, SupperTextView tvPreClassRequirementsBody,
      SupperTextView tvSubmit, View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBodyValue = etBodyValue;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvAnnex = rvAnnex;
    this.rvPictureList = rvPictureList;
    this.rvReply = rvReply;
    this.title = title;
    this.tvAllLabel = tvAllLabel;
    this.tvCreator = tvCreator;
    this.tvPreClassRequirements = tvPreClassRequirements;
    this.tvPreClassRequirementsBody = tvPreClassRequirementsBody;
    this.tvSubmit = tvSubmit;
    this.view01 = view01;
    this.view02 = view02;
  }

  /**
   * Implementations store the model and schedule a rebind so the views show its values; null is
   * accepted.
   */
  public abstract void setModel(@Nullable PreClassRequirementModel model);

  @Nullable
  public PreClassRequirementModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root, so root must not be null in
   * that case.
   */
  @NonNull
  public static ActivityPreClassRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreClassRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreClassRequirementBinding>inflateInternal(inflater, R.layout.activity_pre_class_requirement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityPreClassRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreClassRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreClassRequirementBinding>inflateInternal(inflater, R.layout.activity_pre_class_requirement, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from activity_pre_class_requirement.
   */
  @NonNull
  public static ActivityPreClassRequirementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreClassRequirementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPreClassRequirementBinding)bind(component, view, R.layout.activity_pre_class_requirement);
  }
}
