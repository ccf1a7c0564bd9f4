/*
 * Binds a password-entry block made of a title, the password EditText, a clear button, an error
 * line and a forgot-password link. inflate adds the layout's views into the caller's parent and
 * then runs bind on that same parent, so the parent itself becomes the binding root instead of a
 * newly created view. bind can also be called on its own for any view that already contains these
 * ids. It either returns an instance holding all five children or throws, naming the first id it
 * could not find.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

import java.util.Objects;

public final class PasswordInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnClearPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvGuideToForgetPassword;

  @NonNull
  public final TextView tvPasswordTitle;

  /**
   * Private so every instance comes from bind with all five views already found and non-null.
   */
  private PasswordInputBinding(@NonNull View rootView, @NonNull ImageView btnClearPassword,
      @NonNull EditText etPassword, @NonNull TextView tvErrorInfo,
      @NonNull TextView tvGuideToForgetPassword, @NonNull TextView tvPasswordTitle) {
    this.rootView = rootView;
    this.btnClearPassword = btnClearPassword;
    this.etPassword = etPassword;
    this.tvErrorInfo = tvErrorInfo;
    this.tvGuideToForgetPassword = tvGuideToForgetPassword;
    this.tvPasswordTitle = tvPasswordTitle;
  }

  /**
   * Returns exactly the view that was passed to bind. After inflate this is the caller's parent,
   * not a view created by this class.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified parent {@link android.view.ViewGroup}.
   */
  @NonNull
  public static PasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated. The two-argument inflate attaches its output to parent, so there would
    // be nothing to bind without one.
    Objects.requireNonNull(parent, "parent");
    // Each call appends another copy of the layout's views to parent, so a parent should be
    // inflated into only once.
    inflater.inflate(R.layout.wm_view_password_input, parent);
    // Binding parent rather than an inflated root means the lookups also search any views parent
    // held before this call.
    return bind(parent);
  }

  /**
   * Bind an existing view hierarchy to the given layout.
   *
   * @param root Root view to bind.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static PasswordInputBinding bind(@NonNull View root) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order and stop at the first absent id. root stays a plain View, so
    // unlike a typed root there is no cast here that can fail.
    missingId: {
      id = R.id.btnClearPassword;
      // The generic lookup casts on assignment: a view with this id that is not an ImageView
      // throws ClassCastException instead of being reported as missing.
      ImageView btnClearPassword = ViewBindings.findChildViewById(root, id);
      if (btnClearPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(root, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvErrorInfo;
      TextView tvErrorInfo = ViewBindings.findChildViewById(root, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tvGuideToForgetPassword;
      TextView tvGuideToForgetPassword = ViewBindings.findChildViewById(root, id);
      if (tvGuideToForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(root, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      return new PasswordInputBinding(root, btnClearPassword, etPassword, tvErrorInfo,
          tvGuideToForgetPassword, tvPasswordTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
