package com.tencent.wemeet.sdk.appcommon

/**
 * Deferred map lookup; the native get runs on each invoke, so it sees the map's current contents.
 */
internal class VariantMapValueGetter(private val map: Variant.Map, private val key: String) :
    () -> Variant {
    override fun invoke(): Variant {
        return map.variant.nativeGet(key)
    }

}
