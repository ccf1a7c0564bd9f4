/*
 * Wraps a native media player as an element embedded in a web page. Page commands, marked with
 * EmbeddedCommand, drive the player, and player callbacks are sent back to the page through report
 * calls launched on coroutineScope. During onLoaded, audio injection is switched on and the player
 * is muted while injection works. Each decoded audio frame then goes either straight to
 * AudioInject or to injectAudioBuffer on a coroutine. If injection fails, the flags fall back to
 * the player's own output. The flags read inside the frame callback are kept in a @Volatile field
 * or in atomic holders.
 */
package com.tencent.wemeet.components.webview.embedded.elements

import android.os.Looper
import com.tencent.rtmp.TXLiveBase
import com.tencent.thumbplayer.api.ITPPlayer
import com.tencent.thumbplayer.api.TPAudioFrameBuffer
import com.tencent.thumbplayer.api.TPOptionalParam
import com.tencent.thumbplayer.api.TPPlayerFactory
import com.tencent.thumbplayer.api.TPPlayerMgr
import com.tencent.wemeet.components.webview.embedded.EmbeddedCommand
import com.tencent.wemeet.components.webview.embedded.ElementAttributes
import com.tencent.wemeet.components.webview.embedded.TmEmbeddedElement
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.module.ModulePathProvider
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.wmp.xcast.AudioInject
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

open class WebTmPlayerElementBase(attributes: ElementAttributes? = null) :
    TmEmbeddedElement(attributes) {

    companion object {
        @Deprecated("仅在魔术背景中需要用到，后续如果不需要了，请删除相关代码")
        private const val THUMB_PLAYER_PLATFORM_ID: Int = 5770303

        init {
            // 使系统组件可以获取 buildModel 字段
            TXLiveBase.setExtID("buildModel", DeviceInfo.getDeviceModel())
            // apply makes the application the receiver, so that `this` is passed both as the
            // context to initSdk and to getCachedAndroidId.
            AppGlobals.getApplication().apply {
                TPPlayerMgr.setOnLogListener(PlayerLogListener)
                TPPlayerMgr.initSdk(this, DeviceInfo.getCachedAndroidId(this), THUMB_PLAYER_PLATFORM_ID)
            }
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "init TPPlayerMgr", null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Set in enableAudioInject, cleared on any injection failure, and read by onMuted,
     * initPlayerOnReset and every audio frame.
     */
    @Volatile
    private var enableXcastInject: Boolean = false
    /**
     * Written only by onSourceUpdated and kept as the page supplied it, including null.
     */
    protected var src: String? = null
        private set

    /**
     * Created on the first enableAudioInject and reused afterwards; it is released in
     * onMainThreadDestroy.
     */
    private var xcastAudioInjectController: AudioInject? = null

    internal val autoplay: Boolean = true
    private val context = AppGlobals.getApplication()
    /**
     * One player per element, created at construction and freed only in onMainThreadDestroy.
     */
    protected val player: ITPPlayer = TPPlayerFactory.createTPPlayer(context, Looper.getMainLooper())

    /** 静音状态, true 时不注入音频 */
    private val audioMutedState: AtomicBoolean = AtomicBoolean(false)
    /**
     * Picks the route for each frame: true injects synchronously in the callback, false hands the
     * buffer to a coroutine.
     */
    private val xcastWorkMode: AtomicBoolean = AtomicBoolean(false)

    /**
     * The order matters: enableAudioInject must settle enableXcastInject before initPlayerOnReset
     * reads it to choose the player's mute state.
     */
    override fun onLoaded() {
        super.onLoaded()

        initListeners(player)
        enableAudioInject()

        // 初始化播放器
        initPlayerOnReset(player)
    }

    private fun initListeners(player: ITPPlayer) {
        player.setOnPlayerStateChangeListener { oldState, newState ->
            val state = "oldState = ${oldState}, newState = ${newState} (${this})"
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, state, null, "unknown_file", "unknown_method", 0)
            // Every listener only logs and launches the report on coroutineScope, so no page
            // reporting runs inside the player callback itself.
            coroutineScope.launch { reportPlayerStateChanged(oldState, newState) }
        }

        player.setOnPreparedListener {
            // Size and duration are read once, at prepare time, and reported as one map.
            val map = mapOf(
                "width" to player.videoWidth,
                "height" to player.videoHeight,
                "duration" to player.durationMs,
            )
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "prepared: $map (${this})", null, "unknown_file", "unknown_method", 0)
            coroutineScope.launch { reportPlayerReady(map) }
        }

        player.setOnErrorListener { _, errorType, errorCode, extraInfo, detail ->
            LoggerHolder.log(
                LogTag.LEVEL_ERROR,
                LogTag.DEFAULT.name,
                "errorType = $errorType, errorCode = $errorCode (${this})",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            coroutineScope.launch {
                reportPlayerError(
                    errorType,
                    errorCode,
                    extraInfo,
                    detail
                )
            }
        }

        player.setOnCompletionListener {
            LogHelper.logInfo("completed (${this})")
            coroutineScope.launch { reportPlayerCompleted() }
        }
    }

    /*********** 音频相关 ************/

    private fun enableAudioInject() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enableAudioInject true", null, "unknown_file", "unknown_method", 0)
        enableXcastInject = true
        // Guarded so that repeated calls do not build a second controller.
        if (xcastAudioInjectController == null) {
            val storagePath: File =
                ModulePathProvider.getDirFile(AppGlobals.getApplication(), 13)
            // The directory is created if it is missing, before its absolute path is given to
            // AudioInject.
            storagePath.apply {
                if (!exists()) {
                    mkdirs()
                }
            }
            //初始化注音模块
            xcastAudioInjectController =
                AudioInject(
                    storagePath.absolutePath
                )
        }

        val result = xcastAudioInjectController?.enableAudio(enableXcastInject)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enableXcastAudio result = $result", null, "unknown_file", "unknown_method", 0)
        // Only an explicit false turns injection off; a null result leaves the flag set.
        if (result == false) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "open audio failed", null, "unknown_file", "unknown_method", 0)
            enableXcastInject = false
        }
    }

    private fun initPlayerForAudioInject(player: ITPPlayer) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, player.toString(), null, "unknown_file", "unknown_method", 0)

        // The boolean optional parameter is set before the frame listener is registered, and the
        // pair is reapplied after every reset.
        val param = TPOptionalParam().buildBoolean(
            120,
            true
        )
        player.setPlayerOptionalParam(param)
        player.setOnAudioFrameOutputListener { _, tpAudioFrameBuffer ->
            if (xcastWorkMode.get()) {
                xcastAudioInject(tpAudioFrameBuffer)
            } else {
                coroutineScope.launch { injectAudioBuffer(tpAudioFrameBuffer) }
            }
        }
    }

    internal fun xcastAudioInject(tpAudioFrameBuffer: TPAudioFrameBuffer) {
        // Frames are dropped when injection is off or the page has muted audio, so muting under
        // injection needs no player call.
        if (!enableXcastInject) return
        if (audioMutedState.get()) return

        val isSplit = AudioInject.isPlanarFormat(tpAudioFrameBuffer.format)
        var finalSize = 0L
        val channels = tpAudioFrameBuffer.channels
        // Planar formats keep each channel in its own array, so the size is the sum of all of
        // them. For example, 2 channels of 1024 bytes give 2048. Interleaved formats use data[0]
        // alone.
        if (isSplit) {
            for (i in 0 until channels) {
                finalSize = finalSize + tpAudioFrameBuffer.data[i].size
            }
        } else {
            finalSize = tpAudioFrameBuffer.data[0].size.toLong()
        }
        val result = xcastAudioInjectController?.injectAudio(
            tpAudioFrameBuffer.data[0],
            finalSize,
            tpAudioFrameBuffer.sampleRate.toLong(),
            tpAudioFrameBuffer.channels.toLong(),
            tpAudioFrameBuffer.format
        )

        // 失败时降级
        if (result == false) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "audio inject faild! so use player!", null, "unknown_file", "unknown_method", 0)
            // Falling back: clearing the flag stops later injection, and the player's own output
            // takes over, muted only if the page asked for mute.
            enableXcastInject = false
            player.setOutputMute(audioMutedState.get())
        }
    }

    /*********** 播放器相关 ***********/

    protected open fun initPlayerOnReset(player: ITPPlayer) {
        // While injection is active, the player's own output is silenced and sound goes out
        // through injection; otherwise the player plays it directly.
        if (enableXcastInject) {
            player.setOutputMute(true)
        } else {
            player.setOutputMute(false)
        }
        initPlayerForAudioInject(player)
    }

    override suspend fun onMainThreadDestroy() {
        super.onMainThreadDestroy()
        // The player is released before the injection controller.
        player.release()
        xcastAudioInjectController?.releaseAudio()
    }

    @EmbeddedCommand(name = 14)
    fun onSourceUpdated(value: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "src = $value (${this})", null, "unknown_file", "unknown_method", 0)
        src = value.getString("url")
        // Only sets the source; playback still needs the prepare command and then the play
        // command.
        player.setDataSource(src, emptyMap())
    }

    /** 设置 xcast 工作模式, true 时音频帧直接注入 native */
    @EmbeddedCommand(name = 27)
    fun onSetXcastWorkMode(value: Variant.Map) {
        val workMode = value.getBoolean("work_mode")
        // Takes effect from the next audio frame on, because the frame listener reads it for every
        // frame.
        xcastWorkMode.set(workMode)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "work_mode =  $xcastWorkMode", null, "unknown_file", "unknown_method", 0)
    }

    @EmbeddedCommand(name = 1)
    @Throws(IOException::class)
    fun onPrepareVideo() {
        LogHelper.logInfo(toString())
        player.prepareAsync()
    }

    @EmbeddedCommand(name = 2)
    fun onPlayVideo() {
        LogHelper.logInfo(toString())
        startPlayer()
    }

    @EmbeddedCommand(name = 3)
    fun onPauseVideo() {
        LogHelper.logInfo(toString())
        player.pause()
        // Notifies the page after pausing, in the same way that startPlayer notifies it after
        // start.
        invoke(3)
    }


    @EmbeddedCommand(name = 4)
    fun onStopVideo() {
        LogHelper.logInfo(toString())
        player.stop()
    }

    @EmbeddedCommand(name = 5)
    fun onResetPlayer() {
        LogHelper.logInfo(toString())
        resetPlayer()
    }

    @EmbeddedCommand(name = 26)
    fun onPlaybackProgress() {
        // Both values are in milliseconds, read straight from the player at the moment of the
        // call.
        val progress = mapOf(
            "currentTime" to player.currentPositionMs,
            "duration" to player.durationMs
        )
        invoke(5, progress)
    }

    @EmbeddedCommand(name = 6)
    fun onPlaySeek(value: Variant.Map) {
        val target = value.getInt("to")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "seek $target", null, "unknown_file", "unknown_method", 0)
        player.seekTo(target)
        // Reports the position read immediately after seekTo returns.
        invoke(12, mapOf("on" to player.currentPositionMs))
    }

    // 静音/取消静音
    @EmbeddedCommand(name = 18)
    fun onMuted(value: Variant.Map) {
        LogHelper.logInfo(toString())

        val muted = value.getBoolean("muted")
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "enableXcastInject = $enableXcastInject  muted =  $muted",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        // The mute state is stored on both paths; the injection path reads it for each frame
        // instead of muting the player.
        audioMutedState.set(muted)

        // 用player播放时，这里要切换
        if (!enableXcastInject) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "user player set muted!", null, "unknown_file", "unknown_method", 0)
            player.setOutputMute(muted)
        }
    }

    internal fun startPlayer() {
        player.start()
        invoke(2)
    }

    private fun resetPlayer() {
        // reset clears the player's setup, so initPlayerOnReset reapplies the mute choice, the
        // optional parameter and the frame listener.
        player.reset()
        initPlayerOnReset(player)
    }

    internal fun mappingNativeState(state: Int): Int {
        // Native states 1..11 map to 0..10; for example, 4 becomes 3. Values out of range only log
        // an assert and still return state - 1, so 0 gives -1.
        if (state < 1 || state > 11) {
            LogHelper.logAssert("illegal player state")
        }
        return state - 1
    }

}
