/*
 * Static entry points to Glide request managers bound to a Context or a View; with is an alias of
 * requestManagerForContext.
 */
package com.tencent.wemeet.sdk.image

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object ImageLoader {
    @JvmStatic
    fun requestManagerForContext(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(context: Context): RequestManager = requestManagerForContext(context)

    @JvmStatic
    fun requestManagerForView(view: View): RequestManager = Glide.with(view)
}
