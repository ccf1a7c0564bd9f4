/*
 * Combines two guarded functions so the result accepts a value when either one does, trying the
 * receiver first so it wins where both match.
 */
package com.tencent.wemeet.jnilib.base

fun <P, R> GuardedFunction<in P, out R>.orElse(that: GuardedFunction<in P, out R>) =
    GuardedFunction<P, R>(canProcess = { x -> this.accepts(x) || that.accepts(x) }, handler = { x ->
        when {
            this.accepts(x) -> this(x)
            else -> that(x)
        }
    })
