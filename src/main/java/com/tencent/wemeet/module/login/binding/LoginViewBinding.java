/*
 * Binds the confirm screen's root ConstraintLayout and its five required children to fields.
 * Callers either inflate the layout through one of the two inflate overloads, which inflate it
 * detached and may then attach it, or pass an existing view to bind. Both paths end in bind, which
 * looks up each child by id and throws, naming the first one that is missing.
 */
package com.tencent.wemeet.module.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.login.R;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

public final class LoginViewBinding implements ViewBinding {
  /**
   * This field is typed as ConstraintLayout, so bind casts the root and getRoot can return that
   * narrower type.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CommonProgressButton confirmButton;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  private LoginViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CommonProgressButton confirmButton, @NonNull HeaderView headerView,
      @NonNull TextView infoText, @NonNull TextView tipsText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.headerView = headerView;
    this.infoText = infoText;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone view, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout's
    // own root. When a parent is given, it only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.wm_wx_binding_confirm_view, parent, false);
    // Attaching is done by hand afterwards. Passing attachToParent true with a null parent throws
    // a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      CommonProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. So a root that is not a
      // ConstraintLayout fails with ClassCastException even though every child was found, while a
      // missing child is reported first.
      return new LoginViewBinding((ConstraintLayout) rootView, confirmButton, headerView, infoText,
          tipsText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
