/*
 * Binds the header and the RecyclerView of the out-number selection screen. inflate attaches that
 * layout to a caller's parent and binds against the parent, making it the root. bind resolves
 * headerView and then rvOutNumbers, throwing an exception that names the first one it cannot find.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class PstnSelectOutNumberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView rvOutNumbers;

  private PstnSelectOutNumberBinding(@NonNull View rootView, @NonNull HeaderView headerView,
      @NonNull RecyclerView rvOutNumbers) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.rvOutNumbers = rvOutNumbers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PstnSelectOutNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once on a null parent, because the layout's views are placed in it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_invite_pstn_select_out_number_view, parent);
    // The parent is bound, not the inflate return value, because the inflated views now sit
    // directly inside it.
    return bind(parent);
  }

  @NonNull
  public static PstnSelectOutNumberBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rvOutNumbers;
      RecyclerView rvOutNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvOutNumbers == null) {
        break missingId;
      }

      return new PstnSelectOutNumberBinding(rootView, headerView, rvOutNumbers);
    }
    // Reached only when a lookup failed; if headerView is absent, rvOutNumbers is never searched
    // and the message names headerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
