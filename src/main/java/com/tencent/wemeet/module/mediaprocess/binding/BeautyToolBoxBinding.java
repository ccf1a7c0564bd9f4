package com.tencent.wemeet.module.mediaprocess.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.module.mediaprocess.R;
import com.tencent.wemeet.module.mediaprocess.view.BeautyImmersiveAdjustLandscapeHeightDimensionLayout;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.AutoChangeOrientationLinearLayout;

/**
 * Binding for a layout whose root is an AutoChangeOrientationLinearLayout holding three tool boxes
 * and a red dot for each. All six children are required.
 */
public final class BeautyToolBoxBinding implements ViewBinding {
  @NonNull
  private final AutoChangeOrientationLinearLayout rootView;

  @NonNull
  public final BeautyImmersiveAdjustLandscapeHeightDimensionLayout beautyToolBox;

  @NonNull
  public final CommonRedDotView beautyRedDot;

  @NonNull
  public final BeautyImmersiveAdjustLandscapeHeightDimensionLayout filterToolBox;

  @NonNull
  public final CommonRedDotView filterRedDot;

  @NonNull
  public final BeautyImmersiveAdjustLandscapeHeightDimensionLayout pendantToolBox;

  @NonNull
  public final CommonRedDotView pendantRedDot;

  /**
   * The three tool boxes share a type, as do the three red dots, so only position tells them
   * apart. The order is beauty, filter, pendant, first for the boxes and then for the dots.
   */
  private BeautyToolBoxBinding(@NonNull AutoChangeOrientationLinearLayout rootView,
      @NonNull BeautyImmersiveAdjustLandscapeHeightDimensionLayout beautyToolBox,
      @NonNull BeautyImmersiveAdjustLandscapeHeightDimensionLayout filterToolBox,
      @NonNull BeautyImmersiveAdjustLandscapeHeightDimensionLayout pendantToolBox,
      @NonNull CommonRedDotView beautyRedDot,
      @NonNull CommonRedDotView filterRedDot,
      @NonNull CommonRedDotView pendantRedDot) {
    this.rootView = rootView;
    this.beautyToolBox = beautyToolBox;
    this.filterToolBox = filterToolBox;
    this.pendantToolBox = pendantToolBox;
    this.beautyRedDot = beautyRedDot;
    this.filterRedDot = filterRedDot;
    this.pendantRedDot = pendantRedDot;
  }

  @Override
  @NonNull
  public AutoChangeOrientationLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the six ids in order and reports the first missing one. The root cast comes last, so a
   * root of the wrong type surfaces as ClassCastException only after every child was found.
   */
  @NonNull
  public static BeautyToolBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names drop the acol prefix of these ids.
      id = R.id.acolBeautyToolBox;
      BeautyImmersiveAdjustLandscapeHeightDimensionLayout beautyToolBox = ViewBindings.findChildViewById(rootView, id);
      if (beautyToolBox == null) {
        break missingId;
      }

      id = R.id.acolFilterToolBox;
      BeautyImmersiveAdjustLandscapeHeightDimensionLayout filterToolBox = ViewBindings.findChildViewById(rootView, id);
      if (filterToolBox == null) {
        break missingId;
      }

      id = R.id.acolPendantToolBox;
      BeautyImmersiveAdjustLandscapeHeightDimensionLayout pendantToolBox = ViewBindings.findChildViewById(rootView, id);
      if (pendantToolBox == null) {
        break missingId;
      }

      id = R.id.beautyRedDot;
      CommonRedDotView beautyRedDot = ViewBindings.findChildViewById(rootView, id);
      if (beautyRedDot == null) {
        break missingId;
      }

      id = R.id.filterRedDot;
      CommonRedDotView filterRedDot = ViewBindings.findChildViewById(rootView, id);
      if (filterRedDot == null) {
        break missingId;
      }

      id = R.id.pendantRedDot;
      CommonRedDotView pendantRedDot = ViewBindings.findChildViewById(rootView, id);
      if (pendantRedDot == null) {
        break missingId;
      }

      return new BeautyToolBoxBinding((AutoChangeOrientationLinearLayout) rootView, beautyToolBox,
          filterToolBox, pendantToolBox, beautyRedDot, filterRedDot, pendantRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
