/*
 * Declares the typed handle for the bottom_class_room_pop_zhjys_view layout: a close icon, a title
 * text, a divider, a refresh container and the binding of an included list layout, each held as a
 * final field set once by the constructor. The static inflate and bind factories carry no logic of
 * their own; each passes this layout's id to ViewDataBinding, which builds the tree and returns
 * the matching binding instance, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class BottomClassRoomPopZhjysViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * This field holds the nested binding of the included list layout rather than a view, so that
   * layout's own views are reached through it.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SupperTextView tvPopTitle;

  @NonNull
  public final View viewLine;

  protected BottomClassRoomPopZhjysViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, LayoutListLoadNodataBinding list,
      SmartRefreshLayout refresh, SupperTextView tvPopTitle, View viewLine) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.list = list;
    this.refresh = refresh;
    this.tvPopTitle = tvPopTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static BottomClassRoomPopZhjysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomClassRoomPopZhjysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomClassRoomPopZhjysViewBinding>inflateInternal(inflater, R.layout.bottom_class_room_pop_zhjys_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomClassRoomPopZhjysViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomClassRoomPopZhjysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated standalone, so the caller
    // must attach it to a container.
    return ViewDataBinding.<BottomClassRoomPopZhjysViewBinding>inflateInternal(inflater, R.layout.bottom_class_room_pop_zhjys_view, null, false, component);
  }

  public static BottomClassRoomPopZhjysViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomClassRoomPopZhjysViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (BottomClassRoomPopZhjysViewBinding)bind(component, view, R.layout.bottom_class_room_pop_zhjys_view);
  }
}
