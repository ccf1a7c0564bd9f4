/*
 * Binds the pay-guide layout: a ConstraintLayout root with a button, an icon, a LinearLayout
 * container, a top spacer view and a text view. inflate creates the layout, adds it to parent only
 * on request, and binds the new root. bind looks up five children by id and throws on the first
 * missing one. The root is cast rather than searched for, and stored as both rootView and
 * container.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class TogetherModePayGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPayGuide;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivPayGuideIcon;

  @NonNull
  public final LinearLayout llPayContainer;

  /**
   * Typed only as View, so any view class can carry this id.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvPayGuideText;

  private TogetherModePayGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPayGuide, @NonNull ConstraintLayout container,
      @NonNull ImageView ivPayGuideIcon, @NonNull LinearLayout llPayContainer,
      @NonNull View topSpace, @NonNull TextView tvPayGuideText) {
    this.rootView = rootView;
    this.btnPayGuide = btnPayGuide;
    this.container = container;
    this.ivPayGuideIcon = ivPayGuideIcon;
    this.llPayContainer = llPayContainer;
    this.topSpace = topSpace;
    this.tvPayGuideText = tvPayGuideText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TogetherModePayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.wm_together_mode_pay_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TogetherModePayGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPayGuide;
      Button btnPayGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnPayGuide == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, so the root is cast instead. A root of
      // another type throws ClassCastException, but only once btnPayGuide has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ivPayGuideIcon;
      ImageView ivPayGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayGuideIcon == null) {
        break missingId;
      }

      id = R.id.llPayContainer;
      LinearLayout llPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPayContainer == null) {
        break missingId;
      }

      // The space above the guide, whose height TogetherModeGuideToPayView.setGuideHeight sets.
      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvPayGuideText;
      TextView tvPayGuideText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayGuideText == null) {
        break missingId;
      }

      // root fills both the private root field and the public container field.
      return new TogetherModePayGuideBinding(root, btnPayGuide, root, ivPayGuideIcon,
          llPayContainer, topSpace, tvPayGuideText);
    }
    // The message carries the full resource name of the first missing id, for example one ending
    // in id/topSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
