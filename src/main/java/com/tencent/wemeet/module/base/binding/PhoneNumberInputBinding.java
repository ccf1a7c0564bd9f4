/*
 * Binds a phone-number entry block made of a title, an area-code label, the number EditText, a
 * clear button and an error line. inflate puts the layout's views into the caller's parent and
 * binds that parent, so the parent becomes the root. bind can equally be used on an existing
 * hierarchy containing the five ids. Either way the result is an instance with every field
 * non-null, or an exception naming the first id that was absent.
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

public final class PhoneNumberInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnClearPhoneNumber;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  /**
   * Private so that each instance is built by bind with all five views already located.
   */
  private PhoneNumberInputBinding(@NonNull View rootView,
      @NonNull ImageView btnClearPhoneNumber, @NonNull EditText etPhoneNumber,
      @NonNull TextView tvAreaCode, @NonNull TextView tvErrorInfo,
      @NonNull TextView tvPhoneNumberTitle) {
    this.rootView = rootView;
    this.btnClearPhoneNumber = btnClearPhoneNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.tvAreaCode = tvAreaCode;
    this.tvErrorInfo = tvErrorInfo;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
  }

  /**
   * Gives back the view handed to bind, which after inflate is the caller's parent.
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
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a NullPointerException whose message is "parent". Nothing is
    // inflated in that case.
    Objects.requireNonNull(parent, "parent");
    // Because the inflated views are attached to parent, repeated calls on the same parent stack
    // duplicate copies of the layout inside it.
    inflater.inflate(R.layout.wm_view_phone_number_input, parent);
    return bind(parent);
  }

  /**
   * Bind an existing view hierarchy to the given layout.
   *
   * @param root Root view to bind.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static PhoneNumberInputBinding bind(@NonNull View root) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Searches in field order and exits at the first id not found. A missing area-code label, for
    // example, is reported even when the error line is also absent.
    missingId: {
      id = R.id.btnClearPhoneNumber;
      ImageView btnClearPhoneNumber = ViewBindings.findChildViewById(root, id);
      if (btnClearPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      // The lookup's generic cast happens on this assignment, so a non-EditText view carrying this
      // id throws ClassCastException.
      EditText etPhoneNumber = ViewBindings.findChildViewById(root, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(root, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tvErrorInfo;
      TextView tvErrorInfo = ViewBindings.findChildViewById(root, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(root, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      return new PhoneNumberInputBinding(root, btnClearPhoneNumber, etPhoneNumber, tvAreaCode,
          tvErrorInfo, tvPhoneNumberTitle);
    }
    // Resolves the numeric id to its resource name for the message. An id unknown to the resources
    // makes this throw Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
