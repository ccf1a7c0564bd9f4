package com.tencent.wemeet.module.invite.activity

import com.tencent.wemeet.module.record.share.CloudRecordShareActionSheet
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

/**
 * Tells the share sheet's view model which channel the user shared to. No file names that action:
 * its id (731320) is this build's own.
 */
internal class ShareChannelListener(private val view: CloudRecordActionSheetView) :
    CloudRecordShareActionSheet.ShareResultListener {
    override fun onShareChannelSelected(channel: Int) {
        view.getViewModel().handle(ACTION_SHARE_CHANNEL_SELECTED, Variant.ofInt(channel))
    }

    companion object {
        private const val ACTION_SHARE_CHANNEL_SELECTED = 731320
    }
}
