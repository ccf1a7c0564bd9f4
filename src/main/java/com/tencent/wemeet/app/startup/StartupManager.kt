package com.tencent.wemeet.app.startup

import android.os.SystemClock
import com.tencent.wemeet.module.base.StartupTimeStatisticUtil
import com.tencent.wemeet.sdk.launch.VmLauncher

/**
 * Startup bookkeeping of an SDK process: the process start time that the launch statistics are
 * measured from.
 */
object StartupManager {
    fun init() {
        VmLauncher.setStartTime(SystemClock.elapsedRealtime())
        StartupTimeStatisticUtil.recordAppAttach()
    }
}
