/*
 * Extension that reads a package's full version code as a Long through PackageInfoCompat.
 */
package com.tencent.wemeet.sdk.version

import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

val PackageInfo.longVersionCode: Long
    get() = PackageInfoCompat.getLongVersionCode(this)
