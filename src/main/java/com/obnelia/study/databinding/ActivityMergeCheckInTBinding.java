/*
 * Exposes the views of activity_merge_check_in_t as final typed fields, plus one model variable of
 * type ActivityMergeCheckInTModel, and offers inflate and bind factories for that layout. The
 * subclass resolves the views and passes them to the constructor, which stores each once. The
 * model is written by the subclass's setModel into mModel and read through getModel; the @Bindable
 * mark lets its changes be announced by property id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.ActivityMergeCheckInTModel;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_merge_check_in_t: the views with ids that MergeCheckInActivityT uses, and
 * the model variable set on it.
 */
public abstract class ActivityMergeCheckInTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAll;

  /**
   * An ImageView here, next to the refresh layout and list, rather than a nested binding, so
   * callers toggle it directly.
   */
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvBatch;

  /**
   * Typed as a Space, a view that reserves room but draws nothing.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * Written only by the subclass's setModel and null until that is called.
   */
  @Bindable
  protected ActivityMergeCheckInTModel mModel;

  /**
   * Seven views arrive in the order the subclass reads slots 1 to 7 of its bindings array; each is
   * stored once into a final field.
   */
  protected ActivityMergeCheckInTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAll, ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvList,
      TitleBar title, SupperTextView tvBatch, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.title = title;
    this.tvBatch = tvBatch;
    this.viewLoad = viewLoad;
  }

  /**
   * Left abstract so the implementation can also set its dirty bit and notify property observers
   * when the model changes.
   */
  public abstract void setModel(@Nullable ActivityMergeCheckInTModel model);

  @Nullable
  public ActivityMergeCheckInTModel getModel() {
    // Returns whatever setModel last stored, or null.
    return mModel;
  }

  @NonNull
  public static ActivityMergeCheckInTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMergeCheckInTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMergeCheckInTBinding>inflateInternal(inflater, R.layout.activity_merge_check_in_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMergeCheckInTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMergeCheckInTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ActivityMergeCheckInTBinding>inflateInternal(inflater, R.layout.activity_merge_check_in_t, null, false, component);
  }

  public static ActivityMergeCheckInTBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMergeCheckInTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMergeCheckInTBinding)bind(component, view, R.layout.activity_merge_check_in_t);
  }
}
