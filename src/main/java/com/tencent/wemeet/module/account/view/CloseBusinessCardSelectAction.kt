package com.tencent.wemeet.module.account.view

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CloseBusinessCardSelectAction(private val dialog: JoinMeetingBusinessCardListDialog) : () -> Unit {
    /**
     * Failures while dismissing are logged and swallowed, so invoking this action never throws;
     * the success log is written only after dismissSheet returns.
     */
    override fun invoke() {
        try {
            dialog.dismissSheet()
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: close business card select", null, "unknown_file", "unknown_method", 0)
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "[business_card]: close business card select fail: $e", null, "unknown_file", "unknown_method", 0)
        }
    }
}
