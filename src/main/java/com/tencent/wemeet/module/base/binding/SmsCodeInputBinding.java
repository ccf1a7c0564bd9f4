/*
 * Binds an SMS-code entry block made of a title, the code EditText, a clear button, a get-code
 * Button and a no-code-received link. inflate adds the layout's views into the caller's parent and
 * calls bind on it, making the parent the root returned by getRoot. bind also accepts any existing
 * view that contains these five ids. It returns a fully populated instance or throws with the
 * first missing id's resource name.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

import java.util.Objects;

public final class SmsCodeInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnClearSmsCode;

  @NonNull
  public final Button btnGetSmsCode;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TextView tvNoReceiveCode;

  @NonNull
  public final TextView tvSmsCodeTitle;

  /**
   * Private so instances exist only after bind has found every one of the five views.
   */
  private SmsCodeInputBinding(@NonNull View rootView, @NonNull ImageView btnClearSmsCode,
      @NonNull Button btnGetSmsCode, @NonNull EditText etSmsCode,
      @NonNull TextView tvNoReceiveCode, @NonNull TextView tvSmsCodeTitle) {
    this.rootView = rootView;
    this.btnClearSmsCode = btnClearSmsCode;
    this.btnGetSmsCode = btnGetSmsCode;
    this.etSmsCode = etSmsCode;
    this.tvNoReceiveCode = tvNoReceiveCode;
    this.tvSmsCodeTitle = tvSmsCodeTitle;
  }

  /**
   * Returns the view bind received. Through inflate that is the caller's own parent, not a new
   * view.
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
  public static SmsCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent triggers a NullPointerException with the message "parent" before inflation
    // starts.
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent, so inflating twice into one parent leaves two sets of these views, and
    // the later lookups run over both.
    inflater.inflate(R.layout.wm_view_sms_code_input, parent);
    return bind(parent);
  }

  /**
   * Bind an existing view hierarchy to the given layout.
   *
   * @param root Root view to bind.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static SmsCodeInputBinding bind(@NonNull View root) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Looks ids up in field order and breaks out at the first one not found. That single id is the
    // only one named in the exception.
    missingId: {
      id = R.id.btnClearSmsCode;
      ImageView btnClearSmsCode = ViewBindings.findChildViewById(root, id);
      if (btnClearSmsCode == null) {
        break missingId;
      }

      id = R.id.btnGetSmsCode;
      // This is the only Button in this binding. A view with this id that is not a Button makes
      // the assignment throw ClassCastException instead of reaching the missing-view path.
      Button btnGetSmsCode = ViewBindings.findChildViewById(root, id);
      if (btnGetSmsCode == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      EditText etSmsCode = ViewBindings.findChildViewById(root, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.tvNoReceiveCode;
      TextView tvNoReceiveCode = ViewBindings.findChildViewById(root, id);
      if (tvNoReceiveCode == null) {
        break missingId;
      }

      id = R.id.tvSmsCodeTitle;
      TextView tvSmsCodeTitle = ViewBindings.findChildViewById(root, id);
      if (tvSmsCodeTitle == null) {
        break missingId;
      }

      return new SmsCodeInputBinding(root, btnClearSmsCode, btnGetSmsCode, etSmsCode,
          tvNoReceiveCode, tvSmsCodeTitle);
    }
    // getResourceName requires the id to be defined in root's resources, otherwise it throws
    // Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
