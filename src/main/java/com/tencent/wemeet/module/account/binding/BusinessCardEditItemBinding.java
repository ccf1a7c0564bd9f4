/*
 * Holds typed references to the views of one business card edit row: a text input, an avatar view,
 * two nested ConstraintLayouts for header and content, and three text views. bind searches the
 * supplied root for seven ids in a fixed order and stops at the first miss. It calls the private
 * constructor only when all seven are found. The root itself must be a ConstraintLayout because it
 * is cast before it is stored. Callers therefore get either a fully populated binding or an
 * exception, never a partly filled one.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.business_card.BusinessCardAvatarView;

/**
 * 名片编辑item
 *
 */
public final class BusinessCardEditItemBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches it through getRoot or getRootLayout, which both return this
   * same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 内容编辑输入框
   */
  @NonNull
  public final EditText editorBusinessCardEditItemContentText;

  /**
   * 编辑类型头像布局
   */
  @NonNull
  public final BusinessCardAvatarView layoutBusinessCardEditAvatar;

  /**
   * 编辑类型内容布局
   */
  @NonNull
  public final ConstraintLayout layoutTypeItemContent;

  /**
   * 编辑类型头部布局
   */
  @NonNull
  public final ConstraintLayout layoutTypeItemHeader;

  /**
   * 头像tip
   */
  @NonNull
  public final TextView tvBusinessCardAvatarTips;

  /**
   * 编辑类型标题
   */
  @NonNull
  public final TextView tvBusinessCardEditItemTitle;

  /**
   * 姓名header
   */
  @NonNull
  public final TextView tvBusinessCardHeaderName;

  private BusinessCardEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editorBusinessCardEditItemContentText,
      @NonNull BusinessCardAvatarView layoutBusinessCardEditAvatar,
      @NonNull ConstraintLayout layoutTypeItemContent,
      @NonNull ConstraintLayout layoutTypeItemHeader, @NonNull TextView tvBusinessCardAvatarTips,
      @NonNull TextView tvBusinessCardEditItemTitle, @NonNull TextView tvBusinessCardHeaderName) {
    this.rootView = rootView;
    this.editorBusinessCardEditItemContentText = editorBusinessCardEditItemContentText;
    this.layoutBusinessCardEditAvatar = layoutBusinessCardEditAvatar;
    this.layoutTypeItemContent = layoutTypeItemContent;
    this.layoutTypeItemHeader = layoutTypeItemHeader;
    this.tvBusinessCardAvatarTips = tvBusinessCardAvatarTips;
    this.tvBusinessCardEditItemTitle = tvBusinessCardEditItemTitle;
    this.tvBusinessCardHeaderName = tvBusinessCardHeaderName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Takes a view already inflated from the matching layout; nothing here inflates, it only
   * searches the given view's subtree.
   */
  @NonNull
  public static BusinessCardEditItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first and then searches; breaking out keeps that id, so the message
    // after the block names exactly the view not found.
    missingId: {
      id = R.id.editorBusinessCardEditItemContentText;
      EditText editorBusinessCardEditItemContentText = ViewBindings.findChildViewById(rootView, id);
      if (editorBusinessCardEditItemContentText == null) {
        break missingId;
      }

      id = R.id.layoutBusinessCardEditAvatar;
      BusinessCardAvatarView layoutBusinessCardEditAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessCardEditAvatar == null) {
        break missingId;
      }

      // Example: if the layout lacks layoutTypeItemContent, the first two lookups succeed, id
      // becomes R.id.layoutTypeItemContent and the break fires. The thrown message ends with that
      // view's resource name, and the later four lookups never run.
      id = R.id.layoutTypeItemContent;
      ConstraintLayout layoutTypeItemContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeItemContent == null) {
        break missingId;
      }

      id = R.id.layoutTypeItemHeader;
      ConstraintLayout layoutTypeItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeItemHeader == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardAvatarTips;
      TextView tvBusinessCardAvatarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardAvatarTips == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardEditItemTitle;
      TextView tvBusinessCardEditItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardEditItemTitle == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardHeaderName;
      TextView tvBusinessCardHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardHeaderName == null) {
        break missingId;
      }

      return new BusinessCardEditItemBinding((ConstraintLayout) rootView,
          editorBusinessCardEditItemContentText, layoutBusinessCardEditAvatar, layoutTypeItemContent,
          layoutTypeItemHeader, tvBusinessCardAvatarTips, tvBusinessCardEditItemTitle,
          tvBusinessCardHeaderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name; for example, it ends in
    // id/tvBusinessCardHeaderName after the package part when that last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
