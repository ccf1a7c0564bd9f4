/*
 * Collects the views of a password entry layout into one object: a ConstraintLayout root plus nine
 * required children. The children are the password field, show and clear buttons, positive and
 * negative buttons, a progress bar, a secondary layout, an error hint and a title. bind takes an
 * already inflated view tree and looks each child up by ID in a fixed order. It then either
 * returns a binding built by the private constructor or throws, naming the first child it could
 * not find. The fields are final, so a binding always points at the views it was built with.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

public final class PasswordInputBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView clearPasswordButton;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final ImageView showPasswordButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final TextView errorHint;

  @NonNull
  public final TextView title;

  private PasswordInputBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearPasswordButton, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull ImageView showPasswordButton,
      @NonNull EditText passwordInput, @NonNull ProgressBar loadingProgress,
      @NonNull LinearLayout secondaryLayout, @NonNull TextView errorHint,
      @NonNull TextView title) {
    this.rootLayout = rootView;
    this.clearPasswordButton = clearPasswordButton;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.showPasswordButton = showPasswordButton;
    this.passwordInput = passwordInput;
    this.loadingProgress = loadingProgress;
    this.secondaryLayout = secondaryLayout;
    this.errorHint = errorHint;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View for the ViewBinding interface.
    return getRootLayout();
  }

  @NonNull
  public static PasswordInputBinding2 bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and searches stop at the first null. For example, if
    // btnPositive is found but btnShowPassword is not, the break leaves id equal to
    // btnShowPassword. etPassword, pbLoading and the later IDs are then never searched, and the
    // error names btnShowPassword. Reordering these steps changes which ID is reported when
    // several are absent.
    missingId: {
      id = R.id.btnClearPassword;
      ImageView clearPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (clearPasswordButton == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.btnShowPassword;
      ImageView showPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordButton == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.secondaryLayout;
      LinearLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView errorHint = ViewBindings.findChildViewById(rootView, id);
      if (errorHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all nine lookups succeed.
      return new PasswordInputBinding2((ConstraintLayout) rootView, clearPasswordButton,
          negativeButton, positiveButton, showPasswordButton, passwordInput, loadingProgress,
          secondaryLayout, errorHint, title);
    }
    // Uses the resource name instead of the raw integer so the thrown message identifies which
    // layout child was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
