package com.tencent.wemeet.tmsdk.api

import com.tencent.wemeet.tmsdk.data.LogInfo

/**
 * Calls meant for the SDK's own plumbing rather than for meeting features.
 */
interface InternalService {
    /**
     * 预加载的同步调用
     */
    fun preloadSyncCall(): Boolean

    /**
     * log to remote server
     */
    fun logRemote(logInfo: LogInfo)

    /**
     * 通知 sdk 应用状态的变化
     * @param state 应用状态
     */
    fun setApplicationStatus(state: Int)
}
