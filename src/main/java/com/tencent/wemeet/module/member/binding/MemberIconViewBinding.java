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
  public final ImageView memberRedDot;

  @NonNull
  public final ViewStub noisyStub;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final ToolBarWaitingCountTipView waitingCountTips;

  private MemberIconViewBinding(@NonNull View rootView, @NonNull ImageView memberRedDot,
      @NonNull ViewStub noisyStub, @NonNull ImageView memberIcon, @NonNull TextView memberName,
      @NonNull ToolBarWaitingCountTipView waitingCountTips) {
    this.rootView = rootView;
    this.memberRedDot = memberRedDot;
    this.noisyStub = noisyStub;
    this.memberIcon = memberIcon;
    this.memberName = memberName;
    this.waitingCountTips = waitingCountTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent as root, so the layout's views are attached under parent and the
   * binding's root is parent itself, not a new view. The null check fails fast with the name
   * "parent" because bind needs that container.
   */
  @NonNull
  public static MemberIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_member_icon_view, parent);
    return bind(parent);
  }

  /**
   * Every listed view is required. The first one not found ends the lookup and is reported by
   * resource name in a NullPointerException.
   */
  @NonNull
  public static MemberIconViewBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.imgMemberRedDot;
      ImageView memberRedDot = ViewBindings.findChildViewById(view, id);
      if (memberRedDot == null) {
        break missingId;
      }

      // A ViewStub replaces itself in its parent once inflated. Binding this hierarchy again after
      // the stub has been inflated therefore fails at this lookup.
      id = R.id.inMeetingNoisyStub;
      ViewStub noisyStub = ViewBindings.findChildViewById(view, id);
      if (noisyStub == null) {
        break missingId;
      }

      id = R.id.memberIcon;
      ImageView memberIcon = ViewBindings.findChildViewById(view, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.nameMemberIcon;
      TextView memberName = ViewBindings.findChildViewById(view, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.waitingCountTips;
      ToolBarWaitingCountTipView waitingCountTips = ViewBindings.findChildViewById(view, id);
      if (waitingCountTips == null) {
        break missingId;
      }

      return new MemberIconViewBinding(view, memberRedDot, noisyStub, memberIcon, memberName,
          waitingCountTips);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
