/*
 * Binds a DocsIconView root to three required children: an image iv, a text nameTV and an image
 * newIcon. bind resolves them in that order and returns the binding only if all three exist;
 * otherwise it throws and names the first missing id. There is no inflate method, so the root must
 * already be built before bind is called.
 */
package com.tencent.wemeet.module.docs.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.docs.R;
import com.tencent.wemeet.module.docs.view.DocsIconView;

/**
 * View Binding type: {@link DocsIconView}
 */
public final class DocsIconBinding implements ViewBinding {
  @NonNull
  private final DocsIconView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView newIcon;

  private DocsIconBinding(@NonNull DocsIconView rootView, @NonNull ImageView iv,
      @NonNull TextView nameTV, @NonNull ImageView newIcon) {
    this.rootView = rootView;
    this.iv = iv;
    this.nameTV = nameTV;
    this.newIcon = newIcon;
  }

  @Override
  @NonNull
  public DocsIconView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocsIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      // The explicit cast fails with ClassCastException if the view under R.id.iv is not an
      // ImageView.
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.newIcon;
      ImageView newIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      return new DocsIconBinding((DocsIconView) rootView, iv, nameTV, newIcon);
    }
    // For example, with iv and nameTV found but newIcon absent, id is R.id.newIcon and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
