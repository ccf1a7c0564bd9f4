/*
 * Each method works from the given activity: one checks the storage write permission, and the
 * other two start a settings page from that activity and return at once, with no result coming
 * back.
 */
package com.tencent.wemeet.sdk.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.storage.StorageManager
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * Storage permission check and the two system pages the disk-cleanup guide opens.
 */
object StoragePermissionHelper {

    fun hasStoragePermission(activity: Activity): Boolean {
        // Only WRITE_EXTERNAL_STORAGE is checked; true means it is granted at the moment of the
        // call.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
    }

    // 跳应用信息
    fun jumpToAppInfo(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }

    // 跳磁盘管理
    fun jumpToDiskCleanup(activity: Activity) {
        // StorageManager.ACTION_MANAGE_STORAGE exists only from Android 7.1, so older systems get
        // the internal storage settings page instead.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Intent(StorageManager.ACTION_MANAGE_STORAGE)
        } else {
            Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS)
        }
        activity.startActivity(intent)
    }
}
