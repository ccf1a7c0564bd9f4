/*
 * Exposes eight views of fragment_collected_resources, plus a CollectedResourcesFragmentModel: a
 * CheckBox, an EditText, two ImageView instances, a SmartRefreshLayout, a RecyclerView and two
 * SupperTextView instances. The subclass ties the EditText's text to the model's mKeyword in both
 * directions, so the model given to setModel is where typed text lands. Every inflate and bind
 * overload resolves to ViewDataBinding with R.layout.fragment_collected_resources, using
 * DataBindingUtil's default component when none is given.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.CollectedResourcesFragmentModel;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_collected_resources: the views with ids that CollectedResourcesFragment
 * uses, and the model variable set on it.
 */
public abstract class FragmentCollectedResourcesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Bound two-way by the subclass. Once its listener is attached and a model is set, edits are
   * copied into the model's mKeyword, including setText calls from code.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvBatchDelete;

  @NonNull
  public final SupperTextView tvDropDown;

  /**
   * Read by the subclass's inverse listener and by each pass. While it is null, typed text goes
   * nowhere and a pass sets null text on the field.
   */
  @Bindable
  protected CollectedResourcesFragmentModel mModel;

  /**
   * The eight views arrive in the order of the subclass's slots 1 to 8. tvBatchDelete and
   * tvDropDown share a type, as do ivNoData and search, so swapping either pair would compile but
   * mix up the fields.
   */
  protected FragmentCollectedResourcesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, EditText etSearch, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvList, ImageView search,
      SupperTextView tvBatchDelete, SupperTextView tvDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.tvBatchDelete = tvBatchDelete;
    this.tvDropDown = tvDropDown;
  }

  /**
   * Implementations flag only the model as changed, so the next pass refreshes the text without
   * reattaching the listener.
   */
  public abstract void setModel(@Nullable CollectedResourcesFragmentModel model);

  @Nullable
  public CollectedResourcesFragmentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCollectedResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectedResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectedResourcesBinding>inflateInternal(inflater, R.layout.fragment_collected_resources, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectedResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectedResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectedResourcesBinding>inflateInternal(inflater, R.layout.fragment_collected_resources, null, false, component);
  }

  public static FragmentCollectedResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectedResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectedResourcesBinding)bind(component, view, R.layout.fragment_collected_resources);
  }
}
