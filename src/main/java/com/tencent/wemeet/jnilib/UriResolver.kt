package com.tencent.wemeet.jnilib

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * 将 [File] 转换成 [Uri]。
 */
interface UriResolver {
    /**
     * May return null when the file cannot be turned into a Uri.
     */
    fun resolve(context: Context, file: File): Uri?
}
