/*
 * Loads all native libraries through NativeLibraryLoader as a launch task, passing true as
 * InitTask's second argument.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.nativeloader.NativeLibraryLoader
import com.tencent.wemeet.sdk.vmlaunch.InitTask

internal class WebLoadLibraryTask(name: String = "WebLoadLibraryTask") : InitTask(name, true) {
    override fun run() {
        NativeLibraryLoader.loadAll()
    }
}
