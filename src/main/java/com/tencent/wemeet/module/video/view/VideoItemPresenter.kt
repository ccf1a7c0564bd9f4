/*
 * Keeps the list inputs (big view, tiles, self index and second page type), rebuilds a VideoList
 * whenever a setter runs, and hands it to the holder with a DiffUtil result. Rebuilds normally run
 * as a coroutine in the given scope, with the diff computed on Dispatchers.Default. Only one runs
 * at a time, and requests that arrive meanwhile set a flag that triggers one more rebuild when it
 * finishes. The first big view, if set before the view is attached, is applied synchronously on
 * the calling thread.
 */
package com.tencent.wemeet.module.video.view

import android.os.SystemClock
import androidx.recyclerview.widget.DiffUtil
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoItemPresenter internal constructor(
    private val pageSize: Int,
    private val holder: VideoItemHolder,
    private val hasMore: Boolean,
    private val scope: CoroutineScope
) : CoroutineScope by scope {

    /**
     * Empty until the first setBigView. While it is empty, no big-small header is built.
     */
    private var bigView = Variant.newMap()
    private var smallList: Variant.List = emptyList
    private var tileViews: Variant.List = emptyList
    private var selfIndex = 0
    private var smallHidden = false
    private var secondPageType = 0

    /**
     * Set when a rebuild is requested while a coroutine rebuild is running. The running one starts
     * another when it ends.
     */
    private var pendingUpdate = false
    /**
     * Non-null while an asynchronous rebuild is in flight. While it is set, further requests only
     * mark pendingUpdate.
     */
    private var updater: Updater? = null

    // 共享一份
    private val secondBigSmall =
        VideoViewType.putType(
            Variant.newMap(),
            VideoViewType.SecondBigSmall
        )

    fun setBigView(map: Variant.Map) {
        // Whether this is the first big view is read before the field is replaced.
        val isFirst = this.bigView.isEmpty
        this.bigView = map.copy()
        val isViewAttached = holder.isViewAttached
        // Only a first big view arriving before attachment takes the sync path. Every other call
        // goes through a coroutine.
        updateVideoList(isFirst && !isViewAttached)
    }

    fun setTileViews(list: Variant.List) {
        this.tileViews = list.copy()
        updateVideoList()
    }

    fun setSelfIndex(index: Int) {
        this.selfIndex = index
        updateVideoList()
    }

    fun setSecondPageType(type: Int) {
        this.secondPageType = type
        updateVideoList()
    }

    /**
     * Copies every list input into the other presenter as shared references and cancels this
     * presenter's in-flight job. The target does not rebuild by itself.
     */
    fun transferTo(newList: VideoItemPresenter) {
        newList.bigView = bigView
        newList.smallList = smallList
        newList.tileViews = tileViews
        newList.selfIndex = selfIndex
        newList.smallHidden = smallHidden
        newList.secondPageType = secondPageType
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "VideoListBuilderKeyLog transfer cancel $updater",
            null, "unknown_file", "unknown_method", 0
        )
        updater?.job?.cancel()
    }

    /**
     * The header carries the big view and, unless smallHidden is set, the small list, and is
     * tagged BigSmall.
     */
    private fun buildViewMap(): Variant.Map = VideoViewType.putType(
        Variant.ofMap(
            "big_view" to bigView,
            "small_view" to if (smallHidden) emptyList else smallList
        ),
        VideoViewType.BigSmall
    )

    fun buildCurrentList(): VideoList<Variant> {
        val headers = ArrayList<Variant>()
        if (bigView.isNotEmpty) {
            headers.add(buildViewMap().variant)
        }

        // 0 gives no tiles. 1 gives no tiles plus the shared SecondBigSmall header. Any other
        // value uses tileViews as the tiles.
        val tiles = when (secondPageType) {
            0 -> emptyList
            1 -> {
                headers.add(secondBigSmall.variant)
                emptyList
            }
            else -> tileViews
        }

        // An out-of-range index falls back to 0. For example, selfIndex 5 with 3 tiles gives 0 and
        // an error log, while with no tiles it gives 0 without a log.
        val selfIndex =
            if (this.selfIndex in tiles.indices) {
                this.selfIndex
            } else {
                if (tiles.size > 0) {
                    LoggerHolder.log(
                        LogTag.LEVEL_ERROR, LogTag.DEFAULT.name,
                        "VideoListBuilderKeyLog ${this.selfIndex} not in [0, ${tiles.size})",
                        null, "unknown_file", "unknown_method", 0
                    )
                }
                0
            }

        return VideoList(
            headers,
            tiles,
            selfIndex,
            pageSize,
            hasMore
        )
    }

    // sync 为 true 时直接在当前线程计算差异并应用，否则启动协程更新；已有协程在执行时只记录待更新
    private fun updateVideoList(sync: Boolean = false) {
        if (sync) {
            updater?.job?.cancel()
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "VideoListBuilderKeyLog sync cancel $updater",
                null, "unknown_file", "unknown_method", 0
            )
            // The old list is read before the new one is built, so the diff runs against what the
            // holder currently shows.
            val oldList: VideoList<Variant> = holder.currentList
            val newList: VideoList<Variant> = buildCurrentList()
            val newUpdater = Updater()
            newUpdater.listInfo = newList.describeLayout()
            val diffResult = calcDiff(oldList, newList, newUpdater)
            holder.applyDiff(newList, diffResult)
            // A cancelled coroutine stops before its own cleanup, so the sync path resets updater
            // and pendingUpdate itself.
            updater = null
            pendingUpdate = false
        } else {
            if (updater == null) {
                val newUpdater = Updater()
                // The launch goes to the injected scope by delegation, so applyDiff runs on that
                // scope's dispatcher.
                newUpdater.job = launch {
                    // Both lists are taken when the coroutine starts running, so setters called
                    // before then are already included.
                    val oldList: VideoList<Variant> = holder.currentList
                    val newList: VideoList<Variant> = buildCurrentList()
                    newUpdater.listInfo = newList.describeLayout()
                    // The diff is computed on the default dispatcher
                    val diffResult = withContext(Dispatchers.Default) { calcDiff(oldList, newList, newUpdater) }
                    holder.applyDiff(newList, diffResult)
                    // updater is cleared before pendingUpdate is checked, so the follow-up call
                    // starts a fresh coroutine instead of only marking pending again.
                    updater = null
                    if (pendingUpdate) {
                        pendingUpdate = false
                        updateVideoList()
                    }
                }
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "VideoListBuilderKeyLog start $newUpdater",
                    null, "unknown_file", "unknown_method", 0
                )
                updater = newUpdater
            } else {
                // Any number of requests during one run collapse into a single follow-up rebuild.
                pendingUpdate = true
            }
        }
    }

    private fun calcDiff(
        oldList: VideoList<Variant>,
        newList: VideoList<Variant>,
        runUpdater: Updater
    ): DiffUtil.DiffResult {
        val start = SystemClock.uptimeMillis()
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "VideoListBuilderKeyLog start calcDiff $runUpdater",
            null, "unknown_file", "unknown_method", 0
        )
        // Each item pair is compared through DiffCallback, which dispatches on each item's
        // VideoViewType.
        val result = oldList
            .calculateDiff(
                newList,
                DiffCallback()
            )
        val spent = SystemClock.uptimeMillis() - start
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "VideoListBuilderKeyLog end calcDiff spent ${spent} $runUpdater",
            null, "unknown_file", "unknown_method", 0
        )
        return result
    }

    /**
     * Tracks one rebuild: its job and the new list's layout description. The data-class toString
     * puts both into the log lines.
     */
    private data class Updater(
        var job: Job? = null,
        var listInfo: String = ""
    )

    companion object {
        /**
         * Shared empty list used when small views are hidden or no tiles apply.
         */
        private val emptyList = Variant.newList()
    }
}
