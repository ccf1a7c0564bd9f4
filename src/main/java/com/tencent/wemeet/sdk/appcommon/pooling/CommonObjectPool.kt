/*
 * A bounded FIFO pool of reusable PoolingObject instances that works only on the main thread:
 * obtain returns null and recycle drops the object when either is called from another thread.
 * Recycled objects are reset through onBackToPool before they are queued.
 */
package com.tencent.wemeet.sdk.appcommon.pooling

import android.os.Looper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.ConcurrentLinkedQueue

class CommonObjectPool<T : PoolingObject>(private val maxSize: Int = 200){

    private val mPool = ConcurrentLinkedQueue<T>()

    /**
     * 从池中获取对象
     */
    fun obtain(): T? {

        if (checkThread()) {
            return obtainImp()
        }

        return null
    }

    /**
     * 对象回收
     */
    fun recycle(poolObject: T) {

        if (checkThread()) {
            recycleImp(poolObject)
        }
    }

    /**
     * 当前回收池内的数量
     */
    fun curNum(): Int {

        return mPool.size
    }

    private fun checkThread(): Boolean {

        return Looper.getMainLooper() == Looper.myLooper()
    }

    private fun obtainImp(): T? {
        if (mPool.size > 0) {
            return mPool.poll()
        }

        return null
    }

    private fun recycleImp(poolObject: T) {
        // Once maxSize objects are queued (200 by default), further recycled objects are dropped
        // without onBackToPool.
        if (mPool.size < maxSize) {

            if (isInPool(poolObject)) {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name,
                    "VariantPool : the pool object is already inside the pool, did you recycle it more than once ?",
                    null, "unknown_file", "unknown_method", 0)
                return
            }

            poolObject.onBackToPool()
            mPool.offer(poolObject)
        }
    }

    /**
     * This is an identity scan over the whole queue, so each recycle costs time linear in the pool
     * size.
     */
    private fun isInPool(targetObj: T): Boolean {
        try {
            mPool.forEach {
                if (targetObj === it) {
                    return true
                }
            }
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "err happens in [isInPool]", e,
                "unknown_file", "unknown_method", 0)
            // A failed scan counts as already pooled, so the object is dropped instead of risking
            // being queued twice.
            return true
        }

        return false
    }

}
