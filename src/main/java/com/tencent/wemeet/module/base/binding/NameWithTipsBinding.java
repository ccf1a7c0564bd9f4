/*
 * Gives typed access to the clear-button image, the name EditText, and the title and tips text
 * views of the wm_view_name_with_tips layout. inflate attaches the layout to a required parent and
 * binds that parent as the root. bind checks the four ids in turn and returns a binding only when
 * all are found under the given view.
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

public final class NameWithTipsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvSetNameTips;

  private NameWithTipsBinding(@NonNull View rootView, @NonNull ImageView btnClear,
      @NonNull EditText etName, @NonNull TextView tvNameTitle, @NonNull TextView tvSetNameTips) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etName = etName;
    this.tvNameTitle = tvNameTitle;
    this.tvSetNameTips = tvSetNameTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NameWithTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the returned root, so a null parent is rejected up
    // front with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_view_name_with_tips, parent);
    return bind(parent);
  }

  @NonNull
  public static NameWithTipsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    // When more than one view is missing, the order btnClear, etName, tvNameTitle, tvSetNameTips
    // decides which id the exception names.
    missingId: {
      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvSetNameTips;
      TextView tvSetNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNameTips == null) {
        break missingId;
      }

      return new NameWithTipsBinding(rootView, btnClear, etName, tvNameTitle, tvSetNameTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name. For example, a missing
    // tvNameTitle yields text ending in "id/tvNameTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
