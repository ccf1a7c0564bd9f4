/*
 * Action that throws the exception it was built with whenever invoked.
 */
package com.tencent.wemeet.sdk.launch

private class ThrowExceptionAction(private val exception: Exception) : () -> Unit {
    override fun invoke() {
        throw exception
    }
}
