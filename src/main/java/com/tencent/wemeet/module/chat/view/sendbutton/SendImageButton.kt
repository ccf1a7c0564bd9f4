/*
 * Chat input button that lets the user pick album images and sends each one as an image message
 * after compressing it. Clicks are only forwarded to the view model; picking starts when
 * startSendPhoto, annotated as a view-model property, is invoked. That call builds a fresh queue,
 * installs a compress listener on the button's ImagePickerHelper and opens the picker. Picked
 * items reach handlePickedMedia through PhotoPickListener, which queues them and compresses the
 * first. Each compress callback sends one path and then compresses the next queued item, so images
 * are compressed and sent one at a time, in selection order.
 */
package com.tencent.wemeet.module.chat.view.sendbutton

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.util.CachePathResolver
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
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.compress.CompressEngineFactory
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.entity.MediaItem
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.util.ImagePickerHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatSendButtonBase
import com.tencent.wemeet.sdk.util.DeviceModels
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.ArrayDeque

@WemeetModule("chat")
class SendImageButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChatSendButtonBase(context, attrs, defStyleAttr) {

    override val viewModelMetadata = ViewModelMetadata(63226571)

    override fun onSendClick() {
        viewModel.handle(499354147)
    }

    override fun getIconResource(embedded: Boolean): Int {
        return R.drawable.wm_icon_more_album
    }

    /**
     * One compressor per button: startSendPhoto installs its listener, and sendNextItem feeds it
     * items, reaching it through the button instance.
     */
    private val compressor = ImagePickerHelper(context)

    /**
     * Save location for compressed files, supplied through onBindCompressPath; it stays null until
     * bound and goes both to the picker builder and to every compress call.
     */
    private var compressPath: String? = null

    @VMProperty(name = 462819216)
    fun onBindCompressPath(path: String) {
        compressPath = path
    }

    /**
     * 开始选择图片，并进行压缩
     */
    @VMProperty(name = 183518386)
    fun startSendPhoto(data: Variant) {
        // Queue of picked items still waiting for compression; it is captured by the compress
        // listener below and handed to PhotoPickListener, so both work on the same instance for
        // this pick session.
        val uncompressedPictures = ArrayDeque<MediaItem>()
        compressor.setOnCompressListener {
            // Called for each item once it has been compressed; sends it and then compresses the next one
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "media compressPath: ${it.compressPath}", null, "unknown_file", "unknown_method", 0)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "media path: ${it.path}", null, "unknown_file", "unknown_method", 0)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "media androidQPath: ${it.androidQPath}", null, "unknown_file", "unknown_method", 0)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "media size: ${it.size}", null, "unknown_file", "unknown_method", 0)

            // If the view model detached during compression, the callback stops here without
            // sending and without calling sendNextItem, so items still queued are neither
            // compressed nor sent.
            if (!isViewModelAttached()) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "sendImage after compress view model not attach", null, "unknown_file", "unknown_method", 0)
                return@setOnCompressListener
            }

            // When no candidate path is non-empty, nothing is sent for this item, but the chain
            // still moves on to the next one.
            val path = MediaPathResolver.resolveMediaPath(it)
            if (path != null) {
                viewModel.handle(593194904, Variant.ofMap("ChatInputSendMessageFields_kStringMsgItemMsgImagePath" to path))
            }

            // Continues the chain by compressing the next queued item; once the queue is empty the
            // chain ends.
            sendNextItem(uncompressedPictures, compressor, compressPath)
        }
        // The picker's own compression also saves into compressPath, using the shared compress
        // engine and the Glide image engine.
        val builder = ImagePicker.with(activity)
            .compressEngine(CompressEngineFactory.create()).imageEngine(GlideEngineFactory.create()).theme(R.style.wemeet_picture_WeChat_style)
            .compressSavePath(compressPath).minimumCompressSize(0)
        // Only Honor or Huawei devices on API 29 get a cache engine, which resolves image URLs
        // through a Glide download capped at 1000 ms in ImageDownloader.
        if (DeviceModels.isHonorOrHuawei() && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "add GlideCacheEngine in ${Build.BRAND}, SDK_VERSION:${Build.VERSION.SDK_INT}", null, "unknown_file", "unknown_method", 0)
            builder.cacheEngine(CachePathResolver())
        }
        // The result listener carries this session's queue, which links the picker result to the
        // compress listener installed above.
        builder.sizeMultiplier(10F).forResult(PhotoPickListener(uncompressedPictures, this))
    }

    companion object {
        private fun sendNextItem(
            uncompressedPictures: ArrayDeque<MediaItem>,
            compressor: ImagePickerHelper,
            compressPath: String?
        ) {
            // Takes items from the head, so compression follows selection order; an empty queue
            // ends the chain silently.
            val target = uncompressedPictures.pollFirst() ?: return
            compressor.compress(target, compressPath)
        }

        internal fun handlePickedMedia(
            button: SendImageButton,
            uncompressedPictures: ArrayDeque<MediaItem>,
            selected: List<MediaItem>
        ) {
            // An empty selection adds nothing, so nothing is compressed, yet a send_num of "0" is
            // still reported below.
            uncompressedPictures.addAll(selected)
            // Starts only the first compression; the rest are started one by one from the compress
            // listener.
            sendNextItem(uncompressedPictures, button.compressor, button.compressPath)
            // Reports the selection count as a string, e.g. three picked images give send_num "3";
            // skipped when the view model is detached.
            if (button.isViewModelAttached()) {
                button.viewModel.handle(1149459884, Variant.ofMap("send_num" to selected.size.toString()))
            }
        }
    }

}
