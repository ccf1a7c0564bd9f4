/*
 * Declares the typed binding for the item_pre_class_target_content layout. It holds three view
 * fields and a nullable PreClassTargetContentBean model, plus static factories that either inflate
 * that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_pre_class_target_content, and the
 * concrete subclass returned from there supplies setModel. Callers get a binding from a factory
 * first and then call setModel. The view fields are filled once in the constructor and are final
 * afterwards.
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
import com.obnelia.study.bean.PreClassTargetContentBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemPreClassTargetContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvTargetContent;

  /**
   * Written by the subclass's setModel and read back by getModel and by the subclass when it
   * rebinds.
   */
  @Bindable
  protected PreClassTargetContentBean mModel;

  protected ItemPreClassTargetContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tvDelete, SupperTextView tvPosition,
      SupperTextView tvTargetContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvPosition = tvPosition;
    this.tvTargetContent = tvTargetContent;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind rather than updating
   * the views at once.
   */
  public abstract void setModel(@Nullable PreClassTargetContentBean model);

  @Nullable
  public PreClassTargetContentBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPreClassTargetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which stays null unless one was installed
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPreClassTargetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreClassTargetContentBinding>inflateInternal(inflater, R.layout.item_pre_class_target_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreClassTargetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root's layout_ attributes are not
    // resolved against any parent and the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPreClassTargetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreClassTargetContentBinding>inflateInternal(inflater, R.layout.item_pre_class_target_content, null, false, component);
  }

  public static ItemPreClassTargetContentBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from item_pre_class_target_content, because the
    // binding class is looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemPreClassTargetContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPreClassTargetContentBinding)bind(component, view, R.layout.item_pre_class_target_content);
  }
}
