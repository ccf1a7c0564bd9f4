/*
 * Plays a ringtone and holds audio focus as its RingtoneParams policy decides. start either plays
 * at once or asks an AudioFocusController for focus. The controller reports the outcome to this
 * player's onAudioFocusChange, which plays on a gain and, on a failure or loss, either asks again
 * or stops the tone. The controller is chosen by API level: the AudioFocusRequest path on Android
 * O and above, and the stream-based call below that. stop halts playback, releases focus and
 * clears started so that start can run again.
 */
package com.tencent.wemeet.sdk.media

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 铃声播放器<br>
 *
 * # 使用步骤
 * 1. 实例化[RingtonePlayer]，需指定[Ringtone]，用于播放铃声，和[RingtoneParams]，用于申请焦点
 * 2. 调用[start]，开始播放铃声
 * 3. 调用[stop]，停止播放铃声
 *
 * # 注意点
 * - 对于[RingtoneParams]，建议使用[RingtoneParams.AlwaysRequest]或[RingtoneParams.Default]，其中前者每次播放铃声都会抢焦点，
 * 而后者只有有限次数，超过之后就不抢焦点了
 * - [RingtoneParams.shouldRegainFocus]用于申请焦点被其他app抢走后，是否应该抢回焦点并继续播放铃声
 */
class RingtonePlayer(
    ctx: Context,
    private val ringtone: Ringtone,
    private val requestAudioFocusConfig: RingtoneParams
) : AudioManager.OnAudioFocusChangeListener {

    /**
     * The application context is kept, and the caller's own Context is not stored in a field.
     */
    private val context = ctx.applicationContext

    /**
     * 构造方法。
     *
     * @param context 内部实际使用的是它的 ApplicationContext；
     * @param uri 铃声的 URI；
     * @param requestAudioFocusConfig 播放铃声时是否用 AUDIOFOCUS_GAIN 获取焦点，
     * 默认为 [RingtoneParams.AlwaysRequest]。
     * @param streamType 流类型，默认为 STREAM_RING。
     */
    constructor(
        context: Context,
        uri: Uri,
        requestAudioFocusConfig: RingtoneParams = RingtoneParams.AlwaysRequest,
        @Suppress("SameParameterValue") streamType: Int = AudioManager.STREAM_RING
    ) : this(
        context,
        RingtoneManager.getRingtone(context.applicationContext, uri).apply {
            // Marks the ringtone as a notification ringtone on streamType, which defaults to
            // STREAM_RING.
            audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setLegacyStreamType(streamType)
                .build()
            // Ringtone.isLooping exists only from API 28 (P), so below that level the tone is not
            // set to loop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                isLooping = true
            }
        },
        requestAudioFocusConfig
    )

    /**
     * Guards start against repeated calls. Only stop clears it; a focus loss that stops the tone
     * leaves it set.
     */
    private var started: Boolean = false
    /**
     * Focus is always requested on STREAM_RING with AUDIOFOCUS_GAIN, whatever streamType was
     * passed to the secondary constructor.
     */
    private val focusController = AudioFocusController.create(
        context, this, AudioManager.STREAM_RING, AudioManager.AUDIOFOCUS_GAIN
    )

    /**
     * 开始播放铃声。
     */
    fun start() {
        // A second start before stop returns here, so shouldRequestFocusOnStart is not asked again
        // within one start/stop cycle.
        if (started) return
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "start", null, "unknown_file", "unknown_method", 0)
        started = true
        // With focus requested, playback starts in onAudioFocusChange, which requestFocus calls at
        // once with the request result, or which is called later when delayed focus is granted.
        if (requestAudioFocusConfig.shouldRequestFocusOnStart()) {
            focusController.requestFocus()
        } else {
            ringtone.play()
        }
    }

    /**
     * 停止播放铃声。
     */
    fun stop() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "stop", null, "unknown_file", "unknown_method", 0)
        // Runs even when started is false: it stops the tone and releases focus without any check.
        ringtone.stop()
        focusController.abandonFocus()
        started = false
    }

    override fun onAudioFocusChange(focusChange: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "focusChange = $focusChange", null, "unknown_file", "unknown_method", 0)
        // Positive codes count as a gain: AUDIOFOCUS_REQUEST_GRANTED and AUDIOFOCUS_GAIN are both
        // 1. A failed request (AUDIOFOCUS_REQUEST_FAILED, 0) and every loss code (negative) take
        // the branches below.
        if (focusChange > 0)
            ringtone.play()
        else if (requestAudioFocusConfig.shouldRegainFocus()) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "request audio focus", null, "unknown_file", "unknown_method", 0)
            focusController.requestFocus()
        } else
            ringtone.stop()
    }

    /**
     * Hides the two platform focus APIs behind requestFocus and abandonFocus. Both implementations
     * pass an immediate request result to the listener, so the player handles it the same way as
     * later focus changes.
     */
    private abstract class AudioFocusController(context: Context) {
        private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        protected fun getAudioManager(): AudioManager = audioManager
        abstract fun requestFocus()
        abstract fun abandonFocus()

        class LegacyAudioFocus(
            context: Context,
            private val listener: AudioManager.OnAudioFocusChangeListener,
            private val streamType: Int,
            private val durationHint: Int
        ) : AudioFocusController(context) {

            override fun requestFocus() {
                // The legacy call returns GRANTED or FAILED at once, and that result is passed on
                // straight away; later changes arrive through the same listener.
                listener.onAudioFocusChange(getAudioManager().requestAudioFocus(listener, streamType, durationHint))
            }

            override fun abandonFocus() {
                getAudioManager().abandonAudioFocus(listener)
            }
        }

        class ModernAudioFocus(
            context: Context,
            private val listener: AudioManager.OnAudioFocusChangeListener,
            @Suppress("SameParameterValue") streamType: Int,
            durationHint: Int
        ) : AudioFocusController(context) {
            /**
             * Built once and reused, because abandonAudioFocusRequest must receive the same
             * request object that was used to request focus. Delayed gain is accepted, so the
             * system may grant focus later.
             */
            private val focusRequest = AudioFocusRequest.Builder(durationHint)
                .setAcceptsDelayedFocusGain(true)
                .setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(streamType).build())
                .setOnAudioFocusChangeListener(listener)
                .build()

            override fun requestFocus() {
                val result = getAudioManager().requestAudioFocus(focusRequest)
                // A DELAYED result means the grant will come later through the listener, so
                // nothing plays yet. GRANTED or FAILED is passed on now.
                if (result != AudioManager.AUDIOFOCUS_REQUEST_DELAYED) listener.onAudioFocusChange(result)
            }

            override fun abandonFocus() {
                getAudioManager().abandonAudioFocusRequest(focusRequest)
            }
        }

        companion object {
            fun create(
                context: Context,
                listener: AudioManager.OnAudioFocusChangeListener,
                streamType: Int,
                durationHint: Int
            ): AudioFocusController {
                // AudioFocusRequest is available only from API 26 (O).
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ModernAudioFocus(context, listener, streamType, durationHint)
                } else {
                    LegacyAudioFocus(context, listener, streamType, durationHint)
                }
            }
        }
    }

    companion object {
        fun getRingUri(context: Context): Uri {
            // Builds an android.resource URI for the bundled wm_ring raw resource in this app's
            // package.
            return Uri.parse("android.resource://${context.packageName}/${R.raw.wm_ring}")
        }
    }
}
