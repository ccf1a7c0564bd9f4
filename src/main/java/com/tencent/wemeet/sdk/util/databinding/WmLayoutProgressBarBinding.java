/*
 * bind looks up each required child of an already inflated layout by id and wraps them, together
 * with the root, in one binding. getRoot returns that root, and the public fields give direct
 * access to the children.
 */
package com.tencent.wemeet.sdk.util.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.util.R;

import java.util.Objects;

/**
 * Binds wm_layout_progress_bar: a spinning progress bar above its text.
 */
public final class WmLayoutProgressBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressBar progressBar;

  public final TextView tvContent;

  private WmLayoutProgressBarBinding(LinearLayout rootView, ProgressBar progressBar,
      TextView tvContent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WmLayoutProgressBarBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // The checks run in the order written, so only the first missing view is reported.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root view passed in to be a LinearLayout; any other type throws
      // ClassCastException.
      return new WmLayoutProgressBarBinding((LinearLayout) rootView, progressBar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
