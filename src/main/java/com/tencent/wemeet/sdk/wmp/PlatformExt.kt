/*
 * Gives native code access to Android device, network, clipboard, locale and environment queries
 * through a single object. Native code calls the @JvmStatic methods, which read system services,
 * helper classes or cached fields. Events go the other way through the external functions: the
 * network monitor callback, the headset receiver and requestNetworkState report changes to native
 * code. registerReceiver starts those event sources; until it runs, the headset flag stays false.
 * Shared state lives in the object's fields: headset flag, signal strength, battery level,
 * web-process resume flag and the collator built once from the chosen locale.
 */
package com.tencent.wemeet.sdk.wmp

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetManager
import android.media.AudioManager
import android.net.TrafficStats
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Debug
import android.os.LocaleList
import android.os.Process
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager

import androidx.core.content.pm.PackageInfoCompat

import com.tencent.wemeet.ktextensions.isPermissionGranted
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.libraryloader.LibraryInstaller
import com.tencent.wemeet.sdk.media.RecordingConfigTracker
import com.tencent.wemeet.sdk.os.OsFeatureChecker
import com.tencent.wemeet.sdk.security.EnvironmentChecker
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.IpAddressHelper
import com.tencent.wemeet.sdk.util.ProcessKiller
import com.tencent.wemeet.sdk.util.constant.DirectoryConstant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.wmp.net.NetworkMonitorFactory
import com.tencent.wemeet.sdk.wmp.net.NetworkMonitor

import java.io.BufferedReader
import java.io.FileReader
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.Collator
import java.util.Locale
import java.util.TimeZone
import java.util.WeakHashMap

/**
 * 供Native调用的工具类
 */
object PlatformExt {

    /**
     * Written only by HeadsetReceiver and read by isHeadsetPlugIn. Wired and Bluetooth events both
     * write this same flag, so whichever event arrives last decides its value.
     */
    private var mHeadsetPlugIn = false

    /**
     * Set once in init to the system's first locale, or to simplified Chinese when that locale's
     * string contains "zh". It is used only to build mCollator.
     */
    private var locale: Locale

    /**
     * Captured once at object creation and used as the uid for the per-app traffic counters.
     */
    private val myUid = Process.myUid()

    /**
     * Created on first use inside registerReceiver and then reused, so the same instance is the
     * one passed to TelephonyManager.listen.
     */
    private val phoneStateListener by lazy { SignalStrengthListener() }

    /**
     * Built in init from locale and never rebuilt, so a locale change while the process runs does
     * not affect compareString.
     */
    private var mCollator: Collator

    /** 当前手机信号强度 */
    internal var mCellularSignalStrength: Int = 0

    /**
     * Returns the platform signal level, which is 0 to 4 on Android. Below Android M, or when
     * reading it throws SecurityException, it returns 0.
     */
    @SuppressLint("ObsoleteSdkInt")
    internal fun getLevelSafely(signalStrength: SignalStrength): Int {
        var level = 0
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                level = signalStrength.level
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        return level
    }

    /**
     * Memoizes AssetManager.list per path in a WeakHashMap. A null listing is stored as an empty
     * array, so an empty directory is not listed again while its entry is alive. An entry can drop
     * once the path key is no longer strongly referenced, and the next call then lists the assets
     * again.
     */
    @JvmStatic
    private fun getAssetList(path: String): Array<String> {
        val weakAssetListHashMap = this.weakAssetListHashMap
        return weakAssetListHashMap[path] ?: (AppGlobals.getApplication().assets.list(path) ?: arrayOf()).also {
            weakAssetListHashMap[path] = it
        }
    }

    /**
     * Resolved on first access. By then the object is fully initialized, so mContext, which is
     * declared further down, is already set.
     */
    private val mAudioManager: AudioManager by lazy {
        mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Property initializers and this block run in textual order. mContext, mNetworkListener and
     * weakAssetListHashMap are declared later, so this block must not use them. It uses only
     * LocaleList/Locale and the logger. Example: a default of zh_TW contains "zh" and becomes
     * zh_CN before the collator is built.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "local = ${LocaleList.getDefault().get(0)}", null, "unknown_file", "unknown_method", 0)
            locale = LocaleList.getDefault().get(0)
            if (locale.toString().contains("zh")) {
                locale = Locale.SIMPLIFIED_CHINESE
            }
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "local changed = $locale", null, "unknown_file", "unknown_method", 0)
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "local = ${Locale.getDefault()}", null, "unknown_file", "unknown_method", 0)
            locale = Locale.getDefault()
            if (locale.toString().contains("zh")) {
                locale = Locale.SIMPLIFIED_CHINESE
            }
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "local changed = $locale", null, "unknown_file", "unknown_method", 0)
        }
        mCollator = Collator.getInstance(locale)
    }

    @JvmStatic
    private fun isHeadsetPlugIn(): Boolean = mHeadsetPlugIn

    @JvmStatic
    external fun setNativeAssetManager(assetManager: AssetManager)

    /**
     * Inverts the permission check and logs the result. It returns true when the app does not hold
     * the named permission.
     */
    @JvmStatic
    private fun isPermissionDenied(name: String): Boolean {
        val isDenied = !mContext.isPermissionGranted(name)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isPermissionDenied = $isDenied", null, "unknown_file", "unknown_method", 0)
        return isDenied
    }

    @JvmStatic
    private fun isDebuggerConnected(): Boolean {
        return Debug.isDebuggerConnected()
    }

    @JvmStatic
    private fun getClassLoader(): ClassLoader = PlatformExt::class.java.classLoader

    /**
     * Logs the patch build number from BuildChannelChecks and returns it unchanged.
     */
    @JvmStatic
    fun getTinkerPatchId(): String {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "tinkerPatchId: ${BuildChannelChecks.tinkerBuildBuildNum}", null, "unknown_file", "unknown_method", 0)
        return BuildChannelChecks.tinkerBuildBuildNum
    }

    /**
     * When set, the next getClipBoardContent call returns an empty string instead of the clipboard
     * and clears this flag.
     */
    @JvmStatic
    var resumeByWebProcess = false

    /**
     * Reads this package's PackageInfo and returns PackageInfoCompat.getLongVersionCode. On newer
     * platforms that value combines the major and minor version codes. Any exception, such as the
     * package not being found, is printed and gives 0.
     */
    @JvmStatic
    fun getAppVersionCode(): Long {
        var versionCode = 0L
        try {
            versionCode = with(mContext) {
                getPackageManager().getPackageInfo(getPackageName(), 0)
            }?.let { PackageInfoCompat.getLongVersionCode(it) } ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionCode
    }

    @JvmStatic
    fun getAppVersion(): String {
        return "3.12.403.16"
    }

    @JvmStatic
    private external fun onNetworkChanged(type: Int, connected: Boolean)

    @JvmStatic
    external fun onCameraAvailableStateChanged(available: Boolean)

    @JvmStatic
    external fun onMicAvailableStateChangeChanged(available: Boolean)

    @JvmStatic
    private external fun onHeadsetPlugChanged(isIn: Boolean)

    @JvmStatic
    private fun getAppVersionForShow(): String {
        if ("debug" == "publish_release" || "dev_release" == "publish_release") {
            return getAppVersion()
        }
        return "3.12.403.16"
    }

    /**
     * Parses the SIM operator string as an integer, for example "12345" gives 12345. A missing
     * TelephonyManager, a null operator or an empty operator falls back to "0" and gives 0. A
     * non-numeric value is logged and also gives 0.
     */
    @JvmStatic
    private fun getSimOperatorNumeric(): Int {
        return try {
            val telephonyManager = mContext.getSystemService(
                Context.TELEPHONY_SERVICE
            ) as? TelephonyManager
            val operator = telephonyManager?.simOperator?.takeIf {
                it.isNotEmpty()
            } ?: "0"
            Integer.parseInt(operator)
        } catch (e: NumberFormatException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            0
        }
    }


    /**
     * Returns the last value stored in mCellularSignalStrength, which is 0 until something writes
     * it.
     */
    @JvmStatic
    private fun getCellularSignalStrength(): Int {
        return mCellularSignalStrength
    }

    @JvmStatic
    private fun getIpAddress(): String {
        return IpAddressHelper.getLocalIpv4Address()
    }

    @JvmStatic
    private fun getAndroidID(): String {
        return DeviceInfo.getAndroidId(mContext) ?: ""
    }

    @JvmStatic
    private fun getCurrentAndroidID(): String {
        return DeviceInfo.getCachedAndroidId(mContext)
    }

    @JvmStatic
    private fun getEncryptKey(): String {
        return DeviceInfo.getEncryptKey(mContext)
    }

    @JvmStatic
    private fun getImei(): String {
        return DeviceInfo.getImei(mContext)
    }

    @JvmStatic
    private fun getMacAddrByNetworkType(): String {
        return ""
    }

    @JvmStatic
    private fun getMacAddr(): String {
        return ""
    }

    @JvmStatic
    private fun getGatewayIP(): String? {
        val context = mContext.applicationContext
        val wifiMgr = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val dhcpInfo = wifiMgr.dhcpInfo ?: return null
        val bytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
        bytes.asIntBuffer().put(dhcpInfo.gateway)
        return InetAddress.getByAddress(bytes.array()).hostAddress
    }

    /**
     * Starts at 100 and stays there until it is assigned.
     */
    @JvmStatic
    var batteryLevel = 100

    /**
     * From Android 8.1 on, it returns the fixed placeholder without querying Wi-Fi at all. On
     * older versions it returns the connection's SSID, or the same placeholder when that SSID is
     * null.
     */
    @JvmStatic
    private fun getSSID(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            "<unknown-ssid-without-permission>"
        } else {
            val wifiManager = mContext.applicationContext.getSystemService(
                Context.WIFI_SERVICE
            ) as WifiManager

            val connectionInfo = wifiManager.connectionInfo

            if (connectionInfo.ssid != null) connectionInfo.ssid
            else "<unknown-ssid-without-permission>"
        }
    }

    @JvmStatic
    private fun getDeviceName(): String {
        return DeviceInfo.getDeviceName()
    }

    @JvmStatic
    private fun getDeviceModel(): String {
        return DeviceInfo.getDeviceModel()
    }

    @JvmStatic
    private fun getManufacture(): String {
        return DeviceInfo.getManufacture()
    }

    @JvmStatic
    private fun getDiskSpace(): String {
        return getStorageDirectorySpace()
    }

    /**
     * Both network getters read the monitor's current state. Its values depend on the monitoring
     * started in registerReceiver.
     */
    @JvmStatic
    fun isNetworkConnected(): Boolean {
        return mNetworkListener.isNetworkConnected
    }

    @JvmStatic
    private fun getActiveNetworkType(): Int {
        return mNetworkListener.networkType
    }

    /**
     * Other processes are killed first, because killing the current process ends this call before
     * anything after it could run.
     */
    @JvmStatic
    private fun killAllProcesses() {
        ProcessKiller.killOtherProcesses(mContext)
        ProcessKiller.killSelf(true)
    }

    @JvmStatic
    private fun reboot() {
        ProcessKiller.scheduleRestart(mContext)
    }

    @JvmStatic
    private fun getDeviceManufacturer(): String {
        return getManufacture()
    }

    /**
     * Sends the current network type and connectivity to native code synchronously, using the same
     * native entry point the monitor callbacks use.
     */
    @JvmStatic
    fun requestNetworkState() {
        onNetworkChanged(getActiveNetworkType(), isNetworkConnected())
    }

    @JvmStatic
    private fun hasSystemFeature(feature: String): Boolean {
        return mContext.packageManager.hasSystemFeature(feature)
    }

    /**
     * Joins total and usable storage with "#", for example "64000000000#12000000000". The caller
     * must split on "#" to get the two numbers.
     */
    private fun getStorageDirectorySpace(): String {
        return "${DeviceInfo.getTotalStorageSpace()}#${DeviceInfo.getUsableStorageSpace()}"
    }

    /**
     * unixTime is in seconds and TimeZone.getOffset works in milliseconds, so the time is scaled
     * up and the result scaled back down. Example: "Asia/Shanghai" gives 28800000 ms, returned as
     * 28800. Because the instant is passed in, daylight saving is taken into account. An unknown
     * zone name resolves to GMT, which gives 0.
     */
    @JvmStatic
    private fun getTimeZoneOffset(timeZoneName: String, unixTime: Long): Int {
        val tz = TimeZone.getTimeZone(timeZoneName)
        return tz.getOffset(unixTime * 1000L) / 1000 // 得到的是毫秒，需要转换成秒
    }

    /**
     * Returns true only when lhs sorts strictly before rhs under the locale collator. Equal
     * strings give false.
     */
    @JvmStatic
    private fun compareString(lhs: String, rhs: String): Boolean {
        return mCollator.compare(lhs, rhs) < 0
    }

    external fun onAppResume()

    external fun onAppPause()

    /** Reports to the core whether the device passed the root/emulator check. */
    external fun onRootCheckResult(passed: Boolean)

    @JvmStatic
    fun getLogDir(): String {
        return DirectoryConstant.getLogsDirectory(mContext).absolutePath
    }

    @JvmStatic
    private fun copyStringToPasteboard(string: String) {
        ClipboardHelper.copyLabeledText(mContext, "", string)
    }

    /**
     * The flag is reset before returning, so only the first read after a web-process resume is
     * empty and later reads see the real clipboard.
     */
    @JvmStatic
    private fun getClipBoardContent(): String {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "resume by web process $resumeByWebProcess", null, "unknown_file", "unknown_method", 0)
        if (resumeByWebProcess) {
            resumeByWebProcess = false
            return ""
        }

        return ClipboardHelper.getClipboardText(mContext).toString()
    }

    @JvmStatic
    private fun clearClipBoardContent() {
        ClipboardHelper.clearClipboard(mContext)
    }

    @JvmStatic
    private fun isRootDevice(): Boolean {
        return EnvironmentChecker.isRootDevice
    }

    @JvmStatic
    private fun isEmulator(): Boolean {
        return EnvironmentChecker.isEmulator
    }

    @JvmStatic
    private fun isUsingVpn(): Boolean {
        return EnvironmentChecker.isUsingVpn
    }

    @JvmStatic
    private fun isUsingRiskApp(): Boolean {
        return EnvironmentChecker.isUsingRiskApp
    }

    @JvmStatic
    private fun installedAntiFraudAppCount(): Long {
        return EnvironmentChecker.antiFraudResult
    }

    /**
     * Returns the count from RecordingConfigTracker on Android N and above, and -1 below it.
     */
    @JvmStatic
    private fun getActiveAudioRecordingCount(): Long {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            RecordingConfigTracker.getActiveRecordingCount().toLong()
        } else -1L
    }

    /**
     * Returns -1 if either direction is TrafficStats.UNSUPPORTED (-1). Otherwise it returns
     * received plus transmitted bytes since boot. Example: rx 3000 and tx 2000 give 5000.
     */
    @JvmStatic
    private fun getTotalTrafficBytesOfSystem(): Long {
        val rx = TrafficStats.getTotalRxBytes()
        val tx = TrafficStats.getTotalTxBytes()
        return if (rx == TrafficStats.UNSUPPORTED.toLong() ||
            tx == TrafficStats.UNSUPPORTED.toLong()
        ) -1
        else (rx + tx)
    }

    /**
     * Uses the same -1 rule as the system total, but with counters for this app's uid only.
     */
    @JvmStatic
    private fun getTotalTrafficBytesOfApp(): Long {
        val rx = TrafficStats.getUidRxBytes(myUid)
        val tx = TrafficStats.getUidTxBytes(myUid)
        return if (rx == TrafficStats.UNSUPPORTED.toLong() ||
            tx == TrafficStats.UNSUPPORTED.toLong()
        ) -1
        else (rx + tx)
    }

    @JvmStatic
    private fun getRomName(): String {
        return OsFeatureChecker.getRomInfo()?.name ?: "UNKNOWN"
    }

    /**
     * Logs the global installer instance, then returns whatever its installLibrary call returns
     * for the given name.
     */
    @JvmStatic
    private fun installLibrary(library: String): String {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "LibraryLoader.global = ${LibraryInstaller.getGlobalInstance()}", null, "unknown_file", "unknown_method", 0)
        return LibraryInstaller.getGlobalInstance().installLibrary(library)
    }

    @JvmStatic
    private fun isAndroidTablet(): Boolean {
        return DeviceInfo.isAndroidTablet()
    }

    /**
     * Reads only the first line of /proc/cpuinfo. A "key : value" line such as "processor : 0"
     * gives the trimmed value "0". Any other shape gives the whole trimmed line. A missing file,
     * or an empty file (a null line), throws, which is caught and gives "".
     */
    @JvmStatic
    private fun getCpuTextInfo(): String {
        return try {
            FileReader("/proc/cpuinfo").use {
                val text: String = BufferedReader(it).readLine()
                val results = text.split(":")
                if (results.size == 2) {
                    results[1].trim()
                } else {
                    text.trim()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Converts total RAM from bytes to GiB with one decimal. Example: 8000000000 bytes is about
     * 7.45 GiB and becomes "7.5". Locale.ENGLISH keeps the decimal point a dot whatever the device
     * language.
     */
    @JvmStatic
    fun getMemorySize(): String {
        val activityManager = AppGlobals.getApplication()
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // 换算成GB
        val memSize = memoryInfo.totalMem.toFloat() / (1024 * 1024 * 1024)

        return String.format(Locale.ENGLISH, "%.1f", memSize)
    }

    /**
     * Starts network monitoring with a callback that forwards to native code. It registers one
     * HeadsetReceiver under two filters, one for wired plug events and one for Bluetooth headset
     * events. It also subscribes the lazily created listener to signal-strength updates, skipped
     * when no TelephonyManager is available. Each call registers a new HeadsetReceiver.
     */
    fun registerReceiver() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "register receiver", null, "unknown_file", "unknown_method", 0)
        mNetworkListener.startMonitoring(mContext, NetworkStateCallback())
        val receiver = HeadsetReceiver()
        mContext.registerReceiver(receiver, IntentFilter(AudioManager.ACTION_HEADSET_PLUG))
        mContext.registerReceiver(receiver, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED))
        val telephonyManager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
    }

    private val mContext: Context = AppGlobals.getApplication()

    private val mNetworkListener = NetworkMonitorFactory().createNetworkMonitor()

    private val weakAssetListHashMap = WeakHashMap<String, Array<String>>()

    /**
     * Passes connect and disconnect events from the monitor to native code, along with the network
     * type the monitor reports.
     */
    private class NetworkStateCallback : NetworkMonitor.NetworkChangeListener {
        override fun onNetworkConnected(networkType: Int) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onConnected", null, "unknown_file", "unknown_method", 0)
            onNetworkChanged(networkType, true)
        }

        override fun onNetworkDisconnected(networkType: Int) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onDisconnected", null, "unknown_file", "unknown_method", 0)
            onNetworkChanged(networkType, false)
        }
    }

    /**
     * For Bluetooth events it ignores the intent's extras and asks the adapter for the headset
     * profile state. Only DISCONNECTED and CONNECTED change the flag and notify native code;
     * intermediate states such as connecting leave it unchanged. For wired events, a "state" extra
     * of 1 means plugged and any other value means unplugged. An intent without "state" is only
     * logged.
     */
    private class HeadsetReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "received action $action", null, "unknown_file", "unknown_method", 0)
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED == action) {
                // A null default adapter means the device has no Bluetooth, so the event is logged
                // and no state changes.
                val defaultAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
                if (defaultAdapter == null) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "This device does not support Bluetooth", null, "unknown_file", "unknown_method", 0)
                } else {
                    if (defaultAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) ==
                        BluetoothProfile.STATE_DISCONNECTED
                    ) {
                        mHeadsetPlugIn = false
                        onHeadsetPlugChanged(mHeadsetPlugIn)
                    } else if (BluetoothProfile.STATE_CONNECTED
                        == defaultAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)
                    ) {
                        mHeadsetPlugIn = true
                        onHeadsetPlugChanged(mHeadsetPlugIn)
                    }
                }
            } else if (AudioManager.ACTION_HEADSET_PLUG == action) {
                // Logs every extra on the plug intent before the state is read.
                val extras = intent.extras
                extras?.let {
                    for (key in extras.keySet()) {
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "extra key $key val ${intent.extras?.get(key)}", null, "unknown_file", "unknown_method", 0)
                    }
                }
                if (intent.hasExtra("state")) {
                    val state = intent.getIntExtra("state", 0)
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "HEADSET_PLUG state :$state", null, "unknown_file", "unknown_method", 0)
                    mHeadsetPlugIn = (1 == state)
                    onHeadsetPlugChanged(1 == state)
                }
            }
        }
    }
}
