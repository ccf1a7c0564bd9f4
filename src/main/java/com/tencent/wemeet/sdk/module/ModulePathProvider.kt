package com.tencent.wemeet.sdk.module

import android.content.Context
import com.tencent.wemeet.sdk.util.constant.FileConstants
import com.tencent.wemeet.sdk.wmp.PlatformExt
import java.io.File

/**
 * dir path calculator
 */
internal object ModulePathProvider {

    /**
     * Empty means not yet resolved; filled from the startup base dir on the first resolveDirPath
     * call and kept for the process lifetime.
     */
    private var cachedBaseDir: String = ""

    /**
     * get dir file
     */
    fun getDirFile(ctx: Context, dirType: Int): File {
        // Every dir type falls through to resolveDirPath.
        val dirPath = when (dirType) {
            else -> resolveDirPath(ctx, dirType)
        }
        return File(dirPath)
    }

    private fun resolveDirPath(context: Context, dirType: Int): String {
        if (cachedBaseDir.isEmpty()) {
            // Resolved once, so a later change to the startup base dir is not picked up.
            cachedBaseDir = FileConstants.getStartupBaseDir(context).absolutePath
        }
        val base = cachedBaseDir
        // dir type ids map to sub directories of the startup base dir
        return when (dirType) {
            // Example: base "/data/x" gives "/data/x/strings"; base "/data/x/" gives the same
            // path.
            3 -> withTrailingSeparator(base) + "strings"
            4 -> withTrailingSeparator(base) + "colors"
            5 -> withTrailingSeparator(base) + "raw"
            7 -> withTrailingSeparator(base) + "router"
            8 -> withTrailingSeparator(base) + "modules_assets"
            9 -> withTrailingSeparator(base) + "modules_ext"
            10 -> withTrailingSeparator(base) + "features"
            11 -> withTrailingSeparator(base) + "features_ext"
            // The log dir comes from PlatformExt, not from the base dir.
            12 -> PlatformExt.getLogDir()
            13 -> withTrailingSeparator(base) + "xcast_audio"
            14 -> withTrailingSeparator(base) + "tencent_meeting_sdk/mmkv"
            else -> base
        }
    }

    /**
     * Append the path separator unless the path already ends with it
     */
    private fun withTrailingSeparator(path: String): String {
        val separator = File.separatorChar
        // path.last() throws NoSuchElementException on an empty path.
        return if (path.last() != separator) path + separator else path
    }

    /**
     * Get the path (with a trailing path separator)
     */
    fun getDirPathWithSeparator(ctx: Context, dirType: Int): String {
        // Always appends a separator, so a returned path never ends without one, e.g.
        // "/data/x/raw/".
        return resolveDirPath(ctx, dirType) + File.separatorChar
    }
}
