/*
 * Task whose run returns at once, after starting prepareLibrary in a GlobalScope coroutine that is
 * not tied to the task.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.taskflow.Task
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PrepareLibraryTask : Task("PrepareLibrary") {
    override fun run() {
        GlobalScope.launch {
            prepareLibrary()
        }
    }
}
