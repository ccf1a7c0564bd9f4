/*
 * Runs a coroutine for a view and keeps its Job in a view tag. Launching again cancels the
 * previous job if it is still active, so at most one launched job per view is left running.
 */
package com.tencent.wemeet.uikit.binding

import android.view.View
import com.tencent.wemeet.uikit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ViewCoroutineLauncher {
    @JvmStatic
    fun launchJobOnView(view: View, block: suspend CoroutineScope.() -> Unit) {
        val preJob = view.getTag(R.id.wm_uikit_coroutine_job)
        if (preJob is Job && preJob.isActive) {
            preJob.cancel()
        }
        // A fresh MainScope is created on every call, so the tag holds the only handle to this
        // job.
        val job = MainScope().launch(block = block)
        view.setTag(R.id.wm_uikit_coroutine_job, job)
    }
}
