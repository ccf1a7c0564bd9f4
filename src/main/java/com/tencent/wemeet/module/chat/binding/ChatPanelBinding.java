/*
 * Holds typed references to the five required child panels of a chat panel view, so callers can
 * reach them without repeated lookups. Instances come only from the static bind method, because
 * the constructor is private. bind finds each child by id in a fixed order and either returns a
 * complete binding or throws, naming the first child it could not find. The root is kept as a
 * plain View, so a root of any class is accepted.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.ChatDownloadView;
import com.tencent.wemeet.module.chat.view.ChatSettingView;
import com.tencent.wemeet.module.chat.view.PrivateChatSelectMemberView;
import com.tencent.wemeet.module.chat.view.main.ChatPanelRootView;
import com.tencent.wemeet.sdk.meeting.inmeeting.DialogStatView;

public final class ChatPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DialogStatView dialogStat;

  @NonNull
  public final ChatDownloadView chatDownload;

  @NonNull
  public final ChatPanelRootView chatMain;

  @NonNull
  public final ChatSettingView chatSettings;

  @NonNull
  public final PrivateChatSelectMemberView selectMember;

  private ChatPanelBinding(@NonNull View rootView, @NonNull DialogStatView dialogStat,
      @NonNull ChatDownloadView chatDownload, @NonNull ChatPanelRootView chatMain,
      @NonNull ChatSettingView chatSettings,
      @NonNull PrivateChatSelectMemberView selectMember) {
    this.rootView = rootView;
    this.dialogStat = dialogStat;
    this.chatDownload = chatDownload;
    this.chatMain = chatMain;
    this.chatSettings = chatSettings;
    this.selectMember = selectMember;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPanelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the return and lands on
    // the shared throw, with id still holding the id that failed.
    missingId: {
      id = R.id.dummyDialogStat;
      // findChildViewById infers its return type from this variable, so a view under this id that
      // is not a DialogStatView fails the assignment with ClassCastException rather than the
      // missing-view error.
      DialogStatView dialogStat = ViewBindings.findChildViewById(rootView, id);
      if (dialogStat == null) {
        break missingId;
      }

      id = R.id.panelChatDownload;
      ChatDownloadView chatDownload = ViewBindings.findChildViewById(rootView, id);
      if (chatDownload == null) {
        break missingId;
      }

      id = R.id.panelChatMain;
      ChatPanelRootView chatMain = ViewBindings.findChildViewById(rootView, id);
      if (chatMain == null) {
        break missingId;
      }

      id = R.id.panelChatSettings;
      ChatSettingView chatSettings = ViewBindings.findChildViewById(rootView, id);
      if (chatSettings == null) {
        break missingId;
      }

      id = R.id.panelSelectMember;
      PrivateChatSelectMemberView selectMember =
          ViewBindings.findChildViewById(rootView, id);
      if (selectMember == null) {
        break missingId;
      }

      return new ChatPanelBinding(rootView, dialogStat, chatDownload, chatMain, chatSettings,
          selectMember);
    }
    // Example: if dummyDialogStat and panelChatDownload are present but panelChatMain is absent,
    // id is left at R.id.panelChatMain and the last two panels are never searched. getResourceName
    // then turns that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
