/*
 * Base class for objects holding a native pointer; each instance registers with the finalizer
 * while it is constructed, so a collected object that was never released still reaches its native
 * release on a background thread.
 */
package com.tencent.wemeet.sdk.appcommon.jni

import androidx.annotation.CallSuper

abstract class NativeObject(
    internal var pointer: Long,
    internal var shouldRelease: Boolean,
    internal val finalizer: NativeObjectFinalizer,
) {

    companion object {
        init {
            // 后台监听非托管对象状态，进行回收
            NativeObjectFinalizer.startFinalizerThreadIfNeeded()
        }
    }

    /**
     * Declared before the init block so its null initializer runs first; in the other order it
     * would overwrite the reference that onNativeObjectCreate assigns.
     */
    var reference: NativeObjectReference? = null

    init {
        NativeObjectFinalizer.onNativeObjectCreate(this)
    }


    /**
     * Zeroing the shared pointer tells the finalizer thread to skip native release for this
     * object.
     */
    @CallSuper
    open fun release() {
        reference?.pointer = 0
        reference = null
    }
}
