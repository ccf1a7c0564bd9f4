/*
 * Wraps one TextView found under a root so callers reach it through a typed field. inflate
 * attaches the layout's views into the given parent and then binds that parent, so getRoot returns
 * the parent. bind throws a NullPointerException naming the id if the TextView is absent.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

import java.util.Objects;

public final class InMeetingTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvInMeetingTip;

  private InMeetingTipBinding(@NonNull View rootView, @NonNull TextView tvInMeetingTip) {
    this.rootView = rootView;
    this.tvInMeetingTip = tvInMeetingTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InMeetingTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_panel_inmeeting_tip, parent);
    return bind(parent);
  }

  @NonNull
  public static InMeetingTipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after break, the message can name the view that was
    // missing. A view of another class carrying this id throws ClassCastException at the
    // assignment instead.
    missingId: {
      id = R.id.tvInMeetingTip;
      TextView tvInMeetingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInMeetingTip == null) {
        break missingId;
      }

      return new InMeetingTipBinding(rootView, tvInMeetingTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
