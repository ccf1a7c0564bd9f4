/*
 * Gives typed, non-null access to the twelve views of the enroll-account card layout. inflate
 * attaches the card layout to a caller's parent, then passes that parent to bind, which makes it
 * the root returned by getRoot. bind resolves every view by id in a fixed sequence and stops at
 * the first missing one, throwing a NullPointerException that carries that id's resource name. A
 * binding is built only through bind, so every field is filled once and never reassigned.
 */
package com.tencent.wemeet.module.joinmeeting.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.joinmeeting.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;

import java.util.Objects;

public final class MeetingEnrollAccountCardBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, since the layout is attached to it rather than
   * returned.
   */
  @NonNull
  private final View rootView;

  /**
   * Looked up by R.id.ivAvatar, not by an id named avatar, so renaming that id in the layout
   * changes which lookup fails, not this field's name.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout llEnrollAccount;

  @NonNull
  public final Guideline titleTopAnchor;

  @NonNull
  public final AppCompatTextView tvAccountChannel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvProduct;

  @NonNull
  public final AppCompatButton tvSwitchOrLogin;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUseCurrentAccount;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View verticalDivider;

  /**
   * Private; only bind calls it, after all twelve lookups returned non-null views.
   */
  private MeetingEnrollAccountCardBinding(@NonNull View rootView, @NonNull AvatarView avatar,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout llEnrollAccount,
      @NonNull Guideline titleTopAnchor, @NonNull AppCompatTextView tvAccountChannel,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvProduct, @NonNull AppCompatButton tvSwitchOrLogin,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUseCurrentAccount,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivClose = ivClose;
    this.llEnrollAccount = llEnrollAccount;
    this.titleTopAnchor = titleTopAnchor;
    this.tvAccountChannel = tvAccountChannel;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvProduct = tvProduct;
    this.tvSwitchOrLogin = tvSwitchOrLogin;
    this.tvTitle = tvTitle;
    this.tvUseCurrentAccount = tvUseCurrentAccount;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingEnrollAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with the message parent, since bind must search
    // inside it.
    Objects.requireNonNull(parent, "parent");
    // Attaches the card's views to parent; the return value is dropped because bind works from
    // parent.
    inflater.inflate(R.layout.wm_view_meeting_enroll_account_card, parent);
    return bind(parent);
  }

  @NonNull
  public static MeetingEnrollAccountCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that could not be found.
    int id;
    // Any break here jumps past the return to the error path below.
    missingId: {
      // First lookup; if ivAvatar is absent, id stays R.id.ivAvatar and none of the other eleven
      // lookups run.
      id = R.id.ivAvatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llEnrollAccount;
      ConstraintLayout llEnrollAccount = ViewBindings.findChildViewById(rootView, id);
      if (llEnrollAccount == null) {
        break missingId;
      }

      id = R.id.titleTopAnchor;
      // Guideline is looked up like any other view, so the layout must give it this id and keep it
      // under the root.
      Guideline titleTopAnchor = ViewBindings.findChildViewById(rootView, id);
      if (titleTopAnchor == null) {
        break missingId;
      }

      id = R.id.tvAccountChannel;
      AppCompatTextView tvAccountChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountChannel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      AppCompatTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvSwitchOrLogin;
      // The declared type decides the cast, so the view under this id must be an AppCompatButton
      // or the assignment throws ClassCastException.
      AppCompatButton tvSwitchOrLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOrLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseCurrentAccount;
      AppCompatTextView tvUseCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCurrentAccount == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Argument order must follow the constructor; eight of the parameters are AppCompatTextView,
      // so swapping two of them would compile and wire the wrong text.
      return new MeetingEnrollAccountCardBinding(rootView, avatar, ivClose, llEnrollAccount, titleTopAnchor,
          tvAccountChannel, tvContent, tvNickName, tvProduct, tvSwitchOrLogin, tvTitle, tvUseCurrentAccount,
          verticalDivider);
    }
    // Converts the id held at the break into its resource name so the message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view as an exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
