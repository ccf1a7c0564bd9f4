/*
 * Binds a layout with a title text and an operation text. inflate attaches the layout to the
 * non-null parent and binds the parent. bind searches the given root's children for both ids in
 * order and throws, naming the first one missing, if either is absent.
 */
package com.tencent.wemeet.sdk.util.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.util.R;

import java.util.Objects;

public final class DoubleTextBinding implements ViewBinding {
  private final View rootView;

  public final TextView operationText;

  public final TextView titleText;

  private DoubleTextBinding(View rootView, TextView operationText, TextView titleText) {
    this.rootView = rootView;
    this.operationText = operationText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DoubleTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent, so getRoot later returns parent itself rather than the inflated view.
    inflater.inflate(R.layout.wm_view_double_text, parent);
    return bind(parent);
  }

  public static DoubleTextBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // tvOperation is checked before tvTitle, so when both are missing the message names
      // tvOperation.
      TextView operationText = ViewBindings.findChildViewById(rootView, R.id.tvOperation);
      if (operationText == null) {
        id = R.id.tvOperation;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (titleText == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new DoubleTextBinding(rootView, operationText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
