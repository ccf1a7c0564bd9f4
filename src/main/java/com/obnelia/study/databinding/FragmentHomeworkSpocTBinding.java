/*
 * Base binding for the fragment_homework_spoc_t layout. It exposes seven view references and one
 * bindable model, so fragment code can reach the views without looking them up. The static inflate
 * and bind factories pass the layout id to the data binding library, which resolves the view tree
 * into a binding instance. The views are set once in the constructor, and only the model can
 * change afterwards.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.HomeworkFragmentSpocModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentHomeworkSpocTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvDropDown2;

  @NonNull
  public final SupperTextView tvDropDownType;

  @NonNull
  public final SupperTextView tvTips;

  /**
   * Written only by the subclass's setModel, which is the one path the shown code has, and
   * returned as-is by getModel; null until setModel is first called.
   */
  @Bindable
  protected HomeworkFragmentSpocModelT mModel;

  protected FragmentHomeworkSpocTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvList,
      SupperTextView tvDropDown,
      SupperTextView tvDropDown2, SupperTextView tvDropDownType, SupperTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvDropDown = tvDropDown;
    this.tvDropDown2 = tvDropDown2;
    this.tvDropDownType = tvDropDownType;
    this.tvTips = tvTips;
  }

  /**
   * Implementations decide what storing the model triggers; the shown subclass only assigns the
   * field.
   */
  public abstract void setModel(@Nullable HomeworkFragmentSpocModelT model);

  @Nullable
  public HomeworkFragmentSpocModelT getModel() {
    return mModel;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated tree is added to root, and
   * root must then be non-null.
   */
  @NonNull
  public static FragmentHomeworkSpocTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeworkSpocTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed layout id, so every binding from this class wraps
    // fragment_homework_spoc_t.
    return ViewDataBinding.<FragmentHomeworkSpocTBinding>inflateInternal(inflater, R.layout.fragment_homework_spoc_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeworkSpocTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeworkSpocTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the tree is never attached, and the root's layout_*
    // parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentHomeworkSpocTBinding>inflateInternal(inflater, R.layout.fragment_homework_spoc_t, null, false, component);
  }

  public static FragmentHomeworkSpocTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeworkSpocTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_homework_spoc_t, since the layout id is
    // fixed here.
    return (FragmentHomeworkSpocTBinding)bind(component, view, R.layout.fragment_homework_spoc_t);
  }
}
