/*
 * Binds a password-setting block made of a title, the password EditText, clear and show-password
 * image buttons, and a tips line. inflate places the layout's views inside the caller's parent and
 * then calls bind on that parent, so getRoot later returns the parent. bind works on any view that
 * already holds these five ids and gives back either a complete instance or an exception naming
 * the first missing id. No lookup result is kept unless all five succeed.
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

public final class PasswordWithTipsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnClearPassword;

  @NonNull
  public final ImageView btnShowPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvSetPasswordTips;

  /**
   * Private so instances come only from bind, after all five children have been found.
   */
  private PasswordWithTipsBinding(@NonNull View rootView, @NonNull ImageView btnClearPassword,
      @NonNull ImageView btnShowPassword, @NonNull EditText etPassword,
      @NonNull TextView tvPasswordTitle, @NonNull TextView tvSetPasswordTips) {
    this.rootView = rootView;
    this.btnClearPassword = btnClearPassword;
    this.btnShowPassword = btnShowPassword;
    this.etPassword = etPassword;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvSetPasswordTips = tvSetPasswordTips;
  }

  /**
   * Returns the view bind was given. When built through inflate, this is the parent the caller
   * supplied.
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
  public static PasswordWithTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException carrying the message "parent".
    // Without the parent there is no container to attach the inflated views to or to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so calling this twice on one parent leaves two
    // copies of these views inside it.
    inflater.inflate(R.layout.wm_view_password_with_tips, parent);
    return bind(parent);
  }

  /**
   * Bind an existing view hierarchy to the given layout.
   *
   * @param root Root view to bind.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static PasswordWithTipsBinding bind(@NonNull View root) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Checks ids in field order and stops at the first one absent. With no clear button, for
    // example, the message names btnClearPassword even if later views are missing too.
    missingId: {
      id = R.id.btnClearPassword;
      ImageView btnClearPassword = ViewBindings.findChildViewById(root, id);
      if (btnClearPassword == null) {
        break missingId;
      }

      id = R.id.btnShowPassword;
      // Both image buttons share the ImageView type, so a view with this id of any other type
      // fails with ClassCastException on assignment rather than as a missing view.
      ImageView btnShowPassword = ViewBindings.findChildViewById(root, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(root, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(root, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvSetPasswordTips;
      TextView tvSetPasswordTips = ViewBindings.findChildViewById(root, id);
      if (tvSetPasswordTips == null) {
        break missingId;
      }

      return new PasswordWithTipsBinding(root, btnClearPassword, btnShowPassword, etPassword,
          tvPasswordTitle, tvSetPasswordTips);
    }
    // getResourceName needs the id to exist in the resources, or it throws
    // Resources.NotFoundException before the NullPointerException below is built.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
