/*
 * Gives typed access to the image and text views of item_board_select and offers static factories
 * that inflate that layout or wrap a view already inflated from it. Overloads without a component
 * fetch DataBindingUtil's default component and forward to the overloads that take one. Those hand
 * R.layout.item_board_select to ViewDataBinding's inflateInternal or bind, so every path returns
 * the subclass the library maps to this layout.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Binding for item_board_select: the views with ids that PopupAddWhiteBoard uses.
 */
public abstract class ItemBoardSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Both views are fixed for the binding's lifetime; _localFieldCount passes to the base to size
   * its observed-field tracking.
   */
  protected ItemBoardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static ItemBoardSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemBoardSelectBinding>inflateInternal(inflater, R.layout.item_board_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached until the caller adds it to a container.
    return ViewDataBinding.<ItemBoardSelectBinding>inflateInternal(inflater, R.layout.item_board_select, null, false, component);
  }

  public static ItemBoardSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoardSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_board_select fits here, as that layout id selects which
    // binding is built.
    return (ItemBoardSelectBinding)bind(component, view, R.layout.item_board_select);
  }
}
