/*
 * Lists four message kinds; fromOrdinal maps an index back to one and throws when the index is
 * outside 0..3.
 */
package com.tencent.wemeet.uikit.widget.message

enum class MessageType {
    INFO, WARNING, ERROR, SUCCESS;


    companion object {
        fun fromOrdinal(ordinal: Int): MessageType {
            return values()[ordinal]
        }
    }
}
