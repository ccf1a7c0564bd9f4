/*
 * Inflates or binds the upgrade tips layout, whose root is a ConstraintLayout, and exposes its two
 * icons and two text views as fields. inflate creates the tree and hands its root to bind, which
 * resolves every child by id and throws on the first one missing, so a returned binding always
 * holds all four views.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.companycontacts.R;

public final class ArchUpgradeTipsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView upgradeText;

  private ArchUpgradeTipsViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView infoIcon, @NonNull TextView tipsText, @NonNull TextView upgradeText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;
    this.tipsText = tipsText;
    this.upgradeText = upgradeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchUpgradeTipsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params;
    // attaching is done separately below so the view returned here is the layout root, not parent.
    View root = inflater.inflate(R.layout.wm_company_contacts_arch_upgrade_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchUpgradeTipsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Ids are checked in a fixed order: ivClose, ivInfo, tvTips, tvUpgrade. If ivClose exists but
    // ivInfo does not, id still holds R.id.ivInfo when the block is left, and the exception names
    // that view.
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ArchUpgradeTipsViewBinding((ConstraintLayout) rootView, closeIcon, infoIcon, tipsText, upgradeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
