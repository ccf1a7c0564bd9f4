/*
 * Binder-side endpoint that answers create requests by building a RemoteViewModelStub for the
 * module and type, wired to the caller's callbacks; props is not used.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.IRemoteViewModel
import com.tencent.wemeet.sdk.appcommon.IRemoteViewModelCallbacks
import com.tencent.wemeet.sdk.appcommon.IRemoteViewModelLifecycle
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal object RemoteViewModelLifecycleStub : IRemoteViewModelLifecycle.Stub() {

    override fun create(
        module: String,
        type: Int,
        props: IntArray?,
        callbacks: IRemoteViewModelCallbacks
    ): IRemoteViewModel {
        // Any construction failure is logged here and then rethrown, so the calling side still
        // gets the error.
        return try {
            RemoteViewModelStub(module, type, callbacks)
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            throw e
        }
    }
}
