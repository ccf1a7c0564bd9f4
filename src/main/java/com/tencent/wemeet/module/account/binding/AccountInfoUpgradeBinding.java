/*
 * Binds a ConstraintLayout root to its upgrade button, content text and type image, looking each
 * child up once in bind(). The lookups run in a fixed order, and the first child not found stops
 * the search and raises an exception naming that id. getRoot() goes through getRootView(), so both
 * return the stored layout. There is no inflate method, so the view tree must exist before bind()
 * is called.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;

public final class AccountInfoUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccountInfoUpgrade;

  @NonNull
  public final TextView tvAccountInfoContent;

  @NonNull
  public final ImageView tvAccountInfoType;

  private AccountInfoUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccountInfoUpgrade, @NonNull TextView tvAccountInfoContent,
      @NonNull ImageView tvAccountInfoType) {
    this.rootView = rootView;
    this.btnAccountInfoUpgrade = btnAccountInfoUpgrade;
    this.tvAccountInfoContent = tvAccountInfoContent;
    this.tvAccountInfoType = tvAccountInfoType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AccountInfoUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks to the code after this block, where id still names the last view
    // searched, which is the missing one.
    missingId: {
      id = R.id.btnAccountInfoUpgrade;
      Button btnAccountInfoUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountInfoUpgrade == null) {
        break missingId;
      }

      id = R.id.tvAccountInfoContent;
      TextView tvAccountInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfoContent == null) {
        break missingId;
      }

      id = R.id.tvAccountInfoType;
      // The stored type is ImageView, matching the generic lookup's target type regardless of the
      // field name.
      ImageView tvAccountInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfoType == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a wrong root type
      // surfaces as a ClassCastException at this point.
      return new AccountInfoUpgradeBinding((ConstraintLayout) rootView, btnAccountInfoUpgrade,
          tvAccountInfoContent, tvAccountInfoType);
    }
    // The resource name of the failing id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
