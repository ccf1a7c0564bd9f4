/*
 * Content provider that maps files to content URIs under the authority of the package name plus
 * ".fileprovider", and registers each instance it creates as the UriResolverHolder delegate.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.exported

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.tencent.wemeet.jnilib.UriResolver
import com.tencent.wemeet.jnilib.UriResolverHolder
import java.io.File

class WeMeetFileProvider : FileProvider(), UriResolver {
    companion object {}

    init {
        UriResolverHolder.setDelegate(this)
    }

    override fun resolve(context: Context, file: File): Uri {
        // getUriForFile throws if this authority is undeclared or the file lies outside the
        // configured paths.
        return getUriForFile(context, context.packageName.toString() + ".fileprovider", file)
    }
}
