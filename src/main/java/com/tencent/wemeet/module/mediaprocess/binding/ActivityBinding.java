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

/**
 * Binds a layout whose root is an AiSettingsView. Three of its children are included layouts, and
 * each is exposed through its own nested binding rather than as a plain view.
 */
public final class ActivityBinding implements ViewBinding {
  @NonNull
  private final AiSettingsView rootView;

  /**
   * Same object as the root, so getRoot and this field return one instance.
   */
  @NonNull
  public final AiSettingsView aiSettingsView;

  @NonNull
  public final CheckBox totalSwitchBox;

  @NonNull
  public final FrameLayout nonImmersiveToolsBox;

  @NonNull
  public final GLSingleVideoView userBeautyVideoView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final BeautyLiteSettingBinding beautyLiteLayout;

  @NonNull
  public final BeautyVersionWeightBinding beautyWeightLayout;

  @NonNull
  public final BeautyToolBoxBinding immersiveToolsBox;

  @NonNull
  public final ImageView switchCameraIcon;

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

  private ActivityBinding(@NonNull AiSettingsView rootView, @NonNull AiSettingsView aiSettingsView,
      @NonNull CheckBox totalSwitchBox, @NonNull FrameLayout nonImmersiveToolsBox,
      @NonNull GLSingleVideoView userBeautyVideoView, @NonNull HeaderView headerView,
      @NonNull BeautyLiteSettingBinding beautyLiteLayout,
      @NonNull BeautyVersionWeightBinding beautyWeightLayout,
      @NonNull BeautyToolBoxBinding immersiveToolsBox, @NonNull ImageView switchCameraIcon,
      @NonNull RelativeLayout headerLayout, @NonNull TextView totalSwitchText,
      @NonNull LinearLayout beautyControlShadow,
      @NonNull RelativeLayout userFaceBeautyVideoLayout,
      @NonNull RelativeLayout userFaceBeautyVideoShadow, @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.aiSettingsView = aiSettingsView;
    this.totalSwitchBox = totalSwitchBox;
    this.nonImmersiveToolsBox = nonImmersiveToolsBox;
    this.userBeautyVideoView = userBeautyVideoView;
    this.headerView = headerView;
    this.beautyLiteLayout = beautyLiteLayout;
    this.beautyWeightLayout = beautyWeightLayout;
    this.immersiveToolsBox = immersiveToolsBox;
    this.switchCameraIcon = switchCameraIcon;
    this.headerLayout = headerLayout;
    this.totalSwitchText = totalSwitchText;
    this.beautyControlShadow = beautyControlShadow;
    this.userFaceBeautyVideoLayout = userFaceBeautyVideoLayout;
    this.userFaceBeautyVideoShadow = userFaceBeautyVideoShadow;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public AiSettingsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned. A root of another class throws
      // ClassCastException, not the missing-view exception.
      AiSettingsView aiSettingsView = (AiSettingsView) rootView;

      id = R.id.cbTotalSwitch;
      CheckBox totalSwitchBox = ViewBindings.findChildViewById(rootView, id);
      if (totalSwitchBox == null) {
        break missingId;
      }

      id = R.id.flNonImmersiveToolsBox;
      FrameLayout nonImmersiveToolsBox = ViewBindings.findChildViewById(rootView, id);
      if (nonImmersiveToolsBox == null) {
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

      // The included layout's root carries the include's id. It is found first, and the nested
      // binding then resolves the views inside it.
      id = R.id.inBeautyVersionLiteLayout;
      View inBeautyVersionLiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inBeautyVersionLiteLayout == null) {
        break missingId;
      }
      // A view missing inside the included layout is reported by BeautyLiteSettingBinding.bind
      // with its own message, not through the block here.
      BeautyLiteSettingBinding beautyLiteLayout = BeautyLiteSettingBinding.bind(inBeautyVersionLiteLayout);

      id = R.id.inBeautyVersionWeightLayout;
      View inBeautyVersionWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (inBeautyVersionWeightLayout == null) {
        break missingId;
      }
      // Same pattern as above: a failure inside the weight layout surfaces from
      // BeautyVersionWeightBinding.bind.
      BeautyVersionWeightBinding beautyWeightLayout = BeautyVersionWeightBinding.bind(inBeautyVersionWeightLayout);

      id = R.id.inImmersiveToolsBox;
      View inImmersiveToolsBox = ViewBindings.findChildViewById(rootView, id);
      if (inImmersiveToolsBox == null) {
        break missingId;
      }
      BeautyToolBoxBinding immersiveToolsBox = BeautyToolBoxBinding.bind(inImmersiveToolsBox);

      id = R.id.ivSwitchCamera;
      ImageView switchCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraIcon == null) {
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

      // rootView is cast again to type the root field. The first two arguments are the same
      // instance.
      return new ActivityBinding((AiSettingsView) rootView, aiSettingsView, totalSwitchBox,
          nonImmersiveToolsBox, userBeautyVideoView, headerView, beautyLiteLayout, beautyWeightLayout,
          immersiveToolsBox, switchCameraIcon, headerLayout, totalSwitchText, beautyControlShadow,
          userFaceBeautyVideoLayout, userFaceBeautyVideoShadow, videoLayout);
    }
    // id names the last lookup tried. For an included layout that is the include's own id, not one
    // of its children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
