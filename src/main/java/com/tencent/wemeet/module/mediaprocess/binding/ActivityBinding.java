/*
 * Binds the beauty settings screen, whose root is an AiSettingsView, to typed fields. These
 * include three nested bindings for included sub-layouts. There is no inflate here: bind only
 * wraps a view tree that already exists. It casts the root first, then looks up each required
 * child by id in a fixed order, passes the three included layouts to their own bind methods, and
 * throws naming the first id that is missing.
 */
package com.tencent.wemeet.module.mediaprocess.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.mediaprocess.R;
import com.tencent.wemeet.module.mediaprocess.activity.AiSettingsView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.xcast.GLSingleVideoView;

public final class ActivityBinding implements ViewBinding {
  @NonNull
  private final AiSettingsView rootView;

  @NonNull
  public final AiSettingsView activityUserFaceBeauty;

  @NonNull
  public final CheckBox cbTotalSwitch;

  @NonNull
  public final FrameLayout flNonImmersiveToolsBox;

  @NonNull
  public final GLSingleVideoView userBeautyVideoView;

  @NonNull
  public final HeaderView headerView;

  /**
   * Each nested binding wraps the view found under its include id and exposes that layout's own
   * children. Callers reach them as, for example, inBeautyVersionLiteLayout.seekBeautyLevelSimple.
   */
  @NonNull
  public final BeautyLiteSettingBinding inBeautyVersionLiteLayout;

  @NonNull
  public final BeautyVersionWeightBinding inBeautyVersionWeightLayout;

  @NonNull
  public final BeautyToolBoxBinding inImmersiveToolsBox;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView totalSwitchText;

  @NonNull
  public final LinearLayout beautyControlShadow;

  @NonNull
  public final RelativeLayout userFaceBeautyVideoLayout;

  @NonNull
  public final RelativeLayout userFaceBeautyVideoShadow;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * These are plain View fields: bind checks only that they exist, not what class they are.
   */
  @NonNull
  public final View liteModeView;

  @NonNull
  public final View weightModeView;

  private ActivityBinding(@NonNull AiSettingsView rootView, @NonNull AiSettingsView activityUserFaceBeauty,
      @NonNull CheckBox cbTotalSwitch, @NonNull FrameLayout flNonImmersiveToolsBox,
      @NonNull GLSingleVideoView userBeautyVideoView, @NonNull HeaderView headerView,
      @NonNull BeautyLiteSettingBinding inBeautyVersionLiteLayout,
      @NonNull BeautyVersionWeightBinding inBeautyVersionWeightLayout,
      @NonNull BeautyToolBoxBinding inImmersiveToolsBox, @NonNull ImageView ivSwitchCamera,
      @NonNull RelativeLayout headerLayout, @NonNull TextView totalSwitchText,
      @NonNull LinearLayout beautyControlShadow,
      @NonNull RelativeLayout userFaceBeautyVideoLayout,
      @NonNull RelativeLayout userFaceBeautyVideoShadow, @NonNull FrameLayout videoLayout,
      @NonNull View liteModeView, @NonNull View weightModeView) {
    this.rootView = rootView;
    this.activityUserFaceBeauty = activityUserFaceBeauty;
    this.cbTotalSwitch = cbTotalSwitch;
    this.flNonImmersiveToolsBox = flNonImmersiveToolsBox;
    this.userBeautyVideoView = userBeautyVideoView;
    this.headerView = headerView;
    this.inBeautyVersionLiteLayout = inBeautyVersionLiteLayout;
    this.inBeautyVersionWeightLayout = inBeautyVersionWeightLayout;
    this.inImmersiveToolsBox = inImmersiveToolsBox;
    this.ivSwitchCamera = ivSwitchCamera;
    this.headerLayout = headerLayout;
    this.totalSwitchText = totalSwitchText;
    this.beautyControlShadow = beautyControlShadow;
    this.userFaceBeautyVideoLayout = userFaceBeautyVideoLayout;
    this.userFaceBeautyVideoShadow = userFaceBeautyVideoShadow;
    this.videoLayout = videoLayout;
    this.liteModeView = liteModeView;
    this.weightModeView = weightModeView;
  }

  @Override
  @NonNull
  public AiSettingsView getRoot() {
    return rootView;
  }

  /**
   * rootView must itself be an AiSettingsView and must contain every id below. A root of another
   * class fails with ClassCastException before any lookup runs.
   */
  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // The root doubles as this field, so it needs no lookup. This cast runs first, ahead of all
      // the id checks.
      AiSettingsView activityUserFaceBeauty = (AiSettingsView) rootView;

      id = R.id.cbTotalSwitch;
      CheckBox cbTotalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbTotalSwitch == null) {
        break missingId;
      }

      id = R.id.flNonImmersiveToolsBox;
      FrameLayout flNonImmersiveToolsBox = ViewBindings.findChildViewById(rootView, id);
      if (flNonImmersiveToolsBox == null) {
        break missingId;
      }

      id = R.id.glUserBeautyVideoView;
      GLSingleVideoView userBeautyVideoView = ViewBindings.findChildViewById(rootView, id);
      if (userBeautyVideoView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // An included layout is found by the include's id and then bound on its own. A missing
      // include is reported here, while the children inside it are checked by that binding's own
      // bind call.
      id = R.id.inBeautyVersionLiteLayout;
      View inBeautyVersionLiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inBeautyVersionLiteLayout == null) {
        break missingId;
      }
      // BeautyLiteSettingBinding.bind also casts this view to RelativeLayout, so the included
      // layout's root must be one, and a missing child inside it throws from that call with its
      // own message.
      BeautyLiteSettingBinding inBeautyVersionLiteLayout = BeautyLiteSettingBinding.bind(inBeautyVersionLiteLayout);

      id = R.id.inBeautyVersionWeightLayout;
      View inBeautyVersionWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (inBeautyVersionWeightLayout == null) {
        break missingId;
      }
      BeautyVersionWeightBinding inBeautyVersionWeightLayout = BeautyVersionWeightBinding.bind(inBeautyVersionWeightLayout);

      id = R.id.inImmersiveToolsBox;
      View inImmersiveToolsBox = ViewBindings.findChildViewById(rootView, id);
      if (inImmersiveToolsBox == null) {
        break missingId;
      }
      BeautyToolBoxBinding inImmersiveToolsBox = BeautyToolBoxBinding.bind(inImmersiveToolsBox);

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.lvHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tvTotalSwitch;
      TextView totalSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (totalSwitchText == null) {
        break missingId;
      }

      id = R.id.userFaceBeautyControlLayoutShadow;
      LinearLayout beautyControlShadow = ViewBindings.findChildViewById(rootView, id);
      if (beautyControlShadow == null) {
        break missingId;
      }

      id = R.id.userFaceBeautyVideo;
      RelativeLayout userFaceBeautyVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFaceBeautyVideoLayout == null) {
        break missingId;
      }

      id = R.id.userFaceBeautyVideoMainShadow;
      RelativeLayout userFaceBeautyVideoShadow = ViewBindings.findChildViewById(rootView, id);
      if (userFaceBeautyVideoShadow == null) {
        break missingId;
      }

      id = R.id.video;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // liteModeView and weightModeView accept any View subclass. Unlike the typed lookups, they
      // can fail only by being absent, never with ClassCastException.
      id = R.id.liteModeView;
      View liteModeView = ViewBindings.findChildViewById(rootView, id);
      if (liteModeView == null) {
        break missingId;
      }

      id = R.id.weightModeView;
      View weightModeView = ViewBindings.findChildViewById(rootView, id);
      if (weightModeView == null) {
        break missingId;
      }

      // The root is passed twice, once cast for the rootView field and once as
      // activityUserFaceBeauty, so both fields hold the same instance. The argument order must
      // follow the constructor, where swapped RelativeLayout or FrameLayout arguments would still
      // compile.
      return new ActivityBinding((AiSettingsView) rootView, activityUserFaceBeauty, cbTotalSwitch,
          flNonImmersiveToolsBox, userBeautyVideoView, headerView, inBeautyVersionLiteLayout, inBeautyVersionWeightLayout,
          inImmersiveToolsBox, ivSwitchCamera, headerLayout, totalSwitchText, beautyControlShadow,
          userFaceBeautyVideoLayout, userFaceBeautyVideoShadow, videoLayout, liteModeView, weightModeView);
    }
    // This is reached only through a break, with id holding the first missing view in lookup
    // order. For example, if cbTotalSwitch is present but flNonImmersiveToolsBox is not, the
    // message names flNonImmersiveToolsBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
