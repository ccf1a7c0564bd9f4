/*
 * Gives callers typed, non-null references to seventeen child views of the wm_notice_main_view
 * layout, so they need no repeated findViewById calls or casts. inflate adds the layout's views
 * straight into a parent supplied by the caller and then hands that parent to bind, so the parent
 * itself becomes the binding's root. bind looks up each required ID in turn and either builds the
 * binding with every view found or throws, naming the first ID it could not find. The constructor
 * is private, so every instance comes from bind, and every field is therefore non-null.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.NoticeEditText;
import com.tencent.wemeet.sdk.meeting.AvatarView;
import com.tencent.wemeet.sdk.uikit.wmswitch.WmSwitchView;
import com.tencent.wemeet.uikit.widget.button.WMPushButton;

import java.util.Objects;

public final class NoticeMainBinding implements ViewBinding {
  /**
   * The view the IDs were searched under. After inflate this is the caller's parent group, not a
   * view created from the layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field below is final and is set once from bind, so it points at the same view for
   * the binding's whole lifetime. The lookup result is assigned to the field's declared type, so a
   * layout view of another class fails inside bind rather than later.
   */
  @NonNull
  public final TextView editBtn;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final AvatarView noticeDetailAv;

  @NonNull
  public final TextView noticeDetailContent;

  @NonNull
  public final TextView noticeDetailNameTv;

  @NonNull
  public final TextView noticeDetailTimeTv;

  @NonNull
  public final ConstraintLayout noticeDetailViewLl;

  @NonNull
  public final NoticeEditText noticeEditEt;

  @NonNull
  public final WmSwitchView noticeEditTop;

  @NonNull
  public final ScrollView noticeEditViewLl;

  @NonNull
  public final WMPushButton pushBtn;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNoticeEmpty;

  @NonNull
  public final TextView tvTitle;

  private NoticeMainBinding(@NonNull View rootView, @NonNull TextView editBtn,
      @NonNull RelativeLayout headerView, @NonNull ImageView ivLeft,
      @NonNull LinearLayout layoutLeft, @NonNull AvatarView noticeDetailAv,
      @NonNull TextView noticeDetailContent, @NonNull TextView noticeDetailNameTv,
      @NonNull TextView noticeDetailTimeTv, @NonNull ConstraintLayout noticeDetailViewLl,
      @NonNull NoticeEditText noticeEditEt, @NonNull WmSwitchView noticeEditTop,
      @NonNull ScrollView noticeEditViewLl, @NonNull WMPushButton pushBtn, @NonNull View topDivider,
      @NonNull TextView tvLeft, @NonNull TextView tvNoticeEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.headerView = headerView;
    this.ivLeft = ivLeft;
    this.layoutLeft = layoutLeft;
    this.noticeDetailAv = noticeDetailAv;
    this.noticeDetailContent = noticeDetailContent;
    this.noticeDetailNameTv = noticeDetailNameTv;
    this.noticeDetailTimeTv = noticeDetailTimeTv;
    this.noticeDetailViewLl = noticeDetailViewLl;
    this.noticeEditEt = noticeEditEt;
    this.noticeEditTop = noticeEditTop;
    this.noticeEditViewLl = noticeEditViewLl;
    this.pushBtn = pushBtn;
    this.topDivider = topDivider;
    this.tvLeft = tvLeft;
    this.tvNoticeEmpty = tvNoticeEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * LayoutInflater.inflate with a non-null root and no attach flag attaches the inflated views to
   * that root. The layout's children therefore end up inside parent, and the view the call returns
   * is not needed; bind then searches parent for them.
   */
  @NonNull
  public static NoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once with a NullPointerException whose message is "parent". Without
    // a parent, the views would not be attached anywhere that bind could search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_notice_main_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NoticeMainBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still names the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw below. Reaching the end of the block means all seventeen views
    // were found.
    missingId: {
      id = R.id.editBtn;
      // ViewBindings.findChildViewById returns null, rather than throwing, when no view under
      // rootView carries the ID.
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.headerView;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.noticeDetailAv;
      AvatarView noticeDetailAv = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailAv == null) {
        break missingId;
      }

      id = R.id.noticeDetailContent;
      TextView noticeDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailContent == null) {
        break missingId;
      }

      id = R.id.noticeDetailNameTv;
      TextView noticeDetailNameTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailNameTv == null) {
        break missingId;
      }

      id = R.id.noticeDetailTimeTv;
      TextView noticeDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.noticeDetailViewLl;
      ConstraintLayout noticeDetailViewLl = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailViewLl == null) {
        break missingId;
      }

      id = R.id.noticeEditEt;
      NoticeEditText noticeEditEt = ViewBindings.findChildViewById(rootView, id);
      if (noticeEditEt == null) {
        break missingId;
      }

      id = R.id.noticeEditTop;
      WmSwitchView noticeEditTop = ViewBindings.findChildViewById(rootView, id);
      if (noticeEditTop == null) {
        break missingId;
      }

      id = R.id.noticeEditViewLl;
      ScrollView noticeEditViewLl = ViewBindings.findChildViewById(rootView, id);
      if (noticeEditViewLl == null) {
        break missingId;
      }

      id = R.id.pushBtn;
      WMPushButton pushBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushBtn == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvNoticeEmpty;
      TextView tvNoticeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point, which is the precondition the private constructor
      // relies on.
      return new NoticeMainBinding(rootView, editBtn, headerView, ivLeft, layoutLeft, noticeDetailAv,
          noticeDetailContent, noticeDetailNameTv, noticeDetailTimeTv, noticeDetailViewLl,
          noticeEditEt, noticeEditTop, noticeEditViewLl, pushBtn, topDivider, tvLeft, tvNoticeEmpty,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name. A missing tvTitle, for
    // example, produces a message ending in :id/tvTitle. Only the first missing view in lookup
    // order is reported, even when several are absent, because the lookups stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
