package com.tencent.wemeet.sdk.appcommon

import com.tencent.wemeet.sdk.appcommon.jni.NativeObjectFinalizer

/**
 * 释放Variant所持有的native指针
 */
@PublishedApi
internal class VariantFinalizer : NativeObjectFinalizer {
    /**
     * Frees the native Variant behind the pointer; called with the pointer the Variant holds.
     */
    override fun release(pointer: Long) {
        Variant.nativeRelease(pointer)
    }
}
