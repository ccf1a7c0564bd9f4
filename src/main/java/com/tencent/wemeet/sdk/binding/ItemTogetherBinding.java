/*
 * Binds one item view rooted in a ConstraintLayout, exposing an image with its loading progress
 * bar and name text, a seat layout with a seat-number text, and a pay-type icon. Only bind builds
 * it, from a view already inflated elsewhere. It resolves six children in a fixed order and
 * returns only when all of them are present. getRoot returns the same object as getRootLayout,
 * typed as a plain View to satisfy ViewBinding.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class ItemTogetherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout seatLayout;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final TextView imageName;

  /**
   * The field is typed ImageView, so the child with id tvPayType must be an ImageView or a
   * subclass; because findChildViewById returns a generic type, a mismatch surfaces as
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageView payTypeIcon;

  @NonNull
  public final TextView seatNum;

  private ItemTogetherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout seatLayout, @NonNull ContentLoadingProgressBar loadingProgress,
      @NonNull TextView imageName, @NonNull ImageView payTypeIcon, @NonNull TextView seatNum) {
    this.rootView = rootView;
    this.image = image;
    this.seatLayout = seatLayout;
    this.loadingProgress = loadingProgress;
    this.imageName = imageName;
    this.payTypeIcon = payTypeIcon;
    this.seatNum = seatNum;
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
  public static ItemTogetherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either yields a non-null child or breaks out with id set to its own id, so the
    // six lookups give six exits into the same throw below, which reports only the first absent
    // child.
    missingId: {
      id = R.id.ivImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llSeat;
      LinearLayout seatLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatLayout == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvImageName;
      TextView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      ImageView payTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (payTypeIcon == null) {
        break missingId;
      }

      id = R.id.tvSeatNum;
      TextView seatNum = ViewBindings.findChildViewById(rootView, id);
      if (seatNum == null) {
        break missingId;
      }

      return new ItemTogetherBinding((ConstraintLayout) rootView, image, seatLayout,
          loadingProgress, imageName, payTypeIcon, seatNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
