package com.tencent.wemeet.sdk.chat

class ChatMessage {
    var content = ""
    /**
     * Stays -1 until a real time is assigned.
     */
    var timestamp: Long = -1

    /**
     * Kind of the message element as the view model reports it; 0 until set.
     */
    var itemType: Long = 0
}
