/*
 * Collects the twelve views of an upgrade-guide dialog layout, three LinearLayout containers, four
 * ImageViews and five TextViews, into final fields beside a root view. inflate inflates the layout
 * into a required parent and then binds that parent, so the parent becomes the root. bind can be
 * called on its own for a tree inflated elsewhere. Lookups run in a fixed order, and the first
 * absent id ends binding with a NullPointerException carrying that id's resource name, so no
 * instance ever has a null view field.
 */
package com.tencent.wemeet.components.professional.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.professional.R;

import java.util.Objects;

public final class UpgradeGuideDialogBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the parent from inflate or the argument to bind.
   */
  private final View rootView;

  public final TextView btnUpgrade;

  public final ImageView ivBg;

  public final ImageView ivBlingLeft;

  public final ImageView ivBlingRight;

  public final ImageView ivClose;

  public final TextView tvBlingLeft;

  public final TextView tvBlingRight;

  public final TextView tvContent;

  public final TextView tvTitle;

  public final LinearLayout viewBlingLeft;

  public final LinearLayout viewBlingRight;

  public final LinearLayout viewBlings;

  /**
   * Private, so bind is the only way to get an instance, and its arguments have already been
   * checked for null.
   */
  private UpgradeGuideDialogBinding(View rootView, TextView btnUpgrade, ImageView ivBg,
      ImageView ivBlingLeft, ImageView ivBlingRight, ImageView ivClose, TextView tvBlingLeft,
      TextView tvBlingRight, TextView tvContent, TextView tvTitle, LinearLayout viewBlingLeft,
      LinearLayout viewBlingRight, LinearLayout viewBlings) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivBg = ivBg;
    this.ivBlingLeft = ivBlingLeft;
    this.ivBlingRight = ivBlingRight;
    this.ivClose = ivClose;
    this.tvBlingLeft = tvBlingLeft;
    this.tvBlingRight = tvBlingRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBlingLeft = viewBlingLeft;
    this.viewBlingRight = viewBlingRight;
    this.viewBlings = viewBlings;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static UpgradeGuideDialogBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // A null parent fails here with the message parent, before the inflater is used.
    Objects.requireNonNull(root, "parent");
    inflater.inflate(R.layout.wm_view_upgrade_guide_dialog, root);
    return bind(root);
  }

  /**
   * Each lookup searches each child of rootView and that child's subtree, so rootView has to be a
   * ViewGroup for any view to be found; the result is cast to the field's type, so a view of
   * another class under the same id throws ClassCastException.
   */
  public static UpgradeGuideDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnUpgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBlingLeft;
      ImageView ivBlingLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBlingLeft == null) {
        break missingId;
      }

      id = R.id.ivBlingRight;
      ImageView ivBlingRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBlingRight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBlingLeft;
      TextView tvBlingLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBlingLeft == null) {
        break missingId;
      }

      id = R.id.tvBlingRight;
      TextView tvBlingRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBlingRight == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBlingLeft;
      LinearLayout viewBlingLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBlingLeft == null) {
        break missingId;
      }

      id = R.id.viewBlingRight;
      LinearLayout viewBlingRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBlingRight == null) {
        break missingId;
      }

      id = R.id.viewBlings;
      LinearLayout viewBlings = ViewBindings.findChildViewById(rootView, id);
      if (viewBlings == null) {
        break missingId;
      }

      return new UpgradeGuideDialogBinding((View) rootView, btnUpgrade, ivBg, ivBlingLeft,
          ivBlingRight, ivClose, tvBlingLeft, tvBlingRight, tvContent, tvTitle, viewBlingLeft,
          viewBlingRight, viewBlings);
    }
    // getResourceName turns the int id into its package:type/name form for the message; for
    // example, a missing tvTitle after all earlier views were found is the one reported, and
    // viewBlingLeft and the rest are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
