/*
 * Provides a toolbar button for the simultaneous interpretation channel. It inflates its binding,
 * opens the channel activity on tap, and takes its visibility and title from a view model. The
 * view model is chosen by the numeric id in viewModelMetadata. The framework delivers property
 * updates to the @VMProperty method, which shows or hides the whole view and sets the label text.
 */
package com.tencent.wemeet.module.siminterpret.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.module.siminterpret.R
import com.tencent.wemeet.module.siminterpret.activity.SimultaneousChannelActivity
import com.tencent.wemeet.module.siminterpret.binding.InMeetingSimultaneousButtonBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "sim_interpret")
class InMeetingSimultaneousButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), MVVMStatefulView {
    val binding: InMeetingSimultaneousButtonBinding;


    init {
        binding = InMeetingSimultaneousButtonBinding.inflate(LayoutInflater.from(context), this)
        // The listener captures the constructor context, so the activity is started from whatever
        // context inflated this view.
        setOnClickListener{ startSimultaneousChannel(context, it) }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "InMeetingSimultaneousButtonView init", null, "unknown_file", "unknown_method", 0)

    }
    override val viewModelMetadata: ViewModelMetadata = ViewModelMetadata(198437593)


    private fun startSimultaneousChannel(context: Context, view: View?) {
        ContextCompat.startActivity(context, Intent(context, SimultaneousChannelActivity::class.java), null)
        // The slide transition is applied only when the context resolves to an activity. Otherwise
        // the activity still starts, but without the custom animation.
        context.asActivity()?.overridePendingTransition(R.anim.wm_slide_enter_left, R.anim.wm_hold)
    }

    @VMProperty(name = 580222458)
    fun inMeetingSimultaneousBtnVisibility(value: Variant.Map){
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "si data from : $value", null, "unknown_file", "unknown_method", 0)
        // When visible is false the view uses GONE rather than INVISIBLE, so the button also gives
        // up its layout space.
        if(value.getBoolean("visible")){
            visibility = View.VISIBLE
        }else{
            visibility = View.GONE
        }
        // The title is written on every update, even while the button is hidden, so it is already
        // current when the button reappears.
        binding.channelName.text = value.getString("title")
    }

}
