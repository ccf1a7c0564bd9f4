/*
 * Holds a native handle, zero at start, and frees it through JNI.
 */
package com.tencent.xcast

abstract class NativeObject {
    protected var native = 0L


    open fun release() {
        nativeRelease()
    }

    private external fun nativeRelease()
}
