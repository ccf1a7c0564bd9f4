/*
 * Binds an existing card-style item whose root must be a FrameLayout. It collects fifteen child
 * views: layered backgrounds, a capacity image and text, name and description texts, an icon, a
 * selection border and tick, a source text and an expiry tip. There is no inflate method, so the
 * view must already exist when it is passed to bind. bind searches the root for each id in a fixed
 * order; the first miss ends the search and is reported as a NullPointerException carrying the
 * resource name. The root is cast and the binding created only when every view is found.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

public final class CapacityItemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot hands callers the frame without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgLower;

  @NonNull
  public final FrameLayout bgUpper;

  @NonNull
  public final ImageView bgUpperCustomizedImg;

  @NonNull
  public final View bgUpperDefaultBg;

  @NonNull
  public final View bgUpperDefaultCutter;

  @NonNull
  public final FrameLayout capacity;

  @NonNull
  public final ImageView capacityImg;

  @NonNull
  public final TextView capacityText;

  @NonNull
  public final TextView cardDesc;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View selectedBorder;

  @NonNull
  public final ImageView selectedTick;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView tipWillExpireSoon;

  private CapacityItemBinding(@NonNull FrameLayout rootView, @NonNull View bgLower,
      @NonNull FrameLayout bgUpper, @NonNull ImageView bgUpperCustomizedImg,
      @NonNull View bgUpperDefaultBg, @NonNull View bgUpperDefaultCutter,
      @NonNull FrameLayout capacity, @NonNull ImageView capacityImg, @NonNull TextView capacityText,
      @NonNull TextView cardDesc, @NonNull TextView cardName, @NonNull ImageView icon,
      @NonNull View selectedBorder, @NonNull ImageView selectedTick, @NonNull TextView source,
      @NonNull TextView tipWillExpireSoon) {
    this.rootView = rootView;
    this.bgLower = bgLower;
    this.bgUpper = bgUpper;
    this.bgUpperCustomizedImg = bgUpperCustomizedImg;
    this.bgUpperDefaultBg = bgUpperDefaultBg;
    this.bgUpperDefaultCutter = bgUpperDefaultCutter;
    this.capacity = capacity;
    this.capacityImg = capacityImg;
    this.capacityText = capacityText;
    this.cardDesc = cardDesc;
    this.cardName = cardName;
    this.icon = icon;
    this.selectedBorder = selectedBorder;
    this.selectedTick = selectedTick;
    this.source = source;
    this.tipWillExpireSoon = tipWillExpireSoon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CapacityItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A break leaves the block with id set to the first absent view,
    // and nothing after it is searched.
    missingId: {
      // findChildViewById returns null when no descendant of the root carries the id, and that
      // null is what each check below tests for.
      id = R.id.capacityItemBgLower;
      View bgLower = ViewBindings.findChildViewById(rootView, id);
      if (bgLower == null) {
        break missingId;
      }

      id = R.id.capacityItemBgUpper;
      FrameLayout bgUpper = ViewBindings.findChildViewById(rootView, id);
      if (bgUpper == null) {
        break missingId;
      }

      id = R.id.capacityItemBgUpperCustomizedImg;
      ImageView bgUpperCustomizedImg = ViewBindings.findChildViewById(rootView, id);
      if (bgUpperCustomizedImg == null) {
        break missingId;
      }

      id = R.id.capacityItemBgUpperDefaultBg;
      View bgUpperDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (bgUpperDefaultBg == null) {
        break missingId;
      }

      id = R.id.capacityItemBgUpperDefaultCutter;
      View bgUpperDefaultCutter = ViewBindings.findChildViewById(rootView, id);
      if (bgUpperDefaultCutter == null) {
        break missingId;
      }

      id = R.id.capacityItemCapacity;
      FrameLayout capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.capacityItemCapacityImg;
      ImageView capacityImg = ViewBindings.findChildViewById(rootView, id);
      if (capacityImg == null) {
        break missingId;
      }

      id = R.id.capacityItemCapacityText;
      TextView capacityText = ViewBindings.findChildViewById(rootView, id);
      if (capacityText == null) {
        break missingId;
      }

      id = R.id.capacityItemCardDesc;
      TextView cardDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.capacityItemCardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.capacityItemIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.capacityItemSelectedBorder;
      View selectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectedBorder == null) {
        break missingId;
      }

      id = R.id.capacityItemSelectedTick;
      ImageView selectedTick = ViewBindings.findChildViewById(rootView, id);
      if (selectedTick == null) {
        break missingId;
      }

      id = R.id.capacityItemSource;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.capacityItemTipWillExpireSoon;
      TextView tipWillExpireSoon = ViewBindings.findChildViewById(rootView, id);
      if (tipWillExpireSoon == null) {
        break missingId;
      }

      // The cast comes only after every lookup has succeeded. A root of the wrong type therefore
      // fails here with a ClassCastException rather than with a missing-id error.
      return new CapacityItemBinding((FrameLayout) rootView, bgLower, bgUpper, bgUpperCustomizedImg,
          bgUpperDefaultBg, bgUpperDefaultCutter, capacity, capacityImg, capacityText, cardDesc,
          cardName, icon, selectedBorder, selectedTick, source, tipWillExpireSoon);
    }
    // The id left by the break becomes a package-qualified name, so the message identifies which
    // of the fifteen views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
