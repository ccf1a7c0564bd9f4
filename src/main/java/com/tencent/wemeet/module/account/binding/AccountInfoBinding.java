/*
 * Wraps an inflated account info layout whose root is a ConstraintLayout and holds direct
 * references to its two text views, so callers skip repeated id lookups. The static bind finds
 * both children once and passes them to the private constructor. If either is not found, it throws
 * a NullPointerException naming the first id it could not find.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;

public final class AccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 账号信息内容
   */
  @NonNull
  public final TextView tvAccountInfoContent;

  /**
   * 账号信息标签
   */
  @NonNull
  public final TextView tvAccountInfoLabel;

  private AccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAccountInfoContent, @NonNull TextView tvAccountInfoLabel) {
    this.rootView = rootView;
    this.tvAccountInfoContent = tvAccountInfoContent;
    this.tvAccountInfoLabel = tvAccountInfoLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit; id still holds the lookup that failed,
    // so the error names that view.
    missingId: {
      id = R.id.tvAccountInfoContent;
      TextView tvAccountInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfoContent == null) {
        break missingId;
      }

      id = R.id.tvAccountInfoLabel;
      TextView tvAccountInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfoLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new AccountInfoBinding((ConstraintLayout) rootView, tvAccountInfoContent,
          tvAccountInfoLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
