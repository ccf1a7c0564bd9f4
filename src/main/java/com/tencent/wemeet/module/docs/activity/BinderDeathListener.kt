/*
 * Clears the activity's service reference when the remote binder dies, unlinking itself first. It
 * does nothing if the reference is already cleared.
 */
package com.tencent.wemeet.module.docs.activity

import android.os.IBinder

class BinderDeathListener(private val activity: DocsListWebViewActivity) :
    IBinder.DeathRecipient {
    override fun binderDied() {
        if (activity.boundService == null) {
            return
        }
        activity.boundService?.asBinder()?.unlinkToDeath(this, 0)
        activity.boundService = null
    }
}
