/*
 * Gives typed access to the five views of the item_select_knowledge_points row layout: a check
 * box, an icon, a nested RecyclerView and two text views. It also supplies static factories that
 * inflate that layout or attach to an inflated view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind with
 * R.layout.item_select_knowledge_points. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSelectKnowledgePointsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvQuantity;

  /**
   * Called only from a subclass, with the five views already found in the inflated tree;
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   */
  protected ItemSelectKnowledgePointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, ImageView ivIcon, RecyclerView rvList,
      SupperTextView tvName, SupperTextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.ivIcon = ivIcon;
    this.rvList = rvList;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
  }

  @NonNull
  public static ItemSelectKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_knowledge_points, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemSelectKnowledgePointsBinding>inflateInternal(inflater, R.layout.item_select_knowledge_points, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_knowledge_points, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row gets no layout params until something adds it to
    // a parent.
    return ViewDataBinding.<ItemSelectKnowledgePointsBinding>inflateInternal(inflater, R.layout.item_select_knowledge_points, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, rather than inflating a new one; the
   * base result is cast down to this type.
   */
  public static ItemSelectKnowledgePointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSelectKnowledgePointsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectKnowledgePointsBinding)bind(component, view, R.layout.item_select_knowledge_points);
  }
}
