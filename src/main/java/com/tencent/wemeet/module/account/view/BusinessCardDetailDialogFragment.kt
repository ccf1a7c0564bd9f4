/*
 * Shows a business card detail bottom sheet built from wm_fragment_business_card_detail. The back
 * image in that layout dismisses the sheet from inside. The companion closes it from outside by
 * asking ActivityHolder to dismiss whatever the host shows under the dialog_business_card_detail
 * tag.
 */
package com.tencent.wemeet.module.account.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment2
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class BusinessCardDetailDialogFragment : BottomSheetFragment2() {

    companion object {
        /**
         * Logs at info level, then dismisses by tag. It only closes a sheet shown under that exact
         * tag string.
         */
        fun closeDialog(host: ActivityHolder.Host) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: CloseBusinessCardDetail", null,
                "unknown_file", "unknown_method", 0)
            ActivityHolder.dismissByTag("dialog_business_card_detail", host)
        }
    }

    override val layoutResId: Int = R.layout.wm_fragment_business_card_detail

    /**
     * The top bar is off because the layout has its own back button; the sheet adds none.
     */
    val isTopBarEnabled: Boolean
        get() {
            return false
        }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // The result of findViewById is not null-checked, so the layout must contain
        // ivBusinessCardDetailPageBack or this line throws.
        rootView.findViewById<ImageView>(R.id.ivBusinessCardDetailPageBack).setOnClickListener {
            onBackClicked(it)
        }
    }

    private fun onBackClicked(rootView: View) {
        dismissSheet()
    }

}
