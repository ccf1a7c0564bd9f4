/*
 * Wraps a layout whose root is an AutoChangeOrientationLinearLayout holding three adjust-layout
 * containers (beauty, filter, pendant) and three red-dot views, so callers reach them through
 * typed final fields. The static bind method looks up each child by resource id in a fixed order
 * and stops at the first one not found, throwing a NullPointerException that names that id. Only
 * when all six resolve does it cast the root and call the private constructor. The references are
 * captured once at bind time and never refreshed.
 */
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
 * Instances come only from bind, because the constructor is private.
 */
public final class BeautyToolBoxBinding implements ViewBinding {
  @NonNull
  private final AutoChangeOrientationLinearLayout rootView;

  @NonNull
  public final BeautyImmersiveAdjustLandscapeHeightDimensionLayout acolBeautyToolBox;

  @NonNull
  public final CommonRedDotView beautyRedDot;

  @NonNull
  public final BeautyImmersiveAdjustLandscapeHeightDimensionLayout acolFilterToolBox;

  @NonNull
  public final CommonRedDotView filterRedDot;

  @NonNull
  public final BeautyImmersiveAdjustLandscapeHeightDimensionLayout acolPendantToolBox;

  @NonNull
  public final CommonRedDotView pendantRedDot;

  /**
   * Parameters take the three containers first and then the three red dots, an order that differs
   * from the field declarations; bind passes them positionally, so same-typed arguments must not
   * be swapped.
   */
  private BeautyToolBoxBinding(@NonNull AutoChangeOrientationLinearLayout rootView,
      @NonNull BeautyImmersiveAdjustLandscapeHeightDimensionLayout acolBeautyToolBox,
      @NonNull BeautyImmersiveAdjustLandscapeHeightDimensionLayout acolFilterToolBox,
      @NonNull BeautyImmersiveAdjustLandscapeHeightDimensionLayout acolPendantToolBox,
      @NonNull CommonRedDotView beautyRedDot,
      @NonNull CommonRedDotView filterRedDot,
      @NonNull CommonRedDotView pendantRedDot) {
    this.rootView = rootView;
    this.acolBeautyToolBox = acolBeautyToolBox;
    this.acolFilterToolBox = acolFilterToolBox;
    this.acolPendantToolBox = acolPendantToolBox;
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
   * The local id always holds the id of the lookup in progress, so after a break it names exactly
   * the view that was missing.
   */
  @NonNull
  public static BeautyToolBoxBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block, skips the return and falls through to the error path
    // below; finishing every lookup returns from inside the block instead.
    missingId: {
      id = R.id.acolBeautyToolBox;
      BeautyImmersiveAdjustLandscapeHeightDimensionLayout acolBeautyToolBox = ViewBindings.findChildViewById(rootView, id);
      if (acolBeautyToolBox == null) {
        break missingId;
      }

      id = R.id.acolFilterToolBox;
      BeautyImmersiveAdjustLandscapeHeightDimensionLayout acolFilterToolBox = ViewBindings.findChildViewById(rootView, id);
      if (acolFilterToolBox == null) {
        break missingId;
      }

      id = R.id.acolPendantToolBox;
      BeautyImmersiveAdjustLandscapeHeightDimensionLayout acolPendantToolBox = ViewBindings.findChildViewById(rootView, id);
      if (acolPendantToolBox == null) {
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

      // The cast comes last, so a root of another type raises ClassCastException only after all
      // six children were found.
      return new BeautyToolBoxBinding((AutoChangeOrientationLinearLayout) rootView, acolBeautyToolBox,
          acolFilterToolBox, acolPendantToolBox, beautyRedDot, filterRedDot, pendantRedDot);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
