/*
 * Toolbar microphone widget that inflates its binding into itself and drives the animated mic
 * icon. Layout attributes set the icon drawable and the toolbar reference type. setUser passes
 * user data straight to the animator view, and onStateChange maps view-model state to icon
 * updates.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.AudioToolbarMicBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.audio.MicAnimatorView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class AudioToolbarMicView: FrameLayout, MVVMView<StatefulViewModel> {

    private val binding: AudioToolbarMicBinding

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        // Inflating with this as the parent attaches the binding's views directly to this
        // FrameLayout.
        binding = AudioToolbarMicBinding.inflate(LayoutInflater.from(context), this)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WMAudioToolbarMicView)
            binding.micAnimatorView.setImageDrawable(typedArray.getDrawable(R.styleable.AppCompatImageView_android_src))
            // Set only when attributes are present; a view built from code alone keeps the
            // animator's own default type.
            binding.micAnimatorView.mAudioReferenceType = MicAnimatorView.Companion.AudioReferenceType.AudioReferenceTypeToolbar
            typedArray.recycle()
        }
    }

    fun setUser(user: Variant.Map) {
        binding.micAnimatorView.setUser(user)
    }

    override val viewModelType: Int
        get() = 30

    /**
     * Expects an int "state" and a map "data", and changes the icon only when data holds
     * "connect_type". Example: state 1 with connect_type 2 calls updateIcon(2,
     * AudioStateNoneSpeaking); any other state uses AudioStateNone.
     */
    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        val state = value.getInt("state")
        val data = value.getMap("data")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "state: $state", null, "unknown_file", "unknown_method", 0)
        if (data == null) {
            return
        }
        if (!data.has("connect_type")) {
            return
        }
        val audioState = if (state == 1) MicAnimatorView.Companion.AudioState.AudioStateNoneSpeaking else MicAnimatorView.Companion.AudioState.AudioStateNone

        val asType = data.getInt("connect_type")
        binding.micAnimatorView.updateIcon(asType, audioState)
    }


}
