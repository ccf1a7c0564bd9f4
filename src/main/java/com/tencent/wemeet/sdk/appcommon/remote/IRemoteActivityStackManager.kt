/*
 * Declares one callback that takes a Bundle of stack parameters, which may be null.
 */
package com.tencent.wemeet.sdk.appcommon.remote

import android.os.Bundle

interface IRemoteActivityStackManager {
    fun remoteSyncStack(params: Bundle?)
}
