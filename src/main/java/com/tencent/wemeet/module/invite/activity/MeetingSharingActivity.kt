/*
 * Hosts the meeting sharing layout, which the constructor can override. It removes the pending
 * transition on pause. It registers itself with ActivityWatcher once creation completes and
 * unregisters in onDestroy.
 */
package com.tencent.wemeet.module.invite.activity

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.manager.ActivityWatcher

class MeetingSharingActivity(@LayoutRes private val layoutRes: Int = R.layout.wm_meeting_sharing_activity) : BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 for both animations removes the transition when this screen is left.
        overridePendingTransition(0, 0)
    }

    @CallSuper
    override fun onCreateComplete(bundle: Bundle?) {
        super.onCreateComplete(bundle)
        // Registration happens after the base creation work, and is paired with the unregister in
        // onDestroy.
        ActivityWatcher.getInstance().register(this)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        ActivityWatcher.getInstance().unregister(this)

    }
}
