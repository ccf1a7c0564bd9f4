/*
 * A receiver row bound to a view model. It fills the "send to" label at stateless init and shows
 * the hint, name and corner-tip texts pushed as view-model properties, hiding any that are empty.
 * While a view model is attached, it listens on the default EventBus for sticky VariantMapHolder
 * events, forwards their variant to the view model and removes each one afterwards. After every
 * layout, the corner tip is moved horizontally. Subclasses choose the label colour resource and
 * whether the tip is shown.
 */
package com.tencent.wemeet.module.chat.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import com.tencent.wemeet.module.chat.binding.ChatReceiverBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.VariantMapHolder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "chat")
abstract class ChatReceiverViewBase @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, style: Int = 0) : LinearLayout(ctx, attrs, style),
    MVVMStatefulView {
    override val viewModelMetadata = ViewModelMetadata(468761729)

    protected val binding = ChatReceiverBinding.inflate(LayoutInflater.from(context), this)

    protected abstract fun shouldShowCornerTip(): Boolean

    protected abstract val sendToTextColor: Int

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The subclass colour resource is read here rather than at construction, so subclass
        // initializers have already run. onFinishInflate runs only for views inflated from XML.
        binding.receiverSendTo.setTextColor(ResourcesCompat.getColor(resources, sendToTextColor, null))
    }

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        binding.receiverSendTo.text = value.getString("send_to_text")
    }

    private fun offsetCornerTip() {
        binding.receiverCornerTip.takeIf { it.visibility != View.GONE }?.let { tip ->
            val rightEndWidth = width - paddingEnd
            val tipLayoutParams = tip.layoutParams as LinearLayout.LayoutParams
            val tipMarginWidth = tipLayoutParams.leftMargin + tipLayoutParams.rightMargin
            // Example: width 400 and paddingEnd 16 give 384. With tip width 60, margins 4+4 and
            // left 200, the offset is 116, which moves the tip's left edge to 316.
            val offset = rightEndWidth - tip.width - tipMarginWidth - tip.left
            // The shift is lost on the next layout pass, which is why onLayout applies it again
            // every time.
            ViewCompat.offsetLeftAndRight(tip, offset)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        offsetCornerTip()
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Registering also delivers any sticky VariantMapHolder that was already posted. The
        // matching unregister happens on detach.
        EventBus.getDefault().register(this)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    fun sendVariantToViewModel(mapSelectUserInfo: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, mapSelectUserInfo.toString(), null, "unknown_file", "unknown_method", 0)
        viewModel.handle(213502, mapSelectUserInfo)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    internal fun onUserListMemberUpdateEvent(event: VariantMapHolder) {
        // The sticky event is removed only after the view model has received it, so a later
        // registration does not receive it again.
        sendVariantToViewModel(event.getData().variant)
        // 要在这里remove掉，要不然以后就存在于sticky上了
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun bindText(textView: TextView, text: String?) {
        textView.text = text
        // Null or empty text hides the view.
        textView.setVisible(!text.isNullOrEmpty())
    }

    @VMProperty(name = 388364)
    fun onUpdateHint(text: String) {
        bindText(binding.receiverHint, text)
    }

    @VMProperty(name = 629194)
    fun onUpdateName(text: String) {
        bindText(binding.receiverName, text)
    }

    @VMProperty(name = 552105)
    fun onUpdateCornerTip(text: String) {
        // When the subclass turns the tip off, null is passed, so the tip is hidden whatever text
        // arrives.
        val value = if (shouldShowCornerTip()) text else null
        bindText(binding.receiverCornerTip, value)
    }
}
