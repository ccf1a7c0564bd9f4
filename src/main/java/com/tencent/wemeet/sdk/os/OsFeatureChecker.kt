/*
 * Detects which vendor ROM the device runs and keeps the result in shared preferences for later
 * runs. Touching the object starts a background coroutine that first reads known system properties
 * through reflection and, if that finds nothing, runs getprop in a subprocess on the IO
 * dispatcher. getRomInfo uses that result once it has finished; before then it repeats the
 * reflection check on the calling thread and falls back to the stored value. isRom suspends until
 * the background detection completes.
 */
package com.tencent.wemeet.sdk.os

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.ExceptionPrinter
import com.tencent.wemeet.sdk.util.log.LogTag
import java.lang.reflect.Method
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * 判断操作系统特征，如rom版本等
 */
object OsFeatureChecker : CoroutineScope {

    /**
     * The main-immediate dispatcher lets the async block start as soon as this object is
     * initialized, without waiting for a later dispatch.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    /* 后台检测rom信息并保存 */
    private val romInfoDeferred: Deferred<RomInfo?> = async {
        // A null result is saved too, and on Android putString with null removes the key, so
        // loadRomInfo then returns null.
        RomInfoProbe.detectRomInfo().also { RomInfoStore.saveRomInfo(it) }
    }

    /**
     * 判断当前[RomInfo]版本信息
     */
    fun getRomInfo(): RomInfo? {
        // The return inside the lambda leaves getRomInfo directly; if getCompleted throws because
        // detection failed, control falls through to the synchronous path.
        if (romInfoDeferred.isCompleted) {
            catchThrowable(ExceptionPrinter.NONE) {
                val romInfo = romInfoDeferred.getCompleted()
                LogTag.DEFAULT.printDebug("detectedRomInfo: $romInfo")
                return romInfo
            }
        }
        // Only the reflection-based check runs here, so the calling thread never starts a
        // subprocess.
        val detectsRomInfoInMainThread = RomInfoProbe.detectSync()
        if (detectsRomInfoInMainThread == null) {
            val savedRomInfo = getStoredRomInfo()
            LogTag.DEFAULT.printDebug("savedRomInfo: $savedRomInfo")
            return savedRomInfo
        }
        LogTag.DEFAULT.printDebug("detectsRomInfoInMainThread: $detectsRomInfoInMainThread")
        return detectsRomInfoInMainThread
    }

    /**
     * 读取已保存的[RomInfo]版本信息
     */
    fun getStoredRomInfo(): RomInfo? {
        return RomInfoStore.loadRomInfo()
    }

    /**
     * [romName]指定的rom名称，如"MIUI"
     * @return 指定的rom类型是否匹配当前rom
     */
    suspend fun isRom(romName: String): Boolean {
        // Returns false when detection found no ROM, because the null name never equals romName.
        return romInfoDeferred.await()?.name == romName
    }

    /**
     * 调用该方法会触发对象初始化，从而提前开始后台检测
     */
    fun init() {
        // do nothing
    }

    /**
     * Every coroutine this object launches runs in the main-immediate scope above.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * rom版本信息
     */
    data class RomInfo(val name: String, val version: String?)

    /* rom信息的本地存储 */
    internal object RomInfoStore {

        private val prefs: SharedPreferences =
            AppGlobals.getApplication().getSharedPreferences("rom_info", Context.MODE_PRIVATE)

        fun saveRomInfo(romInfo: RomInfo?) {
            prefs.edit()
                .putString("name", romInfo?.name)
                .putString("version", romInfo?.version)
                .apply()
        }

        fun loadRomInfo(): RomInfo? {
            // A missing name means nothing usable was stored, while the version is allowed to be
            // null.
            val romName = prefs.getString("name", null) ?: return null
            val versionName = prefs.getString("version", null)
            return RomInfo(romName, versionName)
        }
    }

    /* 根据系统属性检测rom类型 */
    internal object RomInfoProbe {

        /**
         * The reflective Huawei lookup runs at most once per process.
         */
        internal val isHarmonyOs: Boolean by lazy { isHuaweiHarmony() }

        /**
         * Order matters: matchProperties stops at the first key with a non-empty value.
         */
        private val romProperties = arrayOf(
            "ro.miui.ui.version.name" to "MIUI",
            "ro.build.version.emui" to "EMUI",
            "ro.build.version.opporom" to "OPPO",
            "ro.vivo.os.version" to "VIVO"
        )

        suspend fun detectRomInfo(): RomInfo? {
            val detectsRomInfoInMainThread = detectSync()
            if (detectsRomInfoInMainThread == null) {
                // The subprocess fallback runs only when every cheaper check found nothing.
                return withContext(Dispatchers.IO) {
                    matchProperties(SystemPropertyReader::getPropBySubProcess)
                }
            }
            LogTag.DEFAULT.printDebug("detectsRomInfoInMainThread: $detectsRomInfoInMainThread")
            return detectsRomInfoInMainThread
        }

        fun detectSync(): RomInfo? {
            // The check is case-insensitive, so a display string of "Flyme 9.0" yields
            // RomInfo("FLYME", "Flyme 9.0").
            if (Build.DISPLAY?.uppercase(Locale.ROOT)?.contains("FLYME") == true) {
                return RomInfo("FLYME", Build.DISPLAY)
            }
            if (isHarmonyOs) {
                return RomInfo("HARMONY", "UNKNOWN")
            }
            return matchProperties(SystemPropertyReader::getSystemProperty)
        }

        /* 返回第一个属性值非空的rom，版本为该属性值 */
        internal fun matchProperties(function: (key: String) -> String?): RomInfo? {
            for ((key, value) in romProperties) {
                val result = function(key)
                // For example, if the MIUI key is empty and the EMUI key reads "EmotionUI_10", the
                // result is RomInfo("EMUI", "EmotionUI_10").
                if (!result.isNullOrEmpty()) return RomInfo(value, result)
            }
            return null
        }

        private fun isHuaweiHarmony(): Boolean = catchThrowable(ExceptionPrinter.NONE) {
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass) as String?
            LogTag.DEFAULT.printDebug("huawei os brand = $osBrand")
            // A null brand, or any brand other than "HARMONY" in any letter case, gives false.
            osBrand != null && "HARMONY".compareTo(osBrand, ignoreCase = true) == 0
        } ?: false
    }

    /* 读取系统属性 */
    internal object SystemPropertyReader {

        /**
         * The reflective lookup of SystemProperties.get happens once and the Method is then
         * reused.
         */
        private val getMethodLazy: Lazy<Method?> = lazy {
            catchThrowable(ExceptionPrinter.NONE) {
                Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            }
        }

        private val getSystemPropertiesGetMethod: Method?
            get() = getMethodLazy.value

        fun getSystemProperty(key: String): String? {
            return catchThrowable(ExceptionPrinter.NONE) {
                // A non-String result becomes null through the safe cast, as does a missing
                // Method.
                getSystemPropertiesGetMethod?.invoke(null, key) as? String
            }
        }

        fun getPropBySubProcess(name: String): String? = catchThrowable(ExceptionPrinter.GLOBAL_LOGGER) {
            // Only the first line of getprop output is read, which is enough for a single property
            // value.
            Runtime.getRuntime().exec("getprop $name").readProcessOutput { process ->
                process.inputStream.bufferedReader().use { it.readLine() }
            }
        }

        private fun <R> Process?.readProcessOutput(function: (Process) -> R): R? {
            return try {
                this?.let(function)
            } finally {
                // destroy runs in finally so the process is ended even if reading fails, and
                // runCatching keeps a failing destroy from hiding the result.
                runCatching { this?.destroy() }
            }
        }
    }
}
