/*
 * Declares the views of the fragment_group_pk_end_t layout and a bindable GroupPKModelT model,
 * plus static factories for that layout. The list field is the binding of an included layout, not
 * a view, so its own views are reached through it. A subclass implements setModel, and getModel
 * returns the last stored model. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one, which call
 * inflateInternal or bind with this layout's id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.GroupPKModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentGroupPkEndTBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, so its views are reached through its own fields.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final LinearLayoutCompat llScoring;

  /**
   * SmartRefreshLayout comes from the SmartRefreshLayout library and TitleBar from the com.hjq.bar
   * library, and both are used as their layout declares them.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAddGroup;

  @NonNull
  public final SupperTextView tvClearScore;

  @NonNull
  public final SupperTextView tvOneClickGroup;

  @NonNull
  public final SupperTextView tvReferencingClassGroups;

  @NonNull
  public final SupperTextView tvStartPK;

  /**
   * This is null until setModel stores a model, and getModel returns it as stored.
   */
  @Bindable
  protected GroupPKModelT mModel;

  /**
   * The subclass passes the included binding and the views in this parameter order, and the base
   * class receives the local field count.
   */
  protected FragmentGroupPkEndTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListLoadNodataBinding list, LinearLayoutCompat llScoring, SmartRefreshLayout refresh,
      TitleBar title, SupperTextView tvAddGroup, SupperTextView tvClearScore,
      SupperTextView tvOneClickGroup, SupperTextView tvReferencingClassGroups,
      SupperTextView tvStartPK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.llScoring = llScoring;
    this.refresh = refresh;
    this.title = title;
    this.tvAddGroup = tvAddGroup;
    this.tvClearScore = tvClearScore;
    this.tvOneClickGroup = tvOneClickGroup;
    this.tvReferencingClassGroups = tvReferencingClassGroups;
    this.tvStartPK = tvStartPK;
  }

  /**
   * Implemented by the subclass, which is expected to store the model in mModel.
   */
  public abstract void setModel(@Nullable GroupPKModelT model);

  @Nullable
  public GroupPKModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGroupPkEndTBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupPkEndTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot leave the returned root detached.
    return ViewDataBinding.<FragmentGroupPkEndTBinding>inflateInternal(inflater, R.layout.fragment_group_pk_end_t, null, false, component);
  }

  @NonNull
  public static FragmentGroupPkEndTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach, and the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupPkEndTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the layout is added to root.
    return ViewDataBinding.<FragmentGroupPkEndTBinding>inflateInternal(inflater, R.layout.fragment_group_pk_end_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupPkEndTBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupPkEndTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout id resolves to this binding type.
    return (FragmentGroupPkEndTBinding)bind(component, view, R.layout.fragment_group_pk_end_t);
  }
}
