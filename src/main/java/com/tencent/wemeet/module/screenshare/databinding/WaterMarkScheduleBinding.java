/*
 * Binds the children of a WaterMarkScheduleSettingView, which serves as the root itself. There is
 * no inflate method, so callers pass a view already built, and bind looks up the five children by
 * id. The same root object is stored twice, as rootView for getRoot and as the public settingView.
 * A missing child ends in a NullPointerException naming its id.
 */
package com.tencent.wemeet.module.screenshare.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.screenshare.R;
import com.tencent.wemeet.module.screenshare.view.WaterMarkScheduleSettingView;

public final class WaterMarkScheduleBinding implements ViewBinding {
  /**
   * Typed as WaterMarkScheduleSettingView, so getRoot returns the custom view without a cast by
   * the caller.
   */
  @NonNull
  private final WaterMarkScheduleSettingView rootView;

  @NonNull
  public final CheckBox enableNotesScreenShot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckBox enableWatermark;

  @NonNull
  public final TextView enableWatermarkText;

  @NonNull
  public final TextView labelEnableWatermark;

  /**
   * Same reference as rootView, exposed as a public field.
   */
  @NonNull
  public final WaterMarkScheduleSettingView settingView;

  private WaterMarkScheduleBinding(@NonNull WaterMarkScheduleSettingView rootView,
      @NonNull CheckBox enableNotesScreenShot, @NonNull ImageView icon,
      @NonNull CheckBox enableWatermark, @NonNull TextView enableWatermarkText,
      @NonNull TextView labelEnableWatermark,
      @NonNull WaterMarkScheduleSettingView settingView) {
    this.rootView = rootView;
    this.enableNotesScreenShot = enableNotesScreenShot;
    this.icon = icon;
    this.enableWatermark = enableWatermark;
    this.enableWatermarkText = enableWatermarkText;
    this.labelEnableWatermark = labelEnableWatermark;
    this.settingView = settingView;
  }

  @Override
  @NonNull
  public WaterMarkScheduleSettingView getRoot() {
    return rootView;
  }

  /**
   * A root that is not a WaterMarkScheduleSettingView throws ClassCastException at the first step,
   * before any child lookup or missing-view message.
   */
  @NonNull
  public static WaterMarkScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes first, so a wrongly typed root fails before any lookup.
      final WaterMarkScheduleSettingView settingView = (WaterMarkScheduleSettingView) rootView;

      // Children are checked in id-name order, and the first absent one is the one reported.
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // enableNotesScreenShot and enableWatermark are both CheckBox, so their order in the
      // constructor call must be kept exactly.
      id = R.id.scheduleEnableNotesScreenShot;
      CheckBox enableNotesScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (enableNotesScreenShot == null) {
        break missingId;
      }

      id = R.id.scheduleEnableWatermark;
      CheckBox enableWatermark = ViewBindings.findChildViewById(rootView, id);
      if (enableWatermark == null) {
        break missingId;
      }

      id = R.id.scheduleEnableWatermarkText;
      TextView enableWatermarkText = ViewBindings.findChildViewById(rootView, id);
      if (enableWatermarkText == null) {
        break missingId;
      }

      id = R.id.tvLabelEnableWatermark;
      TextView labelEnableWatermark = ViewBindings.findChildViewById(rootView, id);
      if (labelEnableWatermark == null) {
        break missingId;
      }

      // Casts the same object again for rootView, so getRoot and settingView always point to one
      // view.
      return new WaterMarkScheduleBinding((WaterMarkScheduleSettingView) rootView,
          enableNotesScreenShot, icon, enableWatermark, enableWatermarkText, labelEnableWatermark,
          settingView);
    }
    // The message carries the package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
