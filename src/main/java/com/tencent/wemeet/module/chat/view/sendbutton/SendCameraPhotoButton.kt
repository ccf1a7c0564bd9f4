package com.tencent.wemeet.module.chat.view.sendbutton

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.util.BinderFactory
import com.tencent.wemeet.module.chat.view.util.MachineState
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.ImagePicker
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.config.MediaMimeType
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.entity.SimultaneousChannelItem
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.listener.MediaResultListener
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
     * The container callback runs before the view model is told of the click.
     */
    override fun onSendClick() {
        SendButtonContainer.dispatchChildClick(this)
        viewModel.handle(242085274)
    }

    /**
     * The picker opens only when the flag is true; false is only logged.
     */
    @VMProperty(name = 968974957)
    fun onShowCameraPreview(isPushVideo: Boolean) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "isPushVideo:$isPushVideo", null, "unknown_file", "unknown_method", 0)
        if (isPushVideo) {
            openImagePicker()
        }
    }

    /**
     * Set by the view model; it stays null until bound, and that null is passed to
     * compressSavePath.
     */
    private var compressPath: String? = null

    @VMProperty(name = 606784437)
    fun onBindCompressPath(path: String) {
        compressPath = path
    }

    private fun openImagePicker() {
        ImagePicker.create(activity)
            .openCamera(MediaMimeType.ofImage())
            .imageEngine(BinderFactory.createImageEngine())
            .enableCompress(true)
            .compressSavePath(compressPath)
            .forResult(createResultListener())
    }

    /**
     * Nothing is sent when no view model is attached, since the picker result can arrive after
     * detach. For every item its mime type is reported first; the image message follows only when
     * MachineState yields a path, and items without one are skipped.
     */
    private fun sendMediaItems(selectedItems: List<SimultaneousChannelItem>) {
        if (!isViewModelAttached()) return
        for (item in selectedItems) {
            viewModel.handle(
                857969532,
                Variant.CREATOR.ofString(item.mimeType)
            )
            val imagePath = MachineState.getImagePath(item) ?: continue
            viewModel.handle(
                92359849,
                Variant.CREATOR.ofMap(
                    "ChatInputSendMessageFields_kStringMsgItemMsgImagePath" to imagePath
                )
            )
        }
    }

    private fun createResultListener(): MediaResultListener {
        return object : MediaResultListener {
            override fun onResult(selectedItems: MutableList<SimultaneousChannelItem>) {
                sendMediaItems(selectedItems)
            }
        }
    }
}
