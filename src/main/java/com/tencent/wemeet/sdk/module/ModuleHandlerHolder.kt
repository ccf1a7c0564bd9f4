package com.tencent.wemeet.sdk.module

/**
 * holder of throwable handler
 */
internal object ModuleHandlerHolder {

    /**
     * Volatile so a handler read on any thread sees the latest write.
     */
    @Volatile
    private var handler: ThrowableHandler = DefaultThrowableHandler()

    /**
     * use to handle throwable
     */
    interface ThrowableHandler {
        /**
         * handler for throwable
         * @param e the throwable to be handled
         */
        fun handle(e: Throwable)
    }

    /**
     * get handler
     * @return ThrowableHandler
     */
    fun getHandler(): ThrowableHandler = handler
}
