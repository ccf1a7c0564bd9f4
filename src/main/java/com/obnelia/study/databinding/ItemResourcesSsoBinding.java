/*
 * Abstract data binding for the item_resources_sso layout. It holds the layout's checkbox, type
 * image and four SupperTextView fields, plus a bindable ResourcesSSODirBean.ListDTO model. Pushing
 * the model into the views is left to a subclass through setModel. Callers get an instance only
 * through the static inflate and bind methods, which all end in ViewDataBinding's inflateInternal
 * or bind with the layout id, so the library chooses the concrete class.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ResourcesSSODirBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemResourcesSsoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvSize;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvType;

  /**
   * Written by the subclass's setModel; getModel returns whatever was set last, including null.
   */
  @Bindable
  protected ResourcesSSODirBean.ListDTO mModel;

  protected ItemResourcesSsoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, ImageView ivType, SupperTextView tvSize, SupperTextView tvTime,
      SupperTextView tvTitle, SupperTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivType = ivType;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setModel(@Nullable ResourcesSSODirBean.ListDTO model);

  @Nullable
  public ResourcesSSODirBean.ListDTO getModel() {
    return mModel;
  }

  @NonNull
  public static ItemResourcesSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the process-wide default component from DataBindingUtil to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourcesSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResourcesSsoBinding>inflateInternal(inflater, R.layout.item_resources_sso, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourcesSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourcesSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
    // against a container and the caller must add the view itself.
    return ViewDataBinding.<ItemResourcesSsoBinding>inflateInternal(inflater, R.layout.item_resources_sso, null, false, component);
  }

  public static ItemResourcesSsoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourcesSsoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the library returning the binding
    // class registered for this layout id.
    return (ItemResourcesSsoBinding)bind(component, view, R.layout.item_resources_sso);
  }
}
