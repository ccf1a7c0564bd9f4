package com.tencent.wemeet.sdk.loginutlis

import com.tencent.wemeet.sdk.auth.impl.ContactSelectionListener
import com.tencent.wemeet.sdk.auth.impl.WeworkLoginProcessor
import com.tencent.wemeet.sdk.auth.params.AuthCallbackResult
import com.tencent.wemeet.sdk.base.BaseActivity

private class PickContactsAction(
    private val onResult: ((AuthCallbackResult) -> Unit)?,
    private val policy: AuthPolicyWeWork,
    private val activityHandle: ContactSelectionListener,
    private val contactsPicker: WeworkLoginProcessor,
    private val corpId: String,
    private val token: String,
    private val selectedIds: ArrayList<String>
) : (BaseActivity) -> Unit {

    /**
     * The callbacks are set on the policy before pickContact runs, so they are in place when it
     * reports. A null onResult keeps whatever success callback the policy already has.
     */
    override fun invoke(activity: BaseActivity) {
        onResult?.also { policy.setOnSuccess(it) }
        policy.setPickCallback(activityHandle)
        contactsPicker.pickContact(corpId, token, selectedIds, policy)
    }
}
