/*
 * Binds a layout holding a progress bar and a text view. inflate attaches that layout to the
 * non-null parent and binds the parent. bind finds pbLoading, then tvJoinText, and throws a
 * NullPointerException naming the first one absent.
 */
package com.tencent.wemeet.sdk.util.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.util.R;

import java.util.Objects;

public final class LoadingButtonBinding implements ViewBinding {
  private final View rootView;

  /**
   * Taken from the pbLoading id; a view of another type with that id makes bind throw
   * ClassCastException.
   */
  public final ProgressBar progressBar;

  public final TextView joinText;

  private LoadingButtonBinding(View rootView, ProgressBar progressBar,
      TextView joinText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.joinText = joinText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_loading_btn, parent);
    // Binding parent rather than the inflated view makes getRoot return the caller's parent.
    return bind(parent);
  }

  public static LoadingButtonBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.pbLoading);
      if (progressBar == null) {
        id = R.id.pbLoading;
        break missingId;
      }

      // Only searched once pbLoading was found, so a layout missing both reports pbLoading.
      TextView joinText = ViewBindings.findChildViewById(rootView, R.id.tvJoinText);
      if (joinText == null) {
        id = R.id.tvJoinText;
        break missingId;
      }

      return new LoadingButtonBinding(rootView, progressBar, joinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
