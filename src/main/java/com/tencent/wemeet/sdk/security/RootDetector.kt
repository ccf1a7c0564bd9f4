/*
 * Decides whether the device counts as rooted by reading the ro.secure system property through
 * reflection on the SystemProperties class. Only when that value is "1" does it go on to look for
 * an su binary in /system/bin or /system/xbin. Each reflection failure is logged at error level
 * and leaves the value null, which also ends in the true branch.
 */
package com.tencent.wemeet.sdk.security

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * 判断设备是否为 Root 设备
 * @return 判断结果
 */
fun isRootDevice(): Boolean {
    // Stays null if any reflective step throws, so the when below then returns true.
    var getValue: Any? = null
    try {
        val c = Class.forName("android.os.SystemProperties")
        val get = c.getMethod("get", String::class.java)
        // The receiver is null because get is called as a static method.
        getValue = get.invoke(null, "ro.secure")
    } catch (e: ClassNotFoundException) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "class not found: ${e.message}", null, "unknown_file", "unknown_method", 0)
    } catch (e: NoSuchMethodException) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "no such method: ${e.message}", null, "unknown_file", "unknown_method", 0)
    } catch (e: SecurityException) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "security error: ${e.message}", null, "unknown_file", "unknown_method", 0)
    } catch (e: IllegalAccessException) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "illegal access error: ${e.message}", null, "unknown_file", "unknown_method", 0)
    } catch (e: IllegalArgumentException) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "illegal argument error: ${e.message}", null, "unknown_file", "unknown_method", 0)
    } catch (e: InvocationTargetException) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "invocation target error: ${e.message}", null, "unknown_file", "unknown_method", 0)
    } catch (e: RuntimeException) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "runtime error: ${e.message}", null, "unknown_file", "unknown_method", 0)
    }
    // Only "1" can give false, e.g. "1" with neither su path present; "0", null or any other value
    // returns true.
    return when (getValue) {
        "1" -> File("/system/bin/su").exists() || File("/system/xbin/su").exists()
        "0" -> true
        else -> true
    }
}
