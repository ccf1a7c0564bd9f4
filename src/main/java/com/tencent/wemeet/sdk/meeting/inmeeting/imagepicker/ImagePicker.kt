package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.fileprovider.WeMeetFileProvider
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.config.MediaTypes
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.engine.ImagePathResolver
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.entity.MediaItem
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.listener.OnResultListener
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.util.ImageCompressor
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File
import kotlin.concurrent.thread

/**
 * Picks photos or videos through the system picker (ACTION_GET_CONTENT), or takes a photo with the
 * camera (ACTION_IMAGE_CAPTURE), for an activity result, and reads the picks back from the result
 * intent as MediaItems. The system picker draws its own album, so the image engine, theme, camera
 * tile, thumbnail size and direct-return settings change nothing here.
 */
class ImagePicker private constructor(private val activity: Activity) {
    private var mimeTypes: Set<String> = MediaTypes.ofAll()
    private var maxSelectCount = 1
    private var pathResolver: ImagePathResolver? = null
    private var maxVideoSeconds = 0f
    private var camera = false
    private var compress = false
    private var compressSavePath: String? = null
    private var minimumCompressKb = 0
    private var cameraFile: File? = null

    fun chooseMode(mimeTypes: Set<String>): ImagePicker = apply { this.mimeTypes = mimeTypes }

    fun openGallery(mimeTypes: Set<String>): ImagePicker = chooseMode(mimeTypes)

    /** The camera takes one photo instead of the album. */
    fun openCamera(mimeTypes: Set<String>): ImagePicker = apply {
        this.mimeTypes = mimeTypes
        camera = true
    }

    fun imageEngine(engine: Any?): ImagePicker = this

    fun theme(themeResId: Int): ImagePicker = this

    fun maxSelectCount(count: Int): ImagePicker = apply { maxSelectCount = count }

    fun maxSelectNum(count: Int): ImagePicker = maxSelectCount(count)

    fun sizeMultiplier(multiplier: Float): ImagePicker = this

    /** Each pick is compressed (see ImageCompressor) before a listener of forResult gets it. */
    fun isCompress(compress: Boolean): ImagePicker = apply { this.compress = compress }

    /** ImageCompressor is the one engine the picker compresses with. */
    fun compressEngine(engine: ImageCompressor): ImagePicker = this

    /** The directory the compressed copies go to; null is the app cache's "compress" folder. */
    fun compressSavePath(path: String?): ImagePicker = apply { compressSavePath = path }

    /** Files smaller than this many KB are kept as they are. */
    fun minimumCompressSize(kb: Int): ImagePicker = apply { minimumCompressKb = kb }

    fun showCamera(show: Boolean): ImagePicker = this

    fun singleDirectReturn(direct: Boolean): ImagePicker = this

    /** Asked for a local path when MediaStore gives none for a pick. */
    fun cacheEngine(resolver: ImagePathResolver): ImagePicker = apply { pathResolver = resolver }

    /** Videos longer than this are dropped from the results; 0 keeps every video. */
    fun maxVideoDuration(seconds: Float): ImagePicker = apply { maxVideoSeconds = seconds }

    fun forResult(requestCode: Int) {
        appContext = activity.applicationContext
        lastResolver = pathResolver
        lastMaxVideoMs = (maxVideoSeconds * 1000).toLong()
        lastMaxSelect = maxSelectCount.coerceAtLeast(1)
        if (camera) {
            startCamera(requestCode)
            return
        }
        val types = mimeTypes.toTypedArray()
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (types.size == 1) types[0] else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, types)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectCount > 1)
        activity.startActivityForResult(intent, requestCode)
    }

    private fun startCamera(requestCode: Int) {
        val dir = File(activity.cacheDir, "camera").apply { mkdirs() }
        val file = File(dir, "camera_${System.currentTimeMillis()}.jpg")
        cameraFile = file
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, WeMeetFileProvider.getUriForFile(activity, file))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * The picks go to the listener on the main thread, compressed when isCompress is set; a cancel,
     * an empty pick or a picker that can't be started is onCancel. The activity must be a
     * BaseActivity, which hands its results on.
     */
    fun forResult(listener: OnResultListener<MediaItem>) {
        val host = activity as? BaseActivity
        if (host == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "image picker needs a BaseActivity: $activity", null, "unknown_file", "unknown_method", 0)
            listener.onCancel()
            return
        }
        val context = activity.applicationContext
        val resultListener = object : BaseActivity.ActivityResultListener {
            override fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
                if (requestCode != REQUEST_CODE) return
                host.removeActivityResultListener(this)
                val taken = cameraFile
                if (resultCode != Activity.RESULT_OK) {
                    listener.onCancel()
                    return
                }
                thread(name = "image-picker") {
                    var items = if (camera) {
                        listOfNotNull(taken?.takeIf { it.length() > 0 }?.let { MediaItem(it.absolutePath, null, "image/jpeg") })
                    } else {
                        getResults(data)
                    }
                    if (compress) items = items.map { ImageCompressor.compress(context, it, compressSavePath, minimumCompressKb) }
                    mainHandler.post { if (items.isEmpty()) listener.onCancel() else listener.onResult(items) }
                }
            }
        }
        host.addActivityResultListener(resultListener)
        try {
            forResult(REQUEST_CODE)
        } catch (e: RuntimeException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "image picker not started", e, "unknown_file", "unknown_method", 0)
            host.removeActivityResultListener(resultListener)
            listener.onCancel()
        }
    }

    companion object {
        /** The request code of the pickers started for a listener (16 bits, as activities take). */
        const val REQUEST_CODE = 7310

        @SuppressLint("StaticFieldLeak")
        private var appContext: Context? = null
        private var lastResolver: ImagePathResolver? = null
        private var lastMaxVideoMs = 0L
        private var lastMaxSelect = 1
        private val mainHandler = Handler(Looper.getMainLooper())

        fun from(activity: Activity): ImagePicker = ImagePicker(activity)

        fun create(activity: Activity): ImagePicker = ImagePicker(activity)

        /** The album of photos, as the chat's photo button opens it. */
        fun with(activity: Activity): ImagePicker = ImagePicker(activity).chooseMode(MediaTypes.ofImage())

        /**
         * The picks in the result intent of the last forResult, in order; empty when there are none.
         */
        fun getResults(data: Intent?): List<MediaItem> {
            val context = appContext ?: return emptyList()
            val uris = ArrayList<Uri>()
            val clip = data?.clipData
            if (clip != null) {
                for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
            } else {
                data?.data?.let { uris.add(it) }
            }
            return uris.mapNotNull { toMediaItem(context, it) }.take(lastMaxSelect)
        }

        @Suppress("DEPRECATION")
        private fun toMediaItem(context: Context, uri: Uri): MediaItem? {
            val mimeType = context.contentResolver.getType(uri)
            var path: String? = if (uri.scheme == "file") uri.path else null
            var durationMs = 0L
            try {
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                        if (dataIndex >= 0) path = cursor.getString(dataIndex)
                        val durationIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
                        if (durationIndex >= 0) durationMs = cursor.getLong(durationIndex)
                    }
                }
            } catch (e: Exception) {
                // A provider that refuses the query leaves the path to the resolver below.
            }
            // The resolver may download and block, so it is asked only off the main thread.
            if (path.isNullOrEmpty() && Looper.myLooper() != Looper.getMainLooper()) {
                path = lastResolver?.resolvePath(context, uri.toString())?.takeIf { it.isNotEmpty() }
            }
            if (MediaTypes.isVideo(mimeType) && lastMaxVideoMs > 0 && durationMs > lastMaxVideoMs) {
                return null
            }
            return MediaItem(path, uri.toString(), mimeType)
        }
    }
}
