/*
 * Links the in-meeting trailer player to its view model. The view model pushes a remote player
 * URL, a cached local file path and UI data. onMapUiData picks the cached file when it exists,
 * falls back to the remote URL otherwise, and asks the host InMeetingActivity to play it. Player
 * events going the other way, such as prepared, stopped, closed, resized or reset, become
 * view-model commands or position reports through setCurrentPlayTime. The host activity is looked
 * up once inflation finishes, and every call that needs it does nothing while it is null.
 */
package com.tencent.wemeet.sdk.media

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File
import java.io.IOException

@WemeetModule(name = "app")
class InMeetingPlayerView @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {
    /**
     * Set in onFinishInflate. The cast requires the host to be an InMeetingActivity or null; any
     * other activity type throws ClassCastException.
     */
    private var activity: InMeetingActivity? = null
    /**
     * Both URLs start empty, and onMapUiData treats an empty string as having no source.
     */
    private var playerUrl: String = ""
    private var cachedVideoUrl: String = ""

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 经由 MVVMView 的扩展属性获取宿主 Activity
        activity = (this as MVVMView<StatefulViewModel>).activity as InMeetingActivity?
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        // Asks TextureViewManager to release its surface texture once the view model goes away.
        TextureViewManager.releaseSurfaceTexture()
    }

    @VMProperty(name = 772110)
    fun onPlayerURL(url: Variant) {
        // Only stored here. The URL takes effect at the next onMapUiData call that carries the
        // playing flag.
        val playerURL = url.asString()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingPlayerView onPlayerURL = $playerURL", null, "unknown_file", "unknown_method", 0)
        this.playerUrl = playerURL
    }

    @VMProperty(name = 369156)
    fun onCacheVideoUrlUpdate(url: Variant) {
        val videoUrl = url.asString()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingPlayerView onCacheVideoUrlUpdate = $videoUrl", null, "unknown_file", "unknown_method", 0)
        // Stored without checking that the file exists. That check happens at play time in
        // onMapUiData.
        this.cachedVideoUrl = videoUrl
    }

    @VMProperty(name = 305713)
    fun onGetCurrentPlayTime() {
        // Returns without reporting anything when the host activity is missing. Otherwise the
        // activity's player progress is forwarded to the view model.
        val pos = activity?.getPlayerProgress() ?: return
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onGetCurrentPlayTime pos = $pos", null, "unknown_file", "unknown_method", 0)
        setCurrentPlayTime(pos)
    }

    fun requestPlayerStart() {
        // Each request method sends a bare command code to the view model with no payload.
        viewModel.handle(406573)
    }

    fun requestPlayerStop() {
        viewModel.handle(784852)
    }

    fun requestVideoPause() {
        viewModel.handle(439256)
    }

    fun requestVideoResume() {
        viewModel.handle(572895)
    }

    fun requestVideoSeek() {
        viewModel.handle(625799)
    }

    /** The player is ready: the view model is told playback starts. */
    fun onPrepared() {
        requestPlayerStart()
    }

    /** Playback went back to its start, so the reported position is 0 again. */
    fun resetState() {
        setCurrentPlayTime(0)
    }

    fun onPlaybackStopped() {
        requestPlayerStop()
    }

    /** The player switched between its small and big layout; the position is reported anew. */
    fun switchSize() {
        // Unlike onGetCurrentPlayTime, this reads the position from MediaPlayerManager rather than
        // from the host activity.
        setCurrentPlayTime(MediaPlayerManager.getCurrentPosition())
    }

    /** The player was closed by the user. */
    fun onClose() {
        requestPlayerStop()
    }

    /**
     * Shared by onGetCurrentPlayTime, resetState and switchSize. The position is wrapped as an Int
     * variant and sent with the play-time command.
     */
    fun setCurrentPlayTime(position: Int) {
        val positionVariant = Variant.ofInt(position)
        viewModel.handle(423408, positionVariant)
    }

    override val viewModelType: Int get() = 219

    @Throws(IOException::class)
    @VMProperty(name = 292464)
    fun onMapUiData(data: Variant.Map) {
        // Nothing happens unless the show flag is present. The playing flag is read only inside
        // this branch, so a map holding only the playing flag is ignored.
        if (data.has("TrailRoomUiDataFields_kBooleanVideoShow")) {
            val isShow = data.get("TrailRoomUiDataFields_kBooleanVideoShow").asBoolean()
            // The loading state follows the show flag even when playback is not started below.
            activity?.toggleTrailerLoading(isShow)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingPlayerView isShow = $isShow", null, "unknown_file", "unknown_method", 0)

            if (data.has("TrailRoomUiDataFields_kBooleanVideoPlaying")) {
                // 是否播放
                val isPlaying =
                    data.get("TrailRoomUiDataFields_kBooleanVideoPlaying").asBoolean()
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingPlayerView isShow = $isPlaying", null, "unknown_file", "unknown_method", 0)
                // The cached path is used only when it is non-empty and the file exists. For
                // example, an empty or deleted cached path with a set playerUrl sends the extra
                // command and plays playerUrl. An existing cached file is played directly, with no
                // command.
                val mUrl = if (TextUtils.isEmpty(cachedVideoUrl) || !File(cachedVideoUrl).exists()) {
                    if (!TextUtils.isEmpty(playerUrl)) {
                        // Sent only when falling back to a non-empty remote URL.
                        viewModel.handle(270349)
                    }
                    playerUrl
                } else {
                    cachedVideoUrl
                }
                // If both sources are empty or playing is false, no play call is made, although
                // loading was already toggled above.
                if (!TextUtils.isEmpty(mUrl) && isPlaying) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingPlayerView playVideo url = $mUrl", null, "unknown_file", "unknown_method", 0)
                    activity?.playTrailer(mUrl)
                }
            }
        }
    }
}
