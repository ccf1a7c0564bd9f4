/*
 * A settings page that lists mute-on-join options supplied by a view model and sends the chosen
 * option back. View-model property 240900 delivers the list, which loadItems turns into rows
 * through createItem and buildItem, and 240901 sets the title. A tapped row's Variant goes back
 * through handle(0, param). The back button calls a registered BackListener, and the close button
 * is visible only while a listener is attached.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

class MuteOnJoinSelectView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) :
    BaseSettingView<Variant>(ctx, attrs, style), MVVMView<StatefulViewModel> {

    interface BackListener {
        fun onBack()
    }

    /**
     * Stays null until setCallBack is called, so back taps before that do nothing.
     */
    private var callback: BackListener? = null

    override val viewModelType: Int
        get() = 193

    init {
        getLeftBackButton().setOnClickListener { leftBackClick(it) }
    }

    private fun leftBackClick(view: View) {
        callback?.onBack()
    }

    // Forwards the chosen option to the view model
    override fun onOptionClick(param: Variant) {
        viewModel.handle(0, param)
    }

    override fun createItem(map: Variant.Map): SettingItem<Variant>? {
        return buildItem(map)
    }

    /**
     * Each row reads "content" as its label and "checked" as its initial state, and passes the
     * map's own Variant as the option value.
     */
    protected open fun buildItem(data: Variant.Map): ItemOption<Variant> {
        val content = data.getString("content")
        val checked = data.getBoolean("checked")
        val option = data.getVariant()
        return ItemOption(
            content,
            option,
            checked
        )
    }

    @VMProperty(name = 240900)
    fun updateMuteOnJoinSettingsList(value: Variant.List) {
        loadItems(value)
    }

    @VMProperty(name = 240901)
    fun updateSettingsTitle(title: String) {
        getTitleTextView().text = title
    }

    fun setCallBack(callback: BackListener) {
        this.callback = callback
    }

    /**
     * Passing null hides the close button and clears its handler; passing a listener makes it
     * visible.
     */
    fun setCloseListener(l: OnClickListener?) {
        getRightCloseButton().let {
            it.visibility = if (l != null) VISIBLE else GONE
            it.setOnClickListener(l)
        }
    }
}
