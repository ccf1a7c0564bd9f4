/*
 * Holds typed references to the five views of the item_resource_library_course layout plus the
 * bound course model, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory without a component argument forwards to its
 * component-taking twin with DataBindingUtil's default component, and those twins hand the layout
 * id to the data binding library, which builds the concrete subclass. setModel is left abstract,
 * so the subclass decides how a new model reaches the views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ResourceLibraryCourseBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemResourceLibraryCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvTeacher;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvType;

  /**
   * Readable through getModel, which returns null until the subclass's setModel has stored a bean.
   */
  @Bindable
  protected ResourceLibraryCourseBean mModel;

  /**
   * The view arguments arrive already cast from the subclass's mapped view array; _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected ItemResourceLibraryCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, SupperTextView tvNum, SupperTextView tvTeacher, SupperTextView tvTitle,
      SupperTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvNum = tvNum;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setModel(@Nullable ResourceLibraryCourseBean model);

  @Nullable
  public ResourceLibraryCourseBean getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, so the caller adds the
   * returned root itself, as list adapters do.
   */
  @NonNull
  public static ItemResourceLibraryCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceLibraryCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResourceLibraryCourseBinding>inflateInternal(inflater, R.layout.item_resource_library_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceLibraryCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceLibraryCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResourceLibraryCourseBinding>inflateInternal(inflater, R.layout.item_resource_library_course, null, false, component);
  }

  /**
   * Use on a view already inflated from item_resource_library_course, such as an existing item
   * root.
   */
  @NonNull
  public static ItemResourceLibraryCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceLibraryCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResourceLibraryCourseBinding)bind(component, view, R.layout.item_resource_library_course);
  }
}
