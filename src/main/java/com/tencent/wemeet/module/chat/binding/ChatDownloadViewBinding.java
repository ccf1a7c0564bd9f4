/*
 * Binds the chat download screen layout, whose root is a ConstraintLayout, to typed references for
 * its buttons, progress bar, images and text views. inflate creates the layout against an optional
 * parent, attaches it only on request, and hands the new root to bind. bind resolves twelve
 * children by id in a fixed order, reuses the root itself as rootLayout, and throws with the
 * resource name of the first id not found. getRoot and getRootView return the same root, the
 * latter typed as ConstraintLayout.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;

public final class ChatDownloadViewBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout so getRootView can return it without a cast. bind stores the same
   * object here and in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMain;

  @NonNull
  public final ProgressBar chattingProgress;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is the same object that
   * getRootView() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChattingFile;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout titleHeader;

  @NonNull
  public final TextView tvChattingDownloadFileTips;

  @NonNull
  public final TextView tvChattingFileName;

  @NonNull
  public final TextView tvChattingFileSize;

  @NonNull
  public final TextView tvFileProcessTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this. It stores the references and does no checks of its own.
   */
  private ChatDownloadViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnMain, @NonNull ProgressBar chattingProgress,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivChattingFile, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout titleHeader, @NonNull TextView tvChattingDownloadFileTips,
      @NonNull TextView tvChattingFileName, @NonNull TextView tvChattingFileSize,
      @NonNull TextView tvFileProcessTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMain = btnMain;
    this.chattingProgress = chattingProgress;
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivChattingFile = ivChattingFile;
    this.ivClose = ivClose;
    this.titleHeader = titleHeader;
    this.tvChattingDownloadFileTips = tvChattingDownloadFileTips;
    this.tvChattingFileName = tvChattingFileName;
    this.tvChattingFileSize = tvChattingFileSize;
    this.tvFileProcessTitle = tvFileProcessTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to getRootView so both accessors return the same root, one typed as View for the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflating with attachToParent false lets parent supply layout params for the root while
   * leaving it detached. The root is then added with addView only when attachToParent is true, and
   * bind runs on the new root rather than on parent.
   */
  @NonNull
  public static ChatDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wm_chat_download_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDownloadViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id holding the id just sought. For instance, if the
    // first three controls are found but ivBack is not, the exception names ivBack and the later
    // ids are never looked up.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnMain;
      Button btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.chattingProgress;
      ProgressBar chattingProgress = ViewBindings.findChildViewById(rootView, id);
      if (chattingProgress == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id stays unchanged and this step cannot trigger
      // the missing-view error. A root that is not a ConstraintLayout fails here with a
      // ClassCastException instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChattingFile;
      ImageView ivChattingFile = ViewBindings.findChildViewById(rootView, id);
      if (ivChattingFile == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleHeader;
      ConstraintLayout titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.tvChattingDownloadFileTips;
      TextView tvChattingDownloadFileTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingDownloadFileTips == null) {
        break missingId;
      }

      id = R.id.tvChattingFileName;
      TextView tvChattingFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingFileName == null) {
        break missingId;
      }

      id = R.id.tvChattingFileSize;
      TextView tvChattingFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingFileSize == null) {
        break missingId;
      }

      id = R.id.tvFileProcessTitle;
      TextView tvFileProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileProcessTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and rootLayout end up as the
      // same object.
      return new ChatDownloadViewBinding((ConstraintLayout) rootView, btnCancel, btnMain,
          chattingProgress, rootLayout, ivBack, ivChattingFile, ivClose, titleHeader,
          tvChattingDownloadFileTips, tvChattingFileName, tvChattingFileSize, tvFileProcessTitle,
          tvTitle);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
