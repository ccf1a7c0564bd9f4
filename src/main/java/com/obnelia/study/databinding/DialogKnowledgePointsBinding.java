/*
 * Holds typed references to the four views of the dialog_knowledge_points layout: a check box, an
 * image, a list and a label. Its static methods either inflate that layout or wrap a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default component and
 * route to the deprecated versions, which give ViewDataBinding the layout id. The fields are final
 * and assigned once, in the protected constructor called by the subclass.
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

public abstract class DialogKnowledgePointsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvLabel;

  /**
   * Keeps the views the subclass located, one per final field, and passes the first three
   * arguments to ViewDataBinding.
   */
  protected DialogKnowledgePointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, ImageView ivLogo, RecyclerView rvList, SupperTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.ivLogo = ivLogo;
    this.rvList = rvList;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static DialogKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as false keeps the inflated view out of root while still using root's
    // layout parameters.
    return ViewDataBinding.<DialogKnowledgePointsBinding>inflateInternal(inflater, R.layout.dialog_knowledge_points, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<DialogKnowledgePointsBinding>inflateInternal(inflater, R.layout.dialog_knowledge_points, null, false, component);
  }

  public static DialogKnowledgePointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKnowledgePointsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for views from dialog_knowledge_points, because that layout id chooses the
    // binding type the cast expects.
    return (DialogKnowledgePointsBinding)bind(component, view, R.layout.dialog_knowledge_points);
  }
}
