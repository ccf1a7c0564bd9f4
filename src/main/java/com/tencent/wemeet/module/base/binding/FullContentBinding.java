/*
 * Binds a ConstraintLayout root holding a title text and a content text. bind looks up
 * fullContent, then fullTitle, among the root's children and builds the binding only when both
 * exist; otherwise it throws NullPointerException with the missing id's resource name.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

public final class FullContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView fullContent;

  @NonNull
  public final TextView fullTitle;

  private FullContentBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView fullContent,
      @NonNull TextView fullTitle) {
    this.rootLayout = rootLayout;
    this.fullContent = fullContent;
    this.fullTitle = fullTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FullContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // fullContent is checked first, so when both views are absent the message names fullContent.
      id = R.id.fullContent;
      TextView fullContent = ViewBindings.findChildViewById(rootView, id);
      if (fullContent == null) {
        break missingId;
      }

      id = R.id.fullTitle;
      TextView fullTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type with both children present throws
      // ClassCastException.
      return new FullContentBinding((ConstraintLayout) rootView, fullContent, fullTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
