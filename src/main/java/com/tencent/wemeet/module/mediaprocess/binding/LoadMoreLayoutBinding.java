/*
 * Wraps a layout whose root is a LoadMoreLayoutView with one required TextView, found under
 * R.id.tv_desc and exposed as descText.
 */
package com.tencent.wemeet.module.mediaprocess.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.mediaprocess.R;
import com.tencent.wemeet.module.mediaprocess.view.LoadMoreLayoutView;

public final class LoadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LoadMoreLayoutView rootView;

  @NonNull
  public final TextView descText;

  private LoadMoreLayoutBinding(@NonNull LoadMoreLayoutView rootView, @NonNull TextView descText) {
    this.rootView = rootView;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LoadMoreLayoutView getRoot() {
    return rootView;
  }

  /**
   * With one child no labelled block is needed: a missing tv_desc throws at once with its resource
   * name, and the root is cast only after the text view is found.
   */
  @NonNull
  public static LoadMoreLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tv_desc;
    TextView descText = ViewBindings.findChildViewById(rootView, id);
    if (descText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoadMoreLayoutBinding((LoadMoreLayoutView) rootView, descText);
  }
}
