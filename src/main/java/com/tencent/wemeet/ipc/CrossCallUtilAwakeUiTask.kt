/*
 * A stateless function object that does no work and always reports true.
 */
package com.tencent.wemeet.ipc

private object CrossCallUtilAwakeUiTask : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
