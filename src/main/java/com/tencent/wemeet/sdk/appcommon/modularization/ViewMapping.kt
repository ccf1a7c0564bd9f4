/*
 * Resolves layout ids to layout ints from a map that subclasses supply, and throws
 * ExtensionNotFoundException for any id the map lacks.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

abstract class ViewMapping {

    abstract val viewMapping: Map<LayoutId, Int>

    /**
     * Copied once on first lookup, so later changes to what viewMapping returns are not seen.
     */
    private val persistViewMapping by lazy { HashMap<LayoutId, Int>(viewMapping) }

    fun getTargetLayout(layoutId: LayoutId): Int {
        val r = persistViewMapping[layoutId]
        if (r != null) {
            return r
        } else {
            throw ExtensionNotFoundException("$layoutId not found in viewMapping $persistViewMapping ($this)")
        }
    }

    fun LayoutId.Companion.of(
        viewType: String,
        contributeId: String = ""
    ): LayoutId {
        return LayoutIdImpl(viewType)
    }

}
