/*
 * Base type for the exam list item layout. It holds the thirteen SupperTextView fields and the
 * HomeworkBean model. It also offers static factories that inflate item_design_exam_t or bind a
 * view that already exists, returning the binding typed as this class. A subclass supplies
 * setModel and moves the model's values into the views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemDesignExamTBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvExamName;

  @NonNull
  public final SupperTextView tvJobRequirements;

  @NonNull
  public final SupperTextView tvJobRequirementsValue;

  @NonNull
  public final SupperTextView tvJobSort;

  @NonNull
  public final SupperTextView tvJobSortFlag;

  @NonNull
  public final SupperTextView tvPreview;

  @NonNull
  public final SupperTextView tvRules;

  @NonNull
  public final SupperTextView tvSetting;

  @NonNull
  public final SupperTextView tvSort;

  @NonNull
  public final SupperTextView tvStaging;

  @NonNull
  public final SupperTextView tvType;

  /**
   * Bindable, so the model can be observed as a property; setModel in the subclass writes it.
   */
  @Bindable
  protected HomeworkBean mModel;

  protected ItemDesignExamTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvDelete, SupperTextView tvEdit, SupperTextView tvExamName,
      SupperTextView tvJobRequirements, SupperTextView tvJobRequirementsValue,
      SupperTextView tvJobSort, SupperTextView tvJobSortFlag, SupperTextView tvPreview,
      SupperTextView tvRules, SupperTextView tvSetting, SupperTextView tvSort,
      SupperTextView tvStaging, SupperTextView tvType) {
    // _localFieldCount tells the base how many observed objects this binding tracks. Each view
    // argument is stored exactly as passed, in the order of the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvExamName = tvExamName;
    this.tvJobRequirements = tvJobRequirements;
    this.tvJobRequirementsValue = tvJobRequirementsValue;
    this.tvJobSort = tvJobSort;
    this.tvJobSortFlag = tvJobSortFlag;
    this.tvPreview = tvPreview;
    this.tvRules = tvRules;
    this.tvSetting = tvSetting;
    this.tvSort = tvSort;
    this.tvStaging = tvStaging;
    this.tvType = tvType;
  }

  /**
   * Implementations register for change notices from the model, store it and schedule a rebind.
   * Null is accepted.
   */
  public abstract void setModel(@Nullable HomeworkBean Model);

  @Nullable
  public HomeworkBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDesignExamTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDesignExamTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes straight to inflateInternal along with this layout id.
    return ViewDataBinding.<ItemDesignExamTBinding>inflateInternal(inflater, R.layout.item_design_exam_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDesignExamTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDesignExamTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view in a container itself.
    return ViewDataBinding.<ItemDesignExamTBinding>inflateInternal(inflater, R.layout.item_design_exam_t, null, false, component);
  }

  public static ItemDesignExamTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDesignExamTBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_design_exam_t layout; the result of the generic bind is
    // cast to this type.
    return (ItemDesignExamTBinding)bind(component, view, R.layout.item_design_exam_t);
  }
}
