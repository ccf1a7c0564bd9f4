/*
 * When invoked, sets the shared boolean holder to whether deamon's service handler reports alive.
 */
package com.tencent.wemeet.tmsdk.ipc

import kotlin.jvm.internal.Ref

private class PassCheckAction(
    private val passed: Ref.BooleanRef,
    private val deamon: WeMeetServiceDeamon
) : () -> Unit {
    override fun invoke() {
        passed.element = deamon.getServiceHandler().isAlive()
    }
}
