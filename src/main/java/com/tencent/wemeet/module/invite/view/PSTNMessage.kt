/*
 * A WMMessage subclass that adds its own content layout through PstnMessageBinding and restyles
 * that content whenever the base class refreshes the theme. The binding is created in initLayout
 * and only read in onRefreshTheme, and each override calls super first.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.binding.PstnMessageBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.uikit.widget.message.WMMessage

@WemeetModule(name = "invite")
class PSTNMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    inflateBg: Boolean = false
) : WMMessage(context, attrs, defStyle, inflateBg) {

    private lateinit var binding: PstnMessageBinding

    /**
     * The base class decides when to inflate. The binding exists only after this call, so
     * onRefreshTheme must not run before it.
     */
    override fun initLayout() {
        super.initLayout()
        binding = PstnMessageBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun onRefreshTheme() {
        super.onRefreshTheme()
        // getDimension returns pixels, which is why the unit is COMPLEX_UNIT_PX; passing the value
        // as sp would scale the size a second time.
        binding.messageText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(com.tencent.wemeet.uikit.R.dimen.wm_uikit_text_size_14)
        )
        binding.messageText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(com.tencent.wemeet.uikit.R.dimen.wm_uikit_text_size_14)
        )
        binding.closeButton.setImageResource(R.drawable.wm_pstn_banner_close)
    }
}
