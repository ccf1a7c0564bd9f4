/*
 * Lets callers register a block that receives a result of type T.
 */
package com.tencent.wemeet.sdk.loginutlis

interface ResultNotifier<T> {

    fun onResult(block: (result: T) -> Unit)
}
