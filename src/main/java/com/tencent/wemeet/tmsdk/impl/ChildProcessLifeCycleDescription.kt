/*
 * Singleton function object that returns one fixed message about registering the process lifecycle
 * callbacks.
 */
package com.tencent.wemeet.tmsdk.impl

internal object ChildProcessLifeCycleDescription : () -> String {
    override operator fun invoke(): String = "register wemeet process lifecycle callbacks"
}
