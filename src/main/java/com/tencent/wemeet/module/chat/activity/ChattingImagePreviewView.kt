/*
 * Shows one chat image full screen and lets the user save it to the album. Setup runs only after a
 * view model is attached. It either uses an ImageInfo passed in the intent or asks the view model
 * for the message by id. Both routes, and the later onMessageInfoGet reply, meet in setImageInfo.
 * That method picks the best local file, or shows a thumbnail and requests the large download.
 * onDownloadProgressCallbackInfo then swaps in the downloaded file. localPath is the shared state
 * that saveToAlbum writes out, and image decoding runs in a MainScope that is cancelled on detach.
 */
package com.tencent.wemeet.module.chat.activity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.chat.binding.ChattingImagePreviewBinding
import com.tencent.wemeet.module.chat.view.im.ImageInfo
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.album.AlbumSaver
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatImageUtil
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Suppress("unused", "UNUSED_PARAMETER")
@WemeetModule(name = "chat")
class ChattingImagePreviewView : ConstraintLayout, MVVMView<StatefulViewModel> {
    /**
     * Path of the local file now on screen. It stays null while only a thumbnail or nothing is
     * shown, and saveToAlbum does nothing while it is null.
     */
    private var localPath: String? = null
    private lateinit var binding: ChattingImagePreviewBinding
    /**
     * Becomes null when the intent has no extras, and is then reported as the text "null" in the
     * save statistics event.
     */
    private var situation: Int? = 0
    /**
     * Null or empty selects the download request without a meeting_id key in setImageInfo.
     */
    private var meetingId: String? = null
    /**
     * Main-dispatcher scope for image decoding; it is cancelled in onViewModelDetached, so loads
     * launched afterwards do not run.
     */
    private val scope = MainScope()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override val viewModelType: Int
        get() = 227745948

    override fun onFinishInflate() {
        super.onFinishInflate()
        // binding is lateinit, so inflation must finish before a view model attaches, or
        // setupFromIntent throws on first access.
        binding = ChattingImagePreviewBinding.bind(this)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Intent parsing waits until a view model is attached because both message fetches need
        // getViewModel().
        setupFromIntent()
    }

    private fun setupFromIntent() {
        binding.largeImage.setOnViewTapListener { _, _, _ -> closePreview() }
        binding.saveLocalImage.setOnClickListener { saveToAlbum() }
        val extras = ActivityHelper.from(this).intent.extras
        meetingId = extras?.getString("meetingId")
        // Bundle.getInt gives 0 for a missing key; the value is null only when extras itself is
        // null.
        situation = extras?.getInt("situation")
        // Null when there are no extras or no imageInfo key; an entry of another type makes the
        // cast throw.
        val imageInfo = extras?.getSerializable("imageInfo") as ImageInfo?
        if (null != imageInfo) {
            // The message is re-fetched even with an ImageInfo in hand, so onMessageInfoGet may
            // run setImageInfo a second time with the view model's data.
            fetchMessage(imageInfo.msgId)
            setImageInfo(imageInfo)
        } else {
            // Without an ImageInfo nothing is drawn here; the screen waits for onMessageInfoGet,
            // and the fetch sends get_msg as true.
            val messageId = extras?.getString("messageId")
            messageId?.let {
                fetchMessage(it, true)
            }
        }
    }

    private fun saveToAlbum() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "mOrigPath $localPath", null, "unknown_file", "unknown_method", 0)
        // The toast and statistics event follow the albumSaver call directly and do not wait on
        // any result from it.
        localPath?.let {
            albumSaver.saveToAlbum(context, it)
            Toast.makeText(
                context,
                R.string.wm_image_save_to_album,
                Toast.LENGTH_SHORT
            ).show()
            Statistics.stat(
                "meetingpage_impanel_null_photomessage_save_null_click",
                mapOf(
                    "situation" to "$situation"
                )
            )
        }
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        scope.cancel()
    }

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        // Gives the save button its accessibility label from the view model's initial values.
        binding.saveLocalImage.contentDescription = value.getString("abt_save_btn")
    }

    private fun closePreview() {
        getActivity().finish()
        // Runs after finish so the closing uses the hold and preview-out animations instead of the
        // default transition.
        getActivity().overridePendingTransition(
            com.tencent.wemeet.module.chat.R.anim.wm_hold,
            com.tencent.wemeet.module.chat.R.anim.wm_image_preview_anim_out
        )
    }

    private fun fetchMessage(messageId: String, useCache: Boolean = false) {
        // An empty id, for example an ImageInfo with an empty msgId, sends no request.
        if (messageId.isEmpty()) {
            return
        }
        getViewModel()
            .handle(1006911571, Variant.CREATOR.newMap().apply {
                set("msg_id", messageId)
                set("get_msg", useCache)
            })
    }

    /**
     * Defaults for absent keys; for example, a missing "thumb_width" becomes 0 and a missing
     * "large_path" becomes an empty string.
     */
    private fun getStringOrEmpty(map: Variant.Map, key: String) = if (map.has(key)) map.getString(key) else ""
    private fun getIntOrZero(map: Variant.Map, key: String) = if (map.has(key)) map.getInt(key) else 0

    private fun setImageInfo(imageInfo: ImageInfo) {
        // Order of choice: the sender's own original file, then the large file when
        // largeDownloadStatus equals ChatImageUtil.sampleFactor, then a thumbnail plus a large
        // download request. Only the first two set localPath and show the save button.
        if (imageInfo.isSender && imageInfo.sendOrigPath.isNotEmpty()) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "loadLocal imageInfo.sendOrigPath: ${imageInfo.sendOrigPath}", null, "unknown_file", "unknown_method", 0)
            localPath = imageInfo.sendOrigPath
            binding.saveLocalImage.visibility = View.VISIBLE
            loadLocalImage(imageInfo.sendOrigPath)
        } else if (imageInfo.largeDownloadStatus == ChatImageUtil.sampleFactor && imageInfo.largePath.isNotEmpty()) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "loadLocal imageInfo.origPath: ${imageInfo.largePath}", null, "unknown_file", "unknown_method", 0)
            localPath = imageInfo.largePath
            binding.saveLocalImage.visibility = View.VISIBLE
            loadLocalImage(imageInfo.largePath)
        } else {
            // The loading overlay stays up until onDownloadProgressCallbackInfo hides it on a
            // failed or finished large download.
            binding.loadingLayout.visibility = View.VISIBLE
            // The thumbnail comes from disk when its status matches sampleFactor and its path is
            // set; otherwise Glide fetches thumbUrl.
            if (imageInfo.thumbDownloadStatus == ChatImageUtil.sampleFactor && imageInfo.thumbPath.isNotEmpty()) {
                loadLocalImage(imageInfo.thumbPath)
            } else {
                Glide.with(this)
                    .load(imageInfo.thumbUrl)
                    .into(binding.largeImage)
            }
            // Both requests ask for the large image by url, uuid and msg_id. Only the second also
            // carries meeting_id.
            if (meetingId.isNullOrEmpty()) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "download image inmeeting", null, "unknown_file", "unknown_method", 0)
                getViewModel()
                    .handle(258530397, Variant.CREATOR.ofMap(
                        "download_type" to "large",
                        "url" to imageInfo.largeUrl,
                        "uuid" to imageInfo.largeId,
                        "msg_id" to imageInfo.msgId))
            } else {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "download image chat record", null, "unknown_file", "unknown_method", 0)
                getViewModel()
                    .handle(258530397, Variant.CREATOR.ofMap(
                        "meeting_id" to meetingId,
                        "download_type" to "large",
                        "url" to imageInfo.largeUrl,
                        "uuid" to imageInfo.largeId,
                        "msg_id" to imageInfo.msgId))
            }
        }
    }

    private fun loadLocalImage(path: String) {
        // Screen size is sampled at call time and handed to loadLargeImage as the target size.
        val width = DeviceInfo.getScreenWidth()
        val height = DeviceInfo.getScreenHeight()
        scope.launch {
            ChatImageUtil.loadLargeImage(context, binding.largeImage, path, width, height)
        }
    }

    /**
     * Created on first use, by a save or a forwarded permission result.
     */
    private val albumSaver by lazy { AlbumSaver() }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The hosting activity must forward permission results here so albumSaver receives them.
        albumSaver.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @VMProperty(name = 893468575)
    fun onMessageInfoGet(data: Variant.Map) {
        // Replies without a msg_content map are ignored and leave the current image as it is.
        val msgContent = data.getMap("msg_content") ?: return
        setImageInfo(
            ImageInfo(
                isSender = data.getBoolean("is_from_self"),
                sendOrigPath = getStringOrEmpty(msgContent, "send_orig_path"),
                thumbId = getStringOrEmpty(msgContent, "thumb_id"),
                thumbUrl = getStringOrEmpty(msgContent, "thumb_url"),
                thumbWidth = getIntOrZero(msgContent, "thumb_width"),
                thumbHeight = getIntOrZero(msgContent, "thumb_height"),
                thumbPath = getStringOrEmpty(msgContent, "thumb_path"),
                thumbDownloadStatus = msgContent.getInt("thumb_download_status"),
                largeId = getStringOrEmpty(msgContent, "large_id"),
                largeUrl = getStringOrEmpty(msgContent, "large_url"),
                largeWidth = getIntOrZero(msgContent, "large_width"),
                largeHeight = getIntOrZero(msgContent, "large_height"),
                largePath = getStringOrEmpty(msgContent, "large_path"),
                largeDownloadStatus = msgContent.getInt("large_download_status"),
                origId = "",
                origUrl = getStringOrEmpty(msgContent, "orig_url"),
                origWidth = getIntOrZero(msgContent, "orig_width"),
                origHeight = getIntOrZero(msgContent, "orig_height"),
                origPath = getStringOrEmpty(msgContent, "orig_path"),
                origDownloadStatus = msgContent.getInt("orig_download_status"),
                msgId = data.getString("msg_id")))
    }

    @VMProperty(name = 1029362402)
    fun onImgPreviewRevokeMsg() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onImgPreviewRevokeMsg", null, "unknown_file", "unknown_method", 0)
        // When the view model reports this callback, the preview closes, using the same animations
        // as a tap.
        closePreview()
    }

    @VMProperty(name = 30730729)
    fun onDownloadProgressCallbackInfo(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onDownloadProgressCallbackInfo large:" + data, null, "unknown_file", "unknown_method", 0)
        val result = data.getInt("download_result")
        val downloadType = data.get("download_type").asString()
        // Only failures of the large download hide the overlay here. A failure of another type
        // falls through, and the completion check below skips it because the type is not large.
        if (result != 0 && downloadType == "large") {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "download failed $result", null, "unknown_file", "unknown_method", 0)
            binding.loadingLayout.visibility = View.GONE
            return
        }
        val progress = data.getDouble("progress")
        // The exact 1.0 check means partial progress only logs. Each msg_content entry overwrites
        // localPath, so the last entry wins, and the save button is shown even when that path is
        // empty.
        if (downloadType == "large" && progress == 1.0) {
            for (i in data.get("msg_content").asList()) {
                localPath = i.asMap().getString("large_path")
                binding.saveLocalImage.visibility = View.VISIBLE
                binding.loadingLayout.visibility = View.GONE
                if (!localPath.isNullOrEmpty()) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "download succ replace local path $localPath ", null, "unknown_file", "unknown_method", 0)
                    loadLocalImage(localPath!!)
                }
            }
        }
    }
}
