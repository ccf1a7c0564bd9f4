/*
 * Decides whether the app is running on an emulator by probing build properties, system features,
 * sensors, marker files, network interfaces, the CPU description and an ABI property read through
 * a shell. The top-level isEmulator calls EmulatorDetector.checkBasic and then
 * EmulatorDetector.checkAdvanced on the Default dispatcher, and returns true at the first positive
 * result. The top-level checkBasic instead adds up weighted signals and compares the sum with a
 * threshold, while the top-level checkAdvanced stops at the first marker file or driver hit.
 * EmulatorDetector holds each probe and the path arrays they read, and it keeps no mutable state
 * between calls.
 */
package com.tencent.wemeet.sdk.security

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.opengl.GLES20
import android.os.Build
import android.os.Environment
import android.telephony.TelephonyManager
import com.tencent.wemeet.sdk.util.CloseUtils
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the object's short-circuiting chains, not the scored checkBasic below. Any exception thrown
 * from either chain is logged at error level and turns into a false result, so a caller cannot
 * tell a failed probe from a real device.
 */
suspend fun isEmulator(appContext: Context): Boolean = withContext(Dispatchers.Default) {
    try {
        if (EmulatorDetector.checkBasic(appContext)) {
            return@withContext true
        }

        if (EmulatorDetector.checkAdvanced()) {
            return@withContext true
        }
    } catch (e: Exception) {

        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "isEmulator: ${e.message}", null, "unknown_file", "unknown_method", 0)

    }

    false
}

/**
 * 检查基本模拟器文件信息
 * 判断设备信息、设备名，从传感器个数判断，检查编译信息文件等
 */
suspend fun checkBasic(appContext: Context): Boolean = withContext(Dispatchers.Default) {
    // A single match on the build-property check decides at once and skips all of the scoring
    // below.
    if (EmulatorDetector.isEmulatorBuild(appContext)) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkDeviceInfo", null, "unknown_file", "unknown_method", 0)
        return@withContext true
    }
    // num is a weighted score: each weak signal adds 1, each strong signal adds 10, and the result
    // is true only when num exceeds 3. For example, a device with no camera, no flash and no
    // Bluetooth scores 3 and counts as real. If it also lacks a light sensor it scores 4 and is
    // reported as an emulator, and any single strong signal alone gives at least 10.
    var num = 0
    if (EmulatorDetector.hasFewSensors(appContext)) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "getSensorNumber", null, "unknown_file", "unknown_method", 0)
        num++
    }
    if (!EmulatorDetector.hasCamera(appContext)) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "supportCamera", null, "unknown_file", "unknown_method", 0)
        num++
    }
    if (!EmulatorDetector.hasBluetooth(appContext)) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "supportBluetooth", null, "unknown_file", "unknown_method", 0)
        num++
    }
    if (!EmulatorDetector.hasCameraFlash(appContext)) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "supportCameraFlash", null, "unknown_file", "unknown_method", 0)
        num++
    }
    if (!EmulatorDetector.hasLightSensor(appContext)) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hasLightSensor", null, "unknown_file", "unknown_method", 0)
        num++
    }
    if (EmulatorDetector.isProductEmulator()) {
        num++
    }
    if (EmulatorDetector.isManufacturerEmulator()) {
        num++
    }
    if (EmulatorDetector.isBrandEmulator()) {
        num++
    }
    if (EmulatorDetector.isDeviceEmulator()) {
        num++
    }
    if (EmulatorDetector.isModelEmulator()) {
        num++
    }
    if (EmulatorDetector.isHardwareEmulator()) {
        num++
    }
    if (EmulatorDetector.hasGoldfishDriverFile()) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hasEth0Interface", null, "unknown_file", "unknown_method", 0)
        num++
    }
    // This pair scores only when both hold, the GL renderer match and the package lookup; either
    // one alone adds nothing.
    if (
        EmulatorDetector.isBluestacksGl() &&
        EmulatorDetector.hasAppAnalysisInstaller(appContext)
    ) {
        num++
    }
    // From here on each hit adds 10, so any one of them passes the threshold by itself.
    if (EmulatorDetector.hasTaintClass()) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkOpenGL", null, "unknown_file", "unknown_method", 0)
        num += 10
    }
    if (EmulatorDetector.isMonkeyUser()) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isUserAMonkey", null, "unknown_file", "unknown_method", 0)
        num += 10
    }
    // These checks touch the file system, so they run on the IO dispatcher
    withContext(Dispatchers.IO) {
        // num is captured and changed inside the nested withContext block, which runs to
        // completion before the comparison below reads it.
        if (EmulatorDetector.hasEth0Interface()) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkShareFolder", null, "unknown_file", "unknown_method", 0)
            num += 10
        }
        if (EmulatorDetector.isX86Cpu()) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkIsNotRealPhone", null, "unknown_file", "unknown_method", 0)
            num += 10
        }
        if (EmulatorDetector.hasX86Abi()) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkCpuAbiX86", null, "unknown_file", "unknown_method", 0)
            num += 10
        }
    }
    // 如果三条以上满足说明是模拟器
    num > 3
}

/**
 * 检查高级模拟器文件
 */
suspend fun checkAdvanced(): Boolean = withContext(Dispatchers.Default) {
    // Unlike the scored check, every step here is decisive: the first existing path or goldfish
    // driver hit returns true, and the order only changes which log line is written. The array
    // probes test only whether a path exists, not what it contains.
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkAdvanced", null, "unknown_file", "unknown_method", 0)
    if (EmulatorDetector.fileExists(EmulatorDetector.genySockets)) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkFiles(GENY_FILES)", null, "unknown_file", "unknown_method", 0)
        return@withContext true
    }
    if (EmulatorDetector.fileExists(EmulatorDetector.andyFiles)) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkFiles(ANDY_FILES)", null, "unknown_file", "unknown_method", 0)
        return@withContext true
    }
    if (EmulatorDetector.fileExists(EmulatorDetector.noxFiles)) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkFiles(NOX_FILES)", null, "unknown_file", "unknown_method", 0)
        return@withContext true
    }
    // isGoldfish reads the same two proc files as hasGoldfishDriverFile, so this step costs two
    // small file reads.
    if (EmulatorDetector.isGoldfish()) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkQEmuDrivers", null, "unknown_file", "unknown_method", 0)
        return@withContext true
    }
    if (EmulatorDetector.fileExists(EmulatorDetector.qemuSockets)) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkFiles(PIPES)", null, "unknown_file", "unknown_method", 0)
        return@withContext true
    }
    if (EmulatorDetector.fileExists(EmulatorDetector.x86Files)) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkFiles(X86_FILES)", null, "unknown_file", "unknown_method", 0)
        return@withContext true
    }
    false
}

/**
 * The emulator checks one by one; [isEmulator] runs its own basic and advanced chain.
 */
object EmulatorDetector {
    /**
     * Ends each shell command written by runCommand and joins the output lines it collects; it is
     * read from the JVM property when the object is initialised.
     */
    private val lineSeparator = System.getProperty("line.separator")
    /**
     * Substrings that hasGoldfishDriverFile searches for in the proc file headers; a match on any
     * one entry counts.
     */
    private val qemuHardware = arrayOf("goldfish")

    /**
     * Absolute socket and device paths; fileExists reports true if any one of them exists.
     */
    val genySockets = arrayOf("/dev/socket/genyd", "/dev/socket/baseband_genyd")
    val qemuSockets = arrayOf("/dev/socket/qemud", "/dev/qemu_pipe")
    /**
     * Bare file names with no directory, so File resolves each one against the process working
     * directory rather than the filesystem root; andyFiles and noxFiles below are resolved the
     * same way.
     */
    val x86Files = arrayOf(
        "ueventd.android_x86.rc", "x86.prop", "ueventd.ttVM_x86.rc",
        "init.ttVM_x86.rc", "fstab.ttVM_x86", "fstab.vbox86",
        "init.vbox86.rc", "ueventd.vbox86.rc"
    )
    val andyFiles = arrayOf("fstab.andy", "ueventd.andy.rc")
    val noxFiles = arrayOf("fstab.nox", "init.nox.rc", "ueventd.nox.rc")

    /**
     * 检测当前是否为真机设备
     *
     * @return
     * false 设备为真机，
     * true 设备为模拟器
     */
    suspend fun isEmulator(context: Context): Boolean = withContext(Dispatchers.Main) {
        // Starts on the Main dispatcher; checkBasic stays on Main and checkAdvanced moves to IO.
        // The result is the OR of both chains, and the basic chain is evaluated first.
        if (checkBasic(context)) return@withContext true
        return@withContext checkAdvanced()
    }

    // Matches well-known build properties of emulators.
    fun isEmulatorBuild(context: Context): Boolean {
        // Each test returns at its first match, so later branches run only when all earlier ones
        // fail. Case handling differs per branch: one model test, the board test and the
        // bootloader test lowercase with the default locale, the hardware and product substring
        // tests use Locale.ROOT, and every other comparison is case-sensitive.
        if (DeviceInfo.model.contains("google_sdk")) {
            return true
        }
        if (DeviceInfo.model.lowercase(Locale.getDefault()).contains("droid4x")) {
            return true
        }
        if (DeviceInfo.model.contains("Emulator")) {
            return true
        }
        if (DeviceInfo.model.contains("Android SDK built for x86")) {
            return true
        }
        if (Build.MANUFACTURER.contains("Genymotion")) {
            return true
        }
        if (Build.HARDWARE == "goldfish" || Build.HARDWARE == "vbox86") {
            return true
        }
        if (Build.PRODUCT == "sdk"
            || Build.PRODUCT == "google_sdk"
            || Build.PRODUCT == "sdk_x86"
            || Build.PRODUCT == "vbox86p"
        ) {
            return true
        }
        if (Build.BOARD.lowercase(Locale.getDefault()).contains("nox")) {
            return true
        }
        if (Build.BOOTLOADER.lowercase(Locale.getDefault()).contains("nox")) {
            return true
        }
        if (Build.HARDWARE.lowercase(Locale.ROOT).contains("nox")) {
            return true
        }
        if (Build.PRODUCT.lowercase(Locale.ROOT).contains("nox")) {
            return true
        }
        if (Build.HOST.contains("Droid4x-BuildStation")) {
            return true
        }
        if (Build.MANUFACTURER.startsWith("iToolsAVM")) {
            return true
        }
        if (Build.DEVICE.startsWith("iToolsAVM") || DeviceInfo.model.startsWith("iToolsAVM")) {
            return true
        }
        // Any brand that begins with generic returns here, e.g. generic_x86, but a brand spelled
        // with a capital G does not.
        if (Build.BRAND.startsWith("generic")) {
            return true
        }
        // The telephony probe is reached only when the hardware prefix test fails, because ||
        // short-circuits.
        if (Build.HARDWARE.startsWith("vbox86") || isNetworkOperatorAndroid(context)) {
            return true
        }
        return (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || (Build.PRODUCT == "google_sdk")
    }

    /**
     * Returns true only when the lowercased network operator name equals android exactly. A
     * missing TelephonyManager or a null operator name makes the ?. chain yield null, which never
     * equals the string, so the result is false.
     */
    private fun isNetworkOperatorAndroid(context: Context): Boolean {
        val telephonyService = context.getSystemService(Context.TELEPHONY_SERVICE)
        val manager = if (telephonyService is TelephonyManager) telephonyService else null
        return "android" == manager?.networkOperatorName?.lowercase(Locale.getDefault())
    }

    /**
     * Decisive chain on the IO dispatcher: the first positive probe returns true, and the last
     * probe, hasX86Abi, supplies the result when all the others fail. File-existence checks come
     * before the class lookup, GL query, shared-folder, interface, CPU and shell probes, so on a
     * device with a marker file the two probes that start processes never run.
     */
    suspend fun checkAdvanced(): Boolean {
        return withContext(Dispatchers.IO) {
            if (hasGoldfishDriverFile()) {
                return@withContext true
            }
            if (fileExists(genySockets) || fileExists(qemuSockets)) {
                return@withContext true
            }
            if (fileExists(x86Files) || fileExists(andyFiles) || fileExists(noxFiles)) {
                return@withContext true
            }
            if (hasTaintClass()) {
                return@withContext true
            }
            // isBluestacksGl returns false whenever the renderer string it reads is null.
            if (isBluestacksGl()) {
                return@withContext true
            }
            if (checkShareFolder()) {
                return@withContext true
            }
            if (hasEth0Interface()) {
                return@withContext true
            }
            if (isMonkeyUser()) {
                return@withContext true
            }
            if (isX86Cpu()) {
                return@withContext true
            }
            return@withContext hasX86Abi()
        }
    }

    /**
     * Runs on Main and stops at the first of nine positive probes. If none of them fires, the
     * final expression decides, and it needs all four features to be missing. For example, a
     * device with a camera but no flash, Bluetooth or light sensor returns false here, whereas the
     * scored top-level checkBasic counts three points for the same device.
     */
    suspend fun checkBasic(context: Context): Boolean {
        return withContext(Dispatchers.Main) {
            if (isEmulatorBuild(context)) {
                return@withContext true
            }
            if (isHardwareEmulator()) {
                return@withContext true
            }
            if (isModelEmulator()) {
                return@withContext true
            }
            if (isDeviceEmulator()) {
                return@withContext true
            }
            if (isBrandEmulator()) {
                return@withContext true
            }
            if (isManufacturerEmulator()) {
                return@withContext true
            }
            if (isProductEmulator()) {
                return@withContext true
            }
            if (hasAppAnalysisInstaller(context)) {
                return@withContext true
            }
            if (hasFewSensors(context)) {
                return@withContext true
            }
            !hasCamera(context) && !hasCameraFlash(context)
                    && !hasBluetooth(context) && !hasLightSensor(context)
        }
    }

    /**
     * Exact matches come first, then case-sensitive substring tests, so a HARDWARE of ranchu
     * returns true from the first branch while an upper-case variant of a listed substring matches
     * neither branch.
     */
    fun isHardwareEmulator(): Boolean {
        if (Build.HARDWARE == "ranchu" || Build.HARDWARE == "goldfish" || Build.HARDWARE == "vbox86") {
            return true
        }
        return Build.HARDWARE.contains("nox") || Build.HARDWARE.contains("android_x86")
                || Build.HARDWARE.contains("ttVM_x86")
    }

    /**
     * All comparisons are case-sensitive: DeviceInfo.model is first compared exactly against SDK
     * model strings and then by substring, so a model such as My Emulator matches through the
     * contains branch.
     */
    fun isModelEmulator(): Boolean {
        if (DeviceInfo.model == "sdk"
            || DeviceInfo.model == "Android SDK built for arm64"
            || DeviceInfo.model == "Android SDK built for armv7"
            || DeviceInfo.model == "Android SDK built for x86"
            || DeviceInfo.model == "Android SDK built for x86_64"
        ) {
            return true
        }
        if (DeviceInfo.model.contains("Emulator")) {
            return true
        }
        if (DeviceInfo.model == "google_sdk") {
            return true
        }
        if (DeviceInfo.model.contains("Droid4X")) {
            return true
        }
        if (DeviceInfo.model.contains("TiantianVM")) {
            return true
        }
        return DeviceInfo.model.contains("Andy")
    }

    /**
     * The substring tests make this broad. Any device name that contains x86, such as one ending
     * in _x86_64, returns true through the substring branch even without an exact match.
     */
    fun isDeviceEmulator(): Boolean {
        if (Build.DEVICE == "generic"
            || Build.DEVICE == "generic_arm64"
            || Build.DEVICE == "generic_x86"
            || Build.DEVICE == "generic_x86_64"
            || Build.DEVICE == "vbox86p"
        ) {
            return true
        }
        if (Build.DEVICE.contains("Andy")) {
            return true
        }
        if (Build.DEVICE.contains("ttVM_Hdragon")) {
            return true
        }
        if (Build.DEVICE.contains("Droid4X")) {
            return true
        }
        if (Build.DEVICE.contains("nox")) {
            return true
        }
        if (Build.DEVICE.contains("x86")) {
            return true
        }
        return Build.DEVICE.contains("aries")
    }

    /**
     * The second test lowercases with the default locale, so both Android and ANDROID match; the
     * other comparisons are case-sensitive.
     */
    fun isBrandEmulator(): Boolean {
        if (Build.BRAND == "generic") {
            return true
        }
        if (Build.BRAND.lowercase(Locale.getDefault()) == "android") {
            return true
        }
        if (Build.BRAND == "generic_arm64"
            || Build.BRAND == "generic_x86"
            || Build.BRAND == "generic_x86_64"
        ) {
            return true
        }
        return if (Build.BRAND == "TTVM") {
            true
        } else Build.BRAND.contains("Andy")
    }

    /**
     * Tests exact values first and then case-sensitive substrings; the MIT test matches any
     * manufacturer string that contains those three capitals anywhere.
     */
    fun isManufacturerEmulator(): Boolean {
        if (Build.MANUFACTURER == "unknown") {
            return true
        }
        if (Build.MANUFACTURER == "Genymotion") {
            return true
        }
        if (Build.MANUFACTURER.contains("Andy")) {
            return true
        }
        if (Build.MANUFACTURER.contains("MIT")) {
            return true
        }
        if (Build.MANUFACTURER.contains("nox")) {
            return true
        }
        return Build.MANUFACTURER.contains("TiantianVM")
    }

    /**
     * The contains sdk test matches any product with sdk in its name, e.g. sdk_gphone_x86, and for
     * such products the later branches are never reached.
     */
    fun isProductEmulator(): Boolean {
        if (Build.PRODUCT == "sdk_x86_64"
            || Build.PRODUCT == "sdk_google_phone_x86"
            || Build.PRODUCT == "sdk_google_phone_x86_64"
            || Build.PRODUCT == "sdk_google_phone_arm64"
            || Build.PRODUCT == "vbox86p"
        ) {
            return true
        }
        if (Build.PRODUCT.contains("sdk")) {
            return true
        }
        if (Build.PRODUCT.contains("Andy")) {
            return true
        }
        if (Build.PRODUCT.contains("ttVM_Hdragon")) {
            return true
        }
        if (Build.PRODUCT.contains("google_sdk")) {
            return true
        }
        if (Build.PRODUCT.contains("Droid4X")) {
            return true
        }
        if (Build.PRODUCT.contains("nox")) {
            return true
        }
        if (Build.PRODUCT.contains("sdk_x86")) {
            return true
        }
        if (Build.PRODUCT.contains("sdk_google")) {
            return true
        }
        if (Build.PRODUCT.contains("vbox86p")) {
            return true
        }
        return Build.PRODUCT.contains("aries")
    }

    // Looks for the goldfish driver in the first kilobyte of the tty drivers and cpuinfo files.
    fun hasGoldfishDriverFile(): Boolean {
        val files = arrayOf(File("/proc/tty/drivers"), File("/proc/cpuinfo"))
        for (file in files) {
            if (file.exists() && file.canRead()) {
                // Only the first read call fills the buffer, with at most 1024 bytes, and the
                // bytes past what it read stay zero. If opening or reading fails, the error is
                // logged and the zero buffer is still scanned; it finds nothing, so the loop moves
                // on to the next file.
                val buffer = ByteArray(1024)
                var input: InputStream? = null
                try {
                    input = FileInputStream(file)
                    input.read(buffer)
                    input.close()
                } catch (e: FileNotFoundException) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "file not found: " + e.message, null,
                        "unknown_file", "unknown_method", 0)
                } catch (e: IOException) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "io exception: " + e.message, null,
                        "unknown_file", "unknown_method", 0)
                } finally {
                    input?.close()
                }
                // Decodes with the platform default charset, trailing zero bytes included, and
                // contains then matches a qemuHardware entry anywhere in that text.
                val content = String(buffer)
                for (goldfish_s in qemuHardware) {
                    if (content.contains(goldfish_s)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns false, not true, when no SensorManager is available. Otherwise it returns true when
     * fewer than 10 sensors of any type are listed: 9 sensors give true and 10 give false.
     */
    fun hasFewSensors(context: Context): Boolean {
        val manager = context.getSystemService(Context.SENSOR_SERVICE)
        val sensorManager = if (manager is SensorManager) manager else null
        return sensorManager != null && sensorManager.getSensorList(Sensor.TYPE_ALL).size < 10
    }

    fun hasCamera(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }

    fun hasCameraFlash(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    fun hasBluetooth(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
    }

    /**
     * Asks for the default sensor of type 5. A missing SensorManager also gives false, which the
     * scored check then counts the same as a missing sensor.
     */
    fun hasLightSensor(context: Context): Boolean {
        val manager = context.getSystemService(Context.SENSOR_SERVICE)
        val sensorManager = if (manager is SensorManager) manager else null
        return sensorManager != null && sensorManager.getDefaultSensor(5) != null
    }

    /**
     * Reads the renderer string of the current GL context. A null string gives false, and a match
     * needs one of two case-sensitive substrings.
     */
    fun isBluestacksGl(): Boolean {
        val glVersion = GLES20.glGetString(GLES20.GL_RENDERER)
        return glVersion != null && (glVersion.contains("Bluestacks") || glVersion.contains("Translator"))
    }


    /**
     * Lists every interface and looks for one named eth0. A null enumeration makes the chain yield
     * null, so the result is false, and a SocketException is logged and also yields false.
     */
    fun hasEth0Interface(): Boolean {
        return try {
            NetworkInterface.getNetworkInterfaces()?.toList()
                ?.findLast { intf -> intf.name == "eth0" } != null
        } catch (e: SocketException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "eth0 not found: " + e.message, null,
                "unknown_file", "unknown_method", 0)
            false
        }
    }

    /**
     * Uses the installer lookup only for its exception: the returned name is discarded, and the
     * package counts as installed unless PackageManager throws IllegalArgumentException for a
     * package it does not know.
     */
    private fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        if (packageName == null) {
            return false
        }
        try {
            context.packageManager.getInstallerPackageName(packageName)
        } catch (e: IllegalArgumentException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "hasPackageNameInstalled not found: " + e.message, null,
                "unknown_file", "unknown_method", 0)
            return false
        }
        return true
    }

    fun hasAppAnalysisInstaller(context: Context): Boolean {
        return isPackageInstalled(context, "org.appanalysis")
    }

    /**
     * Class.forName succeeds only if the runtime can load that class. A ClassNotFoundException
     * returns false and writes an error-level log entry on every call where the class is absent.
     */
    fun hasTaintClass(): Boolean {
        return try {
            Class.forName("dalvik.system.Taint")
            true
        } catch (e: ClassNotFoundException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "hasTaintClass: " + e.message, null,
                "unknown_file", "unknown_method", 0)
            false
        }
    }


    /**
     * Joins the external storage root, a windows directory and a shared-folder name with the
     * platform separator, and reports only whether that path exists. A NullPointerException while
     * building or checking the path is logged and treated as false.
     */
    private fun checkShareFolder(): Boolean {
        return try {
            (File("${Environment.getExternalStorageDirectory()}${File.separatorChar}windows${File.separatorChar}BstSharedFolder").exists())
        } catch (e: NullPointerException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "checkShareFolder: " + e.message, null,
                "unknown_file", "unknown_method", 0)
            false
        }
    }

    /**
     * Returns true at the first path that exists and false for an empty array; relative names
     * resolve against the working directory.
     */
    fun fileExists(files: Array<String>): Boolean {
        files.forEach {
            if (File(it).exists()) {
                return true
            }
        }
        return false
    }

    /**
     * Delegates to ActivityManager.isUserAMonkey, which reports whether the user interface is
     * being driven by the monkey test tool.
     */
    fun isMonkeyUser(): Boolean {
        return ActivityManager.isUserAMonkey()
    }

    /**
     * readCpuInfo already lowercases its text and returns an empty string on IOException, so empty
     * text is treated as no information and gives false. Any other text that contains intel or amd
     * counts as x86.
     */
    fun isX86Cpu(): Boolean {
        val cpuInfo = readCpuInfo().lowercase(Locale.getDefault())
        if (cpuInfo.isEmpty()) {
            return false
        }
        return (cpuInfo.contains("intel") || cpuInfo.contains("amd"))
    }

    /**
     * Starts cat on /proc/cpuinfo and appends every output line without separators, so the result
     * is a single lowercased line. On IOException the stack trace is printed and an empty string
     * is returned. The finally block closes the reader and destroys the process whether or not
     * reading succeeded.
     */
    private fun readCpuInfo(): String {
        var result: String
        var fr: BufferedReader? = null
        var process: Process? = null
        try {
            val args = arrayOf("/system/bin/cat", "/proc/cpuinfo")
            val cpuInfoBuilder = ProcessBuilder(*args)
            val cpuInfo = cpuInfoBuilder.start()
            process = cpuInfo
            val `is` = cpuInfo.inputStream
            val output = StringBuffer()

            fr = BufferedReader(InputStreamReader(`is`, "utf-8"))
            var s: String?
            while (fr.readLine().also { s = it } != null) {
                output.append(s)
            }
            fr.close()
            result = output.toString()
            result = result.lowercase(Locale.getDefault())
        } catch (e: IOException) {
            e.printStackTrace()
            result = ""
        } finally {
            if (fr != null) {
                CloseUtils.closeQuietly(fr)
            }
            process?.destroy()
        }
        return result
    }

    // Reads the primary ABI through getprop in a shell.
    fun hasX86Abi(): Boolean {
        // Defaults to false: output containing x86 gives true, an arm value leaves it false, and
        // empty output from a failed shell also gives false. For example, x86_64 contains x86 and
        // returns true.
        var result = false
        val instruction = "getprop ro.product.cpu.abi"
        val grepResult = runCommand(arrayOf<String?>(instruction), false, true)
        if (grepResult.successMsg.contains("x86")) {
            result = true
        } else if (grepResult.successMsg.contains("armeabi-v7a")
            || grepResult.successMsg.contains("arm64-v8a")
        ) {
            result = false
        }
        return result
    }

    /**
     * Opens su when isRoot is true and sh otherwise, writes each non-null command followed by
     * lineSeparator, then writes exit. Output is read only after the process has exited, and only
     * when isNeedResultMsg is set.
     */
    private fun runCommand(args: Array<String?>?, isRoot: Boolean, isNeedResultMsg: Boolean): CommandResult {
        // Stays -1 when args is null or empty, or when an exception is thrown before waitFor
        // returns.
        var result = -1
        if (args == null || args.isEmpty()) {
            return CommandResult(result, "", "")
        }

        var process: Process? = null
        var successResult: BufferedReader? = null
        var errorResult: BufferedReader? = null
        var stream: DataOutputStream? = null
        var successMsg: StringBuilder? = null
        var errorMsg: StringBuilder? = null

        try {
            process = Runtime.getRuntime().exec(if (isRoot) "su" else "sh")
            stream = DataOutputStream(process.outputStream)
            val commands = args
            for (command in commands) {
                if (command == null) {
                    continue
                }
                stream.write(command.toByteArray())
                stream.writeBytes(lineSeparator)
                stream.flush()
            }
            // Without this exit line the shell would keep reading its input and waitFor would not
            // return.
            stream.writeBytes("exit" + lineSeparator)
            stream.flush()
            result = process.waitFor()
            if (isNeedResultMsg) {
                successMsg = StringBuilder()
                errorMsg = StringBuilder()
                successResult = BufferedReader(InputStreamReader(process.inputStream, StandardCharsets.UTF_8))
                errorResult = BufferedReader(InputStreamReader(process.errorStream, StandardCharsets.UTF_8))
                var s: String?
                if ((successResult.readLine().also { s = it }) != null) {
                    successMsg.append(s)
                    while ((successResult.readLine().also { s = it }) != null) {
                        successMsg.append(lineSeparator)
                        successMsg.append(s)
                    }
                }
                if ((errorResult.readLine().also { s = it }) != null) {
                    errorMsg.append(s)

                    while ((errorResult.readLine().also { s = it }) != null) {
                        errorMsg.append(lineSeparator)
                        errorMsg.append(s)
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions are only printed. The exit code and text collected before the failure are
            // still returned, and builders that were never created become empty strings.
            e.printStackTrace()
        } finally {
            if (null != stream) {
                CloseUtils.closeQuietly(stream)
            }
            if (null != successResult) {
                CloseUtils.closeQuietly(successResult)
            }
            if (null != errorResult) {
                CloseUtils.closeQuietly(errorResult)
            }
            process?.destroy()
        }
        return CommandResult(result, successMsg?.toString() ?: "", errorMsg?.toString() ?: "")
    }

    /**
     * Same check as hasGoldfishDriverFile under another name; the top-level checkAdvanced calls
     * it.
     */
    fun isGoldfish(): Boolean = hasGoldfishDriverFile()
}
