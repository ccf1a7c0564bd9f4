/*
 * Builds typed references to the three children of the snack progress bar layout. inflate adds the
 * layout's views to the given parent and then binds against that same parent, so the parent itself
 * becomes the root; bind can also be called directly on a view that already holds the children.
 * Both paths end in the private constructor, which only stores the views that were found.
 */
package com.tencent.wemeet.components.webview.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.webview.R;

/**
 * Binding for wm_snack_progress_bar, a merge-style layout added straight into the caller's parent
 * (a SnackProgressBarView); all three children are required.
 */
public final class SnackProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMessage;

  private SnackProgressBarBinding(@NonNull View rootView, @NonNull ImageView closeImage,
      @NonNull ProgressBar progressBar, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate (or the view passed to bind), not a view created from
    // the layout.
    return rootView;
  }

  @NonNull
  public static SnackProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check gives a NullPointerException named "parent" before any inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument call attaches the inflated children to it; the
    // returned view is ignored because bind looks the children up under parent.
    inflater.inflate(R.layout.wm_snack_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SnackProgressBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor with id still holding
    // the missing resource; for example, if the progress bar is absent, id is R.id.progressBar
    // when the block exits.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new SnackProgressBarBinding(rootView, closeImage, progressBar, tvMessage);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
