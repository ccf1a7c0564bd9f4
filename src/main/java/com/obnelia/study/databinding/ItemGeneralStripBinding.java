/*
 * Base type for the item_general_strip row. It exposes four SupperTextView fields and declares no
 * data variable, so callers fill in and wire up the views directly. Its inflate and bind factories
 * all resolve to that one layout through ViewDataBinding helpers, and the shorter forms supply
 * DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGeneralStripBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvDownLoad;

  @NonNull
  public final SupperTextView tvFileName;

  @NonNull
  public final SupperTextView tvPreview;

  /**
   * Only stores the four views; because there is no bindable variable, the class has no model
   * field or setter.
   */
  protected ItemGeneralStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvDelete, SupperTextView tvDownLoad, SupperTextView tvFileName,
      SupperTextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvDownLoad = tvDownLoad;
    this.tvFileName = tvFileName;
    this.tvPreview = tvPreview;
  }

  @NonNull
  public static ItemGeneralStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneralStripBinding>inflateInternal(inflater, R.layout.item_general_strip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must attach the returned root.
   */
  @NonNull
  public static ItemGeneralStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no parent layout params are applied to the root view.
    return ViewDataBinding.<ItemGeneralStripBinding>inflateInternal(inflater, R.layout.item_general_strip, null, false, component);
  }

  public static ItemGeneralStripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneralStripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes the view was inflated from item_general_strip.
    return (ItemGeneralStripBinding)bind(component, view, R.layout.item_general_strip);
  }
}
