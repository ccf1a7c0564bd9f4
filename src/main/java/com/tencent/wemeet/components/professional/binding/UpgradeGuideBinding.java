/*
 * Wraps a three-view upgrade-guide layout, a TextView btnUpgrade, an ImageView ivPayIcon and a
 * TextView tvPayTip, kept as final fields next to the root view. inflate puts the layout inside
 * the given parent and binds against that parent, so getRoot later returns the parent. bind alone
 * works on any tree that already holds the three ids. A lookup that finds nothing ends bind with a
 * NullPointerException naming the missing id.
 */
package com.tencent.wemeet.components.professional.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.professional.R;

import java.util.Objects;

public final class UpgradeGuideBinding implements ViewBinding {
  private final View rootView;

  public final TextView btnUpgrade;

  public final ImageView ivPayIcon;

  public final TextView tvPayTip;

  private UpgradeGuideBinding(View rootView, TextView btnUpgrade, ImageView ivPayIcon,
      TextView tvPayTip) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivPayIcon = ivPayIcon;
    this.tvPayTip = tvPayTip;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static UpgradeGuideBinding inflate(LayoutInflater inflater, ViewGroup root) {
    Objects.requireNonNull(root, "parent");
    inflater.inflate(R.layout.wm_view_upgrade_guide, root);
    return bind(root);
  }

  public static UpgradeGuideBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; if only tvPayTip is absent, id still
    // holds R.id.tvPayTip when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.btnUpgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ivPayIcon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.tvPayTip;
      TextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      return new UpgradeGuideBinding((View) rootView, btnUpgrade, ivPayIcon, tvPayTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
