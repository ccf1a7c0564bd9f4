/*
 * Binds the settings alert view, whose background image, title, subtitle, confirm and cancel texts
 * are found under a caller-supplied root. inflate attaches the layout into an existing parent and
 * then binds that parent, so the binding's root is the parent itself rather than a newly created
 * view.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;

import java.util.Objects;

public final class SettingAlertBinding implements ViewBinding {
  /**
   * A plain View because inflate hands in the parent ViewGroup and bind accepts any view as the
   * root.
   */
  private final View rootView;

  public final ImageView ivBg;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  private SettingAlertBinding(View rootView, ImageView ivBg, TextView tvCancel, TextView tvConfirm,
      TextView tvSubTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required, because the layout's views live directly inside it once inflated.
   */
  public static SettingAlertBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Fails fast with a NullPointerException carrying the message "parent" instead of inflating
    // with no container.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the content to parent and returns
    // parent, so the return value is ignored and parent is bound.
    inflater.inflate(R.layout.wm_settings_alert_view, parent);
    return bind(parent);
  }

  public static SettingAlertBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out to the shared error path; id names the view that was not found.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SettingAlertBinding(rootView, ivBg, tvCancel, tvConfirm, tvSubTitle, tvTitle);
    }
    // Example: if tvConfirm is missing, ivBg and tvCancel were found, id holds R.id.tvConfirm, and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
