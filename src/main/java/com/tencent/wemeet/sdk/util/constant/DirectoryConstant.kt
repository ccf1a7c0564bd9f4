/*
 * Builds app-storage File paths from a Context. Logs go under files/Global/Logs and Temp under
 * files. share_logo goes under the external cache.
 */
package com.tencent.wemeet.sdk.util.constant

import android.content.Context

import java.io.File

internal object DirectoryConstant {

    private fun getExternalCacheDirectory(ctx: Context): File? {
        return ctx.externalCacheDir
    }

    private fun getInternalFilesDirectory(ctx: Context): File {
        return ctx.filesDir
    }

    private fun getInternalCacheDirectory(ctx: Context): File {
        return ctx.cacheDir
    }

    fun getLogsDirectory(ctx: Context): File {
        return File(
            File(
                getInternalFilesDirectory(ctx),
                "Global"
            ), "Logs/"
        )
    }

    fun getFilesDirectory(ctx: Context): File {
        return getInternalFilesDirectory(ctx)
    }

    fun getCacheDirectory(ctx: Context): File {
        return getInternalCacheDirectory(ctx)
    }

    /**
     * externalCacheDir can be null. In that case File(null, child) yields the relative path
     * share_logo.
     */
    fun getShareLogoDirectory(ctx: Context): File {
        return File(
            getExternalCacheDirectory(ctx),
            "share_logo"
        )
    }

    fun getTempDirectory(ctx: Context): File {
        return File(getInternalFilesDirectory(ctx), "Temp")
    }
}
