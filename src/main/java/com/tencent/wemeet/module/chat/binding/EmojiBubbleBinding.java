/*
 * Binds an emoji bubble layout whose root is a LinearLayout, exposing its arrow image, bubble list
 * and page indicator as typed fields. bind looks up the three children in order, stops at the
 * first one missing and throws with its resource name. Only when all three are found does it cast
 * the root and build the instance.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.EmojiBubbleListView;
import com.tencent.wemeet.sdk.base.widget.PageIndicatorDotView;

public final class EmojiBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView emojiArrow;

  @NonNull
  public final EmojiBubbleListView emojiBubbleList;

  @NonNull
  public final PageIndicatorDotView pageIndicator;

  private EmojiBubbleBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView emojiArrow,
      @NonNull EmojiBubbleListView emojiBubbleList,
      @NonNull PageIndicatorDotView pageIndicator) {
    this.rootLayout = rootLayout;
    this.emojiArrow = emojiArrow;
    this.emojiBubbleList = emojiBubbleList;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout as getEmojiBubbleRoot, widened to View for the ViewBinding
    // contract.
    return getEmojiBubbleRoot();
  }

  @NonNull
  public LinearLayout getEmojiBubbleRoot() {
    return rootLayout;
  }

  @NonNull
  public static EmojiBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emojiArrow;
      ImageView emojiArrow = ViewBindings.findChildViewById(rootView, id);
      if (emojiArrow == null) {
        break missingId;
      }

      id = R.id.emojiBubbleListView;
      EmojiBubbleListView emojiBubbleList = ViewBindings.findChildViewById(rootView, id);
      if (emojiBubbleList == null) {
        break missingId;
      }

      id = R.id.emojiPageIndicator;
      PageIndicatorDotView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another class passes every child check and then
      // fails here with ClassCastException instead of the missing-view error.
      return new EmojiBubbleBinding((LinearLayout) rootView, emojiArrow, emojiBubbleList,
          pageIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
