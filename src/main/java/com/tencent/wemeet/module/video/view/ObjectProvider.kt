/*
 * Supplier that returns the single value, possibly null, that it was built with.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.sdk.provider.Supplier

class ObjectProvider(private val value: Any?): Supplier<Any?> {
    override fun get(): Any? {
        return value
    }

}
