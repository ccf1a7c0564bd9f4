/*
 * Binds a RelativeLayout dialog root holding a content container, an EditText and negative and
 * positive text actions. bind looks up the children by id and builds the binding once all are
 * found; otherwise it throws NullPointerException naming the first missing id.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

public final class ModifyUsernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout contentModifyUsername;

  @NonNull
  public final EditText etModifyUsername;

  /**
   * Same object as rootLayout: bind stores rootView here without a lookup.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final TextView usernameEditNegative;

  @NonNull
  public final TextView usernameEditPositive;

  private ModifyUsernameBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout contentModifyUsername, @NonNull EditText etModifyUsername,
      @NonNull RelativeLayout dialogLayout, @NonNull TextView usernameEditNegative,
      @NonNull TextView usernameEditPositive) {
    this.rootLayout = rootLayout;
    this.contentModifyUsername = contentModifyUsername;
    this.etModifyUsername = etModifyUsername;
    this.dialogLayout = dialogLayout;
    this.usernameEditNegative = usernameEditNegative;
    this.usernameEditPositive = usernameEditPositive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ModifyUsernameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.contentModifyUsername;
      LinearLayout contentModifyUsername = ViewBindings.findChildViewById(rootView, id);
      if (contentModifyUsername == null) {
        break missingId;
      }

      id = R.id.etModifyUsername;
      EditText etModifyUsername = ViewBindings.findChildViewById(rootView, id);
      if (etModifyUsername == null) {
        break missingId;
      }

      // The cast runs only after contentModifyUsername and etModifyUsername are found. A root that
      // is not a RelativeLayout, with those two present, throws ClassCastException here before the
      // remaining lookups.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.usernameEditNegative;
      TextView usernameEditNegative = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditNegative == null) {
        break missingId;
      }

      id = R.id.usernameEditPositive;
      TextView usernameEditPositive = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditPositive == null) {
        break missingId;
      }

      // The root is cast again for rootLayout, so dialogLayout and rootLayout are identical
      // references.
      return new ModifyUsernameBinding((RelativeLayout) rootView, contentModifyUsername, etModifyUsername,
          dialogLayout, usernameEditNegative, usernameEditPositive);
    }
    // For example, if only usernameEditPositive is absent, the earlier steps pass and the message
    // names usernameEditPositive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
