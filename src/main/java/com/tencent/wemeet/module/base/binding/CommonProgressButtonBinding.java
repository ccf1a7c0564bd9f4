/*
 * Inflates a progress button layout into a parent and gives typed access to its loading
 * ProgressBar and its name TextView. inflate adds the children to parent and binds parent as the
 * root; callers whose views are already in place can call bind directly.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

import java.util.Objects;

public final class CommonProgressButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView nameView;

  private CommonProgressButtonBinding(@NonNull View rootView, @NonNull ProgressBar loadingBar,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_common_progress_button, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonProgressButtonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The loading bar is looked up first, so when both views are absent the exception names
    // loading, not name.
    missingId: {
      id = R.id.loading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new CommonProgressButtonBinding(rootView, loadingBar, nameView);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
