/*
 * Exposes four views of fragment_classmate_list, two ImageView instances, a SmartRefreshLayout and
 * a RecyclerView, plus a slot for a ClassmateListFragmentModel. The static inflate and bind
 * overloads all resolve to ViewDataBinding calls with R.layout.fragment_classmate_list, and those
 * without a component argument supply DataBindingUtil's default. The model is written only through
 * the abstract setModel, so the subclass decides how a new model marks the binding dirty. getModel
 * simply returns what was last stored, which is null before the first set.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.ClassmateListFragmentModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_classmate_list: the views with ids that ClassmateListFragment uses, and the
 * model variable set on it.
 */
public abstract class FragmentClassmateListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvOne;

  /**
   * Protected so the subclass's setModel can assign it; it stays null until a model is set.
   */
  @Bindable
  protected ClassmateListFragmentModel mModel;

  protected FragmentClassmateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, ImageView ivSearch, SmartRefreshLayout refresh, RecyclerView rvOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.ivSearch = ivSearch;
    this.refresh = refresh;
    this.rvOne = rvOne;
  }

  /**
   * Implementations store the model in mModel and schedule a rebind rather than applying anything
   * at once.
   */
  public abstract void setModel(@Nullable ClassmateListFragmentModel model);

  @Nullable
  public ClassmateListFragmentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentClassmateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassmateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassmateListBinding>inflateInternal(inflater, R.layout.fragment_classmate_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassmateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassmateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassmateListBinding>inflateInternal(inflater, R.layout.fragment_classmate_list, null, false, component);
  }

  public static FragmentClassmateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassmateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_classmate_list; a binding of another
    // type would fail it with ClassCastException.
    return (FragmentClassmateListBinding)bind(component, view, R.layout.fragment_classmate_list);
  }
}
