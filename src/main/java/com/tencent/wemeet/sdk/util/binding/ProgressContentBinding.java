/*
 * Binds a progress bar and a content text inside a root that must be a ConstraintLayout. There is
 * no inflate, so bind must be given an existing view; it checks progressBar, then tvContent, and
 * only then casts the root. getRoot forwards to getRootLayout, so both return the same object.
 */
package com.tencent.wemeet.sdk.util.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.util.R;

public final class ProgressContentBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  public final TextView contentText;

  private ProgressContentBinding(ConstraintLayout rootLayout,
      ProgressBar progressBar, TextView contentText) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.contentText = contentText;
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static ProgressContentBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      TextView contentText = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (contentText == null) {
        id = R.id.tvContent;
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a ConstraintLayout but holds both
      // children fails with ClassCastException, while a root missing a child fails first with
      // NullPointerException.
      return new ProgressContentBinding((ConstraintLayout) rootView, progressBar, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }
}
