/*
 * Exposes the photo, name and student-number views of the item_voting_statistics_detail layout as
 * final fields, and holds the ClassBodyBean meant for them. All inflate and bind overloads resolve
 * through ViewDataBinding with that layout id. They substitute DataBindingUtil's default component
 * where none is given, and cast the result to this type. setModel is left to a subclass, and
 * getModel returns whatever it stored.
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
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemVotingStatisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvStudengNum;

  /**
   * Null until a subclass's setModel assigns it.
   */
  @Bindable
  protected ClassBodyBean mModel;

  /**
   * _localFieldCount sets how many observable values the base class watches. The views arrive
   * already located from the root.
   */
  protected ItemVotingStatisticsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPhoto, SupperTextView tvName, SupperTextView tvStudengNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvStudengNum = tvStudengNum;
  }

  public abstract void setModel(@Nullable ClassBodyBean model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVotingStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root with attachToRoot false lends the parent's layout params without adding the view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotingStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVotingStatisticsDetailBinding>inflateInternal(inflater, R.layout.item_voting_statistics_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVotingStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotingStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no layout params and no attachment.
    return ViewDataBinding.<ItemVotingStatisticsDetailBinding>inflateInternal(inflater, R.layout.item_voting_statistics_detail, null, false, component);
  }

  public static ItemVotingStatisticsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVotingStatisticsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view under this layout id and narrows it to this type.
    return (ItemVotingStatisticsDetailBinding)bind(component, view, R.layout.item_voting_statistics_detail);
  }
}
