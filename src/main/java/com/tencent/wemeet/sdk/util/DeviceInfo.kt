/*
 * Reads device facts such as screen size, model, manufacturer, tablet class, Android ID, IMEI, a
 * generated key and external storage space. Most lookups go through getOrFetchDeviceInfo, which
 * keeps each value as a string in the device-info SharedPreferences under a fixed key. A non-empty
 * value is therefore computed once and reused on later calls. getAndroidId and getCachedAndroidId
 * share the "android_id" key, so whichever runs first fills it for the other. Most members read
 * the Application from AppGlobals, which must already be set.
 */
package com.tencent.wemeet.sdk.util

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import com.tencent.wemeet.ktextensions.getDeviceInfoCache
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File

@Suppress("unused")
object DeviceInfo {

    fun getScreenWidth(): Int {
        val application = AppGlobals.getApplication()
        val dm = application.resources.displayMetrics
        return dm.widthPixels
    }

    fun getScreenHeight(): Int {
        val application = AppGlobals.getApplication()
        val dm = application.resources.displayMetrics
        return dm.heightPixels
    }

    /**
     * 截取当前Activity窗口bitmap.
     */
    fun captureWindow(activity: Activity): Bitmap? {
        val view = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val cache = view.drawingCache
        // Returns null when the decor view has not been measured or no cache could be built;
        // otherwise the bitmap is cut to the measured size.
        return if (view.measuredWidth == 0 || view.measuredHeight == 0 || cache == null) {
            null
        } else {
            val bitmap = Bitmap.createBitmap(cache, 0, 0, view.measuredWidth, view.measuredHeight)
            view.isDrawingCacheEnabled = false
            view.destroyDrawingCache()
            bitmap
        }
    }

    fun getDeviceName() = getDeviceModel()

    /**
     * 获取设备型号名称.
     */
    fun getDeviceModel(): String {
        // The key only names the cache entry; the value itself comes from Build.MODEL.
        return getOrFetchDeviceInfo("ro.product.model") { Build.MODEL }
    }

    /**
     * 获取设备制造商名称.
     */
    fun getManufacture(): String {
        return getOrFetchDeviceInfo("ro.product.manufacturer") { Build.MANUFACTURER }
    }

    /**
     * 判断是否是平板设备.
     */
    fun isAndroidTablet() = isTabletModel()

    private fun isTabletModel(): Boolean {
        // The cache holds only strings, so the size check is stored as "true" or "false"; because
        // it is cached, it does not follow later configuration changes.
        val result = getOrFetchDeviceInfo("ro.product.model.is.tablet") {
            val screenLayout = AppGlobals.getApplication().resources.configuration.screenLayout
            ((screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE).toString()
        }
        return result.toBoolean()
    }

    /**
     * 获取设备Android ID.
     */
    fun getAndroidId(context: Context): String? {
        // An empty cached value counts as missing and triggers a fresh lookup; unlike
        // getOrFetchDeviceInfo, this path does not record the pid.
        val cache: SharedPreferences = context.getDeviceInfoCache()
        var cachedId = cache.getString("android_id", "")
        if (cachedId != null && cachedId.isNotEmpty()) {
            return cachedId
        }
        cachedId = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // Storing a null id through putString removes the key, so the next call queries again.
        context.getDeviceInfoCache().edit().putString("android_id", cachedId).apply()
        return cachedId
    }

    /**
     * 获取设备Android ID.
     */
    fun getCachedAndroidId(context: Context): String {
        return getOrFetchDeviceInfo("android_id") {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
    }

    /**
     * The key the native core encrypts its local data with: made once per install and kept with
     * the cached device info.
     */
    fun getEncryptKey(context: Context): String {
        // The four dashes are stripped from the 36-character UUID, leaving 32 hex characters;
        // clearing the device-info cache produces a new key.
        return getOrFetchDeviceInfo("encrypt_key") { java.util.UUID.randomUUID().toString().replace("-", "") }
    }

    /**
     * Computed on first access and kept for the life of the process; an empty id falls back to
     * DEFAULT_DEVICE_ID.
     */
    val currentDeviceId: String by lazy {
        getCachedAndroidId(AppGlobals.getApplication()).ifEmpty { DEFAULT_DEVICE_ID }
    }

    /**
     * 获取设备信息, 优先从缓存读取.
     */
    private fun getOrFetchDeviceInfo(
        key: String,
        default: () -> String?
    ): String {
        // A cache hit needs a non-empty stored value. A result that comes out null or empty is
        // written but never treated as cached, so default runs again on the next call.
        val context = AppGlobals.getApplication()
        val cache: SharedPreferences = context.getDeviceInfoCache()
        val cachedValue = cache.getString(key, "")
        if (cachedValue != null && cachedValue.isNotEmpty()) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "from cache", null, "unknown_file", "unknown_method", 0)
            return cachedValue
        }
        // Any exception from default is logged and becomes an empty value, for example a
        // SecurityException when reading the IMEI without phone permission.
        val initialValue = try {
            default()
        } catch (e: Exception) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, " get $key exception, make it empty ", e,
                "unknown_file", "unknown_method", 0
            )
            ""
        }
        // This runs on each cache miss for android_id, so while the id stays empty the pid is
        // written again on every call.
        if (key == "android_id") {
            // 第一次获取android id时,把pid缓存起来
            context.getDeviceInfoCache()
                .edit().putInt("first_get_android_id_pid", ProcessKiller.getMyPid()).apply()
        }
        context.getDeviceInfoCache().edit().putString(key, initialValue).apply()
        return initialValue ?: ""
    }

    /**
     * 获取IMEI.
     */
    fun getImei(context: Context): String {
        return getOrFetchDeviceInfo("imei") {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
        }
    }

    /**
     * 获取外部存储目录.
     */
    fun getExternalStorageDir(): File? {
        val state = Environment.getExternalStorageState()
        // Any state other than MEDIA_MOUNTED, including a read-only mount, yields null.
        return if (state != Environment.MEDIA_MOUNTED) {
            null
        } else Environment.getExternalStorageDirectory()
    }

    /**
     * 返回外部存储总空间(Byte).
     */
    fun getTotalStorageSpace(): Long {
        // Zero when storage is not mounted or its size cannot be read.
        return getExternalStorageDir()?.totalSpace ?: 0L
    }

    /**
     * 返回外部存储可用空间(Byte).
     */
    fun getUsableStorageSpace(): Long {
        return getExternalStorageDir()?.usableSpace ?: 0L
    }

    private const val DEFAULT_DEVICE_ID = "000000000000000"

    @JvmStatic
    var cachedDeviceId: String = ""

}
