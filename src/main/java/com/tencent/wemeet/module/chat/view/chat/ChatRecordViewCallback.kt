/*
 * Turns actions on chat record entries into view model events for the record view, passing the
 * clicked entry's map where there is one.
 */
package com.tencent.wemeet.module.chat.view.chat

import com.tencent.wemeet.module.chat.view.im.ImageInfo
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

// Forwards list callbacks to the record view's view model as event ids
class ChatRecordViewCallback internal constructor(private val view: ChatRecordView) : ChatRecordListView.ChatRecordCallback {
    override fun onOpenAppClick(data: Variant.Map) {
        view.getViewModel()
            .handle(452351214, data)
    }

    /**
     * Image taps skip the view model and open the preview directly from the record view.
     */
    override fun onImageClick(image: ImageInfo) {
        ChatRecordView.openImagePreview(view, image)
    }

    override fun onFileClick(data: Variant.Map) {
        view.getViewModel()
            .handle(838861331, data)
    }

    /**
     * Copy carries no payload, only the event id.
     */
    override fun onCopy() {
        view.getViewModel()
            .handle(984804081)
    }
}
