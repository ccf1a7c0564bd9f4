/*
 * factory runs at the first getOrCreate, whose result later calls reuse; get reads it without
 * creating, null until then.
 */
package com.tencent.wemeet.sdk.util

/**
 * 延迟创建值的lazy, 可获取当前值
 */
class LazyValueHolder<T>(private val factory: () -> T) {

    private var value: T? = null

    fun get() = value

    fun getOrCreate(): T {
        value?.let {
            return it
        } ?: run {
            val result = factory()
            this.value = result
            return result
        }
    }
}
