/*
 * Wraps one name badge item layout, whose LinearLayout root holds a single AppCompatTextView,
 * tvContent. inflate builds the item either detached or added to a parent, on request. bind looks
 * up tvContent and throws with its resource name if it is absent.
 */
package com.tencent.wemeet.components.namebadge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.namebadge.R;

/**
 * Binds the text of one name badge item.
 */
public final class NameBadgeItemViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView tvContent;

  private NameBadgeItemViewBinding(LinearLayout rootView, AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NameBadgeItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params, and attachment is done afterwards through
   * addView. Passing attachToParent true with a null parent fails at that addView call.
   */
  public static NameBadgeItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wm_name_badge_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NameBadgeItemViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after tvContent is found, so a wrong root type shows
      // up as ClassCastException rather than as the missing-id error.
      return new NameBadgeItemViewBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
