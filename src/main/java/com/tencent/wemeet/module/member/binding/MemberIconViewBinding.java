/*
 * Binds the toolbar member icon view: the member button image, its red dot, a name label, a
 * waiting-count tip and a stub for noise indication. inflate places the layout's views into the
 * given parent and binds that parent as the root. bind looks up five ids in a fixed order and
 * throws, naming the first absent id, so no field of a returned binding is null.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.ToolBarWaitingCountTipView;

import java.util.Objects;

/**
 * View binding for {@code wm_member_icon_view.xml}.
 */
public final class MemberIconViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgMemberRedDot;

  /**
   * bind expects the stub to still be in the tree; after ViewStub.inflate the stub is replaced in
   * its parent, so a later bind no longer finds it by this id.
   */
  @NonNull
  public final ViewStub noisyViewStub;

  /**
   * Found under R.id.memberIcon, not under an id matching the field name.
   */
  @NonNull
  public final ImageView imgMemberButton;

  @NonNull
  public final TextView nameMemberIcon;

  /**
   * Found under R.id.waitingCountTips; the view there has to be a ToolBarWaitingCountTipView for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ToolBarWaitingCountTipView waitMemberView;

  private MemberIconViewBinding(@NonNull View rootView, @NonNull ImageView imgMemberRedDot,
      @NonNull ViewStub noisyViewStub, @NonNull ImageView imgMemberButton, @NonNull TextView nameMemberIcon,
      @NonNull ToolBarWaitingCountTipView waitMemberView) {
    this.rootView = rootView;
    this.imgMemberRedDot = imgMemberRedDot;
    this.noisyViewStub = noisyViewStub;
    this.imgMemberButton = imgMemberButton;
    this.nameMemberIcon = nameMemberIcon;
    this.waitMemberView = waitMemberView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches into parent and then binds parent, so the ids are matched anywhere below parent,
    // not only among the newly added views.
    inflater.inflate(R.layout.wm_member_icon_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MemberIconViewBinding bind(@NonNull View view) {
    int id;
    // The order is red dot, stub, icon, name and then waiting tips; the id left in id when a
    // lookup fails is what the exception reports.
    missingId: {
      id = R.id.imgMemberRedDot;
      ImageView imgMemberRedDot = ViewBindings.findChildViewById(view, id);
      if (imgMemberRedDot == null) {
        break missingId;
      }

      id = R.id.inMeetingNoisyStub;
      ViewStub noisyViewStub = ViewBindings.findChildViewById(view, id);
      if (noisyViewStub == null) {
        break missingId;
      }

      id = R.id.memberIcon;
      ImageView imgMemberButton = ViewBindings.findChildViewById(view, id);
      if (imgMemberButton == null) {
        break missingId;
      }

      id = R.id.nameMemberIcon;
      TextView nameMemberIcon = ViewBindings.findChildViewById(view, id);
      if (nameMemberIcon == null) {
        break missingId;
      }

      id = R.id.waitingCountTips;
      ToolBarWaitingCountTipView waitMemberView = ViewBindings.findChildViewById(view, id);
      if (waitMemberView == null) {
        break missingId;
      }

      return new MemberIconViewBinding(view, imgMemberRedDot, noisyViewStub, imgMemberButton, nameMemberIcon,
          waitMemberView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
