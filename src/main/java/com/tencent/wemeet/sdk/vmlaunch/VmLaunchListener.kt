/*
 * Marks the launcher launched when a project reports ready, clears its projects, and wakes
 * waiters.
 */
package com.tencent.wemeet.sdk.vmlaunch

class VmLaunchListener internal constructor(private val owner: VmLauncher) : InitTask.LaunchTaskCallback {
    override fun onReady(name: String?, mode: Int) {
        owner.launched = true
        owner.recycle()
        owner.notifyAllWaiters()
    }
}
