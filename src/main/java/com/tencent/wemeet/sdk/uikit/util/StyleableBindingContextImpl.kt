/*
 * Keeps registrations in insertion order and accepts duplicates; styleableBindings exposes the
 * live list, so later additions appear in it.
 */
package com.tencent.wemeet.sdk.uikit.util

internal class StyleableBindingContextImpl : StyleableBindingContext {

    private val bindings: MutableList<StyleableBinding> = ArrayList()

    override val styleableBindings: List<StyleableBinding> get() = bindings

    override fun addBinding(binding: StyleableBinding) {
        bindings.add(binding)
    }

}
