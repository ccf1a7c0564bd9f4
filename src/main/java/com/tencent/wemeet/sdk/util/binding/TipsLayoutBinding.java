/*
 * Binds a tips bar holding an icon, content and action texts, a checkbox, a close image and a
 * constraint Barrier. inflate attaches the tips layout to the non-null parent and binds the
 * parent, so getRoot returns the parent. bind checks the six ids in field order and throws, naming
 * the first missing one, before any binding object exists.
 */
package com.tencent.wemeet.sdk.util.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.util.R;

import java.util.Objects;

public final class TipsLayoutBinding implements ViewBinding {
  private final View rootView;

  /**
   * Barrier is a ConstraintLayout helper view; it is still looked up and required like the visible
   * children.
   */
  public final Barrier buttonBarrier;

  public final CheckBox checkbox;

  public final ImageView closeImage;

  public final ImageView iconImage;

  public final TextView actionText;

  public final TextView contentText;

  private TipsLayoutBinding(View rootView, Barrier buttonBarrier,
      CheckBox checkbox, ImageView closeImage, ImageView iconImage, TextView actionText,
      TextView contentText) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.checkbox = checkbox;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.actionText = actionText;
    this.contentText = contentText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TipsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // inflate(int, ViewGroup) attaches to parent because parent is non-null, which the
    // requireNonNull above ensures, failing with the message "parent" otherwise.
    inflater.inflate(R.layout.wm_layout_tips, parent);
    return bind(parent);
  }

  public static TipsLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The Barrier check runs first, so a layout lacking both buttonBarrier and tvContent reports
      // buttonBarrier.
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, R.id.buttonBarrier);
      if (buttonBarrier == null) {
        id = R.id.buttonBarrier;
        break missingId;
      }

      CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        id = R.id.checkbox;
        break missingId;
      }

      ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (closeImage == null) {
        id = R.id.imgClose;
        break missingId;
      }

      ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.imgIcon);
      if (iconImage == null) {
        id = R.id.imgIcon;
        break missingId;
      }

      TextView actionText = ViewBindings.findChildViewById(rootView, R.id.tvAction);
      if (actionText == null) {
        id = R.id.tvAction;
        break missingId;
      }

      TextView contentText = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (contentText == null) {
        id = R.id.tvContent;
        break missingId;
      }

      // Reached only after all six lookups passed, so every public field of the result is
      // non-null.
      return new TipsLayoutBinding(rootView, buttonBarrier, checkbox, closeImage, iconImage,
          actionText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
