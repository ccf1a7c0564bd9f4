/*
 * Holds typed references to the views of the activity_class_room_all layout, among them a search
 * field, a SmartRefreshLayout, a RecyclerView and a no-data image, plus one bindable
 * ClassAllModel. Its static factories either inflate that layout or wrap an existing view, all
 * ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. setModel
 * is left abstract for the concrete binding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ClassAllModel;

public abstract class ActivityClassRoomAllBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListCourse;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Written only through the subclass's setModel, so getModel returns null until a model is set.
   */
  @Bindable
  protected ClassAllModel mModel;

  /**
   * Each view argument goes into the field of the same name, so the subclass must pass the views
   * in this parameter order.
   */
  protected ActivityClassRoomAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvListCourse,
      ImageView search, TitleBar title, View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.search = search;
    this.title = title;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * The implementation is expected to store the model and schedule a rebind, not just assign the
   * field.
   */
  public abstract void setModel(@Nullable ClassAllModel model);

  @Nullable
  public ClassAllModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivityClassRoomAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassRoomAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassRoomAllBinding>inflateInternal(inflater, R.layout.activity_class_room_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassRoomAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must add the returned root to a
   * container.
   */
  @Deprecated
  @NonNull
  public static ActivityClassRoomAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassRoomAllBinding>inflateInternal(inflater, R.layout.activity_class_room_all, null, false, component);
  }

  /**
   * For a view already inflated from activity_class_room_all; the cast relies on the base bind
   * returning this type for that layout id.
   */
  public static ActivityClassRoomAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassRoomAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassRoomAllBinding)bind(component, view, R.layout.activity_class_room_all);
  }
}
