package com.tencent.wemeet.sdk.util.constant

import android.content.Context
import java.io.File

internal object FileConstants {
    /**
     * Base directory of the files prepared at startup (strings, raw, router, modules ...): the
     * app's internal files directory.
     */
    fun getStartupBaseDir(ctx: Context): File {
        return DirectoryConstant.getFilesDirectory(ctx)
    }
}
