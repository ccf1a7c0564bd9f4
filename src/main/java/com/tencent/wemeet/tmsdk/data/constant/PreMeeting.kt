/*
 * Holds plain Int constants rather than enums: pre-meeting ring states numbered 1 through 7, and
 * UI style codes 0 and 1.
 */
package com.tencent.wemeet.tmsdk.data.constant

object PreMeeting {
    // 预会议响铃状态
    object RingState {
        /**
         * Values outside 1 to 7 match none of these names.
         */
        const val TMSDKRingStateRinging = 1   // 预会议-响铃中
        const val TMSDKRingStateCancelled = 2  // 预会议-取消
        const val TMSDKRingStateTimeout = 3  // 预会议-超时
        const val TMSDKRingStateAccepted = 4  // 预会议-加入会议
        const val TMSDKRingStateDecline = 5  // 预会议-拒绝
        const val TMSDKRingStateAcceptedByAnotherClient = 6  // 预会议-已被其他端接受
        const val TMSDKRingStateDeclineByAnotherClient = 7  // 预会议-已被其他端拒绝
    }

    object UIStyle {
        // 设置样式
        const val CLASSIC = 0 // 经典版
        const val TABS = 1 // 标签版
    }
}
