package com.tencent.wemeet.sdk.appcommon

/**
 * Deferred read of one list element; the native lookup runs on each invoke, not at construction.
 */
internal class VariantListElementGetter(private val list: Variant.List, private val index: Int) :
    () -> Variant {
    override fun invoke(): Variant {
        return list.variant.nativeGetAt(index)
    }

}
