/*
 * Holds typed references to the views of the `activity_create_meet` layout: check boxes, text
 * inputs, date/time labels, a refresh container, a list and divider views. The static `inflate`
 * and `bind` methods hand the layout id to `ViewDataBinding`, which builds the concrete subclass.
 * That subclass passes the located views to the protected constructor, which stores each one in a
 * final field. Callers then read the fields directly. The overloads without a component argument
 * look up the default component from `DataBindingUtil` and forward to the deprecated overloads
 * that take one explicitly.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;

/**
 * Abstract so that the data-binding library can create the concrete subclass that knows how to
 * find each view in the inflated hierarchy. Callers only see this type through the factories
 * below.
 */
public abstract class ActivityCreateMeetBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAllowLive;

  @NonNull
  public final CheckBox cbAllowMembersSeeRecord;

  @NonNull
  public final CheckBox cbAllowMembersToAdvanceBeforeTheHost;

  @NonNull
  public final CheckBox cbAutoRecord;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAddExpert;

  @NonNull
  public final TextView tvAddMeet;

  @NonNull
  public final TextView tvAllowLive;

  @NonNull
  public final TextView tvAllowLiveQA;

  @NonNull
  public final TextView tvAllowMembersSeeRecord;

  @NonNull
  public final TextView tvAllowMembersToAdvanceBeforeTheHost;

  @NonNull
  public final TextView tvAutoRecord;

  @NonNull
  public final TextView tvEndDateHHmm;

  @NonNull
  public final TextView tvEndDateMMdd;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvMuteValue;

  @NonNull
  public final TextView tvStartDateHHmm;

  @NonNull
  public final TextView tvStartDateMMdd;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine7;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final Space viewLoad2;

  @NonNull
  public final View viewStart;

  /**
   * Parameters are matched to fields by name, not position, so the subclass must pass views in
   * exactly this parameter order. `_localFieldCount` is the number of observable fields the
   * subclass tracks; the implementation shown passes 0.
   */
  protected ActivityCreateMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAllowLive, CheckBox cbAllowMembersSeeRecord,
      CheckBox cbAllowMembersToAdvanceBeforeTheHost, CheckBox cbAutoRecord,
      ConstraintLayout clTime, EditText etAddress, EditText etTitle, ImageView ivArrowRight,
      SmartRefreshLayout refresh, RecyclerView rvExpert, TitleBar title, TextView tvAddExpert,
      TextView tvAddMeet, TextView tvAllowLive, TextView tvAllowLiveQA,
      TextView tvAllowMembersSeeRecord, TextView tvAllowMembersToAdvanceBeforeTheHost,
      TextView tvAutoRecord, TextView tvEndDateHHmm, TextView tvEndDateMMdd, TextView tvMute,
      TextView tvMuteValue, TextView tvStartDateHHmm, TextView tvStartDateMMdd, TextView tvTips,
      View viewEnd, View viewLine, View viewLine2, View viewLine3, View viewLine4, View viewLine5,
      View viewLine7, Space viewLoad, Space viewLoad2, View viewStart) {
    // Must run first: Java requires the superclass constructor before any field assignment, and it
    // records the root view and component the binding works against.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllowLive = cbAllowLive;
    this.cbAllowMembersSeeRecord = cbAllowMembersSeeRecord;
    this.cbAllowMembersToAdvanceBeforeTheHost = cbAllowMembersToAdvanceBeforeTheHost;
    this.cbAutoRecord = cbAutoRecord;
    this.clTime = clTime;
    this.etAddress = etAddress;
    this.etTitle = etTitle;
    this.ivArrowRight = ivArrowRight;
    this.refresh = refresh;
    this.rvExpert = rvExpert;
    this.title = title;
    this.tvAddExpert = tvAddExpert;
    this.tvAddMeet = tvAddMeet;
    this.tvAllowLive = tvAllowLive;
    this.tvAllowLiveQA = tvAllowLiveQA;
    this.tvAllowMembersSeeRecord = tvAllowMembersSeeRecord;
    this.tvAllowMembersToAdvanceBeforeTheHost = tvAllowMembersToAdvanceBeforeTheHost;
    this.tvAutoRecord = tvAutoRecord;
    this.tvEndDateHHmm = tvEndDateHHmm;
    this.tvEndDateMMdd = tvEndDateMMdd;
    this.tvMute = tvMute;
    this.tvMuteValue = tvMuteValue;
    this.tvStartDateHHmm = tvStartDateHHmm;
    this.tvStartDateMMdd = tvStartDateMMdd;
    this.tvTips = tvTips;
    this.viewEnd = viewEnd;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine7 = viewLine7;
    this.viewLoad = viewLoad;
    this.viewLoad2 = viewLoad2;
    this.viewStart = viewStart;
  }

  @NonNull
  public static ActivityCreateMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: it supplies the default component. Through the overload below it
    // inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and `attachToRoot` false, the inflated root is returned detached. Any
    // layout parameters that depend on a parent are therefore not resolved here.
    return ViewDataBinding.<ActivityCreateMeetBinding>inflateInternal(inflater, R.layout.activity_create_meet, null, false, component);
  }

  @NonNull
  public static ActivityCreateMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the parent-aware overload below but with the default component filled in, for use
    // when the view must be sized against `root`.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is true the inflated layout is added to `root` as part of inflation.
    // When it is false, `root` only supplies layout parameters.
    return ViewDataBinding.<ActivityCreateMeetBinding>inflateInternal(inflater, R.layout.activity_create_meet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateMeetBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMeetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // `R.layout.activity_create_meet`. Passing a view inflated from a different layout would not
    // yield this type.
    return (ActivityCreateMeetBinding)bind(component, view, R.layout.activity_create_meet);
  }
}
