package com.tencent.wemeet.sdk.sharing

import android.app.Activity
import android.content.Context

abstract class Sharing {

    /**
     * Each callback is null until set, and each setter replaces the previous one.
     */
    private var onStart: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var onError: ((SharingException) -> Unit)? = null
    private var onSuccess: (() -> Unit)? = null

    /**
     * App 最小版本
     */
    open val minAppVersion: Int
        get() = -1

    /**
     * @param context Context
     * @return 是否安装了app
     */
    protected open fun isAppInstalled(context: Context) = true

    /**
     * 执行分享的动作
     * @param activity 分享发起的 Activity
     */
    protected abstract fun launchShare(activity: Activity)

    /**
     * 发起分享
     * @param activity 分享发起的 Activity
     */
    fun share(activity: Activity) {
        // With the app missing, launchShare never runs and the error callback gets code 3.
        if (!isAppInstalled(activity)) {
            onError?.invoke(SharingException(this, 3, "app not installed"))
            return
        }
        launchShare(activity)
        // Fires as soon as launchShare returns; if it throws, this is skipped and the exception
        // propagates.
        onSuccess?.invoke()
    }

    /**
     * 配置分享开始的回调
     * @param callback 回调
     * @return Sharing
     */
    fun setOnStart(callback: () -> Unit) = apply {
        onStart = callback
    }

    /**
     * 配置分享取消的回调
     * @param callback 回调
     * @return Sharing
     */
    fun setOnCancel(callback: () -> Unit) = apply {
        onCancel = callback
    }

    /**
     * 配置分享出错的回调
     * @param callback 回调
     * @return Sharing
     */
    fun setOnError(callback: (SharingException) -> Unit) = apply {
        onError = callback
    }

    /**
     * 配置分享成功的回调
     * @param callback 回调
     * @return Sharing
     */
    fun setOnSuccess(callback: () -> Unit) = apply {
        onSuccess = callback
    }

    /**
     * This class never invokes onStart or onCancel itself; callers of these getters decide when to
     * fire them.
     */
    fun getOnCancel() = onCancel

    fun getOnError() = onError

    fun getOnStart() = onStart

    fun getOnSuccess() = onSuccess
}
