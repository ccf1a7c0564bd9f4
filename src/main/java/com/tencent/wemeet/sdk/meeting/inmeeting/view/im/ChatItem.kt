/*
 * Contract for one chat message and its view. ChatItem's defaults report read, pinned, timestamp 0
 * and no expand or collapse, for implementers to override. ChatItemView binds a message
 * Variant.Map: the map overload of setAlignment reads the sender flag through isFromSelf and
 * forwards it to the Boolean overload, which implementers provide.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.im

import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * 单条聊天消息
 */
interface ChatItem {

    companion object ChatItemHelper {
        fun isFromSelf(data: Variant.Map): Boolean {
            return data.getBoolean("ChatMsgBaseInfoFields_kBooleanBaseInfoIsFromSelf")
        }
    }

    /**
     * 展开/折叠
     */
    fun setExpanded(expanded: Boolean) {
        // do nothing unless explicitly specified in sub-class
    }

    /**
     * Returns false whatever the state, so by default no item offers toggling, matching the no-op
     * setExpanded.
     */
    fun canToggle(expanded: Boolean): Boolean {
        return false
    }

    /**
     * 是否已读
     */
    val isRead: Boolean
        get() = true

    /**
     * 是否被置顶
     */
    val isPinned: Boolean
        get() = true

    /**
     * 发送时间
     */
    val timestamp: Long
        get() = 0

    interface ChatItemView {
        /**
         * 设置消息信息
         */
        fun setMessageInfo(data: Variant.Map)

        /**
         * 返回消息ID
         */
        fun getMessageId(): String

        fun setAlignment(data: Variant.Map) {
            setAlignment(ChatItemHelper.isFromSelf(data))
        }

        fun setAlignment(isSelf: Boolean)

        /**
         * 设置发言人头像信息
         */
        fun setHeader(data: Variant.Map)

        /**
         * 设置消息状态
         */
        fun setMessageStatus(isSelf: Boolean, data: Variant.Map)
    }
}
