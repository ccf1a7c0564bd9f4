/*
 * Camera button in the chat send row. A click notifies the enclosing SendButtonContainer and then
 * the view model, which answers through the VMProperty methods. When the view model sets
 * isPushVideo to true, the button opens an image camera picker with compression on, and its
 * results go to a CameraPhotoListener built around this button. forwardMediaItems turns picked
 * items into view-model events: one mime-type event per item, plus an image-message event when a
 * path resolves.
 */
package com.tencent.wemeet.module.chat.view.sendbutton

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.util.MediaPathResolver
import com.tencent.wemeet.module.mediaprocess.view.utils.GlideEngineFactory
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.ImagePicker
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.config.MediaTypes
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.entity.MediaItem
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.listener.OnResultListener
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatSendButtonBase
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "chat")
class SendCameraPhotoButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChatSendButtonBase(context, attrs, defStyleAttr) {

    private val metadata = ViewModelMetadata(357747625)
    override val viewModelMetadata: ViewModelMetadata get() = metadata

    override fun getIconResource(hasMessage: Boolean): Int = R.drawable.wm_icon_more_camera

    /**
     * The container callback fires first. If this button is not a direct child of a
     * SendButtonContainer, only the view model is told.
     */
    override fun onSendClick() {
        SendButtonContainer.dispatchChildClick(this)
        viewModel.handle(242085274)
    }

    @VMProperty(name = 968974957)
    fun onShowCameraPreview(isPushVideo: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isPushVideo:$isPushVideo", null, "unknown_file", "unknown_method", 0)
        if (isPushVideo) {
            openImagePicker()
        }
    }

    /**
     * Set by the view model through onBindCompressPath and null until then.
     */
    private var compressPath: String? = null

    @VMProperty(name = 606784437)
    fun onBindCompressPath(path: String) {
        compressPath = path
    }

    /**
     * Reads compressPath at call time, so a path bound after an earlier open applies to the next
     * one.
     */
    private fun openImagePicker() {
        ImagePicker.create(activity)
            .openCamera(MediaTypes.ofImage())
            .imageEngine(GlideEngineFactory.create())
            .isCompress(true)
            .compressSavePath(compressPath)
            .forResult(createResultListener())
    }

    /**
     * Nothing is sent when no view model is attached, since the picker result can arrive after
     * detach. For every item its mime type is reported first; the image message follows only when
     * MediaPathResolver yields a path, and items without one are skipped.
     */
    private fun sendMediaItems(selectedItems: List<MediaItem>) {
        if (!isViewModelAttached()) return
        for (item in selectedItems) {
            viewModel.handle(
                857969532,
                Variant.CREATOR.ofString(item.mimeType)
            )
            val imagePath = MediaPathResolver.resolveMediaPath(item) ?: continue
            viewModel.handle(
                92359849,
                Variant.CREATOR.ofMap(
                    "ChatInputSendMessageFields_kStringMsgItemMsgImagePath" to imagePath
                )
            )
        }
    }

    private fun createResultListener(): OnResultListener<MediaItem> {
        return CameraPhotoListener(this)
    }

    companion object {
        /**
         * Module-internal entry point to the private sendMediaItems, taking the button explicitly;
         * the attachment check inside still applies.
         */
        internal fun forwardMediaItems(button: SendCameraPhotoButton, selectedItems: List<MediaItem>) {
            button.sendMediaItems(selectedItems)
        }
    }
}
