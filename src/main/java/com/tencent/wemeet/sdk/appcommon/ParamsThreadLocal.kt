/*
 * Gives each thread its own log parameter object, created on first use by the owning logger's
 * createParams.
 */
package com.tencent.wemeet.sdk.appcommon

@PublishedApi
internal class ParamsThreadLocal<T : WmpLoggerBase.LogParams>(private val base: WmpLoggerBase<T>) : ThreadLocal<T>() {
    override fun initialValue(): T {
        return base.createParams()
    }

}
