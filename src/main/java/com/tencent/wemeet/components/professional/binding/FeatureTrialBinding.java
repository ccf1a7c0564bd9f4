/*
 * Looks up ten views of a feature-trial layout by id and keeps them as final public fields, paired
 * with the view tree they came from. inflate adds the layout into a non-null parent and hands that
 * parent to bind, and bind can also be used directly on a tree built elsewhere. bind checks the
 * ids one after another and stops at the first absent one, so a broken layout fails at binding
 * time with the name of that id instead of leaving a null field for later use.
 */
package com.tencent.wemeet.components.professional.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.professional.R;

import java.util.Objects;

public final class FeatureTrialBinding implements ViewBinding {
  /**
   * Set to the parent given to inflate or the view given to bind; getRoot returns it unchanged.
   */
  private final View rootView;

  /**
   * Each public view below is non-null in any instance, since bind only reaches the constructor
   * after every lookup has succeeded.
   */
  public final ImageView arrowIv;

  public final ImageView closeIv;

  public final TextView endTrialBtn;

  public final ConstraintLayout endTrialCl;

  public final TextView inTrialBtn;

  public final ConstraintLayout inTrialCl;

  public final TextView trialContentTv;

  public final TextView trialTipContentTv;

  public final TextView trialUpgradeTv;

  public final View upgradeClickView;

  private FeatureTrialBinding(View rootView, ImageView arrowIv, ImageView closeIv,
      TextView endTrialBtn, ConstraintLayout endTrialCl, TextView inTrialBtn,
      ConstraintLayout inTrialCl, TextView trialContentTv, TextView trialTipContentTv,
      TextView trialUpgradeTv, View upgradeClickView) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.closeIv = closeIv;
    this.endTrialBtn = endTrialBtn;
    this.endTrialCl = endTrialCl;
    this.inTrialBtn = inTrialBtn;
    this.inTrialCl = inTrialCl;
    this.trialContentTv = trialContentTv;
    this.trialTipContentTv = trialTipContentTv;
    this.trialUpgradeTv = trialUpgradeTv;
    this.upgradeClickView = upgradeClickView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Objects.requireNonNull rejects a null parent with a NullPointerException whose message is
   * parent, before anything is inflated.
   */
  public static FeatureTrialBinding inflate(LayoutInflater inflater, ViewGroup root) {
    Objects.requireNonNull(root, "parent");
    inflater.inflate(R.layout.wm_view_pro_feature_trial, root);
    return bind(root);
  }

  /**
   * findChildViewById looks through the children of rootView, not rootView itself, and its result
   * is cast to the declared field type, so an id on a view of another class raises
   * ClassCastException here.
   */
  public static FeatureTrialBinding bind(View rootView) {
    int id;
    // id always holds the id being tried, so after a break it names the first view that was not
    // found; for example, if arrowIv and closeIv are found but endTrialBtn is not, the message
    // names endTrialBtn and the later ids are never checked.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.endTrialBtn;
      TextView endTrialBtn = ViewBindings.findChildViewById(rootView, id);
      if (endTrialBtn == null) {
        break missingId;
      }

      id = R.id.endTrialCl;
      ConstraintLayout endTrialCl = ViewBindings.findChildViewById(rootView, id);
      if (endTrialCl == null) {
        break missingId;
      }

      id = R.id.inTrialBtn;
      TextView inTrialBtn = ViewBindings.findChildViewById(rootView, id);
      if (inTrialBtn == null) {
        break missingId;
      }

      id = R.id.inTrialCl;
      ConstraintLayout inTrialCl = ViewBindings.findChildViewById(rootView, id);
      if (inTrialCl == null) {
        break missingId;
      }

      id = R.id.trialContentTv;
      TextView trialContentTv = ViewBindings.findChildViewById(rootView, id);
      if (trialContentTv == null) {
        break missingId;
      }

      id = R.id.trialTipContentTv;
      TextView trialTipContentTv = ViewBindings.findChildViewById(rootView, id);
      if (trialTipContentTv == null) {
        break missingId;
      }

      id = R.id.trialUpgradeTv;
      TextView trialUpgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (trialUpgradeTv == null) {
        break missingId;
      }

      id = R.id.upgradeClickView;
      View upgradeClickView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeClickView == null) {
        break missingId;
      }

      return new FeatureTrialBinding((View) rootView, arrowIv, closeIv, endTrialBtn, endTrialCl,
          inTrialBtn, inTrialCl, trialContentTv, trialTipContentTv, trialUpgradeTv,
          upgradeClickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
