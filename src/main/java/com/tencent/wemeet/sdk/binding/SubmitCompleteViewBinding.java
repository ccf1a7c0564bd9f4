/*
 * Binds a submit-complete panel rooted in a LinearLayoutCompat: a success icon, a close button,
 * title and content texts, and a child with id view. Only bind is offered, so callers inflate the
 * layout themselves and pass its root in. bind resolves the children one by one and throws naming
 * the first absent one. The root is also stored in the public content field, the same object as
 * the private root.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class SubmitCompleteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView submitSuccessIcon;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCompatImageView submitCloseButton;

  @NonNull
  public final AppCompatTextView submitContent;

  @NonNull
  public final AppCompatTextView submitTitle;

  @NonNull
  public final View view;

  private SubmitCompleteViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView submitSuccessIcon, @NonNull LinearLayoutCompat content,
      @NonNull AppCompatImageView submitCloseButton, @NonNull AppCompatTextView submitContent,
      @NonNull AppCompatTextView submitTitle, @NonNull View view) {
    this.rootView = rootView;
    this.submitSuccessIcon = submitSuccessIcon;
    this.content = content;
    this.submitCloseButton = submitCloseButton;
    this.submitContent = submitContent;
    this.submitTitle = submitTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayoutCompat getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SubmitCompleteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSubmitSuccess;
      AppCompatImageView submitSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (submitSuccessIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat in the middle of the lookups. A root of another
      // type therefore throws ClassCastException here, before the close-button, text and view
      // lookups run, and ahead of any missing-id error they would raise.
      LinearLayoutCompat content = (LinearLayoutCompat) rootView;

      id = R.id.submitCompleteCloseBtn;
      AppCompatImageView submitCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (submitCloseButton == null) {
        break missingId;
      }

      id = R.id.tvSubmitContent;
      AppCompatTextView submitContent = ViewBindings.findChildViewById(rootView, id);
      if (submitContent == null) {
        break missingId;
      }

      id = R.id.tvSubmitTitle;
      AppCompatTextView submitTitle = ViewBindings.findChildViewById(rootView, id);
      if (submitTitle == null) {
        break missingId;
      }

      // The child is held in the local divider but stored in the public field view; the field
      // carries the id's name, not the local's.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new SubmitCompleteViewBinding((LinearLayoutCompat) rootView, submitSuccessIcon,
          content, submitCloseButton, submitContent, submitTitle, divider);
    }
    // For example, if the success icon is present but the close button is not, id is
    // R.id.submitCompleteCloseBtn at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
