/*
 * Wraps the Turing SDK in an init-then-query lifecycle keyed to a user id. init builds and starts
 * the SDK with the current uid, or the last one saved in SecurePrefs, and records success in
 * initialized. setUid clears that flag and the cached id, so both query methods return null until
 * init runs again. getId serves cachedTuringId until its expiry passes; otherwise it fetches a
 * fresh one on Dispatchers.IO with a few retries. getTuringRiskDetectResp always makes a new
 * request on Dispatchers.IO. The shared state is the uid, the cache and the flag, and only
 * initialized is volatile.
 */
package com.tencent.wemeet.sdk.turing

import android.content.Context
import android.util.Log
import com.tencent.turingfd.sdk.base.ba
import com.tencent.turingfd.sdk.base.bo
import com.tencent.turingfd.sdk.base.by
import com.tencent.turingfd.sdk.base.bz
import com.tencent.turingfd.sdk.base.cb
import com.tencent.wemeet.ktextensions.isPrivacyAgreementGranted
import com.tencent.wemeet.sdk.channel.AppChannelInfo
import com.tencent.wemeet.sdk.security.SecurePrefs
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.wmp.PlatformExt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

object WmTuringServiceWrapper {

    private var uid: String? = null
    /**
     * getId reuses this until its expiry passes. It is set to whatever the last fetch returned,
     * which may be null or already expired.
     */
    private var cachedTuringId: ba? =
        null     // 缓存ID
    @Volatile
    var initialized = false
        private set

    fun init(context: Context): Boolean {
        // With no uid set, this falls back to the "user_id" saved in SecurePrefs, or to "unknown"
        // if none is stored.
        val userId = uid ?: run {
            val lastId = SecurePrefs.getPreferences(context)
                .getString("user_id", "unknown")
            LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "uid not setup, use last.", null, "unknown_file", "unknown_method", 0)
            lastId
        }
        LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "Turing SDK init.", null, "unknown_file", "unknown_method", 0)
        // The privacy-agreement check is passed as a lambda, so it runs whenever the builder
        // invokes it rather than here.
        val builder = cb.a(context) { context.isPrivacyAgreementGranted() }
        builder.H("TURING_APP_ID")
        builder.o(108228)
        builder.E(userId)
        builder.F(AppChannelInfo.sdkId)
        builder.G(PlatformExt.getAppVersion())
        val result = builder.ar()
            .init()
        LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "Turing SDK init result " + result, null, "unknown_file", "unknown_method", 0)
        // Only a result of 0 counts as success; any other code leaves initialized false.
        return (result == 0).also { ret ->
            initialized = ret
        }
    }

    public fun setUid(uid: String) {
        LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "setup uid: " + uid, null, "unknown_file", "unknown_method", 0)
        // A new uid invalidates SDK state built with the old one, so init must be called again
        // before either query method returns anything.
        if (initialized) {
            // need re-init.
            cachedTuringId = null
            initialized = false
        }
        this.uid = uid
    }

    suspend fun getId(context: Context): ba? {
        if (!initialized) {
            LoggerHolder.log(Log.DEBUG, LogTag.DEFAULT.name, "please init Turing first!", null, "unknown_file", "unknown_method", 0)
            return null
        }
        var ret: ba? = cachedTuringId
        if (ret == null || ret.isExpired()) {
            ret = GlobalScope.async(Dispatchers.IO) {
                var taid: ba? = requestTuringId(context)
                var time = 0   // 重试计数
                // Retries happen only while a result exists but is expired, and a null result
                // stops the loop at once. The condition time++ < 3 allows at most three retries,
                // which means up to four requests and 900 ms of delay.
                while (taid != null && taid.isExpired() && time++ < 3) {
                    delay(300)
                    LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "turing ID expired, try again " + time, null, "unknown_file", "unknown_method", 0)
                    taid = requestTuringId(context)
                }
                // accept result and reset cache.
                cachedTuringId = taid
                return@async taid
            }.await()
        } else {
            LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "use cache turing id : " + ret, null, "unknown_file", "unknown_method", 0)
        }

        return ret
    }

    private fun requestTuringId(context: Context): ba? {
        val turingResult = by.v(context)
        // isSuccess is also false for a null result, so a call with no result object returns null
        // here.
        if (!turingResult.isSuccess()) {
            LoggerHolder.log(
                Log.DEBUG,
                LogTag.DEFAULT.name,
                "get turingDID error : ${turingResult?.getErrorCode()}, ts: ${turingResult?.ah()}",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            return null
        }
        // Only whether each ticket is present is logged, never its value.
        LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "taid ticket : ${turingResult?.ai() != null}", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "aid ticket : ${turingResult?.aj() != null}", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "openid ticket : ${turingResult?.ak() != null}", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "expire time : ${turingResult?.ah()}", null, "unknown_file", "unknown_method", 0)
        return turingResult
    }

    suspend fun getTuringRiskDetectResp(context: Context): bo? {
        if (!initialized) {
            LoggerHolder.log(Log.DEBUG, LogTag.DEFAULT.name, "please init Turing first!", null, "unknown_file", "unknown_method", 0)
            return null
        }
        val ret = GlobalScope.async(Dispatchers.IO) {
            val riskResp = bz.b(context, false)
            // Any nonzero ap() counts as failure and yields null.
            if (riskResp.ap() != 0L) {
                LoggerHolder.log(
                    Log.DEBUG,
                    LogTag.DEFAULT.name,
                    "get reqRiskDetectV2 failed, errCode = " + riskResp.ap(),
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                return@async null
            }
            return@async riskResp
        }.await()
        return ret
    }

    private fun ba.isExpired(): Boolean {
        // ah() is compared with the current epoch time in whole seconds. For example, ah() = 1000
        // counts as expired once currentTimeMillis reaches 1001000.
        return ah() < System.currentTimeMillis() / 1000
    }

    private fun ba?.isSuccess(): Boolean {
        // A null receiver gives null == 0, which is false.
        return this?.getErrorCode() == 0
    }

}
