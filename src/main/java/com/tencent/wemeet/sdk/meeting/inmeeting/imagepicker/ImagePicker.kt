package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.config.MediaTypes
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.engine.ImagePathResolver
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.entity.MediaItem

/**
 * Picks photos or videos through the system picker (ACTION_GET_CONTENT) for an activity result,
 * and reads the picks back from the result intent as MediaItems. The system picker draws its own
 * album, so the image engine, theme, camera tile and direct-return settings change nothing here.
 */
class ImagePicker private constructor(private val activity: Activity) {
    private var mimeTypes: Set<String> = MediaTypes.ofAll()
    private var maxSelectCount = 1
    private var pathResolver: ImagePathResolver? = null
    private var maxVideoSeconds = 0f

    fun chooseMode(mimeTypes: Set<String>): ImagePicker = apply { this.mimeTypes = mimeTypes }

    fun imageEngine(engine: Any?): ImagePicker = this

    fun theme(themeResId: Int): ImagePicker = this

    fun maxSelectCount(count: Int): ImagePicker = apply { maxSelectCount = count }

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
        val types = mimeTypes.toTypedArray()
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (types.size == 1) types[0] else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, types)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectCount > 1)
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var appContext: Context? = null
        private var lastResolver: ImagePathResolver? = null
        private var lastMaxVideoMs = 0L

        fun from(activity: Activity): ImagePicker = ImagePicker(activity)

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
            return uris.mapNotNull { toMediaItem(context, it) }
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
