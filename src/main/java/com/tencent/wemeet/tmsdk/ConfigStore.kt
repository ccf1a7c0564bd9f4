package com.tencent.wemeet.tmsdk

import android.content.Context
import android.content.SharedPreferences
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.tmsdk.data.InitParams
import com.tencent.wemeet.tmsdk.util.logger.LogUtils

/**
 * TMSDK's key-value store, shared by the host process and the SDK's process: the init params, the
 * rebind support flag, the SDK state flags and the stats.
 */
internal object ConfigStore : PreferenceStore {
    private const val PREFS_NAME = "wemeet_tmsdk_config"
    private const val KEY_INIT_PARAMS = "init_params"
    private const val KEY_SUPPORT_REBIND = "support_wemeet_rebind"

    // Fetched on each use: with MODE_MULTI_PROCESS a fetch reloads what the other process wrote.
    @Suppress("DEPRECATION")
    private val prefs: SharedPreferences
        get() = AppGlobals.application.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS)

    override fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default

    override fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    override fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    override fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    override fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    override fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    override fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    override fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun saveInitParams(initParams: InitParams) {
        val json = initParams.toJSON()
        LogUtils.info(SaveInitParamsLog(json))
        putString(KEY_INIT_PARAMS, json)
    }

    fun clearInitParams() {
        LogUtils.info(ClearInitParamsLog)
        prefs.edit().remove(KEY_INIT_PARAMS).apply()
    }

    fun getSavedInitParams(): InitParams? {
        val json = getString(KEY_INIT_PARAMS)
        LogUtils.info(SavedInitParamsLog(json))
        return if (json.isEmpty()) null else InitParams(json)
    }

    fun setSupportWeMeetRebind(supportRebind: Boolean) {
        LogUtils.info(SetSupportRebindLog(supportRebind))
        putBoolean(KEY_SUPPORT_REBIND, supportRebind)
    }

    /**
     * Whether the SDK's process may outlive the host's binding and be bound again later.
     */
    fun isSupportWeMeetRebind(context: Context): Boolean {
        val supportRebind = getBoolean(KEY_SUPPORT_REBIND, false)
        LogUtils.info(GetSupportRebindLog(supportRebind))
        return supportRebind
    }
}
