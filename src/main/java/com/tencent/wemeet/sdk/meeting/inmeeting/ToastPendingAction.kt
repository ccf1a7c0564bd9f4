/*
 * A ToastRunnable carrying a SafeToast that runs the wrapped Runnable unchanged.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

internal class ToastPendingAction(
    private val runnable: Runnable,
    private val cantBackToast: SafeToast
) : ToastRunnable(cantBackToast) {
    override fun run() {
        runnable.run()
    }
}
