/*
 * Gives typed access to a host-key info panel whose root is a HostKeyMeetingInfoView holding a
 * content text and a title text. bind casts the root first, then finds the two children beneath
 * it. It returns a complete binding, or throws with the missing id's resource name.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.HostKeyMeetingInfoView;

/**
 * The root view is itself the HostKeyMeetingInfoView, so rootView and layoutHostKey always
 * hold the same object.
 */
public final class HostKeyMeetingInfoBinding implements ViewBinding {
  @NonNull
  private final HostKeyMeetingInfoView rootView;

  @NonNull
  public final HostKeyMeetingInfoView layoutHostKey;

  /**
   * An AppCompatTextView rather than a plain TextView, found by id tvHostKeyContent.
   */
  @NonNull
  public final AppCompatTextView tvHostKeyContent;

  @NonNull
  public final TextView hostKeyTitle;

  private HostKeyMeetingInfoBinding(@NonNull HostKeyMeetingInfoView rootView,
      @NonNull HostKeyMeetingInfoView layoutHostKey,
      @NonNull AppCompatTextView tvHostKeyContent, @NonNull TextView hostKeyTitle) {
    this.rootView = rootView;
    this.layoutHostKey = layoutHostKey;
    this.tvHostKeyContent = tvHostKeyContent;
    this.hostKeyTitle = hostKeyTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootInfoView();
  }

  @NonNull
  public HostKeyMeetingInfoView getRootInfoView() {
    return rootView;
  }

  @NonNull
  public static HostKeyMeetingInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // and never reaches the missing-id report.
      HostKeyMeetingInfoView layoutHostKey = (HostKeyMeetingInfoView) rootView;

      id = R.id.tvHostKeyContent;
      AppCompatTextView tvHostKeyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHostKeyContent == null) {
        break missingId;
      }

      // The id tvHostKeyTitle fills the field hostKeyTitle. A missing content view is reported
      // ahead of a missing title because it is checked first.
      id = R.id.tvHostKeyTitle;
      TextView hostKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (hostKeyTitle == null) {
        break missingId;
      }

      return new HostKeyMeetingInfoBinding((HostKeyMeetingInfoView) rootView, layoutHostKey,
          tvHostKeyContent, hostKeyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
