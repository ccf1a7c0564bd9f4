/*
 * Describes the views of the class-grouping student info item layout and its single bindable
 * ClassGroupingStudentsListBean, and offers static ways to obtain a binding for that layout. The
 * inflate overloads load R.layout.item_classgrouping_students_info through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. The library supplies the concrete subclass, which passes the located views to the
 * constructor and implements setModel. All twelve view fields are final, so they stay fixed once
 * the binding is built, while the model can be replaced.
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
import com.obnelia.study.bean.ClassGroupingStudentsListBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemClassgroupingStudentsInfoBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvCreateTime;

  @NonNull
  public final SupperTextView tvCreateTimeLabel;

  @NonNull
  public final SupperTextView tvExecutiveClass;

  @NonNull
  public final SupperTextView tvExecutiveClassLabel;

  @NonNull
  public final SupperTextView tvMailbox;

  @NonNull
  public final SupperTextView tvMailboxLabel;

  @NonNull
  public final SupperTextView tvSpecialized;

  @NonNull
  public final SupperTextView tvSpecializedLabel;

  @NonNull
  public final SupperTextView tvStartTime;

  @NonNull
  public final SupperTextView tvStartTimeLabel;

  @NonNull
  public final SupperTextView tvStudentNameLabel;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Holds the last bean passed to setModel and is returned by getModel; it is null until a bean is
   * set or after null is passed.
   */
  @Bindable
  protected ClassGroupingStudentsListBean mModel;

  /**
   * Views come already located in the inflated layout and are stored in parameter order, so a
   * subclass must pass them in this exact order.
   */
  protected ItemClassgroupingStudentsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvCreateTime, SupperTextView tvCreateTimeLabel,
      SupperTextView tvExecutiveClass, SupperTextView tvExecutiveClassLabel,
      SupperTextView tvMailbox, SupperTextView tvMailboxLabel, SupperTextView tvSpecialized,
      SupperTextView tvSpecializedLabel, SupperTextView tvStartTime,
      SupperTextView tvStartTimeLabel, SupperTextView tvStudentNameLabel,
      SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeLabel = tvCreateTimeLabel;
    this.tvExecutiveClass = tvExecutiveClass;
    this.tvExecutiveClassLabel = tvExecutiveClassLabel;
    this.tvMailbox = tvMailbox;
    this.tvMailboxLabel = tvMailboxLabel;
    this.tvSpecialized = tvSpecialized;
    this.tvSpecializedLabel = tvSpecializedLabel;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvStudentNameLabel = tvStudentNameLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new bean is stored and applied to the views.
   */
  public abstract void setModel(@Nullable ClassGroupingStudentsListBean model);

  @Nullable
  public ClassGroupingStudentsListBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemClassgroupingStudentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout parameters and becomes the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassgroupingStudentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking inflate overloads end here, and the component argument is passed through
    // unchanged to inflateInternal.
    return ViewDataBinding.<ItemClassgroupingStudentsInfoBinding>inflateInternal(inflater, R.layout.item_classgrouping_students_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassgroupingStudentsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller must add the returned root view to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassgroupingStudentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ItemClassgroupingStudentsInfoBinding>inflateInternal(inflater, R.layout.item_classgrouping_students_info, null, false, component);
  }

  public static ItemClassgroupingStudentsInfoBinding bind(@NonNull View view) {
    // Uses the default component, and the view should be the root of an
    // item_classgrouping_students_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassgroupingStudentsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind finds or builds the binding for this layout id, and the
    // result is cast to this type.
    return (ItemClassgroupingStudentsInfoBinding)bind(component, view, R.layout.item_classgrouping_students_info);
  }
}
