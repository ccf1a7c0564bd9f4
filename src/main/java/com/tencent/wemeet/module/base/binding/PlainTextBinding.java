/*
 * Wraps a RelativeLayout and exposes the single TextView with id tvPlainText under it. bind is the
 * only factory, so callers inflate the layout themselves; bind throws a NullPointerException
 * naming tvPlainText when that view is absent and casts the root to RelativeLayout when it is
 * present.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

public final class PlainTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView plainTextView;

  private PlainTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView plainTextView) {
    this.rootView = rootView;
    this.plainTextView = plainTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvPlainText;
      TextView plainTextView = ViewBindings.findChildViewById(rootView, id);
      if (plainTextView == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the text view was already
      // found.
      return new PlainTextBinding((RelativeLayout) rootView, plainTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
