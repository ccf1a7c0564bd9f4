/*
 * Function object that forwards an Int status code, unchanged, to the handler's
 * setApplicationStatus.
 */
package com.tencent.wemeet.tmsdk.impl

internal class InternalServiceSetApplicationStatusRef(private val receiver: InternalServiceHandler) : (Int) -> Unit {
    override operator fun invoke(p1: Int) = receiver.setApplicationStatus(p1)
}
