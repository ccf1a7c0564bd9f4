/*
 * Sends action 23 to the application view model on the main thread, and skips it until
 * AppInitializer is initialized.
 */
package com.tencent.wemeet.sdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sendRootCheckMsg(){
    withContext(Dispatchers.Main) {
        if (AppInitializer.isInitialized) {
            AppInitializer.applicationVm.handle(23)
        }
    }
}
