/*
 * Wraps a PipIconView root with its required image and text children. bind looks up the image
 * first and then the text, builds the binding only when both exist, and otherwise throws a
 * NullPointerException naming the first missing id. getRoot and getPipIconView return the same
 * root.
 */
package com.tencent.wemeet.module.video.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.video.R;
import com.tencent.wemeet.module.video.view.PipIconView;

public final class PipIconBinding implements ViewBinding {
  @NonNull
  private final PipIconView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private PipIconBinding(@NonNull PipIconView rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getPipIconView();
  }

  @NonNull
  public PipIconView getPipIconView() {
    return rootView;
  }

  @NonNull
  public static PipIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a PipIconView; any other view type fails
      // here with a ClassCastException even when both children were found.
      return new PipIconBinding((PipIconView) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
