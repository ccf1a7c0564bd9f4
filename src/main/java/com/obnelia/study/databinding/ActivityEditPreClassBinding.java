/*
 * Holds typed references to the views of the activity_edit_pre_class layout plus a bindable edit
 * model, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding, and the overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass implements setModel and
 * decides how the model drives the views, while getModel only returns the stored field.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.EditPreClassRequirementActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityEditPreClassBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBodyValue;

  /**
   * The included upload layout is exposed as its own binding object, not as a view, so its views
   * are reached through it.
   */
  @NonNull
  public final IncludeUploadBinding includeUpload;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvCancle;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvPreClassContent;

  @NonNull
  public final SupperTextView tvSave;

  /**
   * Null until setModel runs, and getModel then returns null; it is protected so the subclass
   * setter can write it.
   */
  @Bindable
  protected EditPreClassRequirementActivityModel mModel;

  /**
   * _localFieldCount is how many observable sources the subclass tracks. The four SupperTextView
   * parameters share one type, so swapping two of them at the call site still compiles but wires
   * the wrong views.
   */
  protected ActivityEditPreClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBodyValue, IncludeUploadBinding includeUpload, NestedScrollView nsl,
      TitleBar title, SupperTextView tvCancle, SupperTextView tvNum,
      SupperTextView tvPreClassContent, SupperTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBodyValue = etBodyValue;
    this.includeUpload = includeUpload;
    this.nsl = nsl;
    this.title = title;
    this.tvCancle = tvCancle;
    this.tvNum = tvNum;
    this.tvPreClassContent = tvPreClassContent;
    this.tvSave = tvSave;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind rather than updating
   * views at once.
   */
  public abstract void setModel(@Nullable EditPreClassRequirementActivityModel model);

  @Nullable
  public EditPreClassRequirementActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityEditPreClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPreClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPreClassBinding>inflateInternal(inflater, R.layout.activity_edit_pre_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPreClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPreClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPreClassBinding>inflateInternal(inflater, R.layout.activity_edit_pre_class, null, false, component);
  }

  /**
   * Only valid for a view inflated from activity_edit_pre_class, since the result is cast to this
   * binding type.
   */
  public static ActivityEditPreClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPreClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditPreClassBinding)bind(component, view, R.layout.activity_edit_pre_class);
  }
}
