/*
 * Plays PAG animations stacked as layers in one shared composition. play loads a file and its
 * images through the two caches on the IO dispatcher, applies the image and text replacements from
 * a parameter map, and passes the result to addComposition. addComposition adds it to a container
 * sized by the first composition, drops finished layers, caps the layer count and restarts
 * playback from progress zero. Each cache access takes that cache's lock.
 */
package com.tencent.wemeet.sdk.pag

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGView

open class WemeetPAGView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
    PAGView(context, attrs, defStyleAttr) {

    private val scope = MainImmediateScope()

    private val fileCache = PAGFileCache(maxFiles = 20)
    private val imageCache = PAGImageCache(maxBytes = 3L * 1024 * 1024) // 3MB

    /**
     * Container for every added layer. It is created on the first addComposition call and never
     * reset in this class, so its size is the one later compositions must match.
     */
    private var composition: PAGComposition? = null

    fun addComposition(composition: PAGComposition, startTime: Long, maxLayers: Int) {
        var container = this.composition
        if (container == null) {
            container = PAGComposition.Make(composition.width(), composition.height())
            this.composition = container
        }
        if (composition.width() == container.width() && composition.height() == container.height()) {
            val currentTime = container.currentTime()
            // Walks from the last index down, so removeLayerAt(i) never shifts a layer that is
            // still to be visited.
            for (i in container.numChildren() - 1 downTo 0) {
                container.getLayerAt(i)?.run {
                    // Inside run the receiver is the layer, so this checks whether the layer's end
                    // is at or before the container's current time.
                    if (startTime() + duration() <= currentTime) {
                        container.removeLayerAt(i)
                    } else {
                        // A layer still running gets a start time of minus its own elapsed time,
                        // so it keeps its place when the container restarts at progress zero: a
                        // layer with start 2 and currentTime 5 gets start -3.
                        setStartTime(-(currentTime() - startTime()))
                    }
                }
            }
            composition.setStartTime(startTime)
            container.addLayer(composition)
            // addLayer appends, so index 0 is the oldest layer; with maxLayers 100 and 101
            // children, one layer is removed and logged.
            while (container.numChildren() > maxLayers) {
                val removed = container.removeLayerAt(0)
                val name = if (removed is PAGFile) removed.path() else removed.javaClass.simpleName
                val message = "composition add too many layers, remove oldest $name remains ${container.numChildren()}"
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, message, null, "unknown_file", "unknown_method", 0)
            }

            setComposition(container)
            setRepeatCount(1)
            if (!isPlaying()) {
                this.play()
            } else {
                // Playback is set to run once, so a view that is already playing is rewound to the
                // start instead of calling play again.
                setProgress(0.0)
            }
            return
        }
        // A composition of a different size is not added; it is only logged.
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "width or height not match container", null, "unknown_file", "unknown_method", 0)
    }

    fun play(params: Variant.Map, startTime: Long = 0, maxLayers: Int = 100) {
        // The coroutine reads this copy rather than the caller's map.
        val params = params.copy()
        scope.launch {
            val file = withContext(Dispatchers.IO) {
                val path = params.getString("path")
                // copyOriginal gives each play its own PAGFile, so the replacements below do not
                // alter the cached instance; a missing file makes the block return null.
                val pagFile = getPAGFile(path)?.copyOriginal() ?: return@withContext null
                params.get("image_modifiers").asList().forEach {
                    val map = it.asMap()
                    val index = map.getInt("index")
                    val path = map.getString("path")
                    pagFile.replaceImage(index, getImage(path))
                }
                params.get("text_modifiers").asList().forEach {
                    val map = it.asMap()
                    val index = map.getInt("index")
                    val text = map.getString("text")
                    // A modifier whose index has no text data is skipped.
                    val textData = pagFile.getTextData(index) ?: return@forEach
                    textData.text = text
                    pagFile.replaceText(index, textData)
                }
                pagFile
            }
            // After withContext, this runs back on the scope's dispatcher.
            if (file != null) {
                addComposition(file, startTime, maxLayers)
            } else {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "no pag file: $params", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    open fun getPAGFile(path: String): PAGFile? {
        // Loads on the IO dispatcher can overlap, and an access-ordered get also reorders the map,
        // so every lookup holds the cache's lock.
        return synchronized(fileCache) { fileCache.getOrLoad(path) { PAGFile.Load(path) } }
    }

    open fun getImage(path: String): PAGImage? {
        return synchronized(imageCache) { imageCache.getOrLoad(path) { PAGImage.FromPath(path) } }
    }

}
