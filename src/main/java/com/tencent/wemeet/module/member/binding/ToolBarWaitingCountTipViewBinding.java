/*
 * Binds the waiting-count tip shown on the toolbar, which holds a single count text view. inflate
 * adds the layout's views into parent and binds parent as the root. bind throws, naming
 * R.id.waitingNum, when that text view is absent.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;

import java.util.Objects;

/**
 * View binding for {@code wm_view_waiting_num_tips.xml}.
 */
public final class ToolBarWaitingCountTipViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found under R.id.waitingNum.
   */
  @NonNull
  public final TextView countText;

  private ToolBarWaitingCountTipViewBinding(@NonNull View rootView,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarWaitingCountTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this call attaches the views into it, so bind(parent) can find
    // waitingNum among parent's descendants.
    inflater.inflate(R.layout.wm_view_waiting_num_tips, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolBarWaitingCountTipViewBinding bind(@NonNull View view) {
    int id;
    // With one lookup, a failure always reports R.id.waitingNum.
    missingId: {
      id = R.id.waitingNum;
      TextView countText = ViewBindings.findChildViewById(view, id);
      if (countText == null) {
        break missingId;
      }

      return new ToolBarWaitingCountTipViewBinding(view, countText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
