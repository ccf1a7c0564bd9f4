/*
 * Gives typed access to the item_collection_resources row: it holds final references to the row's
 * checkbox, type icon and six text views, plus the CollectionResourcesBean model that a subclass
 * copies into those views. The inflate overloads build a new view tree from the layout resource,
 * and bind wraps a tree that was already inflated from it. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the longer ones, which do the work in the
 * base class.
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
import com.obnelia.study.bean.CollectionResourcesBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemCollectionResourcesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvSize;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvType;

  /**
   * Only the subclass's setModel writes this field, so it stays null until a model is set and
   * getModel can return null.
   */
  @Bindable
  protected CollectionResourcesBean mModel;

  /**
   * The views arrive already looked up from the inflated tree. _localFieldCount tells the base
   * class how many observable slots to reserve for change tracking.
   */
  protected ItemCollectionResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivType, SupperTextView tvDelete, SupperTextView tvDetail,
      SupperTextView tvSize, SupperTextView tvTime, SupperTextView tvTitle, SupperTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivType = ivType;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Abstract so the subclass can register the model for change events and schedule a rebind. A
   * null model leaves the box unchecked and the texts null on the next bind.
   */
  public abstract void setModel(@Nullable CollectionResourcesBean model);

  @Nullable
  public CollectionResourcesBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCollectionResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout by id and returns the binding registered for it. With
    // attachToRoot true, the new tree is added to root.
    return ViewDataBinding.<ItemCollectionResourcesBinding>inflateInternal(inflater, R.layout.item_collection_resources, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<ItemCollectionResourcesBinding>inflateInternal(inflater, R.layout.item_collection_resources, null, false, component);
  }

  public static ItemCollectionResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionResourcesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_collection_resources.
    return (ItemCollectionResourcesBinding)bind(component, view, R.layout.item_collection_resources);
  }
}
