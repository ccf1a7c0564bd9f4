/*
 * Names the stages of a VOD player as subclasses, each carrying a VodPlayerHolder; only Idle
 * builds a fresh holder, while the rest take one in, so a holder can pass from stage to stage.
 */
package com.tencent.wemeet.sdk.liteav

/**
 * The private constructor means only the nested classes below can extend this type.
 */
abstract class PlayerState private constructor(val playerHolder: VodPlayerHolder) {

    class Idle : PlayerState(VodPlayerHolder())

    class Requested(txVodPlayerHolder: VodPlayerHolder) : PlayerState(txVodPlayerHolder)

    class Started(txVodPlayerHolder: VodPlayerHolder) : PlayerState(txVodPlayerHolder)

    class Prepared(txVodPlayerHolder: VodPlayerHolder) : PlayerState(txVodPlayerHolder)

    class Playing(txVodPlayerHolder: VodPlayerHolder) : PlayerState(txVodPlayerHolder)

    class Stopped(txVodPlayerHolder: VodPlayerHolder) : PlayerState(txVodPlayerHolder)

    class Ended(txVodPlayerHolder: VodPlayerHolder) : PlayerState(txVodPlayerHolder)

    class Ready(txVodPlayerHolder: VodPlayerHolder) : PlayerState(txVodPlayerHolder)

    class Paused(txVodPlayerHolder: VodPlayerHolder) : PlayerState(txVodPlayerHolder)
}
