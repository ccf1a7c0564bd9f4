/*
 * Declares the typed binding for the item_pre_class_target_content_edit layout. It has the same
 * three views as the plain content item, but its model is a nullable
 * PreClassTargetInfoBeanT.ContentDTO. Its static factories inflate or bind with
 * R.layout.item_pre_class_target_content_edit and hand back the generated subclass, which
 * implements setModel. The intended order is to get a binding from a factory, then call setModel,
 * and then read the view fields. The fields are set once in the constructor and are final.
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
import com.obnelia.study.bean.PreClassTargetInfoBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemPreClassTargetContentEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvTargetContent;

  /**
   * Assigned only through the subclass's setModel, which also registers for the DTO's change
   * notifications.
   */
  @Bindable
  protected PreClassTargetInfoBeanT.ContentDTO mModel;

  protected ItemPreClassTargetContentEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tvDelete, SupperTextView tvPosition,
      SupperTextView tvTargetContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvPosition = tvPosition;
    this.tvTargetContent = tvTargetContent;
  }

  /**
   * The implementation starts listening to the new DTO and stops listening to the old one, so
   * callers should pass every model change through here.
   */
  public abstract void setModel(@Nullable PreClassTargetInfoBeanT.ContentDTO model);

  @Nullable
  public PreClassTargetInfoBeanT.ContentDTO getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPreClassTargetContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPreClassTargetContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root immediately, and root must then be
    // non-null; with false, root only supplies layout parameters.
    return ViewDataBinding.<ItemPreClassTargetContentEditBinding>inflateInternal(inflater, R.layout.item_pre_class_target_content_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreClassTargetContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, and the caller has to attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPreClassTargetContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreClassTargetContentEditBinding>inflateInternal(inflater, R.layout.item_pre_class_target_content_edit, null, false, component);
  }

  public static ItemPreClassTargetContentEditBinding bind(@NonNull View view) {
    // The view must come from item_pre_class_target_content_edit, because the binding class is
    // chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemPreClassTargetContentEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding's generated subclass.
    return (ItemPreClassTargetContentEditBinding)bind(component, view, R.layout.item_pre_class_target_content_edit);
  }
}
