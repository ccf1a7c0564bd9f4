/*
 * Forwards resolve to the delegate set last by setDelegate; with no delegate, or after setting
 * null, it returns null.
 */
package com.tencent.wemeet.jnilib

import android.content.Context
import android.net.Uri
import java.io.File

object UriResolverHolder : UriResolver {
    private var delegate: UriResolver? = null

    fun setDelegate(resolver: UriResolver?) {
        delegate = resolver
    }

    override fun resolve(context: Context, file: File): Uri? {
        return delegate?.resolve(context, file)
    }
}
