/*
 * Declares the binding for the dialog_zhjys_user_list layout: a search row, a SmartRefreshLayout
 * around a RecyclerView, several image, text and plain views, and a nested loading binding, plus a
 * bindable CreateMeetingModel. Instances come from the inflate and bind overloads, all routed to
 * ViewDataBinding with R.layout.dialog_zhjys_user_list. setModel is left to a subclass, and
 * getModel reads whatever that subclass stored in mModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.zhjys.model.CreateMeetingModel;

public abstract class DialogZhjysUserListBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout clSearch;

  public final android.widget.ImageView close;

  public final android.widget.ImageView ivNoData;

  public final android.widget.ImageView ivSearch;

  /**
   * This is a child binding for an included layout rather than a single view, so its views are
   * reached through its own fields.
   */
  public final ViewLoadBinding load;

  /**
   * SmartRefreshLayout is the pull-to-refresh container from the Smart refresh library and wraps
   * the list.
   */
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  public final androidx.recyclerview.widget.RecyclerView rvList;

  public final android.widget.TextView tvOk;

  public final android.widget.TextView tvTitle;

  public final android.view.View viewLine;

  public final android.view.View viewLine1;

  /**
   * Marked bindable so a change to this variable can be announced through notifyPropertyChanged;
   * it is null until setModel stores a value.
   */
  @Bindable
  protected CreateMeetingModel mModel;

  /**
   * Each view argument becomes a final field that is never reassigned, so references taken from
   * this binding stay valid for its lifetime.
   */
  protected DialogZhjysUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clSearch, android.widget.ImageView close,
      android.widget.ImageView ivNoData, android.widget.ImageView ivSearch, ViewLoadBinding load,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvOk,
      android.widget.TextView tvTitle, android.view.View viewLine, android.view.View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.close = close;
    this.ivNoData = ivNoData;
    this.ivSearch = ivSearch;
    this.load = load;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  /**
   * getModel returns mModel, so an implementation has to store the argument there for getModel to
   * see it.
   */
  public abstract void setModel(@Nullable CreateMeetingModel Model);

  @Nullable
  public CreateMeetingModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogZhjysUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so any binding adapters come from the
    // app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZhjysUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogZhjysUserListBinding>inflateInternal(inflater, R.layout.dialog_zhjys_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZhjysUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZhjysUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogZhjysUserListBinding>inflateInternal(inflater, R.layout.dialog_zhjys_user_list, null, false, component);
  }

  public static DialogZhjysUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZhjysUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding builds for this layout id is a
    // DialogZhjysUserListBinding.
    return (DialogZhjysUserListBinding)bind(component, view, R.layout.dialog_zhjys_user_list);
  }
}
