/*
 * Converts between Variant lists of name/value maps and the cookie string held by the
 * CookieManager singleton. When the object is first used, it picks a delegate by process: a local
 * one in the main process and a remote one elsewhere. It builds that delegate with this object and
 * initialises it. The shown methods do not use the delegate; they call CookieManager directly.
 * setCookies builds one cookie string per map through setCookie2 and flushes once after the batch,
 * getCookies splits the stored string back into maps, and removeAllCookies clears everything and
 * flushes.
 */
package com.tencent.wemeet.websdk

import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.internal.CookieManagerRemote
import com.tencent.wemeet.websdk.internal.CookieStore
import com.tencent.wemeet.websdk.internal.TmCookieManagerLocal

/**
 * cookie管理器
 */
object CookieManagerWrapper : CookieStore {
    /**
     * The process check runs once, during the object's initialisation, so the delegate type stays
     * fixed for the life of the process.
     */
    private val delegate = if (ProcessHelper.isMainProcess(AppGlobals.application)) {
        TmCookieManagerLocal(this)
    } else {
        CookieManagerRemote(this)
    }

    init {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        // Kotlin runs property initialisers and init blocks in declaration order, so delegate is
        // already assigned when this line runs.
        delegate.init()
    }


    override fun setCookies(url: String, params: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "url = $url, params.size = ${params.size}", null, "unknown_file", "unknown_method", 0)
        val cookieManager = CookieManager.getInstance()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "raw cookies length: ${cookieManager.getCookie(url)?.length ?: 0}", null, "unknown_file", "unknown_method", 0)
        cookieManager.setAcceptCookie(true)
        params.forEach {
            setCookie2(url, it.asMap())
        }
        // Flushes once after the whole loop rather than after each cookie.
        cookieManager.flush()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "new cookies length: ${CookieManager.getInstance().getCookie(url)?.length ?: 0}", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * Keys are lowercased, so "Name" and "name" collide and the later entry wins. The
     * LinkedHashMap keeps the input order for the attributes. Example: {Name: "sid", Value: "1",
     * Path: "/"} becomes "sid=1;path=/", with no space after each ';'.
     */
    private fun setCookie2(url: String, map: Variant.Map) {
        val transMap = LinkedHashMap<String, String>()
        map.forEach { (k, v) ->
            transMap[k.lowercase()] = v.asString()
        }

        if (transMap.containsKey("name") && transMap.containsKey("value")) {
            var value = "${transMap["name"]}=${transMap["value"]}"
            transMap.forEach { (k, v) ->
                if (k == "name" || k == "value") return@forEach
                value = "$value;$k=$v"
            }
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "set cookie: ${transMap["name"]}", null, "unknown_file", "unknown_method", 0)
            CookieManager.getInstance().setCookie(url, value)
        } else {
            // A map missing name or value is only logged at assert level and is skipped. The other
            // maps in the batch are still written.
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid cookie. has name = ${transMap.containsKey("name")}, has value = ${transMap.containsKey("value")}", null, "unknown_file", "unknown_method", 0)
        }
    }

    override fun getCookies(url: String): Variant.List {
        // With no stored cookie, the empty string splits into a single empty piece, which is
        // dropped, so the result is an empty list.
        val value = CookieManager.getInstance().getCookie(url) ?: ""
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "url = $url, value.length = ${value.length}", null, "unknown_file", "unknown_method", 0)
        val list = mutableListOf<Variant>()
        // Pieces are trimmed, so names after the first have no leading space. Example: "a=1; b"
        // gives "a"/"1" and "b"/"".
        value.split(";").forEach { item ->
            val nameValue = item.trim().split("=", limit = 2)
            // Drops empty names; only the first '=' splits, so a value that itself holds '=' is
            // kept whole.
            if (nameValue[0].isEmpty()) {
                return@forEach
            }
            list.add(
                Variant.ofMap(
                    "name" to nameValue[0],
                    "value" to (if (nameValue.size == 2) nameValue[1] else "")
                ).variant
            )
        }
        return Variant.ofList(list)
    }

    override fun removeAllCookies(callback: ValueCallback<Boolean>) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // The callback is handed straight to CookieManager, and the flush below is issued right
        // after the removal call.
        cookieManager.removeAllCookies(callback)
        cookieManager.flush()
    }
}
