/*
 * Page types looked up by ordinal; fromOrdinal indexes a cached values array and throws outside
 * 0..2.
 */
package com.tencent.wemeet.module.video.view

enum class CustomVideoPageType {
    Page, BigPageVideo, BigPageWeb
    ;

    companion object {
        private val values = CustomVideoPageType.values()

        fun fromOrdinal(ordinal: Int): CustomVideoPageType {
            return values[ordinal]
        }
    }
}
