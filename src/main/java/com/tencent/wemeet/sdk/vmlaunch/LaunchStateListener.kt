package com.tencent.wemeet.sdk.vmlaunch

/** The states a [LaunchProject] passes through while it runs. */
interface LaunchStateListener {
    /** A task of the project, by its name, is done. */
    fun onNameRegistered(name: String?, mode: Int)

    /** All tasks are done: what waited on the launch may start. */
    fun onReset()

    fun onIdle()
}
