/*
 * Hands out Variant wrappers for native pointers, reusing an instance from a CommonObjectPool when
 * one is available on the main thread and constructing a new one otherwise. A reused Variant has
 * its pointer, release flag and looper message id overwritten, and recycle returns it to the pool.
 * Optional counters in VariantPoolStatistics track these events.
 */
package com.tencent.wemeet.sdk.appcommon.pooling

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.os.LooperMessageCounter
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object SimpleVariantPool {

    private val mPool = CommonObjectPool<Variant>()

    val report: VariantPoolStatistics = VariantPoolStatistics()

    const val openStatistics = false

    fun obtain(nativePtr: Long, shouldReleasePtr: Boolean = false): Variant {

        var variant = mPool.obtain()

        if (variant == null) {
            report.recordNewInstance()
            return Variant(nativePtr, shouldReleasePtr)
        }

        variant.nativeRef = nativePtr
        variant.shouldRelease = shouldReleasePtr

        // A Variant that releases its pointer gets -1; any other is stamped with the current
        // looper message count.
        if (shouldReleasePtr) {
            variant.looperMessageId = -1
        } else {
            variant.looperMessageId = LooperMessageCounter.getMessageCount()
        }

        report.recordSucObtain()

        return variant
    }

    fun recycle(variant: Variant) {
        // The shared NULLPTR instance is never pooled, so it can't be handed out later with a
        // different pointer.
        if (variant === Variant.NULLPTR) {
            return
        }

        mPool.recycle(variant)

        report.recordSucRecycled()
    }


    class VariantPoolStatistics {
        private var sucObtainNum = 0
        private var newInstanceNum = 0
        private var recycledNum = 0
        private var gcNum = 0

        /**
         * Counters change only when this is a debug build and openStatistics is true.
         */
        fun ableToRecord(): Boolean {
            return BuildChannelChecks.isDebugBuild() && openStatistics
        }

        fun recordSucObtain() {
            if (ableToRecord()) {
                sucObtainNum++
            }
        }

        fun recordNewInstance() {
            if (ableToRecord()) {
                newInstanceNum++
            }
        }

        fun recordSucRecycled() {
            if (ableToRecord()) {
                recycledNum++
            }
        }

        fun recordGc() {
            if (ableToRecord()) {
                gcNum++
            }
        }

        fun dumpPoolReport() {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "VariantPool| sucObtainNum:$sucObtainNum || newInstanceNum:$newInstanceNum || recycledNum:$recycledNum",
                null, "unknown_file", "unknown_method", 0)
            // For example, 30 recycled and 10 collected gives 0.75; with both at zero this is
            // 0.0/0 and logs NaN.
            val recyclerRate = recycledNum.toDouble() / (recycledNum + gcNum)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "VariantPool| gcNum:$gcNum || current recycler rate=$recyclerRate",
                null, "unknown_file", "unknown_method", 0)
        }

    }


}
