/*
 * Shows a microphone icon whose volume layer rises and falls with the speaking volume by changing
 * LayerDrawable levels. setUser sends the user to the view model with action 1. If the model is
 * not yet attached, a copy is kept and sent by onViewModelAttached. Each state update comes
 * through onStateChange, which may swap the icon through updateIcon and, in state 2, turns the
 * volume into a level that updateLevel animates. setImageDrawable picks up the layers that these
 * methods change. init must run before any animation happens; onFinishInflate calls it for
 * inflated views.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.audio

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visibleToUser

class MicAnimatorView : ImageView, MVVMView<StatefulViewModel> {
    private var animator: ValueAnimator? = null
    // Layer 2 shows the volume level, layer 3 (when present) the state overlay
    private var volumeLayer: Drawable? = null
    private var speakingLayer: Drawable? = null

    /**
     * Counts speaking updates so that only every 20th volume is logged. The reset happens only on
     * a logged update, so the count goes to 1020 before returning to 0.
     */
    private var updateCount = 0
    private var mIconMapType: Int = 0
    /**
     * Holds a copy of a user set before attachment. It is sent once and then cleared.
     */
    private var pendingUser: Variant.Map? = null

    override val viewModelType: Int
        get() = 23

    /**
     * Resets the overlay to 0 and the volume layer to the 2800 floor, then builds the animator.
     * The animator reads volumeLayer on every frame, so it follows a layer swapped in later by
     * setImageDrawable.
     */
    fun init() {
        speakingLayer?.level = 0
        volumeLayer?.level = 2800
        animator = ValueAnimator().apply {
            addUpdateListener {
                volumeLayer?.apply {
                    currentLevel = (it.animatedValue as Int).coerceAtLeast(2800)
                    level = currentLevel
                }
            }
        }
    }

    /**
     * Last level written to the volume layer. updateLevel uses it as the starting point of a new
     * animation.
     */
    private var currentLevel: Int = 2800

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        pendingUser?.let {
            viewModel.handle(
                1,
                it
            )
            pendingUser = null
        }
    }

    override fun onStateChange(value: Variant.Map) {
        // A state without "data" is ignored completely, so even the animator is left running.
        val data = value.getMap("data") ?: return
        val state = value.getInt("state")

        // Toolbar views keep their icon. Other views choose it again on each update, and any state
        // other than 1 counts as AudioStateNoneSpeaking for the icon.
        if (mAudioReferenceType != AudioReferenceType.AudioReferenceTypeToolbar) {
            updateIcon(data.getInt("connect_type"),if (state == AudioState.AudioStateNone.value) AudioState.AudioStateNone else AudioState.AudioStateNoneSpeaking)
        }
        if (state == AudioState.AudioStateNoneSpeaking.value) {
            val volume = data.getInt("volume")
            if (++updateCount % 20 == 0) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "mic data : $volume", null, "unknown_file", "unknown_method", 0)
                if (updateCount > 1000) {
                    updateCount = 0
                }
            }
            updateLevel(volume)
        } else {
            // Any state other than 2 stops the animation wherever it is.
            animator?.cancel()
        }
    }

    companion object {
        private val levelRange = 2800..10000
        private val volumeRange = 0..10
        /**
         * Works out to (10000 - 2800) / (10 - 0) = 720 levels per volume step, so volume 5 gives
         * 6400 and volume 10 gives 10000.
         */
        private val levelPerVolume = (levelRange.last - levelRange.first) / (volumeRange.last - volumeRange.first)

        enum class AudioState(val value: Int) {
            AudioStateNone(1),
            AudioStateNoneSpeaking(2),
        }

        enum class AudioReferenceType(private val value: Int) {
            AudioReferenceTypeToolbar(1),
            AudioReferenceTypeOther(2),
        }
    }

    /**
     * Keyed by resource id. Each call for the same id returns the same cached copy, so repeated
     * updateIcon calls reuse one drawable.
     */
    private val drawableCache: MutableMap<Int, Drawable?> = mutableMapOf()
    private fun loadDrawable(@DrawableRes id: Int): Drawable? = drawableCache.getOrPut(id) {
        ContextCompat.getDrawable(context, id)?.constantState?.newDrawable()
    }

    /**
     * AudioReferenceTypeToolbar makes onStateChange skip updateIcon.
     */
    var mAudioReferenceType: AudioReferenceType = AudioReferenceType.AudioReferenceTypeOther

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Layer 2 becomes the volume layer. Layer 3 becomes the overlay only when there are at least
     * four layers. A drawable that is not a LayerDrawable leaves the earlier layer references in
     * place.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (drawable is LayerDrawable) {
            volumeLayer = drawable.getDrawable(2)
            speakingLayer = if (drawable.numberOfLayers >= 4) drawable.getDrawable(3) else null
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        init()
    }

    /**
     * Calling this again before attachment replaces the pending user.
     */
    fun setUser(user: Variant.Map) {
        if (isViewModelAttached()) {
            viewModel.handle(1, user)
        } else {
            pendingUser = user.copy()
        }
    }

    fun setIconMapType(type : Int) {
        mIconMapType = type
    }

    /**
     * Only icon map types 1 and 2, with connect types 1 or 2, change the image; any other pair
     * keeps the current one. In state 2 the overlay is cleared. Otherwise the volume is zeroed and
     * the overlay is filled to 10000.
     */
    fun updateIcon(connectType: Int, state: AudioState) {
        when(mIconMapType) {
            1 -> {
                when(connectType) {
                    1 -> setImageDrawable(loadDrawable(R.drawable.wm_btn_in_meeting_mic_blue_anim_local))
                    2 -> setImageDrawable(loadDrawable(R.drawable.wm_btn_in_meeting_mic_blue_anim_pstn))
                }
            }
            2 -> {
                when(connectType) {
                    1 -> setImageDrawable(loadDrawable(R.drawable.wm_btn_in_meeting_mic_blue_anim_userlist_local))
                    2 -> setImageDrawable(loadDrawable(R.drawable.wm_btn_in_meeting_mic_blue_anim_userlist_pstn))
                }
            }
        }
        if(state == AudioState.AudioStateNoneSpeaking) {
            speakingLayer?.level = 0
        } else {
            volumeLayer?.level = 0
            if(state == AudioState.AudioStateNone) {
                speakingLayer?.level = 10000
            }
        }
    }

    private fun updateLevel(volume: Int) {
        val targetLevel = levelPerVolume * volume + 2800
        // Skips a repeat request only while the animation is running at exactly that level.
        if (currentLevel == targetLevel && animator?.isRunning == true) return

        // A view the user cannot see gets the level set at once, with no animation.
        if (!visibleToUser) {
            volumeLayer?.level = targetLevel
            currentLevel = targetLevel
            return
        }

        animator?.apply {
            // An idle animator has already fallen back to the floor, so the new animation starts
            // at 2800.
            if (!isRunning) {
                currentLevel = 2800
            }

            // 只在变大的时候处理动画
            if (currentLevel < targetLevel) {
                cancel()
                // Climbs to the target and then falls back to 2800. A lower target during a run
                // does not interrupt the fall.
                setIntValues(currentLevel, targetLevel, 2800)
                // The denominator is always positive here because currentLevel is at least 2800
                // and below the target. From idle to 6400 the duration is 250 + 250 = 500 ms. From
                // 4000 to 6400 it is 250 * 2400 / 3600 = 166, plus 250, giving 416 ms.
                duration =
                    (250L * ((targetLevel - currentLevel).toFloat() / (targetLevel - 2800))).toLong() + 250L
                start()
            }
        }
    }
}
