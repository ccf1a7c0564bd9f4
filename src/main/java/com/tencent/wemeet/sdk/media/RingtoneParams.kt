/*
 * Defines the policies a ringtone player asks before taking audio focus: whether start should
 * request focus, and whether focus should be taken back after another app takes it. The counted
 * variant uses one shared budget for both questions.
 */
package com.tencent.wemeet.sdk.media

/**
 * 铃声的播放设置
 */
interface RingtoneParams {
    /**
     * @return 表示是否申请 AudioFocus
     */
    fun shouldRequestFocusOnStart(): Boolean

    /**
     * 当焦点被其他app抢走时, 是否抢回焦点并继续播放铃声
     *
     * @return true后在焦点丢失时重新申请焦点, false后在焦点丢失时停止播放铃声
     */
    fun shouldRegainFocus(): Boolean = false

    /**
     * 每次`start`都申请焦点
     */
    object AlwaysRequest : RingtoneParams {
        override fun shouldRequestFocusOnStart(): Boolean = true
    }

    /**
     * 申请焦点有次数限制
     */
    open class CountedRequest(private val maxRequests: Int) : RingtoneParams {
        private var requestCount = 0
        override fun shouldRequestFocusOnStart(): Boolean {
            // Once requestCount reaches maxRequests, every call answers false. Default, with 2,
            // therefore allows two focus requests in total for the life of that instance.
            if (requestCount >= maxRequests) return false
            requestCount++
            return true
        }

        override fun shouldRegainFocus(): Boolean {
            // A regain uses up the same counter as a start, so regains shorten the budget left for
            // later starts.
            return shouldRequestFocusOnStart()
        }
    }

    /**
     * 默认有次数限制
     */
    class Default : CountedRequest(2)
}
