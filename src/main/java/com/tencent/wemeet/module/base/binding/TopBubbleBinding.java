/*
 * Binds an arrow image, a content icon and a content text, which inflate places straight into a
 * caller-supplied parent. inflate attaches the layout's views to parent and binds parent as the
 * root. bind on its own wraps any hierarchy that holds the three ids. A missing id ends bind with
 * a NullPointerException naming it.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

import java.util.Objects;

public final class TopBubbleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView contentIcon;

  @NonNull
  public final TextView contentText;

  private TopBubbleBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull ImageView contentIcon, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.contentIcon = contentIcon;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflating.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_layout_top_bubble_view, parent);
    // Binding parent works because the views were just added under it.
    return bind(parent);
  }

  @NonNull
  public static TopBubbleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ids are checked in the order arrow, ivContent, tvContent. If only ivContent is missing, id
    // is R.id.ivContent at the break and tvContent is not searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new TopBubbleBinding(rootView, arrow, contentIcon, contentText);
    }
    // Reached only by a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
