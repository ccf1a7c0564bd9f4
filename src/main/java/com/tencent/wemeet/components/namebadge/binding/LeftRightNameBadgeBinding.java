/*
 * Holds the main and secondary NameBadgeItemView of the left-right name badge layout. inflate
 * requires a non-null parent, adds the layout to it, then binds that parent, so getRoot returns
 * the parent. Called alone, bind works on any view that already holds both children.
 */
package com.tencent.wemeet.components.namebadge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.namebadge.NameBadgeItemView;
import com.tencent.wemeet.components.namebadge.R;

import java.util.Objects;

/**
 * Binds the two name badge items of the left-right layout, inflated into the given parent; the root is that parent.
 */
public final class LeftRightNameBadgeBinding implements ViewBinding {
  private final View rootView;

  public final NameBadgeItemView mainItem;

  public final NameBadgeItemView secondaryItem;

  private LeftRightNameBadgeBinding(View rootView, NameBadgeItemView mainItem, NameBadgeItemView secondaryItem) {
    this.rootView = rootView;
    this.mainItem = mainItem;
    this.secondaryItem = secondaryItem;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LeftRightNameBadgeBinding inflate(LayoutInflater inflater, ViewGroup root) {
    Objects.requireNonNull(root, "parent");
    inflater.inflate(R.layout.wm_name_badge_view_left_right_name_badge, root);
    return bind(root);
  }

  public static LeftRightNameBadgeBinding bind(View rootView) {
    int id;
    // Lookups run in order, mainItem then secondaryItem. The first one that comes back null breaks
    // out with id still set to it, and its resource name goes into the NullPointerException, so a
    // layout missing both reports mainItem.
    missingId: {
      id = R.id.mainItem;
      NameBadgeItemView mainItem = ViewBindings.findChildViewById(rootView, id);
      if (mainItem == null) {
        break missingId;
      }

      id = R.id.secondaryItem;
      NameBadgeItemView secondaryItem = ViewBindings.findChildViewById(rootView, id);
      if (secondaryItem == null) {
        break missingId;
      }

      return new LeftRightNameBadgeBinding((View) rootView, mainItem, secondaryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
