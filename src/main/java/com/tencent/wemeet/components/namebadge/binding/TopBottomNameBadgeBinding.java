/*
 * Holds the two NameBadgeItemView children of a top-and-bottom name-badge layout as final fields.
 * inflate adds the layout to a given parent and passes that parent to bind, which looks up both
 * children and builds the holder. bind also works alone on an existing view tree. A missing child
 * makes bind throw a NullPointerException that names its resource id.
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

public final class TopBottomNameBadgeBinding implements ViewBinding {
  private final View rootView;

  public final NameBadgeItemView mainItem;

  public final NameBadgeItemView secondaryItem;

  private TopBottomNameBadgeBinding(View rootView, NameBadgeItemView mainItem,
      NameBadgeItemView secondaryItem) {
    this.rootView = rootView;
    this.mainItem = mainItem;
    this.secondaryItem = secondaryItem;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated straight into root, and root itself becomes the binding's root, so
   * getRoot returns the parent passed here rather than a view from the layout.
   */
  public static TopBottomNameBadgeBinding inflate(LayoutInflater inflater, ViewGroup root) {
    Objects.requireNonNull(root, "parent");
    inflater.inflate(R.layout.wm_name_badge_view_top_bottom_name_badge, root);
    return bind(root);
  }

  public static TopBottomNameBadgeBinding bind(View rootView) {
    int id;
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

      return new TopBottomNameBadgeBinding((View) rootView, mainItem, secondaryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
