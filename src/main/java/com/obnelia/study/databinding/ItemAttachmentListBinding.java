/*
 * Gives typed access to the tvDownload view of item_attachment_list and offers static factories
 * that inflate that layout or wrap a view already inflated from it. Overloads without a component
 * fetch DataBindingUtil's default component and forward to the overloads that take one. Those pass
 * R.layout.item_attachment_list to ViewDataBinding's inflateInternal or bind, so every path
 * returns the subclass the library maps to this layout.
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

/**
 * Binding for item_attachment_list: the views with ids that AttachmentListAdapter uses.
 */
public abstract class ItemAttachmentListBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvDownload;

  /**
   * tvDownload is fixed here for the binding's lifetime; _localFieldCount passes straight to the
   * base, which sizes its observed-field tracking from it.
   */
  protected ItemAttachmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDownload = tvDownload;
  }

  @NonNull
  public static ItemAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemAttachmentListBinding>inflateInternal(inflater, R.layout.item_attachment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the result is detached and ready to be added to any container later.
    return ViewDataBinding.<ItemAttachmentListBinding>inflateInternal(inflater, R.layout.item_attachment_list, null, false, component);
  }

  public static ItemAttachmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must be the root of an item_attachment_list layout, since that id decides
    // which binding is created for it.
    return (ItemAttachmentListBinding)bind(component, view, R.layout.item_attachment_list);
  }
}
