/*
 * Runs a block on a binder interface through callSafely and stores the block's value in a shared
 * reference for the caller.
 */
package com.tencent.wemeet.ipc

import android.os.IInterface
import kotlin.jvm.internal.Ref

private class CrossCallUtilCallSafelyTask(
    private val result: Ref.ObjectRef<Any?>,
    private val binder: IInterface,
    private val block: (IInterface) -> Any?
) : () -> Boolean {
    override fun invoke(): Boolean {
        result.element = binder.callSafely { block(this) }
        // The wake-up comes after result.element is set, so the stored value is already in place.
        CrossCallTaskQueue.awakeUiTask()
        return false
    }
}
