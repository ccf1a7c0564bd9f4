/*
 * Binds a bar with left and middle sections to typed fields, covering a left icon with its layout
 * and container, and a middle container with a main text and a subtext. Its root must be a
 * RelativeLayout. The bind method is the only entry point; there is no inflate. In this codebase
 * it is called from InvitedCorporateUserListBinding to type that screen's header. The lookups run
 * in a fixed order, and the first missing id is reported in a NullPointerException.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class LeftMiddleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final RelativeLayout middleContainer;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView middleSubText;

  private LeftMiddleBarBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView leftIcon,
      @NonNull RelativeLayout leftLayout, @NonNull FrameLayout leftContainer,
      @NonNull RelativeLayout middleContainer, @NonNull TextView middleText,
      @NonNull TextView middleSubText) {
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.leftLayout = leftLayout;
    this.leftContainer = leftContainer;
    this.middleContainer = middleContainer;
    this.middleText = middleText;
    this.middleSubText = middleSubText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRootLayout, which exposes the root with its RelativeLayout type.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static LeftMiddleBarBinding bind(@NonNull View rootView) {
    // Is left pointing at the failed lookup's id when the labeled block breaks.
    int id;
    missingId: {
      id = R.id.ivLeft;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.middleContainer;
      RelativeLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.tvMiddleSub;
      TextView middleSubText = ViewBindings.findChildViewById(rootView, id);
      if (middleSubText == null) {
        break missingId;
      }

      // Casts only after all six children are found, so a root that is not a RelativeLayout throws
      // a ClassCastException here.
      return new LeftMiddleBarBinding((RelativeLayout) rootView, leftIcon, leftLayout, leftContainer,
          middleContainer, middleText, middleSubText);
    }
    // Turns the id into its resource name for the error. When this binding is nested, the error
    // comes from here rather than from the outer binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
