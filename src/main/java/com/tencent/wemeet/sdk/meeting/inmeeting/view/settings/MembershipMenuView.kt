/*
 * Membership settings menu built on BaseSettingView: a list property from the view model becomes
 * option rows, and a tapped row's param is sent back to the view model. The back button forwards
 * to an optional BackClickListener, and the close button is shown only while a listener is set.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty

class MembershipMenuView @kotlin.jvm.JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : BaseSettingView<Any?>(ctx, attrs, style), MVVMView<StatefulViewModel> {
    private var callback: BackClickListener? = null

    @Suppress("UNCHECKED_CAST")
    override fun createItem(ignore: Variant.Map): SettingItem<Any?>? {
        // Every map becomes an option row, so this view never shows sections or switches.
        return createOption(ignore) as SettingItem<Any?>?
    }

    private fun onBackClicked(v: View) {
        // Does nothing until setCallBack has supplied a listener.
        callback?.onBackClick()
    }

    override fun onOptionClick(variant: Variant) {
        viewModel.handle(
            0,
            variant
        )
    }

    interface BackClickListener {
        fun onBackClick()
    }

    protected fun createOption(data: Variant.Map): ItemOption<Any?> {
        // No identifier is passed, so each row's checked state comes only from the map's "checked"
        // value.
        return ItemOption(data.getString("content"), data.getVariant(), data.getBoolean("checked"))
    }


    @VMProperty(name = 250200)
    fun updateMemberShipList(value: Variant.List) {
        loadItems(value)
    }

    init {
        getTitleTextView().text =
            context.getString(com.tencent.wemeet.module.base.R.string.wm_meeting_membership_setting)
        getLeftBackButton().setOnClickListener { v -> this@MembershipMenuView.onBackClicked(v) }
    }

    ///////////////////////////////////////////////////////////////////////////
    // PUBLIC
    ///////////////////////////////////////////////////////////////////////////

    fun setCallBack(callback: BackClickListener) {
        this.callback = callback
    }

    fun setCloseListener(l: View.OnClickListener?) {
        val view = getRightCloseButton()
        // A null listener hides the close button and clears its click handler.
        view.visibility = if (l != null) View.VISIBLE else View.GONE
        view.setOnClickListener(l)
    }
    override val viewModelType: Int get() = 94
}
