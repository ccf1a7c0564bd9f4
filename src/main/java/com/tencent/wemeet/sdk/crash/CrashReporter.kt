/*
 * Singleton crash reporter that passes every CrashReporter2 call unchanged to a private delegate.
 * The delegate built here has empty methods, so init, exception reports and custom keys are
 * accepted and then dropped without effect.
 */
package com.tencent.wemeet.sdk.crash

import android.app.Application
import android.content.Context

object CrashReporter : CrashReporter2 {
    /**
     * Fixed when the object is first initialized and never reassigned, so reporting behaviour can
     * only change through this initializer.
     */
    private val delegate: CrashReporter2 = NoOpCrashReporter()
    override fun init(app: Application, appId: String, appUid: String) =
        delegate.init(app, appId, appUid)

    override fun reportException(
        thread: Thread?, exception: Throwable, extraMsg: String, extraData: ByteArray, flag: Boolean,
    ) = delegate.reportException(thread, exception, extraMsg, extraData, flag)

    override fun setCustomKey(app: Context, key: String, value: String) =
        delegate.setCustomKey(app, key, value)

    /**
     * Each method body is empty, so every call returns at once with no side effects.
     */
    private class NoOpCrashReporter : CrashReporter2 {
        override fun init(app: Application, appId: String, appUid: String) {}
        override fun reportException(
            thread: Thread?, exception: Throwable, extraMsg: String, extraData: ByteArray, flag: Boolean,
        ) {
        }

        override fun setCustomKey(app: Context, key: String, value: String) {}
    }
}
