package com.tencent.wemeet.module.misc.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

/**
 * Root of the webinar preparation-mode bar (wm_misc_webinar_prepare_mode_bar); MiscModuleRuntime
 * registers it with that layout.
 */
@WemeetModule(name = "misc")
class WebinarPrepareModeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
