/*
 * Binds the four child views of layout wm_crop_bottom_bar, three texts and one image, to typed
 * fields. inflate attaches the layout into the given parent and binds from that parent, which
 * becomes the root. bind resolves the IDs in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

import java.util.Objects;

public final class CropBottomBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView completeTextView;

  @NonNull
  public final TextView resetTextView;

  /**
   * An ImageView bound from R.id.resetImageView, kept apart from resetTextView; the two are
   * separate views with separate IDs.
   */
  @NonNull
  public final ImageView resetImageView;

  /**
   * Private, so an instance exists only once bind has found all four views.
   */
  private CropBottomBarBinding(@NonNull View rootView, @NonNull TextView cancelTextView,
      @NonNull TextView completeTextView, @NonNull TextView resetTextView,
      @NonNull ImageView resetImageView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.completeTextView = completeTextView;
    this.resetTextView = resetTextView;
    this.resetImageView = resetImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CropBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message "parent" before inflation. The layout is attached to
    // parent, and bind searches everything under it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_crop_bottom_bar, parent);
    return bind(parent);
  }

  /**
   * id is set before each lookup and left in place on a break, so the error reports exactly the
   * view that was not found. For example, a missing completeTextView stops the search before
   * resetTextView is looked at.
   */
  @NonNull
  public static CropBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.completeTextView;
      TextView completeTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeTextView == null) {
        break missingId;
      }

      id = R.id.resetTextView;
      TextView resetTextView = ViewBindings.findChildViewById(rootView, id);
      if (resetTextView == null) {
        break missingId;
      }

      id = R.id.resetImageView;
      ImageView resetImageView = ViewBindings.findChildViewById(rootView, id);
      if (resetImageView == null) {
        break missingId;
      }

      // Created only after all four views were found.
      return new CropBottomBarBinding(rootView, cancelTextView, completeTextView, resetTextView,
          resetImageView);
    }
    // The resource name follows the package:type/entry form, for example ending in
    // ":id/cancelTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
