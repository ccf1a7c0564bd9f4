/*
 * Holds typed references to the five views of the item_job_to_be_approved layout, with static
 * factories that either inflate that layout or wrap a view that is already inflated. Each inflate
 * overload without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component, and that twin hands the layout id to ViewDataBinding.inflateInternal. The
 * bind pair follows the same path through ViewDataBinding.bind. The layout declares no variables,
 * so callers only use the view fields, for example filling rvList or showing and hiding load.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemJobToBeApprovedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar load;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvClassName;

  /**
   * Subclasses pass the views in the order of this parameter list, which need not match the order
   * of their slots in the layout. The local field count tells the base class how many observed
   * objects it may track.
   */
  protected ItemJobToBeApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivIcon, ProgressBar load, RecyclerView rvList,
      SupperTextView tvClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivIcon = ivIcon;
    this.load = load;
    this.rvList = rvList;
    this.tvClassName = tvClassName;
  }

  @NonNull
  public static ItemJobToBeApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobToBeApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemJobToBeApprovedBinding)ViewDataBinding.<ItemJobToBeApprovedBinding>inflateInternal(inflater, R.layout.item_job_to_be_approved, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout params from a container until
   * it is added to one.
   */
  @NonNull
  public static ItemJobToBeApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobToBeApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemJobToBeApprovedBinding)ViewDataBinding.<ItemJobToBeApprovedBinding>inflateInternal(inflater, R.layout.item_job_to_be_approved, null, false, component);
  }

  public static ItemJobToBeApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobToBeApprovedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJobToBeApprovedBinding)bind(component, view, R.layout.item_job_to_be_approved);
  }
}
