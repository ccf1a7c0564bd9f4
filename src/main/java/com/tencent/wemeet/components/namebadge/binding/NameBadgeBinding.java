/*
 * Gives typed access to the three badge views of the name badge layout, one per style: top-bottom,
 * left-right and cascade. inflate needs a non-null parent, inflates the layout into it, then binds
 * that parent, so the root held here is the parent that was passed in. bind requires all three
 * views under the root. There is no partial binding, so a layout without one of the styles fails
 * when bind runs rather than leaving a null field.
 */
package com.tencent.wemeet.components.namebadge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.namebadge.CascadeNameBadgeView;
import com.tencent.wemeet.components.namebadge.LeftRightNameBadgeView;
import com.tencent.wemeet.components.namebadge.R;
import com.tencent.wemeet.components.namebadge.TopBottomNameBadgeView;

import java.util.Objects;

/**
 * Binds the three name badge styles of the name badge view, inflated into the given parent; the root is that parent.
 */
public final class NameBadgeBinding implements ViewBinding {
  private final View rootView;

  public final TopBottomNameBadgeView topBottomNameBadgeView;

  public final LeftRightNameBadgeView leftRightNameBadgeView;

  public final CascadeNameBadgeView cascadeNameBadgeView;

  private NameBadgeBinding(View rootView, TopBottomNameBadgeView topBottomNameBadgeView, LeftRightNameBadgeView leftRightNameBadgeView, CascadeNameBadgeView cascadeNameBadgeView) {
    this.rootView = rootView;
    this.topBottomNameBadgeView = topBottomNameBadgeView;
    this.leftRightNameBadgeView = leftRightNameBadgeView;
    this.cascadeNameBadgeView = cascadeNameBadgeView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the inflated content to root at once, which is why root
   * cannot be null and why bind is given root itself.
   */
  public static NameBadgeBinding inflate(LayoutInflater inflater, ViewGroup root) {
    Objects.requireNonNull(root, "parent");
    inflater.inflate(R.layout.wm_name_badge_view, root);
    return bind(root);
  }

  public static NameBadgeBinding bind(View rootView) {
    int id;
    // Checked in the order top-bottom, left-right, cascade. id tracks the lookup in progress, so
    // the exception names the first view that is missing.
    missingId: {
      id = R.id.topBottomNameBadgeView;
      TopBottomNameBadgeView topBottomNameBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (topBottomNameBadgeView == null) {
        break missingId;
      }

      id = R.id.leftRightNameBadgeView;
      LeftRightNameBadgeView leftRightNameBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (leftRightNameBadgeView == null) {
        break missingId;
      }

      id = R.id.cascadeNameBadgeView;
      CascadeNameBadgeView cascadeNameBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (cascadeNameBadgeView == null) {
        break missingId;
      }

      return new NameBadgeBinding((View) rootView, topBottomNameBadgeView, leftRightNameBadgeView, cascadeNameBadgeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
