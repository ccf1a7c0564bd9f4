package com.tencent.wemeet.ipc

import kotlin.jvm.internal.Ref

private class CrossCallUtilCrossRunOnUiTask(
    private val flag: Long,
    private val result: Ref.ObjectRef<Any?>,
    private val block: (Any?) -> Any?,
    private val argument: Any?
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Temporarily swap in the caller's id while the block runs, then restore it
        val oldId = CrossCallTaskQueue.uiThreadId.getAndSet(flag)
        result.element = block(argument)
        CrossCallTaskQueue.uiThreadId.set(oldId)
        // Wakes the binder side only after the result is stored and the id restored.
        CrossCallTaskQueue.awakeBinderTask(flag)
        // Returns false here, where the wake-up tasks above return true.
        return false
    }
}
