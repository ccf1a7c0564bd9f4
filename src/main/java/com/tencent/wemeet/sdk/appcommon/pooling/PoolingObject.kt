package com.tencent.wemeet.sdk.appcommon.pooling

/**
 * An object that a [CommonObjectPool] can hand out again: it clears its state when it goes back.
 */
interface PoolingObject {
    fun onBackToPool()
}
