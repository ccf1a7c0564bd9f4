/*
 * Binds a small icon-and-label view that also holds a stub for a record button and a WeChat
 * mini-program activity id view. inflate attaches the layout to the given parent and binds that
 * parent as root. bind finds the four required children in order and, on the first one absent,
 * throws an exception naming its id.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;
import com.tencent.wemeet.sdk.meeting.premeeting.wechat.view.WeChatMiniProgramActivityIdView;

import java.util.Objects;

public final class InviteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Holds the stub itself. ViewStub.inflate removes the stub from its parent, so bind must run
   * while the stub is still in the tree, and this final field keeps pointing at the stub
   * afterwards.
   */
  @NonNull
  public final ViewStub recordMainButtonViewStub;

  @NonNull
  public final TextView tv;

  @NonNull
  public final WeChatMiniProgramActivityIdView weChatMiniProgramActivityIdView;

  private InviteBinding(@NonNull View rootView, @NonNull ImageView iv,
      @NonNull ViewStub recordMainButtonViewStub, @NonNull TextView tv,
      @NonNull WeChatMiniProgramActivityIdView weChatMiniProgramActivityIdView) {
    this.rootView = rootView;
    this.iv = iv;
    this.recordMainButtonViewStub = recordMainButtonViewStub;
    this.tv = tv;
    this.weChatMiniProgramActivityIdView = weChatMiniProgramActivityIdView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_invite_icon_view_inner, parent);
    return bind(parent);
  }

  /**
   * id is updated before each lookup, so the error after a break names the view that was not
   * found. For example, if only the text view is missing, the message names R.id.tv.
   */
  @NonNull
  public static InviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recordMainButtonViewStub;
      ViewStub recordMainButtonViewStub = ViewBindings.findChildViewById(rootView, id);
      if (recordMainButtonViewStub == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.weChatMiniProgramActivityIdView;
      WeChatMiniProgramActivityIdView weChatMiniProgramActivityIdView = ViewBindings.findChildViewById(rootView, id);
      if (weChatMiniProgramActivityIdView == null) {
        break missingId;
      }

      return new InviteBinding(rootView, iv, recordMainButtonViewStub, tv,
          weChatMiniProgramActivityIdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
