/*
 * Decodes the file at pathName with the given options into a shared Ref holder, and the caller
 * reads bitmapRef.element after the block has run. The scope and continuation arguments are not
 * used. The block returns Unit on success and the Int from Log.e on failure.
 */
package com.tencent.wemeet.sdk.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class DecodeFileBlock(
    val bitmapRef: Ref.ObjectRef<Bitmap>,
    val pathName: String,
    val options: BitmapFactory.Options
) : Function2<CoroutineScope, Continuation<*>, Any> {

    override fun invoke(
        coroutineScope: CoroutineScope,
        continuation: Continuation<*>
    ): Any {
        // Any decode failure is logged and swallowed, so bitmapRef keeps whatever it held before.
        return try {
            bitmapRef.element = BitmapFactory.decodeFile(pathName, options)
            Unit
        } catch (e: Throwable) {
            Log.e("BitmapFactory", "decodeFile failed $e")
        }
    }
}
