/*
 * Binds the picture background settings screen, whose root is a VbgPicSettingView, to typed
 * fields: a back icon, a video view, tip and select layouts, a background list, a panel switch
 * with its label, and two layout containers. bind only wraps a tree that already exists. It casts
 * the root first, then checks nine children by id in a fixed order, and throws naming the first id
 * not found. getRoot and the vbgPicSettingView field both expose the root as the same object.
 */
package com.tencent.wemeet.module.mediaprocess.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.mediaprocess.R;
import com.tencent.wemeet.module.mediaprocess.activity.VbgPicSettingView;
import com.tencent.xcast.GLSingleVideoView;

public final class VbgPicSettingBinding implements ViewBinding {
  /**
   * This is the same instance as vbgPicSettingView. It is typed as VbgPicSettingView so getRoot
   * returns that type.
   */
  @NonNull
  private final VbgPicSettingView rootView;

  @NonNull
  public final VbgPicSettingView vbgPicSettingView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final GLSingleVideoView vbgVideoView;

  @NonNull
  public final LinearLayout settingTipLayout;

  @NonNull
  public final LinearLayout selectLayout;

  /**
   * bind only locates this list. Nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView backgroundList;

  @NonNull
  public final CheckBox pannelSwitch;

  @NonNull
  public final TextView pannelSwitchText;

  @NonNull
  public final RelativeLayout controlSwitchLayout;

  @NonNull
  public final RelativeLayout videoShadowLayout;

  private VbgPicSettingBinding(@NonNull VbgPicSettingView rootView,
      @NonNull VbgPicSettingView vbgPicSettingView, @NonNull ImageView backIcon,
      @NonNull GLSingleVideoView vbgVideoView, @NonNull LinearLayout settingTipLayout,
      @NonNull LinearLayout selectLayout, @NonNull RecyclerView backgroundList,
      @NonNull CheckBox pannelSwitch, @NonNull TextView pannelSwitchText,
      @NonNull RelativeLayout controlSwitchLayout, @NonNull RelativeLayout videoShadowLayout) {
    this.rootView = rootView;
    this.vbgPicSettingView = vbgPicSettingView;
    this.backIcon = backIcon;
    this.vbgVideoView = vbgVideoView;
    this.settingTipLayout = settingTipLayout;
    this.selectLayout = selectLayout;
    this.backgroundList = backgroundList;
    this.pannelSwitch = pannelSwitch;
    this.pannelSwitchText = pannelSwitchText;
    this.controlSwitchLayout = controlSwitchLayout;
    this.videoShadowLayout = videoShadowLayout;
  }

  @Override
  @NonNull
  public VbgPicSettingView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a VbgPicSettingView. Otherwise the cast at the top of the block throws
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static VbgPicSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, so the
    // constructor call is skipped. For example, a tree missing both llselect and
    // userSelectPannelSwitch reports llselect, because it is checked first.
    missingId: {
      VbgPicSettingView vbgPicSettingView = (VbgPicSettingView) rootView;

      id = R.id.backIv;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.glUserVbgSettingVideoView;
      GLSingleVideoView vbgVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vbgVideoView == null) {
        break missingId;
      }

      id = R.id.llSettingTip;
      LinearLayout settingTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingTipLayout == null) {
        break missingId;
      }

      id = R.id.llselect;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.rvVirtualBackgroundList;
      RecyclerView backgroundList = ViewBindings.findChildViewById(rootView, id);
      if (backgroundList == null) {
        break missingId;
      }

      // The switch and its label have separate ids and both must exist. bind does not link the
      // label to the checkbox.
      id = R.id.userSelectPannelSwitch;
      CheckBox pannelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pannelSwitch == null) {
        break missingId;
      }

      id = R.id.userSelectPannelSwitchTxt;
      TextView pannelSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (pannelSwitchText == null) {
        break missingId;
      }

      id = R.id.userVbgSettingControlSwitch;
      RelativeLayout controlSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlSwitchLayout == null) {
        break missingId;
      }

      id = R.id.userVirtualBackgroundVideoMainShadow;
      RelativeLayout videoShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoShadowLayout == null) {
        break missingId;
      }

      // All nine children were found. The root is passed twice, so the rootView and
      // vbgPicSettingView fields share one object.
      return new VbgPicSettingBinding((VbgPicSettingView) rootView, vbgPicSettingView, backIcon,
          vbgVideoView, settingTipLayout, selectLayout, backgroundList, pannelSwitch, pannelSwitchText,
          controlSwitchLayout, videoShadowLayout);
    }
    // getResourceName turns the id left by the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
