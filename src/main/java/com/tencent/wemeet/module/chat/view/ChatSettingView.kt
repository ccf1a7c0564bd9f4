package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetContent
import com.tencent.wemeet.sdk.meeting.inmeeting.view.settings.BaseSettingView

@WemeetModule(name = "chat")
class ChatSettingView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, style: Int = 0
) : BaseSettingView<Any?>(ctx, attrs, style), MVVMView<StatefulViewModel>, BottomSheetContent {
    /**
     * Sets the panel title from the same string resource that getRootViewAccessibilityPaneTitle
     * returns, so the visible and accessibility titles match.
     */
    init {
        getTitleTextView().text = context.getString(R.string.wm_meeting_chat_mode_setting)
        getLeftBackButton().setOnClickListener(this::onLeftBackClick)
    }

    override val viewModelType: Int
        get() = 457461069

    override fun getPanelBackButton(): View = getLeftBackButton()

    override fun getPanelCloseButton(): View = getRightCloseButton()

    override fun getRootViewAccessibilityPaneTitle(): Int = R.string.wm_meeting_chat_mode_setting

    /**
     * Forwards the clicked item's payload to the view model unchanged, under action 0.
     */
    override fun onOptionClick(param: Variant) {
        getViewModel().handle(0, param)
    }

    // Item type 0 is a plain section, 1 and 2 are checkable items
    override fun createItem(data: Variant.Map): BaseSettingView.SettingItem<Any?>? {
        // An unknown "type" yields null instead of throwing.
        return when (data.getInt("type")) {
            0 -> {
                BaseSettingView.ItemSection(data.getString("wording"), data.getVariant())
            }
            1 -> {
                BaseSettingView.ItemOption(data.getString("wording"), data.getVariant(), data.getBoolean("checked"))
            }
            2 -> {
                BaseSettingView.ItemCheckBox(data.getString("wording"), data.getVariant(), data.getBoolean("checked"))
            }
            else -> null
        }
    }

    /**
     * Each new list from the view model is handed straight to loadItems.
     */
    @VMProperty(name = 180900)
    fun bindAllowChatList(list: Variant.List) {
        loadItems(list)
    }

    /**
     * Back closes the whole hosting activity, not just this panel.
     */
    private fun onLeftBackClick(v: View) {
        getActivity().finish()
    }

    /**
     * The sheet container calls onPanelOpened on a panel that goes away (another panel shown over
     * it, or the sheet hidden), so this is where the panel closes. The BottomSheetContent default
     * runs before the view model is told of the close through action 2.
     */
    override fun onPanelOpened() {
        super<BottomSheetContent>.onPanelOpened()
        getViewModel().handle(2)
    }
}
