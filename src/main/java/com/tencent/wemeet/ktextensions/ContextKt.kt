/*
 * Small Context helpers: starting an activity without crashing when nothing handles the intent,
 * reading colors, permission state, a stored privacy flag and the app's version code, and walking
 * wrapper contexts to find the hosting Activity.
 */
package com.tencent.wemeet.ktextensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.util.AndroidRuntimeException
import androidx.annotation.ColorRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.preference.PreferenceManager

fun Context.startActivityWithNotFound(intent: Intent) {
    // Both exceptions are only logged, so the caller never learns that the start failed.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    } catch (e: AndroidRuntimeException) {
        e.printStackTrace()
    }
}

fun Context.getColorCompat(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun Context.isPermissionGranted(permission: String) =
    PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
        this,
        permission,
    )

fun Context.isPrivacyAgreementGranted() =
    PreferenceManager.getDefaultSharedPreferences(this).run {
        // Defaults to false when the key has never been written, so the agreement counts as not
        // granted until something stores it.
        getBoolean("KEY_PRIVACY_AGREEMENT", false)
    }

val Context.versionCode: Long
    @Throws(PackageManager.NameNotFoundException::class)
    get() {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        return PackageInfoCompat.getLongVersionCode(packageInfo)
    }

/**
 * Cast [Context] to [Activity]. If not found, return null.
 * 当从Context到某个Activity的调用链还没建立好时，此方法可能返回null。
 */
fun Context.asActivity(): Activity? {
    var context = this
    // Unwraps one ContextWrapper layer per pass; a wrapper whose base is itself ends the loop
    // instead of spinning forever.
    while (context !is Activity && context is ContextWrapper && context != context.baseContext) {
        context = context.baseContext
    }
    return if (context is Activity) {
        context
    } else {
        null
    }
}

/**
 * Renamed on the JVM because the versionCode property getter already compiles to getVersionCode,
 * so Java sees this function as versionCodeOf.
 */
@JvmName("versionCodeOf")
fun Context.getVersionCode(): Long = versionCode
