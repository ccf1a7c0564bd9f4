/*
 * Records once that the native layer has loaded and signals it three ways: a volatile flag, a
 * deferred that resumes waiting coroutines, and a sticky EventBus event that late subscribers
 * still receive.
 */
package com.tencent.wemeet.sdk.appcommon.event

import android.os.Looper
import kotlinx.coroutines.CompletableDeferred
import org.greenrobot.eventbus.EventBus

object AppCommonStates {
    @Volatile
    var appCommonLoaded = false
        private set

    private val loadedDeferred = CompletableDeferred<Boolean>()

    fun setAppCommonLoaded() {
        assert(Looper.getMainLooper() == Looper.myLooper())
        appCommonLoaded = true
        // complete 会更新内部状态，并触发所有正在等待该 CompletableDeferred 的协程恢复执行。
        loadedDeferred.complete(true)
        // 使用 EventBus 发布一个粘性事件 AppCommonLoadedEvent，表示底层已加载完成
        EventBus.getDefault().postSticky(AppCommonLoadedEvent)
    }

    /**
     * Returns immediately if setAppCommonLoaded has already run; otherwise suspends until it does.
     */
    suspend fun awaitLoaded() {
        // 等待 CompletableDeferred 完成
        loadedDeferred.await()
    }
}
