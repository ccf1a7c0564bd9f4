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
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView clearHostKeyButton;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final ImageView showHostKeyButton;

  @NonNull
  public final EditText hostKeyInput;

  @NonNull
  public final TextView errorHint;

  @NonNull
  public final TextView title;

  private HostKeyInputDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView clearHostKeyButton, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull ImageView showHostKeyButton,
      @NonNull EditText hostKeyInput, @NonNull TextView errorHint, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.clearHostKeyButton = clearHostKeyButton;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.showHostKeyButton = showHostKeyButton;
    this.hostKeyInput = hostKeyInput;
    this.errorHint = errorHint;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Returns the same object as getRoot(), typed as ConstraintLayout for callers that need it.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Looks up each required child by ID in a fixed order and stops at the first one not found. The
   * exception then names that ID, so reordering the lookups changes which missing view gets
   * reported. This class has no inflate, so callers must pass a view they inflated themselves.
   */
  @NonNull
  public static HostKeyInputDialogBinding bind(@NonNull View view) {
    // Holds the ID being looked up at the moment. It must be assigned before every lookup so the
    // failure path after the block reports the right resource name.
    int id;
    missingId: {
      id = R.id.btnClearHostKey;
      ImageView clearHostKeyButton = ViewBindings.findChildViewById(view, id);
      if (clearHostKeyButton == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      TextView negativeButton = ViewBindings.findChildViewById(view, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView positiveButton = ViewBindings.findChildViewById(view, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.btnShowHostKey;
      ImageView showHostKeyButton = ViewBindings.findChildViewById(view, id);
      if (showHostKeyButton == null) {
        break missingId;
      }

      id = R.id.etHostKey;
      EditText hostKeyInput = ViewBindings.findChildViewById(view, id);
      if (hostKeyInput == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView errorHint = ViewBindings.findChildViewById(view, id);
      if (errorHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout. Any other root type
      // fails with ClassCastException rather than the missing-view error.
      return new HostKeyInputDialogBinding((ConstraintLayout) view, clearHostKeyButton,
          negativeButton, positiveButton, showHostKeyButton, hostKeyInput, errorHint, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
