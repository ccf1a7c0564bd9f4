/*
 * Binds a header whose five children, two images and three texts, are looked up by id and held as
 * public final fields. inflate adds the header layout into a caller-supplied parent and then binds
 * that parent, so getRoot returns the parent rather than a new view. bind can also be called
 * directly on a view that already holds the five ids. Construction goes only through these two
 * static methods, and it either yields a binding with every field set or throws.
 */
package com.tencent.wemeet.sdk.util.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.util.R;

import java.util.Objects;

public final class BlackHeaderBinding implements ViewBinding {
  /**
   * The view that every lookup in bind searched; after inflate this is the parent passed in.
   */
  private final View rootView;

  public final ImageView leftIconOne;

  public final ImageView leftIconTwo;

  public final TextView middleBottomText;

  public final TextView middleTopText;

  public final TextView rightText;

  private BlackHeaderBinding(View rootView, ImageView leftIconOne,
      ImageView leftIconTwo, TextView middleBottomText, TextView middleTopText, TextView rightText) {
    this.rootView = rootView;
    this.leftIconOne = leftIconOne;
    this.leftIconTwo = leftIconTwo;
    this.middleBottomText = middleBottomText;
    this.middleTopText = middleTopText;
    this.rightText = rightText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BlackHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why parent, not the
    // return value, is bound next.
    inflater.inflate(R.layout.wm_black_header_view, parent);
    return bind(parent);
  }

  public static BlackHeaderBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so the exception names the earliest missing view: with ivLeft1
      // present and ivLeft2 absent, the message names ivLeft2 and the three text views are never
      // searched.
      ImageView leftIconOne = ViewBindings.findChildViewById(rootView, R.id.ivLeft1);
      if (leftIconOne == null) {
        id = R.id.ivLeft1;
        break missingId;
      }

      ImageView leftIconTwo = ViewBindings.findChildViewById(rootView, R.id.ivLeft2);
      if (leftIconTwo == null) {
        id = R.id.ivLeft2;
        break missingId;
      }

      TextView middleBottomText = ViewBindings.findChildViewById(rootView, R.id.tvMiddleBottom);
      if (middleBottomText == null) {
        id = R.id.tvMiddleBottom;
        break missingId;
      }

      TextView middleTopText = ViewBindings.findChildViewById(rootView, R.id.tvMiddleTop);
      if (middleTopText == null) {
        id = R.id.tvMiddleTop;
        break missingId;
      }

      TextView rightText = ViewBindings.findChildViewById(rootView, R.id.tvRight);
      if (rightText == null) {
        id = R.id.tvRight;
        break missingId;
      }

      return new BlackHeaderBinding(rootView, leftIconOne, leftIconTwo, middleBottomText,
          middleTopText, rightText);
    }
    // Turns the numeric id into its resource name for the message; this is only reached after a
    // break, when id has been assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
