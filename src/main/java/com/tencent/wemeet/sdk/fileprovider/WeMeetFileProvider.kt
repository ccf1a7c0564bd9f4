/*
 * Turns app files into content URIs through the androidx FileProvider, always using the authority
 * built from the package name plus the fixed suffix. The four companion helpers all route to
 * getContentUri. The resolve method builds the same URI for callers that reach it through
 * UriResolverHolder, which receives each provider instance as its delegate when that instance is
 * constructed.
 */
package com.tencent.wemeet.sdk.fileprovider

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.tencent.wemeet.jnilib.UriResolver
import com.tencent.wemeet.jnilib.UriResolverHolder
import java.io.File

class WeMeetFileProvider : FileProvider(),UriResolver {

    init {
        UriResolverHolder.setDelegate(this)
    }

    companion object {

        private val AUTHORITY_SUFFIX = ".tmsdk.fileprovider"

        fun getContentUri(context: Context, file: File): Uri {
            return getUriForFile(
                context,
                context.packageName + AUTHORITY_SUFFIX,
                file
            )
        }

        fun getFileUri(context: Context, file: File): Uri = getContentUri(context, file)

        fun getUriForFile(context: Context, file: File): Uri = getContentUri(context, file)

        fun convertFilePathToFileProviderUri(context: Context, file: File): Uri = getContentUri(context, file)
    }

    override fun resolve(context: Context, file: File): Uri? {
        return getUriForFile(context,"${context.packageName}${AUTHORITY_SUFFIX}",file)
    }
}
