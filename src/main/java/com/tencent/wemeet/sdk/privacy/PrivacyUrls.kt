/*
 * Builds the links to legal and privacy documents. Some choose between a Chinese and an English
 * page by the selected locale. Others put a web language code, mapped from the app's selected
 * language, into the link. The rest are fixed links.
 */
package com.tencent.wemeet.sdk.privacy

import com.tencent.wemeet.sdk.base.LocaleManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object PrivacyUrls {
    val declareUrl: String
        get() {
            // Only the Chinese-or-not choice matters here, so every non-Chinese locale gets the
            // English page.
            return if (LocaleManager.isChineseSelected()) {
                "https://site.example/declare.html?&district=0"
            } else {
                "https://site.example/declare-en.html?&district=0"
            }
        }

    val privacyPolicyUrl: String
        get() {
            // The two branches point to different hosts, not just different language variants of
            // one page.
            return if (LocaleManager.isChineseSelected()) {
                "https://policy.example/document/preview/4467add90f9d4baaabd790cb1cb08b26"
            } else {
                "https://site.example/privacy-policy-en.html?&district=0"
            }
        }

    // 用户协议：跟随语言
    val serviceUrl: String
        get() = "https://portal.example/df/redirect.html?page=service&region=df&lang=$webLanguage&district=1"

    // 隐私协议：跟随语言
    val privacyUrl: String
        get() = "https://portal.example/df/redirect.html?page=privacy&region=df&lang=$webLanguage&district=1"

    /**
     * Is recomputed on every read, so serviceUrl and privacyUrl follow the current language
     * selection.
     */
    val webLanguage: String
        get() {
            val androidLanguage = LocaleManager.selectedLanguage
            // Any language not listed falls back to simplified Chinese; for example, "fr" gives
            // "zh-CN", and so does "en-gb", because only "en-us" maps to "en".
            val webLanguage = when (androidLanguage) {
                "ja" -> "ja"
                "ko" -> "ko"
                "en-us" -> "en"
                "zh-cn" -> "zh-CN"
                "zh-tc" -> "zh-TW"
                "ms" -> "ms"
                else -> "zh-CN"
            }
            // Both lines run on every read, so each access to serviceUrl or privacyUrl writes two
            // log entries.
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "androidLanguage=$androidLanguage", null, "unknown_file", "unknown_method", 0)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "webLanguage=$webLanguage", null, "unknown_file", "unknown_method", 0)
            return webLanguage
        }

    /**
     * 个人信息收集清单链接
     */
    val privacyStatementUrl: String
        get() = "https://policy.example/document/preview/2dafe02ea68c4c0b8d9b428a36c6f7eb"

    /**
     * 个人信息保护指引链接
     */
    fun getPrivacyAgreementUrl(): String {
        return "https://policy.example/document/preview/7c31b216b59841e6ba31e05c93b353ee"
    }

    /**
     * 儿童隐私保护指引链接
     */
    fun getKidsPrivacyUrl(): String {
        return "https://policy.example/mb/policy/kids-privacypolicy"
    }

    /**
     * 第三方信息共享清单链接
     */
    fun getPrivacyDocumentUrl(): String {
        return "https://policy.example/document/preview/8f04105d68304fc8b7fa0adcd4b991ea"
    }
}
