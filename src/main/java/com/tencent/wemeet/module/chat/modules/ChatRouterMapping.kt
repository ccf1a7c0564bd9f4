/*
 * Maps page URI strings to the activity, or the host activity and fragment pair, the router opens
 * for them, and handles default EventBus events that show or dismiss the in-meeting chat fragment.
 * SCHEME_MAP is built first, on first access to the object. Its in-meeting entry loads the host
 * activity class by name, so that class must exist at runtime or Class.forName throws. Only after
 * the map is built does init register the object on the bus, so both subscriptions start then.
 * Both handlers run on the main thread.
 */
package com.tencent.wemeet.module.chat.modules

import android.app.Activity
import com.tencent.wemeet.module.chat.activity.ChatFilePreviewActivity
import com.tencent.wemeet.module.chat.activity.ChatRecordActivity
import com.tencent.wemeet.module.chat.activity.ChatRecordDownloadActivity
import com.tencent.wemeet.module.chat.activity.ChattingSettingActivity
import com.tencent.wemeet.module.chat.activity.NoticeActivity
import com.tencent.wemeet.module.chat.activity.UserListChattingFragment
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget
import com.tencent.wemeet.sdk.meeting.inmeeting.HostHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.ShowChatParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @summary chat module router 表定义
 */
object ChatRouterMapping : RouterMapping() {
    /**
     * Activity targets open the given activity on their own. The fragment target names both the
     * activity that hosts the chat fragment and the fragment class.
     */
    override val SCHEME_MAP: Map<String, RouterTarget> = mapOf(
        "wemeet://page/meeting_notice" to
                RouterActivityTarget(NoticeActivity::class.java),
        "wemeet://page/inmeeting/chat" to RouterFragmentTarget(
            Class.forName("com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity") as Class<Activity>,
            UserListChattingFragment::class.java
        ),
        "wemeet://page/inmeeting/setting/chat" to
                RouterActivityTarget(ChattingSettingActivity::class.java),
        "wemeet://page/chatrecord" to
                RouterActivityTarget(ChatRecordActivity::class.java),
        "wemeet://page/chat_file_preview" to
                RouterActivityTarget(ChatFilePreviewActivity::class.java),
        "wemeet://page/chatrecord/chat_file_download" to
            RouterActivityTarget(ChatRecordDownloadActivity::class.java),
    )

    /**
     * Kotlin runs initializers in declaration order, so this runs after SCHEME_MAP is built. From
     * then on, posts of ShowChatParams or HostHolder from any caller of the default bus reach the
     * handlers below.
     */
    init {
        // register for event bus events
        EventBus.getDefault().register(this)
    }

    /**
     * Main thread mode means the fragment is shown on the UI thread, even when the event was
     * posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowUserChat(event: ShowChatParams) {
        UserListChattingFragment.show(event.host, event.params)
    }

    /**
     * A HostHolder event dismisses the chat dialog of its host.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onDismissUserList(event: HostHolder) {
        UserListChattingFragment.dismiss(event.host)
    }
    
}
