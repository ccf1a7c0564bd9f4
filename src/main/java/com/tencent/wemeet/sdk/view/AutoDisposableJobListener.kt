package com.tencent.wemeet.sdk.view

// Job 结束后，在主线程移除 AutoDisposableJob 对 view 的 attach 状态监听
internal class AutoDisposableJobListener(private val owner: AutoDisposableJob) : (Throwable?) -> Unit {

    /**
     * Runs for both normal completion and failure, because throwable is ignored.
     */
    override fun invoke(throwable: Throwable?) {
        onError(throwable)
    }

    private fun onError(throwable: Throwable?) {
        // Posted because the job may finish on any thread, while listener removal must run on the
        // view's thread.
        owner.view.post {
            removeAttachListener(owner)
        }
    }

    // 移除 attach 状态监听
    private fun removeAttachListener(job: AutoDisposableJob) {
        job.view.removeOnAttachStateChangeListener(job)
    }
}
