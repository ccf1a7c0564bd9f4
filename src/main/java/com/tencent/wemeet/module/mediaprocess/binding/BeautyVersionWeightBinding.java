/*
 * Wraps the larger beauty panel layout, whose root is a RelativeLayout, exposing its beauty,
 * filter and pendant lists, two seek bars, tab labels, tips, red-dot badges, a reset text and a
 * pendant upgrade guide as public final fields. bind performs twenty-six child lookups in a fixed
 * order and aborts at the first missing id with a NullPointerException naming it. Between the last
 * two lookups it casts the root, which is then handed to the constructor twice, once as the
 * private root and once as the public rootLayout field. All references are captured once and never
 * refreshed.
 */
package com.tencent.wemeet.module.mediaprocess.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.RedDotView;
import com.tencent.wemeet.module.mediaprocess.R;
import com.tencent.wemeet.module.mediaprocess.view.PendantUpgradeGuideView;

/**
 * Instances come only from bind; the constructor is private and no inflate helper exists in this
 * class.
 */
public final class BeautyVersionWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View beautyTips;

  @NonNull
  public final RecyclerView recyclerViewBeauty;

  /**
   * Filled from R.id.llBeautyControlTops; the view found there is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout beautyControlTops;

  @NonNull
  public final SeekBar seekBeautyLevel;

  /**
   * Filled from R.id.ivBeautyPropsPromote. The recyclerView* fields come from the rv*List ids and
   * flLevelAdjust from flSeekContainer.
   */
  @NonNull
  public final RedDotView ivBeautyPropsPromote;

  @NonNull
  public final TextView tvBeginFilterLabel;

  @NonNull
  public final TextView tvBeginPendantLabel;

  @NonNull
  public final TextView tvBeginTimeLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RedDotView ivBeginFilterLabel;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final SeekBar seekFilterLevel;

  @NonNull
  public final View filterTips;

  @NonNull
  public final FrameLayout flLevelAdjust;

  @NonNull
  public final ImageView imgPendantConversion;

  @NonNull
  public final PendantUpgradeGuideView viewPendantPayGuide;

  @NonNull
  public final RedDotView ivBeginPendantLabel;

  @NonNull
  public final RecyclerView recyclerViewPendant;

  @NonNull
  public final RelativeLayout llPendantTips;

  @NonNull
  public final View pendantTips;

  @NonNull
  public final TextView tvPendantTips;

  /**
   * Filled from R.id.tvOnlyBeautyLabel.
   */
  @NonNull
  public final TextView extraTabLabel;

  @NonNull
  public final AppCompatTextView tvResetBeauty;

  @NonNull
  public final TextView seekText;

  @NonNull
  public final RedDotView ivBeginTimeLabel;

  @NonNull
  public final LinearLayout userFaceBeautyControl;

  // The root layout exposed once more as a public field.
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Parameters follow bind's lookup order, with rootLayout placed where the root cast happens, not
   * the field declaration order; many share a type (nine TextView-typed ones, three RecyclerViews,
   * four RedDotViews), so a positional swap compiles silently and wires the wrong view to a field.
   */
  private BeautyVersionWeightBinding(@NonNull RelativeLayout rootView, @NonNull View beautyTips,
      @NonNull View filterTips, @NonNull FrameLayout flLevelAdjust, @NonNull ImageView icon,
      @NonNull ImageView imgPendantConversion, @NonNull RedDotView ivBeautyPropsPromote,
      @NonNull RedDotView ivBeginFilterLabel, @NonNull RedDotView ivBeginPendantLabel,
      @NonNull RedDotView ivBeginTimeLabel, @NonNull ConstraintLayout beautyControlTops,
      @NonNull RelativeLayout llPendantTips, @NonNull View pendantTips,
      @NonNull RecyclerView recyclerViewBeauty, @NonNull RecyclerView recyclerViewFilter,
      @NonNull RecyclerView recyclerViewPendant, @NonNull SeekBar seekBeautyLevel,
      @NonNull SeekBar seekFilterLevel, @NonNull TextView seekText,
      @NonNull TextView tvBeginFilterLabel, @NonNull TextView tvBeginPendantLabel,
      @NonNull TextView tvBeginTimeLabel, @NonNull TextView extraTabLabel,
      @NonNull TextView tvPendantTips, @NonNull AppCompatTextView tvResetBeauty,
      @NonNull LinearLayout userFaceBeautyControl, @NonNull RelativeLayout rootLayout,
      @NonNull PendantUpgradeGuideView viewPendantPayGuide) {
    this.rootView = rootView;
    this.beautyTips = beautyTips;
    this.filterTips = filterTips;
    this.flLevelAdjust = flLevelAdjust;
    this.icon = icon;
    this.imgPendantConversion = imgPendantConversion;
    this.ivBeautyPropsPromote = ivBeautyPropsPromote;
    this.ivBeginFilterLabel = ivBeginFilterLabel;
    this.ivBeginPendantLabel = ivBeginPendantLabel;
    this.ivBeginTimeLabel = ivBeginTimeLabel;
    this.beautyControlTops = beautyControlTops;
    this.llPendantTips = llPendantTips;
    this.pendantTips = pendantTips;
    this.recyclerViewBeauty = recyclerViewBeauty;
    this.recyclerViewFilter = recyclerViewFilter;
    this.recyclerViewPendant = recyclerViewPendant;
    this.seekBeautyLevel = seekBeautyLevel;
    this.seekFilterLevel = seekFilterLevel;
    this.seekText = seekText;
    this.tvBeginFilterLabel = tvBeginFilterLabel;
    this.tvBeginPendantLabel = tvBeginPendantLabel;
    this.tvBeginTimeLabel = tvBeginTimeLabel;
    this.extraTabLabel = extraTabLabel;
    this.tvPendantTips = tvPendantTips;
    this.tvResetBeauty = tvResetBeauty;
    this.userFaceBeautyControl = userFaceBeautyControl;
    this.rootLayout = rootLayout;
    this.viewPendantPayGuide = viewPendantPayGuide;
  }

  /**
   * Returns the same object that rootLayout holds, because bind passes one cast root for both.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The local id always holds the id of the current lookup, so after a break the error message
   * names the first view not found.
   */
  @NonNull
  public static BeautyVersionWeightBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block, skips the return and lands on the error path after it.
    missingId: {
      // First lookup: if beautyTips is absent the method throws naming it and checks nothing
      // further.
      id = R.id.beautyTips;
      View beautyTips = ViewBindings.findChildViewById(rootView, id);
      if (beautyTips == null) {
        break missingId;
      }

      id = R.id.filterTips;
      View filterTips = ViewBindings.findChildViewById(rootView, id);
      if (filterTips == null) {
        break missingId;
      }

      // The id differs from the field name, so a search for flLevelAdjust in the layout finds
      // nothing; the view is flSeekContainer.
      id = R.id.flSeekContainer;
      FrameLayout flLevelAdjust = ViewBindings.findChildViewById(rootView, id);
      if (flLevelAdjust == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgPendantConversion;
      ImageView imgPendantConversion = ViewBindings.findChildViewById(rootView, id);
      if (imgPendantConversion == null) {
        break missingId;
      }

      id = R.id.ivBeautyPropsPromote;
      RedDotView ivBeautyPropsPromote = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyPropsPromote == null) {
        break missingId;
      }

      id = R.id.ivBeginFilterLabel;
      RedDotView ivBeginFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBeginFilterLabel == null) {
        break missingId;
      }

      id = R.id.ivBeginPendantLabel;
      RedDotView ivBeginPendantLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBeginPendantLabel == null) {
        break missingId;
      }

      id = R.id.ivBeginTimeLabel;
      RedDotView ivBeginTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBeginTimeLabel == null) {
        break missingId;
      }

      id = R.id.llBeautyControlTops;
      ConstraintLayout beautyControlTops = ViewBindings.findChildViewById(rootView, id);
      if (beautyControlTops == null) {
        break missingId;
      }

      id = R.id.llPendantTips;
      RelativeLayout llPendantTips = ViewBindings.findChildViewById(rootView, id);
      if (llPendantTips == null) {
        break missingId;
      }

      id = R.id.pendantTips;
      View pendantTips = ViewBindings.findChildViewById(rootView, id);
      if (pendantTips == null) {
        break missingId;
      }

      // The three list lookups use the rv*List ids, while their locals and fields use the
      // recyclerView* names.
      id = R.id.rvBeautyList;
      RecyclerView recyclerViewBeauty = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBeauty == null) {
        break missingId;
      }

      id = R.id.rvFilterList;
      RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.rvPendantList;
      RecyclerView recyclerViewPendant = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPendant == null) {
        break missingId;
      }

      id = R.id.seekBeautyLevel;
      SeekBar seekBeautyLevel = ViewBindings.findChildViewById(rootView, id);
      if (seekBeautyLevel == null) {
        break missingId;
      }

      id = R.id.seekFilterLevel;
      SeekBar seekFilterLevel = ViewBindings.findChildViewById(rootView, id);
      if (seekFilterLevel == null) {
        break missingId;
      }

      id = R.id.seekText;
      TextView seekText = ViewBindings.findChildViewById(rootView, id);
      if (seekText == null) {
        break missingId;
      }

      id = R.id.tvBeginFilterLabel;
      TextView tvBeginFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginFilterLabel == null) {
        break missingId;
      }

      id = R.id.tvBeginPendantLabel;
      TextView tvBeginPendantLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginPendantLabel == null) {
        break missingId;
      }

      id = R.id.tvBeginTimeLabel;
      TextView tvBeginTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvOnlyBeautyLabel;
      TextView extraTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraTabLabel == null) {
        break missingId;
      }

      id = R.id.tvPendantTips;
      TextView tvPendantTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPendantTips == null) {
        break missingId;
      }

      id = R.id.tvResetBeauty;
      AppCompatTextView tvResetBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvResetBeauty == null) {
        break missingId;
      }

      id = R.id.userFaceBeautyControl;
      LinearLayout userFaceBeautyControl = ViewBindings.findChildViewById(rootView, id);
      if (userFaceBeautyControl == null) {
        break missingId;
      }

      // The root is cast here, before the last lookup, so a root that is not a RelativeLayout
      // fails with ClassCastException even if viewPendantPayGuide is present; the root itself is
      // not searched by id.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // id is reassigned before this lookup, so if only viewPendantPayGuide is missing the message
      // names it even though the cast above already succeeded.
      id = R.id.viewPendantPayGuide;
      PendantUpgradeGuideView viewPendantPayGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewPendantPayGuide == null) {
        break missingId;
      }

      // rootLayout appears twice in this call, as the private root and as the public rootLayout,
      // so both fields refer to one object.
      return new BeautyVersionWeightBinding(rootLayout, beautyTips, filterTips, flLevelAdjust,
          icon, imgPendantConversion, ivBeautyPropsPromote, ivBeginFilterLabel, ivBeginPendantLabel,
          ivBeginTimeLabel, beautyControlTops, llPendantTips, pendantTips, recyclerViewBeauty, recyclerViewFilter,
          recyclerViewPendant, seekBeautyLevel, seekFilterLevel, seekText, tvBeginFilterLabel,
          tvBeginPendantLabel, tvBeginTimeLabel, extraTabLabel, tvPendantTips, tvResetBeauty,
          userFaceBeautyControl, rootLayout, viewPendantPayGuide);
    }
    // Example: if rvFilterList is absent, id still holds R.id.rvFilterList and the exception text
    // ends with the resource name ending in id/rvFilterList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
