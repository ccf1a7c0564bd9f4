/*
 * Binds a text button with a top and a bottom divider, each divider wrapped in its own
 * DividerBinding. inflate attaches the button layout to the given parent and binds that parent;
 * bind works on any view whose children carry the three ids. Either all three fields are set or a
 * NullPointerException naming the first missing id is thrown.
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

public final class BorderlessWhiteButtonBinding implements ViewBinding {
  private final View rootView;

  /**
   * Wraps the found view itself, so bottomDivider.getRoot() and bottomDivider.dividerView are the
   * same view.
   */
  public final DividerBinding bottomDivider;

  public final DividerBinding topDivider;

  public final TextView contentText;

  private BorderlessWhiteButtonBinding(View rootView, DividerBinding bottomDivider,
      DividerBinding topDivider, TextView contentText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.contentText = contentText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BorderlessWhiteButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent is what lets bind below find the children by searching parent.
    inflater.inflate(R.layout.wm_view_borderless_white_btn, parent);
    return bind(parent);
  }

  public static BorderlessWhiteButtonBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      DividerBinding bottomDivider;
      // Lookup order is bottomDivider, topDivider, tvContent; a layout missing both dividers
      // reports only bottomDivider.
      View bottomDivider1 = ViewBindings.findChildViewById(rootView, R.id.bottomDivider);
      if (bottomDivider1 == null) {
        id = R.id.bottomDivider;
        break missingId;
      }
      // Wrapping happens only after the null check, so wrap's own null check never fires here.
      bottomDivider = DividerBinding.wrap(bottomDivider1);

      DividerBinding topDivider;
      View topDivider1 = ViewBindings.findChildViewById(rootView, R.id.topDivider);
      if (topDivider1 == null) {
        id = R.id.topDivider;
        break missingId;
      }
      topDivider = DividerBinding.wrap(topDivider1);

      TextView contentText = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (contentText == null) {
        id = R.id.tvContent;
        break missingId;
      }

      return new BorderlessWhiteButtonBinding(rootView, bottomDivider, topDivider, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
