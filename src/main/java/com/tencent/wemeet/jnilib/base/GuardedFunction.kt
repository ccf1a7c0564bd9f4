/*
 * A function defined only where canProcess holds; invoking it elsewhere throws
 * IllegalArgumentException, so callers can check accepts first.
 */
package com.tencent.wemeet.jnilib.base

class GuardedFunction<P, R>(
    private val canProcess: (P) -> Boolean,
    private val handler: (P) -> R
): (P) -> R {
    override fun invoke(p1: P): R {
        require(canProcess(p1)) { "value: ($p1) isn't support by this function" }
        return handler(p1)
    }

    fun accepts(x: P) = canProcess(x)
}
