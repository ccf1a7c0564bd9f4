package com.tencent.wemeet.sdk.util

interface ActivityObserverRegistry {
    /**
     * 添加 [observer] 以在 activity 生命周期事件中收到通知。
     */
    fun addObserver(observer: ActivityObserver)

    /**
     * Pass the same instance given to addObserver to stop notifications.
     */
    fun removeObserver(observer: ActivityObserver)
}
