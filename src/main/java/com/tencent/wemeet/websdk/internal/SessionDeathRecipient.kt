/*
 * When the remote session's binder dies, this logs the last issued id and clears
 * WebKitHostManager's session proxy. It then tears down every host registered at that moment.
 */
package com.tencent.wemeet.websdk.internal

import android.os.IBinder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class SessionDeathRecipient : IBinder.DeathRecipient {
    override fun binderDied() {
        LoggerHolder.log(
            LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "sessionProxy is dead, last id = ${WebKitHostManager.nextId.get()}", null,
            "unknown_file", "unknown_method", 0
        )
        WebKitHostManager.sessionProxy?.asBinder()?.unlinkToDeath(this, 0)
        WebKitHostManager.sessionProxy = null

        // A snapshot of the keys is iterated because cancelRequest removes entries during the
        // loop; destroyInstance runs first, while findHost can still locate the host.
        WebKitHostManager.hostsById.keys.toList().forEach { id ->
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "TmWebKitHost binderDied, id = $id", null,
                "unknown_file", "unknown_method", 0
            )
            WebKitHostManager.destroyInstance(id)
            WebKitHostManager.cancelRequest(id)
        }
    }

}
