/*
 * Exposes the progress bar and name text of the item_resources_dir_sso layout through typed
 * fields, with static factories that inflate the layout or bind to an already inflated view.
 * Nothing is bound to a variable, so callers update the views directly. Factories without a
 * component delegate with DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ItemResourcesDirSsoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvName;

  /**
   * Receives the views already located by the subclass, plus the root and the number of observable
   * slots for the superclass.
   */
  protected ItemResourcesDirSsoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemResourcesDirSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourcesDirSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through ViewDataBinding, which picks the matching implementation.
    return ViewDataBinding.<ItemResourcesDirSsoBinding>inflateInternal(inflater, R.layout.item_resources_dir_sso, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourcesDirSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourcesDirSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters.
    return ViewDataBinding.<ItemResourcesDirSsoBinding>inflateInternal(inflater, R.layout.item_resources_dir_sso, null, false, component);
  }

  public static ItemResourcesDirSsoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourcesDirSsoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_resources_dir_sso.
    return (ItemResourcesDirSsoBinding)bind(component, view, R.layout.item_resources_dir_sso);
  }
}
