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
 * Holds the views of one inflated layout, found once by bind. Every field is required: bind throws
 * instead of building an instance when any is absent, so no field is ever null.
 */
public final class BeautyVersionWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View beautyTips;

  @NonNull
  public final RecyclerView beautyList;

  @NonNull
  public final ConstraintLayout beautyControlTops;

  @NonNull
  public final SeekBar beautyLevelSeekBar;

  /**
   * Filled from R.id.ivBeautyPropsPromote. Several fields are named apart from their ids (the
   * ivBegin*Label dots, imgPendantConversion, llPendantTips, tv*, seek*, rv*), so use the id in
   * bind, not the field name, when searching the layout.
   */
  @NonNull
  public final RedDotView beautyPropsPromoteDot;

  @NonNull
  public final TextView beginFilterLabel;

  @NonNull
  public final TextView beginPendantLabel;

  @NonNull
  public final TextView beginTimeLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RedDotView filterLabelDot;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final SeekBar filterLevelSeekBar;

  @NonNull
  public final View filterTips;

  @NonNull
  public final FrameLayout flSeekContainer;

  @NonNull
  public final ImageView pendantConversionImage;

  @NonNull
  public final PendantUpgradeGuideView pendantPayGuide;

  @NonNull
  public final RedDotView pendantLabelDot;

  @NonNull
  public final RecyclerView pendantList;

  @NonNull
  public final RelativeLayout pendantTipsLayout;

  @NonNull
  public final View pendantTips;

  @NonNull
  public final TextView pendantTipsText;

  @NonNull
  public final TextView onlyBeautyLabel;

  @NonNull
  public final AppCompatTextView resetBeauty;

  @NonNull
  public final TextView seekText;

  @NonNull
  public final RedDotView timeLabelDot;

  @NonNull
  public final LinearLayout userFaceBeautyControl;

  // The root layout exposed once more as a public field.
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Arguments are matched by position only, and many share a type: three Views, three
   * RelativeLayouts, four RedDotViews, three RecyclerViews, two SeekBars and six TextViews. A
   * swapped pair in bind still compiles and wires the wrong view. The parameter order also differs
   * from the field order.
   */
  private BeautyVersionWeightBinding(@NonNull RelativeLayout rootView, @NonNull View beautyTips,
      @NonNull View filterTips, @NonNull FrameLayout flSeekContainer, @NonNull ImageView icon,
      @NonNull ImageView pendantConversionImage, @NonNull RedDotView beautyPropsPromoteDot,
      @NonNull RedDotView filterLabelDot, @NonNull RedDotView pendantLabelDot,
      @NonNull RedDotView timeLabelDot, @NonNull ConstraintLayout beautyControlTops,
      @NonNull RelativeLayout pendantTipsLayout, @NonNull View pendantTips,
      @NonNull RecyclerView beautyList, @NonNull RecyclerView filterList,
      @NonNull RecyclerView pendantList, @NonNull SeekBar beautyLevelSeekBar,
      @NonNull SeekBar filterLevelSeekBar, @NonNull TextView seekText,
      @NonNull TextView beginFilterLabel, @NonNull TextView beginPendantLabel,
      @NonNull TextView beginTimeLabel, @NonNull TextView onlyBeautyLabel,
      @NonNull TextView pendantTipsText, @NonNull AppCompatTextView resetBeauty,
      @NonNull LinearLayout userFaceBeautyControl, @NonNull RelativeLayout rootLayout,
      @NonNull PendantUpgradeGuideView pendantPayGuide) {
    // bind passes the same object as rootView and rootLayout, so getRoot() and rootLayout always
    // refer to one view.
    this.rootView = rootView;
    this.beautyTips = beautyTips;
    this.filterTips = filterTips;
    this.flSeekContainer = flSeekContainer;
    this.icon = icon;
    this.pendantConversionImage = pendantConversionImage;
    this.beautyPropsPromoteDot = beautyPropsPromoteDot;
    this.filterLabelDot = filterLabelDot;
    this.pendantLabelDot = pendantLabelDot;
    this.timeLabelDot = timeLabelDot;
    this.beautyControlTops = beautyControlTops;
    this.pendantTipsLayout = pendantTipsLayout;
    this.pendantTips = pendantTips;
    this.beautyList = beautyList;
    this.filterList = filterList;
    this.pendantList = pendantList;
    this.beautyLevelSeekBar = beautyLevelSeekBar;
    this.filterLevelSeekBar = filterLevelSeekBar;
    this.seekText = seekText;
    this.beginFilterLabel = beginFilterLabel;
    this.beginPendantLabel = beginPendantLabel;
    this.beginTimeLabel = beginTimeLabel;
    this.onlyBeautyLabel = onlyBeautyLabel;
    this.pendantTipsText = pendantTipsText;
    this.resetBeauty = resetBeauty;
    this.userFaceBeautyControl = userFaceBeautyControl;
    this.rootLayout = rootLayout;
    this.pendantPayGuide = pendantPayGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child of rootView in a fixed order and stops at the first one missing.
   * That id is reported by resource name in a NullPointerException. rootView must be a
   * RelativeLayout.
   */
  @NonNull
  public static BeautyVersionWeightBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried. A break out of this block therefore leaves the missing id
    // in place for the message below.
    missingId: {
      id = R.id.beautyTips;
      // The search covers the views below rootView; rootView itself never matches an id.
      View beautyTips = ViewBindings.findChildViewById(rootView, id);
      if (beautyTips == null) {
        break missingId;
      }

      id = R.id.filterTips;
      View filterTips = ViewBindings.findChildViewById(rootView, id);
      if (filterTips == null) {
        break missingId;
      }

      id = R.id.flSeekContainer;
      FrameLayout flSeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSeekContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgPendantConversion;
      ImageView pendantConversionImage = ViewBindings.findChildViewById(rootView, id);
      if (pendantConversionImage == null) {
        break missingId;
      }

      id = R.id.ivBeautyPropsPromote;
      RedDotView beautyPropsPromoteDot = ViewBindings.findChildViewById(rootView, id);
      if (beautyPropsPromoteDot == null) {
        break missingId;
      }

      id = R.id.ivBeginFilterLabel;
      RedDotView filterLabelDot = ViewBindings.findChildViewById(rootView, id);
      if (filterLabelDot == null) {
        break missingId;
      }

      id = R.id.ivBeginPendantLabel;
      RedDotView pendantLabelDot = ViewBindings.findChildViewById(rootView, id);
      if (pendantLabelDot == null) {
        break missingId;
      }

      id = R.id.ivBeginTimeLabel;
      RedDotView timeLabelDot = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelDot == null) {
        break missingId;
      }

      id = R.id.llBeautyControlTops;
      ConstraintLayout beautyControlTops = ViewBindings.findChildViewById(rootView, id);
      if (beautyControlTops == null) {
        break missingId;
      }

      id = R.id.llPendantTips;
      RelativeLayout pendantTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendantTipsLayout == null) {
        break missingId;
      }

      id = R.id.pendantTips;
      View pendantTips = ViewBindings.findChildViewById(rootView, id);
      if (pendantTips == null) {
        break missingId;
      }

      id = R.id.rvBeautyList;
      RecyclerView beautyList = ViewBindings.findChildViewById(rootView, id);
      if (beautyList == null) {
        break missingId;
      }

      id = R.id.rvFilterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.rvPendantList;
      RecyclerView pendantList = ViewBindings.findChildViewById(rootView, id);
      if (pendantList == null) {
        break missingId;
      }

      id = R.id.seekBeautyLevel;
      SeekBar beautyLevelSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (beautyLevelSeekBar == null) {
        break missingId;
      }

      id = R.id.seekFilterLevel;
      SeekBar filterLevelSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (filterLevelSeekBar == null) {
        break missingId;
      }

      id = R.id.seekText;
      TextView seekText = ViewBindings.findChildViewById(rootView, id);
      if (seekText == null) {
        break missingId;
      }

      id = R.id.tvBeginFilterLabel;
      TextView beginFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (beginFilterLabel == null) {
        break missingId;
      }

      id = R.id.tvBeginPendantLabel;
      TextView beginPendantLabel = ViewBindings.findChildViewById(rootView, id);
      if (beginPendantLabel == null) {
        break missingId;
      }

      id = R.id.tvBeginTimeLabel;
      TextView beginTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (beginTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvOnlyBeautyLabel;
      TextView onlyBeautyLabel = ViewBindings.findChildViewById(rootView, id);
      if (onlyBeautyLabel == null) {
        break missingId;
      }

      id = R.id.tvPendantTips;
      TextView pendantTipsText = ViewBindings.findChildViewById(rootView, id);
      if (pendantTipsText == null) {
        break missingId;
      }

      id = R.id.tvResetBeauty;
      AppCompatTextView resetBeauty = ViewBindings.findChildViewById(rootView, id);
      if (resetBeauty == null) {
        break missingId;
      }

      id = R.id.userFaceBeautyControl;
      LinearLayout userFaceBeautyControl = ViewBindings.findChildViewById(rootView, id);
      if (userFaceBeautyControl == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another type fails here with ClassCastException
      // before viewPendantPayGuide is checked, not with the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.viewPendantPayGuide;
      PendantUpgradeGuideView pendantPayGuide = ViewBindings.findChildViewById(rootView, id);
      if (pendantPayGuide == null) {
        break missingId;
      }

      return new BeautyVersionWeightBinding(rootLayout, beautyTips, filterTips, flSeekContainer,
          icon, pendantConversionImage, beautyPropsPromoteDot, filterLabelDot, pendantLabelDot,
          timeLabelDot, beautyControlTops, pendantTipsLayout, pendantTips, beautyList, filterList,
          pendantList, beautyLevelSeekBar, filterLevelSeekBar, seekText, beginFilterLabel,
          beginPendantLabel, beginTimeLabel, onlyBeautyLabel, pendantTipsText, resetBeauty,
          userFaceBeautyControl, rootLayout, pendantPayGuide);
    }
    // Runs only on the failure path. It turns the numeric id back into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
