/*
 * Renders a card with title, content, account avatar, name, login channel and optional product,
 * plus buttons, all filled from view-model state. updateCardData fills the text fields and passes
 * each entry of the optional buttons list to applyButton, which styles either the switch/login
 * button or the use-current-account button by action code. The switch/login button stores its code
 * in lastAction, so its click sends back whichever code was applied last. After inflation, the
 * click listeners are wired and configureWindow turns the host activity's window into a full-size,
 * transparent, undimmed window that closes on an outside touch.
 */
package com.tencent.wemeet.module.joinmeeting.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.joinmeeting.R
import com.tencent.wemeet.module.joinmeeting.viewbinding.MeetingEnrollAccountCardBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "join_meeting")
class MeetingEnrollAccountCardView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), MVVMStatefulView {
    /**
     * Inflated in the property initializer, so the child views exist before onFinishInflate
     * attaches their listeners.
     */
    private val binding: MeetingEnrollAccountCardBinding =
        MeetingEnrollAccountCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays 0 until applyButton handles a switch/login button, so a tap before any button data
     * sends 0.
     */
    private var lastAction = 0

    override val viewModelMetadata =
        ViewModelMetadata.of(1168378343)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Sends lastAction, which is one of the two switch/login codes once applyButton has run.
        binding.tvSwitchOrLogin.setOnThrottleClickListener {
            viewModel.handle(lastAction)
        }

        binding.tvUseCurrentAccount.setOnThrottleClickListener {
            // Sends the same code that applyButton matches for this button.
            viewModel.handle(498098)
        }

        binding.ivClose.setOnThrottleClickListener {
            viewModel.handle(415719)
        }

        // Changes the host activity's window once, after inflation.
        configureWindow()
    }

    @VMProperty(name = 258942)
    fun updateCardData(value: Variant.Map) {
        // Fields are looked up by exact key strings, so spellings such as Dispaly and Backgroud
        // must stay as they are.
        val title = value.getString("MeetingWebActivityCardCardStateFields_kStringBasicInfoTitle")
        val content = value.getString("MeetingWebActivityCardCardStateFields_kStringBasicInfoContent")
        val accountName = value.getString("MeetingWebActivityCardCardStateFields_kStringBasicInfoDispalyName")
        val loginChannel = value.getString("MeetingWebActivityCardCardStateFields_kStringBasicInfoLoginChannel")
        val product = value.getString("MeetingWebActivityCardCardStateFields_kStringBasicInfoProduct")

        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvNickName.text = accountName
        binding.tvAccountChannel.text = loginChannel
        // An empty product hides both the product text and its divider, so the separator never
        // shows alone.
        if (product.isNotEmpty()) {
            binding.tvProduct.text = product
            binding.verticalDivider.setVisible(true)
            binding.tvProduct.setVisible(true)
        } else {
            binding.verticalDivider.setVisible(false)
            binding.tvProduct.setVisible(false)
        }
        // The avatar URL is passed in a new map under the single key avatar.
        val avatarParams = Variant.ofMap()
        avatarParams.set("avatar", value.getString("MeetingWebActivityCardCardStateFields_kStringBasicInfoAvatarUrl"))
        binding.avatar.setUser(avatarParams)
        // Buttons are optional. Entries are applied in list order, so a later entry for the same
        // button overrides an earlier one.
        if (value.has("buttons")) {
            value.get("buttons").asList().forEach {
                applyButton(it.asMap())
            }
        }
    }

    private fun applyButton(value: Variant.Map) {
        val title = value.getString("MeetingWebActivityCardCardStateFields_kStringButtonTitle")
        val titleColor = value.getString("MeetingWebActivityCardCardStateFields_kStringButtonTitleColor")
        val bgColor = value.getString("MeetingWebActivityCardCardStateFields_kStringButtonBackgroudColor")
        val action = value.getInt("MeetingWebActivityCardCardStateFields_kIntegerButtonAction")
        // Action codes other than the three matched below are ignored.
        when (action) {
            // Both codes style the same button. With 364334 the use-current-account button is
            // hidden, and with 159994 it is shown. Order matters: for example, [498098, 364334]
            // ends with that button hidden, while [364334, 498098] ends with it shown.
            159994, 364334 -> {
                binding.tvSwitchOrLogin.text = title
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on any other string.
                binding.tvSwitchOrLogin.setTextColor(Color.parseColor(titleColor))
                // The cast requires the resource to be a GradientDrawable (a shape); setColor then
                // fills its rounded shape with bgColor.
                val drawable = ContextCompat.getDrawable(context, R.drawable.wm_meeting_enroll_account_login_btn_corner_bg) as GradientDrawable
                drawable.setColor(Color.parseColor(bgColor))
                binding.tvSwitchOrLogin.background = drawable
                binding.tvUseCurrentAccount.setVisible(action != 364334)
                // Read by the switch/login click listener.
                lastAction = action
            }
            498098 -> {
                binding.tvUseCurrentAccount.text = title
                binding.tvUseCurrentAccount.setTextColor(Color.parseColor(titleColor))
                // Uses a plain background colour, unlike the rounded drawable of the switch/login
                // button.
                binding.tvUseCurrentAccount.setBackgroundColor(Color.parseColor(bgColor))
                binding.tvUseCurrentAccount.setVisible(true)
            }
        }
    }

    private fun configureWindow() {
        val window = activity.window
        // The status bar colour set on the next line only takes effect with this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.TRANSPARENT)
        activity.window.setGravity(Gravity.BOTTOM)
        val params = activity.window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.alpha = 1.0f
        // Zero dim stops the content behind the window from being darkened.
        params.dimAmount = 0f
        // Assigning the attributes back is what applies the edited params to the window.
        activity.window.attributes = params
        activity.setFinishOnTouchOutside(true)
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
