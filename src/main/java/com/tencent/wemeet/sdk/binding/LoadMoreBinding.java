/*
 * Binds a ConstraintLayout root that holds a progress bar and a text view for a load-more row.
 * bind looks both children up by id and throws, naming the id, on the first one not found. getRoot
 * reaches the root through getRootLayout.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class LoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadMoreLoading;

  @NonNull
  public final TextView loadMoreText;

  private LoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadMoreLoading, @NonNull TextView loadMoreText) {
    this.rootView = rootView;
    this.loadMoreLoading = loadMoreLoading;
    this.loadMoreText = loadMoreText;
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
  public static LoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id searched last, so breaking out of this block sends the throw the name
    // of the missing view. For example, a missing text gives a message ending in id/loadMoreText.
    missingId: {
      id = R.id.loadMoreLoading;
      ProgressBar loadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoading == null) {
        break missingId;
      }

      id = R.id.loadMoreText;
      TextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, and that is checked only here, after both lookups
      // pass.
      return new LoadMoreBinding((ConstraintLayout) rootView, loadMoreLoading, loadMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
