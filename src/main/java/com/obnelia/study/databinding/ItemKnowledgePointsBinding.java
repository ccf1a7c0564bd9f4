/*
 * Holds typed references to the checkbox, the icon, the nested RecyclerView and the two text views
 * of the item_knowledge_points layout, with static factories that inflate that layout or bind a
 * view that is already inflated. No bindable variable is declared, so callers fill the views
 * directly, for example by giving rvList an adapter and writing tvName and tvQuantity. Overloads
 * without a component forward to their deprecated variants with DataBindingUtil's default
 * component, and those variants pass the layout id to ViewDataBinding's inflateInternal or bind.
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

public abstract class ItemKnowledgePointsBinding extends ViewDataBinding {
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
   * Field order follows this parameter list. A subclass must supply views of exactly these types,
   * all non-null as annotated.
   */
  protected ItemKnowledgePointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, ImageView ivIcon, RecyclerView rvList, SupperTextView tvName,
      SupperTextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.ivIcon = ivIcon;
    this.rvList = rvList;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
  }

  @NonNull
  public static ItemKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemKnowledgePointsBinding)ViewDataBinding.<ItemKnowledgePointsBinding>inflateInternal(inflater, R.layout.item_knowledge_points, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemKnowledgePointsBinding)ViewDataBinding.<ItemKnowledgePointsBinding>inflateInternal(inflater, R.layout.item_knowledge_points, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_knowledge_points, such as a recycled item view. The
   * layout id is passed along so the library can pick the matching binding class.
   */
  public static ItemKnowledgePointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKnowledgePointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKnowledgePointsBinding)bind(component, view, R.layout.item_knowledge_points);
  }
}
