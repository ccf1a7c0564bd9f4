/*
 * Mutable record of a named chat section with its messages and pinned flag.
 */
package com.tencent.wemeet.sdk.chat

class ChatSection {
    var name = ""
    var type = 0
    val messages = ArrayList<ChatMessage>()
    var isPinned = false
}
