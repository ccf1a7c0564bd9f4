/*
 * Collects StyleableBinding registrations for one view; createContext returns a fresh list-backed
 * context whose bindings StyleableBinder later reads.
 */
package com.tencent.wemeet.sdk.uikit.util

interface StyleableBindingContext {

    val styleableBindings: List<StyleableBinding>

    fun addBinding(binding: StyleableBinding)

    companion object {

        fun createContext(): StyleableBindingContext {
            return StyleableBindingContextImpl()
        }

    }

}
