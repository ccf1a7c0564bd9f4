package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

/**
 * Binds the web progress bar layout, whose root must be a RelativeLayout.
 */
public final class WebProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private WebProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified parent {@link android.view.ViewGroup}.
   */
  @NonNull
  public static WebProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides the layout params but the view is not attached yet; parent may be null
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.wm_web_progress_bar, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the given layout.
   *
   * @param root Root view to bind.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static WebProgressBarBinding bind(@NonNull View root) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new WebProgressBarBinding((RelativeLayout) root, progressBar);
    }
    // Only a break reaches this line, so id is the progress bar's id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
