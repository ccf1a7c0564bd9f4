/*
 * View types looked up by ordinal; fromOrdinal indexes a cached values array and throws outside
 * 0..2.
 */
package com.tencent.wemeet.module.video.view

enum class CustomVideoViewType {
    Video, Web, Empty
    ;

    companion object {
        private val values = CustomVideoViewType.values()

        fun fromOrdinal(ordinal: Int): CustomVideoViewType {
            return values[ordinal]
        }
    }
}
