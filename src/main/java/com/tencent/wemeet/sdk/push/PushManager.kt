package com.tencent.wemeet.sdk.push

object PushManager {
    /**
     * A val fixed to NoOpPushListener; it cannot be replaced.
     */
    val listener: PushListener = NoOpPushListener
}
