/*
 * Binds the two bulk-action text views of the meeting invite control, either from an existing view
 * or right after inflating the layout into a parent. inflate adds the layout's views directly into
 * parent and then binds parent itself, so getRoot returns the caller's container rather than a
 * separately inflated view.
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
 * View binding for {@code wm_view_meeting_invite_control.xml}.
 */
public final class MeetingInviteControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cancelAllBtn;

  @NonNull
  public final TextView recallAllBtn;

  private MeetingInviteControlBinding(@NonNull View rootView, @NonNull TextView cancelAllBtn,
      @NonNull TextView recallAllBtn) {
    this.rootView = rootView;
    this.cancelAllBtn = cancelAllBtn;
    this.recallAllBtn = recallAllBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingInviteControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout's views are attached straight into it; a null parent
    // fails here, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the result, so bind below searches parent's
    // whole subtree, including any children parent already held.
    inflater.inflate(R.layout.wm_view_meeting_invite_control, parent);
    return bind(parent);
  }

  @NonNull
  public static MeetingInviteControlBinding bind(@NonNull View view) {
    int id;
    // cancelAllBtn is checked before recallAllBtn, so when both are absent the exception names
    // cancelAllBtn.
    missingId: {
      id = R.id.cancelAllBtn;
      TextView cancelAllBtn = ViewBindings.findChildViewById(view, id);
      if (cancelAllBtn == null) {
        break missingId;
      }

      id = R.id.recallAllBtn;
      TextView recallAllBtn = ViewBindings.findChildViewById(view, id);
      if (recallAllBtn == null) {
        break missingId;
      }

      return new MeetingInviteControlBinding(view, cancelAllBtn, recallAllBtn);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
