/*
 * Phantom reference that copies a NativeObject's pointer and finalizer, since get() on a phantom
 * reference always returns null.
 */
package com.tencent.wemeet.sdk.appcommon.jni

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.atomic.AtomicInteger

class NativeObjectReference : PhantomReference<NativeObject> {
    private val hashCode = AtomicInteger()

    @Volatile
    var pointer: Long = 0

    internal var finalizer: NativeObjectFinalizer
    internal var deleted = false
    internal var stack: Array<StackTraceElement>? = null

    constructor(
        nativeObject: NativeObject,
        queue: ReferenceQueue<in NativeObject>
    ) : super(nativeObject, queue) {
        pointer = if (nativeObject.shouldRelease) {
            nativeObject.pointer
        } else {
            0
        }
        finalizer = nativeObject.finalizer
        // Lets NativeObject.release() zero this volatile pointer, which the finalizer thread reads
        // before releasing.
        nativeObject.reference = this
    }

    /**
     * Lazily assigns each reference an id from a shared counter, such as 1 then 2; when threads
     * race, the compare-and-set winner's id is kept and the loser's is skipped.
     */
    override fun hashCode(): Int {
        var _x = hashCode.get()
        if (_x != 0) {
            return _x
        }
        // Racy Single-Check Idiom. There is a data race here that is tolerated.
        _x = nextHashCode.getAndIncrement()
        if (hashCode.compareAndSet(0, _x)) {
            return _x
        }
        return hashCode.get()
    }

    companion object {
        private val nextHashCode = AtomicInteger(1)
    }
}
