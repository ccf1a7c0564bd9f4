/*
 * Holds the typed view references and baseModel slot of the fragment_search_list binding, and the
 * static factories that inflate or bind that layout through ViewDataBinding. The included list
 * layout is exposed as its own binding, so callers reach the views inside it through list.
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

import com.obnelia.study.R;
import com.obnelia.study.model.InteractionModelT;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_search_list: the views with ids that EvaluationListFragmentT uses, and the
 * baseModel variable set on it.
 */
public abstract class FragmentSearchListBinding extends ViewDataBinding {
  /**
   * The included layout's own binding, not a View. The subclass registers it as contained, so it
   * rebinds with this binding and follows its lifecycle owner.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvDropDown;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Set only through setBaseModel in the subclass; null until then.
   */
  @Bindable
  protected InteractionModelT mBaseModel;

  /**
   * The parameter order must match the casts in the subclass constructor, where list comes from
   * slot 5.
   */
  protected FragmentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListLoadNodataBinding list, SmartRefreshLayout refresh, ImageView search,
      SupperTextView tvDropDown, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresh = refresh;
    this.search = search;
    this.tvDropDown = tvDropDown;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Implementations raise a dirty bit and schedule a pass that pushes the model's keyword into the
   * search field.
   */
  public abstract void setBaseModel(@Nullable InteractionModelT baseModel);

  @Nullable
  public InteractionModelT getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so it is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static FragmentSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view before the cast.
    return (FragmentSearchListBinding)bind(component, view, R.layout.fragment_search_list);
  }
}
