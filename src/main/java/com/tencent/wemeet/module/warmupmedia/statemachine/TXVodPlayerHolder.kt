/*
 * Mutable bundle of URL, player and config carried by PlayerEvent; the data class copy() is
 * shallow and shares the same player object.
 */
package com.tencent.wemeet.module.warmupmedia.statemachine

import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer

data class TXVodPlayerHolder(var mPlayUrl: String = "",
                             var mVodPlayer: TXVodPlayer? = null,
                             var mPlayConfig: TXVodPlayConfig? = null) {
}
