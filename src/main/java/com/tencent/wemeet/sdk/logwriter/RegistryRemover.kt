/*
 * Drops a logger's registry entry when its writer thread shuts down.
 */
package com.tencent.wemeet.sdk.logwriter

internal class RegistryRemover: LoggerManager.FileClosedListener {
    override fun onFileClosed(filePath: String) {
        LoggerManager.loggers.remove(filePath)
    }
}
