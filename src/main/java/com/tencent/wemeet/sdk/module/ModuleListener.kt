package com.tencent.wemeet.sdk.module

/**
 * Callers receive module install and load events through this interface.
 */
interface ModuleListener {

    /**
     * Empty companion, giving room for companion extensions.
     */
    companion object

    /**
     * notify error info
     * @param packageName  name of package
     * @param stage  number of stage
     * @param notify  using module name to match status
     * @param code  specific state of a return value
     * @param msg  message info
     */
    fun onError(packageName: String, stage: Int, notify: Int, code: Int, msg: String)

    /**
     * notify progress info
     * @param packageName name of package
     * @param progress  value of present progress
     * @param max value of max progress
     */
    fun onProgress(packageName: String, progress: Int, max: Int)
}
