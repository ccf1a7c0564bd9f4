/*
 * Drives a StateMachine on the main looper. drive calls step in a loop, and the return value
 * decides between continuing at once, stopping, or handing the next round to a MSG_EXEC message
 * sent now or after 2000 ms. handleMessage resumes drive with the message's bundle unless cancel
 * was called. pause stops new messages from being posted, and cancel also removes queued ones.
 */
package com.tencent.wemeet.components.webview.preload

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tencent.wemeet.sdk.util.log.LogTag

class StateMachineRunner(private val stateMachine: StateMachine) :
    Handler.Callback {

    companion object {
        private const val MSG_EXEC = 1
    }

    fun interface StateMachine {
        // Step返回值：
        // -1 -- 结束状态机，并且不发送触发消息，0 -- 立即继续，1 -- 发送消息后继续，2 -- 延迟2秒后继续
        fun step(extraData: Bundle): Int
    }

    private val mainLooper: Looper = Looper.getMainLooper()

    private val mHandler: Handler = Handler(mainLooper, this)

    private var acceptingMessages = true

    private var cancelled = false

    fun drive(extraData: Bundle) {
        // cancelled is cleared on entry, so a direct drive call after cancel runs again; only
        // queued messages stay blocked.
        cancelled = false
        while (!cancelled) {
            val ret = stateMachine.step(extraData)
            when (ret) {
                -1 -> {
                    // ret == -1状态机结束，不再继续触发
                    break
                }
                1, 2 -> {
                    // 通过消息触发状态机继续迁移
                    if (acceptingMessages) {
                        val msg = mHandler.obtainMessage(MSG_EXEC)
                        // The same Bundle instance is carried over, so whatever a step writes into
                        // it reaches the next round.
                        msg.data = extraData
                        var delayMs = 0L
                        if (ret == 1) {
                            // 立即发送消息触发
                            mHandler.sendMessage(msg)
                        } else {
                            // delay触发
                            delayMs = 2000
                            mHandler.sendMessageDelayed(msg, delayMs)
                        }
                        // Leaving after posting means each drive call queues at most one message.
                        break
                    }
                }
                0 -> {
                    // 立即继续下一步
                }
                else -> {
                    // Any other return value is ignored and step runs again.
                    LogTag.DEFAULT
                }
            }
        }
    }

    fun pause() {
        acceptingMessages = false
    }

    fun cancel() {
        cancelled = true
        mHandler.removeMessages(com.tencent.wemeet.components.webview.preload.StateMachineRunner.MSG_EXEC)
    }

    fun hasPendingMessage(): Boolean {
        return mHandler.hasMessages(MSG_EXEC)
    }

    fun clearPending() {
        mHandler.removeMessages(MSG_EXEC)
    }

    override fun handleMessage(msg: Message): Boolean {
        return if (msg.what == MSG_EXEC) {
            if (!cancelled) {
                this.drive(msg.data)
            }
            true
        } else {
            false
        }
    }
}
