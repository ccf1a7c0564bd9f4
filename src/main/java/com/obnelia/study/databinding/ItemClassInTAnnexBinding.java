/*
 * Gives typed access to the single ivAnnex ImageView of the item_class_in_t_annex layout. A
 * binding is made by inflating that layout through an inflate overload or by wrapping an inflated
 * root with bind. The overloads without a component use DataBindingUtil's default and forward to
 * the deprecated forms, which hand the layout id to ViewDataBinding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Binding for item_class_in_t_annex: the views with ids that AttachmentDisplayInClassAdapterT uses.
 */
public abstract class ItemClassInTAnnexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnnex;

  /**
   * ivAnnex is final and is set once here, from a view the subclass has already found in the tree.
   */
  protected ItemClassInTAnnexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnnex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnex = ivAnnex;
  }

  @NonNull
  public static ItemClassInTAnnexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassInTAnnexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, so the cast holds only
    // while that layout maps to this class.
    return ViewDataBinding.<ItemClassInTAnnexBinding>inflateInternal(inflater, R.layout.item_class_in_t_annex, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassInTAnnexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassInTAnnexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the row gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemClassInTAnnexBinding>inflateInternal(inflater, R.layout.item_class_in_t_annex, null, false, component);
  }

  public static ItemClassInTAnnexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassInTAnnexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClassInTAnnexBinding)bind(component, view, R.layout.item_class_in_t_annex);
  }
}
