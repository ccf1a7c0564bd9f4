/*
 * Declares the binding for the fragment_zhjys_meetings layout. It holds final references to the
 * layout's views and a nullable MeetingModel whose setter a subclass supplies. Every static
 * inflate and bind factory ends in ViewDataBinding with the same layout resource. The overloads
 * without a component use DataBindingUtil's default.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.zhjys.model.MeetingModel;

public abstract class FragmentZhjysMeetingsBinding extends ViewDataBinding {
  /**
   * Null until setModel runs. In FragmentZhjysMeetingsBindingImpl, setting it changes no view.
   */
  @Nullable
  @Bindable
  protected MeetingModel mModel;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddMeet;

  @NonNull
  public final TextView tvAddRstp;

  @NonNull
  public final TextView tvMeetRecord;

  /**
   * The views arrive already resolved and are stored unchanged. FragmentZhjysMeetingsBindingImpl
   * passes 0 observed fields.
   */
  protected FragmentZhjysMeetingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, ImageView ivNoData, LinearLayout llNoLogin, SmartRefreshLayout refresh,
      RecyclerView rvList, TextView title, TextView tvAddMeet, TextView tvAddRstp,
      TextView tvMeetRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivNoData = ivNoData;
    this.llNoLogin = llNoLogin;
    this.refresh = refresh;
    this.rvList = rvList;
    this.title = title;
    this.tvAddMeet = tvAddMeet;
    this.tvAddRstp = tvAddRstp;
    this.tvMeetRecord = tvMeetRecord;
  }

  /**
   * FragmentZhjysMeetingsBindingImpl only stores the value and requests no rebind.
   */
  public abstract void setModel(@Nullable MeetingModel model);

  @Nullable
  public MeetingModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentZhjysMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZhjysMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_zhjys_meetings against root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentZhjysMeetingsBinding>inflateInternal(inflater, R.layout.fragment_zhjys_meetings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZhjysMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZhjysMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentZhjysMeetingsBinding>inflateInternal(inflater, R.layout.fragment_zhjys_meetings, null, false, component);
  }

  @NonNull
  public static FragmentZhjysMeetingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZhjysMeetingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_zhjys_meetings.
    return (FragmentZhjysMeetingsBinding)bind(component, view, R.layout.fragment_zhjys_meetings);
  }
}
