/*
 * Holds the app's chosen language key in memory, saves it in default SharedPreferences, and pushes
 * the matching Locale into a Context's resources. initLocale must run first: it reads the stored
 * key, or derives a default from the device locale when the stored key is empty, and fills
 * selectedLanguage, which applyLocale then maps through localeMap. Device and system locales
 * become keys through a strict pass and then a language-only pass over localeMap, falling back to
 * en-us. setLanguage updates memory and storage before applying the locale to the application
 * context.
 */
package com.tencent.wemeet.sdk.base

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.Locale

/**
 * 会议APP多语言切换说明
 *
 * # 多语言类型说明
 * zh-cn  简体中文
 * zh-tc  繁体中文
 * en-us  英文(美国)
 * ja  日文
 * ko  韩文
 * ms  马来语
 *
 * # SharedPreferences 配置说明
 * selected_language  保存选择的语言，未设置的情况下为空字符串，此时使用默认语言
 *
 * enable_mainland_switch_locale_language  是否允许切换语言
 *
 * # 其他说明
 * setLanguage 方法除了 saveLanguage 外还调用了 applyLocale
 */
object LocaleManager {

    /**
     * Insertion order matters: the key lookups return the first match, so zh-cn is tried before
     * zh-tc in each pass.
     */
    private val localeMap = mapOf(
        "zh-cn" to Locale.SIMPLIFIED_CHINESE,
        "zh-tc" to Locale.TRADITIONAL_CHINESE,
        "ja" to Locale.JAPANESE,
        "ko" to Locale.KOREAN,
        "en-us" to Locale.US,
        "ms" to Locale("ms")
    )

    private const val SP_KEY_ENABLE_MAINLAND_SWITCH = "enable_mainland_switch_locale_language"

    private const val SP_KEY_SELECTED_LANGUAGE = "selected_language"

    /**
     * Stays null until initLocale or setLanguage assigns it, and applyLocale does nothing while it
     * is null.
     */
    var selectedLanguage: String? = null

    private val traditionalRegions = arrayListOf("TW", "HK", "MO")

    /**
     * app初始化时的设置逻辑
     */
    fun initLocale(context: Context) {
        val language = loadSelectedLanguage(context)
        // Only an empty stored key triggers the default; a null from loadSelectedLanguage is kept
        // as null.
        val result = if (language == "") getDefaultLanguage() else language
        selectedLanguage = result
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "initLocale: $language, result=$result", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * 根据选择的语言设置对应的locale
     */
    fun applyLocale(context: Context, forceApply: Boolean = false) {
        val language = selectedLanguage
        if (language == null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$context apply null locale", null, "unknown_file", "unknown_method", 0)
            return
        }
        // Keys missing from localeMap are ignored silently.
        localeMap[language]?.let {
            val originConfig = context.resources.configuration
            // The comparison is region-sensitive, so a resource locale of zh_HK with key zh-tc
            // (zh_TW) counts as the same and is not reapplied, while en_GB with key en-us is
            // reapplied.
            val needApplyNewLocale = forceApply || !isSameLocale(originConfig.locale, it, true)
            if (needApplyNewLocale) {
                setLocale(context, it)
            }
        }
    }

    private fun setLocale(context: Context, newLocale: Locale) {
        val resources = context.resources
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics
        // From API 24 the locale list is set; older versions use the single locale field. Both
        // branches also replace the process default, which getLanguageKey and getDeviceLocale
        // read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val newLocaleList = LocaleList(newLocale)
            LocaleList.setDefault(newLocaleList)
            configuration.setLocales(newLocaleList)
        } else {
            Locale.setDefault(newLocale)
            configuration.locale = newLocale
        }
        resources.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * 比较两种[Locale]是否等效
     */
    private fun isSameLocale(first: Locale?, second: Locale?, sensitive: Boolean): Boolean {
        if (first == null || second == null)
            return false
        // With sensitive set, zh_TW vs zh_CN is false because only one is traditional, en_US vs
        // en_GB is false on country, and zh_HK vs zh_TW is true. Without sensitive, matching
        // language codes are enough.
        if (first.language != second.language)
            return false
        if (sensitive) {
            val firstIsTraditionalChinese = isTraditionalChinese(first)
            val secondIsTraditionalChinese = isTraditionalChinese(second)

            if (firstIsTraditionalChinese.not() && secondIsTraditionalChinese.not()) {
                return first.country == second.country
            }

            return firstIsTraditionalChinese && secondIsTraditionalChinese
        }
        return true
    }

    /**
     * 判断是否为繁体中文：语言为中文，且 script 为 Hant 或地区为港澳台
     */
    private fun isTraditionalChinese(locale: Locale): Boolean {
        val languageMatched = TextUtils.equals(
            Locale.TRADITIONAL_CHINESE.language,
            locale.language
        )
        val countryMatched = traditionalRegions.contains(locale.country)
        // Locale.toString adds the script as _#Hant, e.g. zh_CN_#Hant, so a Hant script marks a
        // locale traditional whatever its region.
        val scriptMatched = locale.toString().contains("#Hant", true)
        return languageMatched && (scriptMatched || countryMatched)
    }

    /**
     * 当前选择的语言是否为中文（简体或繁体）
     */
    fun isChineseSelected(): Boolean {
        return selectedLanguage == "zh-cn" || selectedLanguage == "zh-tc"
    }

    /**
     * 设置语言，注意更新 SP 字段
     */
    @Suppress("unused")
    fun setLanguage(context: Context, language: String, forceTraditionalChinese: Boolean) {
        saveLanguage(context, language, forceTraditionalChinese)
        // Applies to the application context, not the passed one, so other contexts need their own
        // applyLocale call.
        applyLocale(AppGlobals.application)
    }

    /**
     * 获取并转换当前默认语言
     */
    fun getDefaultLanguage(): String {
        // Always yields zh-cn or en-us; for example, a Japanese device gives ja, which becomes
        // en-us.
        return normalizeLanguage(getLanguageKey())
    }

    /**
     * 将[language]转换为 zh-cn 或 en-us
     */
    private fun normalizeLanguage(language: String): String {
        val isAuMainland = isMainlandSwitchEnabled(AppGlobals.application)
        // With the switch disabled, which is the stored default, every language maps to zh-cn.
        return if (!isAuMainland || "zh-tc" == language) {
            // 不允许切换或为繁体时，返回简体中文
            "zh-cn"
        } else {
            // 否则简体中文保持不变，其余使用英文
            if (language == "zh-cn") {
                language
            } else {
                "en-us"
            }
        }
    }

    /**
     * 获取[Configuration]中的[Locale]，如果[configuration]为空，则获取默认的[Locale]，并匹配语言类型
     */
    fun getLanguageKey(configuration: Configuration? = null): String {
        val locale = if (configuration == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList.getDefault().get(0)
            } else {
                Locale.getDefault()
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.locales[0]
            } else {
                @Suppress("DEPRECATION")
                configuration.locale
            }
        }
        // Strict pass first, then language only. zh_SG fails strictly against zh_CN on country and
        // against zh_TW on script or region, then matches zh-cn loosely; ms_MY matches ms only
        // loosely; fr_FR matches nothing and falls back to en-us.
        localeMap.forEach { (key, loc) ->
            if (isSameLocale(loc, locale, true)) return key
        }
        localeMap.forEach { (key, loc) ->
            if (isSameLocale(loc, locale, false)) return key
        }
        return "en-us"
    }

    /**
     * 获取系统默认语言的语言类型
     */
    fun getSystemLanguage(): String {
        // Reads the system Resources configuration instead of the process default Locale that
        // setLocale overwrites.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            Resources.getSystem().configuration.locale
        }
        localeMap.forEach { (key, loc) ->
            if (isSameLocale(loc, locale, true)) return key
        }
        localeMap.forEach { (key, loc) ->
            if (isSameLocale(loc, locale, false)) return key
        }
        return "en-us"
    }

    /**
     * 获取默认的[Locale]
     */
    fun getDeviceLocale(): Locale {
        // After setLocale has run, this returns the applied locale, because setLocale also
        // replaces the default.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault().get(0)
        } else {
            @Suppress("DEPRECATION")
            Locale.getDefault()
        }
    }

    /**
     * 保存或更新选择的语言
     */
    private fun saveLanguage(context: Context, language: String, forceTraditionalChinese: Boolean) {
        // 为 true 时跟随系统语言，保存的 key 为""
        selectedLanguage = if (forceTraditionalChinese) {
            // Following the system keeps the system key in memory for this session.
            getSystemLanguage()
        } else {
            language
        }
        val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        // An empty stored key makes the next initLocale derive the default through
        // getDefaultLanguage, which can differ from the system key held in memory now.
        editor.putString(SP_KEY_SELECTED_LANGUAGE, if (forceTraditionalChinese) "" else language)
        // commit writes synchronously, so the key is stored before setLanguage calls applyLocale.
        editor.commit()
    }

    /**
     * 读取保存的语言
     */
    internal fun loadSelectedLanguage(context: Context): String? {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SP_KEY_SELECTED_LANGUAGE, "")
    }

    /**
     * 设置是否允许切换语言
     */
    fun setMainlandSwitchEnabled(context: Context, enable: Boolean) {
        val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putBoolean(SP_KEY_ENABLE_MAINLAND_SWITCH, enable)
        editor.apply()
    }

    /**
     * 是否允许切换语言
     */
    fun isMainlandSwitchEnabled(context: Context): Boolean {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        return sp.getBoolean(SP_KEY_ENABLE_MAINLAND_SWITCH, false)
    }
}
