/*
 * Tag kinds. Their order matters, because fromOrdinal maps stored ordinals back to kinds and
 * throws when an ordinal is out of range.
 */
package com.tencent.wemeet.uikit.widget.text

enum class TagType {
    ERROR,
    DOING,
    SPECIAL,
    NEW,
    FINISH;

    companion object {
        fun fromOrdinal(ordinal: Int): TagType {
            return values()[ordinal]
        }
    }
}
