/*
 * Decodes resource resId from resources with bitmapOptions into the shared bitmapRef holder when
 * run as a coroutine block. The scope and continuation are not used.
 */
package com.tencent.wemeet.sdk.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class DecodeResourceBlock(
    private val bitmapRef: Ref.ObjectRef<Bitmap?>,
    private val resources: Resources,
    private val resId: Int,
    private val bitmapOptions: BitmapFactory.Options) : Function2<CoroutineScope, Continuation<*>, Any> {

    override operator fun invoke(
        coroutineScope: CoroutineScope,
        continuation: Continuation<*>
    ): Any {
        // Any Throwable is logged and swallowed, which leaves bitmapRef.element unchanged. The
        // block then returns Log.e's Int instead of Unit.
        return try {
            // decodeResource can return null, for example when inJustDecodeBounds is set, so the
            // holder is nullable.
            bitmapRef.element = BitmapFactory.decodeResource(resources, resId, bitmapOptions)
            Unit
        } catch (th: Throwable) {
            Log.e(
                "BitmapFactory",
                "decodeRes failed $th"
            )
        }
    }
}
