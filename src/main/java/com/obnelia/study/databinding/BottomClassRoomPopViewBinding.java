/*
 * Exposes four views of bottom_class_room_pop_view as final fields and supplies the static
 * factories that inflate that layout or bind an inflated one. The layout has no model variable, so
 * there is no setter or getter. A subclass must pass the views in constructor order. No two of
 * them share a type, so a misordered call fails to compile rather than swapping fields.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for bottom_class_room_pop_view: the views with ids that BatchSetTimeExamActivity and
 * BatchSettingsTFragment use.
 */
public abstract class BottomClassRoomPopViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView imagDeleteDialog;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAddEvent;

  protected BottomClassRoomPopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ImageView imagDeleteDialog,
      SmartRefreshLayout refresh, RecyclerView rvAddEvent) {
    // _localFieldCount sets how many observed-field slots ViewDataBinding reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.imagDeleteDialog = imagDeleteDialog;
    this.refresh = refresh;
    this.rvAddEvent = rvAddEvent;
  }

  @NonNull
  public static BottomClassRoomPopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomClassRoomPopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; with attachToRoot true, the inflated tree is added to
    // root.
    return ViewDataBinding.<BottomClassRoomPopViewBinding>inflateInternal(inflater, R.layout.bottom_class_room_pop_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomClassRoomPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomClassRoomPopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and nothing attached.
    return ViewDataBinding.<BottomClassRoomPopViewBinding>inflateInternal(inflater, R.layout.bottom_class_room_pop_view, null, false, component);
  }

  public static BottomClassRoomPopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomClassRoomPopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree under this layout id and casts the binding that is
    // looked up.
    return (BottomClassRoomPopViewBinding)bind(component, view, R.layout.bottom_class_room_pop_view);
  }
}
