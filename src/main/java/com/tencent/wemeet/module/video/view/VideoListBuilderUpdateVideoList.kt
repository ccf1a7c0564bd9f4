package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoListBuilder.updateVideoList(callback: VideoListBuilder.Updater) {
    // The flag is cleared before building, so an update requested during the diff sets it again
    // and is caught at the end.
    setPendingUpdate(false)
    val previousList = getHolder().currentList
    val currentList = buildCurrentList()
    callback.setListInfo(currentList.describeLayout())
    LoggerHolder.log(6, LogTag.DEFAULT.name, "VideoListBuilderKeyLog pre calcDiff $callback", null, "unknown_file", "unknown_method", 0)
    // The diff is computed on the default dispatcher
    val diff = withContext(Dispatchers.Default) {
        calcDiffResult(previousList, currentList, callback)
    }
    LoggerHolder.log(
        6,
        LogTag.DEFAULT.name,
        "VideoListBuilderKeyLog post calcDiff needUpdate=${isPendingUpdate()} $callback",
        null,
        "unknown_file",
        "unknown_method",
        0
    )
    // This runs back on the caller's context once the diff is done, with the list the diff was
    // computed against.
    getHolder().applyDiffResult(currentList, diff)
    setUpdater(null)
    // Another update was requested while the diff was running
    if (isPendingUpdate()) {
        requestUpdate()
    }
}
