/*
 * Binds an input row made of a title, an editable field, an operation text and top and bottom
 * dividers. inflate attaches the row layout to the non-null parent and binds the parent. bind
 * looks up the five ids in field order and wraps each divider view in a DividerBinding. The result
 * has every field set; otherwise a NullPointerException carries the resource name of the first id
 * not found.
 */
package com.tencent.wemeet.sdk.util.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.util.R;

import java.util.Objects;

public final class FormInputBinding implements ViewBinding {
  private final View rootView;

  /**
   * As with the other divider fields, root and dividerView are the same view, the one found under
   * bottomDivider.
   */
  public final DividerBinding bottomDivider;

  public final EditText contentInput;

  public final DividerBinding topDivider;

  public final TextView operationText;

  public final TextView titleText;

  private FormInputBinding(View rootView, DividerBinding bottomDivider,
      EditText contentInput, DividerBinding topDivider, TextView operationText, TextView titleText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.contentInput = contentInput;
    this.topDivider = topDivider;
    this.operationText = operationText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FormInputBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_view_form_input, parent);
    return bind(parent);
  }

  public static FormInputBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      DividerBinding bottomDivider;
      // Lookup order is bottomDivider, editContent, topDivider, tvOperation, tvTitle; a layout
      // missing both dividers reports only bottomDivider.
      View bottomDivider1 = ViewBindings.findChildViewById(rootView, R.id.bottomDivider);
      if (bottomDivider1 == null) {
        id = R.id.bottomDivider;
        break missingId;
      }
      bottomDivider = DividerBinding.wrap(bottomDivider1);

      // findChildViewById is generic, so a view with this id that is not an EditText fails with
      // ClassCastException here rather than coming back null.
      EditText contentInput = ViewBindings.findChildViewById(rootView, R.id.editContent);
      if (contentInput == null) {
        id = R.id.editContent;
        break missingId;
      }

      DividerBinding topDivider;
      View topDivider1 = ViewBindings.findChildViewById(rootView, R.id.topDivider);
      if (topDivider1 == null) {
        id = R.id.topDivider;
        break missingId;
      }
      topDivider = DividerBinding.wrap(topDivider1);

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

      return new FormInputBinding(rootView, bottomDivider, contentInput, topDivider, operationText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
