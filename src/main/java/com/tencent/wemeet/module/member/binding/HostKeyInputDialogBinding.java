/*
 * Holds typed references to the seven views of the host key input dialog, all found by id below a
 * ConstraintLayout root. An instance comes only from bind, because the constructor is private.
 * bind checks every required id in a fixed order and throws on the first one that is absent, so
 * each public field is non-null whenever an instance exists. No inflate helper is present, so the
 * caller inflates the layout itself and passes that root view to bind.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;

/**
 * View binding for the host key input dialog layout.
 */
public final class HostKeyInputDialogBinding implements ViewBinding {
  /**
   * The same object that getRoot returns, kept with its concrete ConstraintLayout type for callers
   * that need layout-specific calls.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView btnClearHostKey;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView btnShowHostKey;

  @NonNull
  public final EditText etHostKey;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvTitle;

  private HostKeyInputDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView btnClearHostKey, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull ImageView btnShowHostKey,
      @NonNull EditText etHostKey, @NonNull TextView tvErrorHint, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnClearHostKey = btnClearHostKey;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.btnShowHostKey = btnShowHostKey;
    this.etHostKey = etHostKey;
    this.tvErrorHint = tvErrorHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to getRootLayout, so both accessors return the one stored root.
   */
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
  public static HostKeyInputDialogBinding bind(@NonNull View view) {
    int id;
    // Each step assigns id before its lookup, so a null result breaks out with id still naming the
    // missing view. For example, a layout without tvErrorHint passes the first five checks and
    // leaves id at R.id.tvErrorHint for the message.
    missingId: {
      id = R.id.btnClearHostKey;
      ImageView btnClearHostKey = ViewBindings.findChildViewById(view, id);
      if (btnClearHostKey == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(view, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(view, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btnShowHostKey;
      ImageView btnShowHostKey = ViewBindings.findChildViewById(view, id);
      if (btnShowHostKey == null) {
        break missingId;
      }

      id = R.id.etHostKey;
      EditText etHostKey = ViewBindings.findChildViewById(view, id);
      if (etHostKey == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(view, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires view itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after all seven children were found.
      return new HostKeyInputDialogBinding((ConstraintLayout) view, btnClearHostKey,
          btnNegative, btnPositive, btnShowHostKey, etHostKey, tvErrorHint, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
