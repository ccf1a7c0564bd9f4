/*
 * Holds the four child views of the name badge mix layout, found once by ID so callers reach them
 * through fields. inflate adds the layout's views to an existing parent and then runs bind on that
 * parent, which therefore also serves as the binding's root. bind stops at the first expected
 * child it cannot find and throws.
 */
package com.tencent.wemeet.components.namebadge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.namebadge.NameBadgeIconsView;
import com.tencent.wemeet.components.namebadge.NameBadgeItemView;
import com.tencent.wemeet.components.namebadge.NameBadgeOriginOrderIconsView;
import com.tencent.wemeet.components.namebadge.NameBadgeView;
import com.tencent.wemeet.components.namebadge.R;

import java.util.Objects;

/**
 * Binds the icons rows, the introduction item and the name badge of the mix view, inflated into the given parent; the root is that parent.
 */
public final class NameBadgeMixBinding implements ViewBinding {
  /**
   * The view bind was given; after inflate this is the parent the layout was added to, and getRoot
   * returns it.
   */
  private final View rootView;

  public final NameBadgeIconsView iconsView;

  public final NameBadgeOriginOrderIconsView oldOrderIconsView;

  public final NameBadgeItemView introductionNameBadge;

  public final NameBadgeView nameBadge;

  private NameBadgeMixBinding(View rootView, NameBadgeIconsView iconsView, NameBadgeOriginOrderIconsView oldOrderIconsView, NameBadgeItemView introductionNameBadge, NameBadgeView nameBadge) {
    this.rootView = rootView;
    this.iconsView = iconsView;
    this.oldOrderIconsView = oldOrderIconsView;
    this.introductionNameBadge = introductionNameBadge;
    this.nameBadge = nameBadge;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NameBadgeMixBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(root, "parent");
    inflater.inflate(R.layout.wm_name_badge_mix, root);
    return bind(root);
  }

  public static NameBadgeMixBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the first missing
    // view. For example, if iconsView is found but oldOrderIconsView is not, the message names
    // oldOrderIconsView.
    missingId: {
      id = R.id.iconsView;
      NameBadgeIconsView iconsView = ViewBindings.findChildViewById(rootView, id);
      if (iconsView == null) {
        break missingId;
      }

      id = R.id.oldOrderIconsView;
      NameBadgeOriginOrderIconsView oldOrderIconsView = ViewBindings.findChildViewById(rootView, id);
      if (oldOrderIconsView == null) {
        break missingId;
      }

      id = R.id.introductionNameBadge;
      NameBadgeItemView introductionNameBadge = ViewBindings.findChildViewById(rootView, id);
      if (introductionNameBadge == null) {
        break missingId;
      }

      id = R.id.nameBadge;
      NameBadgeView nameBadge = ViewBindings.findChildViewById(rootView, id);
      if (nameBadge == null) {
        break missingId;
      }

      return new NameBadgeMixBinding((View) rootView, iconsView, oldOrderIconsView, introductionNameBadge, nameBadge);
    }
    // getResourceName gives the full package:type/entry name of that ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
