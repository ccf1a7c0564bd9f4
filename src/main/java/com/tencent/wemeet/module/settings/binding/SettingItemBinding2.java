/*
 * Holds typed references to the views of a settings row: a LinearLayout root and seventeen
 * required children, including dividers, icons, a barrier, a red-dot view, a check box and seven
 * text views. bind finds each child by id below the root in a fixed order. It stops at the first
 * one missing and throws a NullPointerException whose message carries that id's resource name.
 * Only when every lookup succeeds does it call the private constructor, so each public field of a
 * built binding refers to a view from that layout. Callers use the fields directly instead of
 * searching the hierarchy again.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.RedDotView;
import com.tencent.wemeet.module.settings.R;

/**
 * A binding is tied to the root view passed to bind. A new binding is needed for each inflated
 * row.
 */
public final class SettingItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout labSettingItem;

  @NonNull
  public final ImageView dividerLong;

  @NonNull
  public final ImageView dividerShort;

  @NonNull
  public final ImageView itemTips;

  /**
   * This field is declared as ConstraintLayout, so the layout must supply a ConstraintLayout or a
   * subclass under llRightButtonContent. Any other class fails with ClassCastException during
   * bind.
   */
  @NonNull
  public final ConstraintLayout rightButtonContent;

  @NonNull
  public final FrameLayout rightIcon;

  @NonNull
  public final ImageView iconNew;

  /**
   * A ConstraintLayout Barrier is a View, so it is found by id like the other children, even
   * though it draws nothing itself.
   */
  @NonNull
  public final Barrier itemBarrier;

  @NonNull
  public final RedDotView redDot;

  @NonNull
  public final TextView subTitle;

  /**
   * Declared as CheckBox, so the view under swLabSetting must be a CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox labSettingSwitch;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView buttonAction;

  @NonNull
  public final TextView buttonContent;

  @NonNull
  public final TextView itemArrow;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView labTitle;

  private SettingItemBinding2(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout labSettingItem, @NonNull ImageView dividerLong,
      @NonNull ImageView dividerShort, @NonNull ImageView itemTips,
      @NonNull ConstraintLayout rightButtonContent, @NonNull FrameLayout rightIcon,
      @NonNull ImageView iconNew, @NonNull Barrier itemBarrier, @NonNull RedDotView redDot,
      @NonNull TextView subTitle, @NonNull CheckBox labSettingSwitch, @NonNull TextView title,
      @NonNull TextView buttonAction, @NonNull TextView buttonContent, @NonNull TextView itemArrow,
      @NonNull TextView itemContent, @NonNull TextView labTitle) {
    this.rootView = rootView;
    this.labSettingItem = labSettingItem;
    this.dividerLong = dividerLong;
    this.dividerShort = dividerShort;
    this.itemTips = itemTips;
    this.rightButtonContent = rightButtonContent;
    this.rightIcon = rightIcon;
    this.iconNew = iconNew;
    this.itemBarrier = itemBarrier;
    this.redDot = redDot;
    this.subTitle = subTitle;
    this.labSettingSwitch = labSettingSwitch;
    this.title = title;
    this.buttonAction = buttonAction;
    this.buttonContent = buttonContent;
    this.itemArrow = itemArrow;
    this.itemContent = itemContent;
    this.labTitle = labTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.clLabSettingItem;
      // If rootView is not a ViewGroup, findChildViewById returns null, so this first lookup
      // already fails and clLabSettingItem is reported.
      ConstraintLayout labSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (labSettingItem == null) {
        break missingId;
      }

      id = R.id.itemSettingDividerLong;
      ImageView dividerLong = ViewBindings.findChildViewById(rootView, id);
      if (dividerLong == null) {
        break missingId;
      }

      id = R.id.itemSettingDividerShort;
      ImageView dividerShort = ViewBindings.findChildViewById(rootView, id);
      if (dividerShort == null) {
        break missingId;
      }

      id = R.id.ivItemTips;
      ImageView itemTips = ViewBindings.findChildViewById(rootView, id);
      if (itemTips == null) {
        break missingId;
      }

      id = R.id.llRightButtonContent;
      ConstraintLayout rightButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonContent == null) {
        break missingId;
      }

      id = R.id.llRightIcon;
      FrameLayout rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.settingIconNew;
      ImageView iconNew = ViewBindings.findChildViewById(rootView, id);
      if (iconNew == null) {
        break missingId;
      }

      id = R.id.settingItemBarrier;
      // Binding fails here if the Barrier is missing, even though it is invisible.
      Barrier itemBarrier = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrier == null) {
        break missingId;
      }

      id = R.id.settingRedDot;
      RedDotView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.subTitleLabSetting;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.swLabSetting;
      // The CheckBox result comes from the local variable's type, so a different widget under
      // swLabSetting throws ClassCastException at this assignment.
      CheckBox labSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (labSettingSwitch == null) {
        break missingId;
      }

      id = R.id.titleLabSetting;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvButtonAction;
      TextView buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.tvButtonContent;
      TextView buttonContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.tvItemArrow;
      TextView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.tvItemContent;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.tvLabSettingTitle;
      TextView labTitle = ViewBindings.findChildViewById(rootView, id);
      if (labTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Seven TextViews, four
      // ImageViews and two ConstraintLayouts share types, so swapping two of the same type still
      // compiles but binds the wrong views.
      return new SettingItemBinding2((LinearLayout) rootView, labSettingItem, dividerLong,
          dividerShort, itemTips, rightButtonContent, rightIcon, iconNew, itemBarrier, redDot,
          subTitle, labSettingSwitch, title, buttonAction, buttonContent, itemArrow, itemContent,
          labTitle);
    }
    // id holds the last value assigned before the break, which is the failing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
