/*
 * Collects a flow so that action runs only for values that stay current: each value is normally
 * held for holdTime ms. If the source is a StateFlow, a held value is dropped when the flow's
 * value has since become another object. A value arriving within holdTime of the previous input
 * and at least forceOutputTime after the last output is passed on at once.
 */
@file:JvmName("SlowFlowKt")

package com.tencent.wemeet.sdk.appcommon.coroutines

import android.os.SystemClock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

/**
 * 将慢下来的Flow，只处理被稳定到的那部分Flow
 *
 * @param forceOutputTime  单位: ms，希望可以强制输出新值，至少有这么个时间，值稳定后就立即输出
 * @param holdTime 单位：ms，距离上次变化多少时间后，才可以触发
 */
suspend fun <T : Any> Flow<T>.slowCollect(
    holdTime: Long,
    forceOutputTime: Long,
    action: suspend (value: T) -> Unit
) {
    var lastInputTime = 0L
    var lastOutputTime = 0L
    var lastestValue: Any? = null

    collect { value ->
        lastestValue = value
        var force = false
        val now = SystemClock.elapsedRealtime()
        // With holdTime 300 and forceOutputTime 1000, an input at 5000 after one at 4800 fails
        // this test (4800+300 > 5000); with the last output at 3900, 3900+1000 <= 5000 makes it
        // forced.
        if (lastInputTime + holdTime <= now) {
            lastOutputTime = now
        } else if (lastOutputTime + forceOutputTime <= now) {
            force = true
        }
        lastInputTime = now
        if (!force) {
            delay(holdTime)
        }
        (this@slowCollect as? StateFlow)?.also {
            lastestValue = it.value
        }
        if (lastestValue === value || force) {
            action(value)
            lastOutputTime = SystemClock.elapsedRealtime()
        }
    }
}
