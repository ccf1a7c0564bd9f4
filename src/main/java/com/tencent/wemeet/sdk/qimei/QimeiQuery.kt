/*
 * Connects native code to the QimeiSDK: native code calls init with an app key, then fetch with a
 * pointer to its callback holder, and the answer comes back through the external onResult followed
 * by onDispose to release the holder. newInstance returns QimeiQueryDummy, whose init and fetch
 * return false. QimeiQueryJni keeps the SDK instance and the holder pointer as shared state, read
 * and reset in synchronized methods. fetch only does anything after init has stored an instance.
 */
package com.tencent.wemeet.sdk.qimei

import android.content.Context

import com.tencent.qimei.sdk.IQimeiSDK
import com.tencent.qimei.sdk.Qimei
import com.tencent.qimei.sdk.QimeiSDK
import com.tencent.wemeet.ktextensions.isPrivacyAgreementGranted
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.wmp.PlatformExt

/**
 * 配合 native 端的调用来实现 QimeiSDK 的接入
 *
 */
abstract class QimeiQuery {
    /**
     * 初始化 QimeiSDK
     */
    abstract fun init(appKey: String): Boolean

    /**
     * 为 native 端的回调 Holder 发起一次请求
     */
    abstract fun fetch(ptr: Long): Boolean

    /**
     * 通知 native 端回调 Holder 已释放
     */
    protected external fun onDispose(ptr: Long)

    /**
     * 将结果返回给 native 端的回调 Holder
     */
    protected external fun onResult(
        ptr: Long,
        qimei16: String,
        qimei32: String
    )

    companion object {
        // Returns the dummy, so both init and fetch report false to native callers.
        @JvmStatic
        fun newInstance(): QimeiQuery = QimeiQueryDummy()

        // Zero means no holder; a zero holder is never passed to onResult or onDispose.
        private const val NULL_PTR = 0L
    }

    private class QimeiQueryJni : QimeiQuery() {
        /**
         * Set by init and cleared by dispose; fetch returns false while it is null.
         */
        private var instance: IQimeiSDK? = null

        /**
         * Native pointer of the holder for the current fetch; each fetch replaces it and dispose
         * resets it to NULL_PTR.
         */
        private var holder: Long = NULL_PTR

        override fun init(appKey: String): Boolean {
            val context: Context = AppGlobals.application
            // Privacy consent decides which identifiers the SDK strategy may collect; the four
            // enable flags take its value directly.
            val agreementGranted = context.isPrivacyAgreementGranted()
            val sdk = QimeiSDK
                .getInstance(appKey)
                .setAppVersion(PlatformExt.getAppVersion())
                .also {
                    it.strategy.apply {
                        enableOAID(agreementGranted)
                        enableIMSI(agreementGranted)
                        enableMAC(agreementGranted)
                        enableCid(agreementGranted)
                        if (agreementGranted) {
                            // 以下的这几个字段数据比较敏感，仅在同意隐私协议后采集
                            setBuildModel(DeviceInfo.getDeviceModel())
                            setAndroidId(DeviceInfo.getAndroidId(context))
                            setIMEI(DeviceInfo.getImei(context))
                        }
                    }
                }
            // Stored before sdk.init runs, so it is set even when init returns false.
            instance = sdk
            LoggerHolder.log(
                LogTag.LEVEL_INFO,
                LogTag.DEFAULT.name,
                "qimei: init with permission $agreementGranted, instance = ${instance?.hashCode()}",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            return sdk.init(context)
        }

        /**
         * Turns a zero pointer into null so callers can use safe-call chains.
         */
        private fun Long.takeIfNotNullPtr(): Long? = takeIf { it != NULL_PTR }

        @Synchronized
        private fun dispose(scene: String) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO,
                LogTag.DEFAULT.name,
                "qimei: dispose [$scene] instance = ${instance?.hashCode()}, holder_wp = ${holder.toPtrString()}",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            // The holder goes to onDispose only when nonzero, then both fields are reset, so a
            // later dispose, such as finalize after a callback, does not notify native code again.
            val target = holder.takeIfNotNullPtr()
            if (target != null) {
                onDispose(target)
            }
            holder = NULL_PTR
            instance = null
        }

        /**
         * Formats a pointer in hex, for example 255 becomes 0xff; null becomes x.
         */
        private fun Long?.toPtrString(): String = this?.let { "0x${it.toString(16)}" } ?: "x"

        /**
         * Delivers the SDK result to the current holder, if any, then disposes, so a holder gets
         * at most one result and is released right after it.
         */
        @Synchronized
        private fun doTriggerCallback(result: Qimei) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO,
                LogTag.DEFAULT.name,
                "qimei: trigger holder_wp = ${holder.toPtrString()}",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            holder.takeIfNotNullPtr()?.let {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO,
                    LogTag.DEFAULT.name,
                    "qimei: result holder_wp = ${holder.toPtrString()}",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                // The value from getQimei36 fills the parameter named qimei32.
                onResult(it, result.getQimei16(), result.getQimei36())
            }
            dispose("callback")
        }

        /**
         * Runs dispose when the object is collected, so a holder still set at that point is
         * released on the native side.
         */
        protected fun finalize() {
            dispose("finalize")
        }

        /**
         * Records the holder before asking the SDK, so the asynchronous callback finds it; returns
         * true once the request is issued and false while no instance is held.
         */
        override fun fetch(ptr: Long): Boolean {
            return instance?.let { inst ->
                holder = ptr
                LoggerHolder.log(
                    LogTag.LEVEL_INFO,
                    LogTag.DEFAULT.name,
                    "qimei: fetch holder = ${holder.toPtrString()}",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                inst.getQimei { result -> doTriggerCallback(result) }
                true
            } ?: false
        }
    }

    /**
     * Returned by newInstance; both calls report failure without touching the SDK or native code.
     */
    private class QimeiQueryDummy : QimeiQuery() {
        override fun init(appKey: String): Boolean = false

        override fun fetch(ptr: Long): Boolean = false
    }
}
