/*
 * Closes the hosting screen when its bound map property changes: if the context is a BaseActivity
 * that is not already finishing, the view model is detached first and then the activity is
 * finished.
 */
package com.tencent.wemeet.module.invite.viewmodel

import android.content.Context
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.BaseActivity

class ActivityFinishHandler constructor(private val context: Context, private val viewModel: InviteViewModel) : StatefulViewModel.MapPropChangedHandler {
    override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
        val activity = this.context as? BaseActivity
        // The isFinishing check keeps a repeated change from detaching and finishing a second
        // time.
        if (activity != null && !activity.isFinishing()) {
            viewModel.thisMethodIsOnlyForLegacyCodeDetachedAndDestroy()
            activity.finish()
        }
    }
}
