/*
 * WeWork AuthPolicy over AuthCallbackResult that also picks contacts through the WWLoginProcessor
 * held as authHandle, and relays the processor's reply to the caller's listener. getState returns
 * its own pickState instead of the base state; pickContacts zeroes it, and onResult refreshes it
 * from the base state.
 */
package com.tencent.wemeet.sdk.loginutlis

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.auth.impl.ContactSelectionListener
import com.tencent.wemeet.sdk.auth.impl.WWLoginProcessor
import com.tencent.wemeet.sdk.auth.params.AuthCallbackResult
import com.tencent.wemeet.sdk.auth.params.AuthParam
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/*
 * 描述：WeWork 认证策略
 */
internal class AuthPolicyWeWork() : AuthPolicy<AuthCallbackResult>("WW"), ContactPicker, ContactSelectionListener {

    override fun getState(): Int {
        return pickState
    }

    override fun onResult(cb: (AuthCallbackResult) -> Unit) {
        pickState = super.getState()
        super.onResult(cb)
    }

    override fun getLoginRequiredResId(): Int {
        return R.string.wm_wework_not_installed
    }

    override fun getNotSupportedResId(): Int {
        return R.string.wm_login_wework_version_low
    }

    override fun castRequest(param: AuthParam): AuthCallbackResult? {
        return param as? AuthCallbackResult
    }

    private var pickState: Int = 0

    private var pickCallback: ContactSelectionListener? = null

    /**
     * The reply is forwarded once, because the listener is cleared right after the call. A second
     * reply for the same pick is dropped.
     */
    override fun onContactPicked(code: Int, contactList: List<Pair<String, String>>, selectedTicket: String) {
        pickCallback?.onContactPicked(code, contactList, selectedTicket)
        pickCallback = null
    }

    override fun reset() {
        super.reset()
        // 清理联系人回调
        pickCallback = null
    }

    override fun pickContacts(
        sessionKey: String,
        openUserId: String,
        selectedOpenIds: ArrayList<String>,
        pickCallback: ContactSelectionListener,
        block: ((AuthCallbackResult) -> Unit)?
    ) {

        // Picking needs the WeWork processor. Any other handle is logged at assert level, and the
        // request ends without calling the listener.
        val processor = authHandle as? WWLoginProcessor
        if (processor == null) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid wework processor for picking contacts", null, "unknown_file", "unknown_method", 0)
            return
        }

        pickState = 0

        // The listener and the success block are installed only inside runWithActivity, just
        // before the processor is asked. This object is passed as the processor's listener so that
        // onContactPicked can relay the reply.
        runWithActivity { activity ->
            this.pickCallback = pickCallback
            block?.also { setOnSuccess(it) }
            processor.pickContact(sessionKey, openUserId, selectedOpenIds, this)
        }
    }
}
