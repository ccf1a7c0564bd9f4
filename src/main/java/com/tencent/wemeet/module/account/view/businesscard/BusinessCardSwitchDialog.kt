/*
 * Bottom sheet fragment that inflates wm_fragment_business_card_switch with dragging turned off.
 * The companion close logs at info level and then dismisses the dialog the host registered under
 * the tag dialog_business_card_switch, so it depends on the dialog being shown under that same
 * tag.
 */
package com.tencent.wemeet.module.account.view.businesscard

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment2
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class BusinessCardSwitchDialog : BottomSheetFragment2() {
    override val layoutResId: Int = R.layout.wm_fragment_business_card_switch

    override fun isDraggable(): Boolean = false

    companion object {
        fun close(host: ActivityHolder.Host) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: CloseBusinessCardSwitch", null, "unknown_file", "unknown_method", 0)
            ActivityHolder.dismissByTag("dialog_business_card_switch", host)
        }
    }
}
