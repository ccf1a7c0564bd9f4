/*
 * Downloads the resource at a URL through a Glide download-only request and returns the cached
 * file, or null on any exception.
 */
package com.tencent.wemeet.module.mediaprocess.view.utils

import android.content.Context

import com.bumptech.glide.Glide

import java.io.File

object GlideCacheDownloader {
    fun downloadCacheFile(context: Context, url: String): File? {
        return try {
            Glide.with(context)
                .downloadOnly()
                .load(url)
                .submit()
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
