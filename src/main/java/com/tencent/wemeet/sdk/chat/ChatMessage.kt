package com.tencent.wemeet.sdk.chat

class ChatMessage {
    var content = ""
    /**
     * Stays -1 until a real time is assigned.
     */
    var timestamp: Long = -1
}
