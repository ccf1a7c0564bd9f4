/*
 * Binds the speaker-enhancement settings screen under a SpeakerEnhanceSettingView root. bind finds
 * a header, an info block with title, state, tips and action texts, a switch with its label, and a
 * bottom divider. The divider is found as a plain View and wrapped in its own DividerBinding, so
 * callers reach its parts through that object. Lookups run in declaration order and stop at the
 * first missing view, which is named in a NullPointerException.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.view.SpeakerEnhanceSettingView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.uikit.wmswitch.WmSwitchView;
import com.tencent.wemeet.sdk.util.binding.DividerBinding;

public final class SpeakerEnhanceSettingBinding implements ViewBinding {
  private final SpeakerEnhanceSettingView rootView;

  /**
   * Holds a DividerBinding wrapper around the bottomDivider view, not the view itself.
   */
  public final DividerBinding bottomDivider;

  public final HeaderView headerView;

  public final ConstraintLayout itemInfo;

  /**
   * The toggle for the setting; tvSettingSwitch is its text label.
   */
  public final WmSwitchView itemSettingSwitch;

  public final TextView tvInfoAction;

  public final TextView tvInfoState;

  public final TextView tvInfoTips;

  public final TextView tvInfoTitle;

  public final TextView tvSettingSwitch;

  private SpeakerEnhanceSettingBinding(SpeakerEnhanceSettingView rootView, DividerBinding bottomDivider,
      HeaderView headerView, ConstraintLayout itemInfo, WmSwitchView itemSettingSwitch,
      TextView tvInfoAction, TextView tvInfoState, TextView tvInfoTips, TextView tvInfoTitle,
      TextView tvSettingSwitch) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.headerView = headerView;
    this.itemInfo = itemInfo;
    this.itemSettingSwitch = itemSettingSwitch;
    this.tvInfoAction = tvInfoAction;
    this.tvInfoState = tvInfoState;
    this.tvInfoTips = tvInfoTips;
    this.tvInfoTitle = tvInfoTitle;
    this.tvSettingSwitch = tvSettingSwitch;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public SpeakerEnhanceSettingView getRootView() {
    return rootView;
  }

  public static SpeakerEnhanceSettingBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path below, and id keeps the identifier that
    // failed.
    missingId: {
      id = R.id.bottomDivider;
      // Found as an untyped View because it is only passed on to DividerBinding.wrap.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups; if a later view is missing, this wrapper is
      // discarded when the exception is thrown.
      DividerBinding bottomDivider_binding = DividerBinding.wrap(bottomDivider);

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.itemInfo;
      ConstraintLayout itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.itemSettingSwitch;
      WmSwitchView itemSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingSwitch == null) {
        break missingId;
      }

      id = R.id.tvInfoAction;
      TextView tvInfoAction = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAction == null) {
        break missingId;
      }

      id = R.id.tvInfoState;
      TextView tvInfoState = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoState == null) {
        break missingId;
      }

      id = R.id.tvInfoTips;
      TextView tvInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTips == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingSwitch;
      TextView tvSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSwitch == null) {
        break missingId;
      }

      // The root is cast to SpeakerEnhanceSettingView only here, after every lookup has succeeded,
      // so a wrong root type surfaces as ClassCastException rather than as a missing-view message.
      return new SpeakerEnhanceSettingBinding((SpeakerEnhanceSettingView) rootView, bottomDivider_binding, headerView, itemInfo, itemSettingSwitch, tvInfoAction, tvInfoState, tvInfoTips, tvInfoTitle, tvSettingSwitch);
    }
    // Example: if only tvInfoTips is missing, id is R.id.tvInfoTips and the message names it;
    // tvInfoTitle and tvSettingSwitch are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
