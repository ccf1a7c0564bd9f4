/*
 * Rethrows every throwable handed to it, so errors propagate unchanged.
 */
package com.tencent.wemeet.sdk.module

/**
 * default implement of ThrowableHandler
 */
internal class DefaultThrowableHandler : ModuleHandlerHolder.ThrowableHandler {
    override fun handle(e: Throwable) {
        throw e
    }
}
