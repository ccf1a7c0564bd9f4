/*
 * Renders a row of member action buttons from view-model data and sends taps back to the view
 * model. Each map pushed to onUiDataUpdate goes to populateButtons, which rebuilds every child.
 * Each control entry becomes an evenly weighted button tagged with its action id, and the first
 * "more" entry becomes a button that opens an action sheet listing the remaining entries. A tap
 * calls getViewModel().handle with the action id and the entry map. The view also shows a nickname
 * edit dialog on request and keeps at most one such dialog instance.
 */
package com.tencent.wemeet.module.member.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.ktextensions.children
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.meeting.inmeeting.view.UsernameEditDialogV2
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.view.ViewDimens

/**
 * 成员操作按钮栏
 */
@Suppress("ViewConstructor")
@WemeetModule(name = "member")
class MeetingMemberControlView : LinearLayout,
    MVVMView<StatefulViewModel> {

    /**
     * Holds the last nickname dialog, so that a new request dismisses it before replacing it.
     */
    private var usernameEditDialog: UsernameEditDialogV2? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val viewModelType: Int
        get() = 548157759

    @VMProperty(name = 238241549)
    fun onUiDataUpdate(newValue: Variant.Map) {
        LogTag.DEFAULT
        // Both lists go through copy() before populateButtons runs, and the button click closures
        // hold on to these lists.
        populateButtons(newValue["more_button_list"].asList().copy(), newValue["control_button_list"].asList().copy())
    }

    @VMProperty(name = 139636550)
    fun onHandsButtonUpdate(prop: Variant.Map) {
        LogTag.DEFAULT
        val text = prop.getString("text")
        updateHandsButton(prop.getBoolean("hidden"), text, prop.getBoolean("loading"))
    }

    @VMProperty(name = 157927721)
    fun onHiddenChanged(hidden: Boolean) {
        LogTag.DEFAULT
        // INVISIBLE rather than GONE keeps the row's space in the parent layout while hidden.
        this.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    }

    @VMProperty(name = 581269380)
    fun showNicknameInputDialog(nickname: String) {
        // Closes any dialog left open by an earlier request, so only one is on screen.
        usernameEditDialog?.dismiss()

        // The view model is notified through handle before the dialog is built and shown.
        getViewModel().handle(137505183)

        usernameEditDialog = UsernameEditDialogV2(context).also {
            it.initialValue(nickname)
            // Text entered in the dialog is delivered to MeetingMemberControlListener, which is
            // given this view.
            it.inputCallback(MeetingMemberControlListener(this))
            it.show()
        }
    }

    /**
     * Rebuilds the row on every update: it makes the view visible, removes all old buttons, adds
     * one button per control entry, then adds at most one "more" button. For example, 2 control
     * entries and a more list of 3 give 3 buttons, and the last one opens a sheet with 2 options.
     */
    private fun populateButtons(moreButtonList: Variant.List, controlButtonList: Variant.List) {
        visibility = View.VISIBLE
        removeAllViews()
        for (i in 0 until controlButtonList.sizeDeprecated()) {
            // Each entry map is copied so that its click closure keeps the entry as it was at this
            // update.
            val buttonItem = controlButtonList[i].asMap().copy()
            val type = buttonItem["type"].asInt()
            val title = buttonItem["title"].asString()
            // A missing "loading" key counts as not loading.
            val loading = buttonItem.has("loading") && buttonItem["loading"].asBoolean()
            val btn = createButton(title, type, loading)
            addView(btn)
            // The action id is stored on the view's tag, and handleButtonClick reads it back from
            // the clicked view.
            btn.tag = buttonItem["action"].asInt()
            btn.setOnClickListener {
                handleButtonClick(this, buttonItem, it)
            }
        }
        // "更多"按钮
        if (moreButtonList.isNotEmpty()) {
            // Only entry 0 becomes the visible button and its action is not wired, because the tap
            // opens a sheet built from entries 1 onward.
            val buttonItem = moreButtonList[0].asMap()
            val type = buttonItem["type"].asInt()
            val title = buttonItem["title"].asString()
            val loading = buttonItem.has("loading") && buttonItem["loading"].asBoolean()
            val btn = createButton(title, type, loading)
            addView(btn)
            btn.setOnClickListener {
                handleMoreButtonClick(this, moreButtonList, it)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun updateHandsButton(hidden: Boolean, text: String, loading: Boolean) {
        LogTag.DEFAULT
    }


    /**
     * Entry 0 is the "more" button itself, so the sheet lists entries 1 to the end. A one-entry
     * list gives a sheet with only cancel, and a null from showInView shows nothing.
     */
    private fun createMoreSheet(moreButtonList: Variant.List) {
        (ActionSheetProvider.showInView(this)?.also { sheet ->
            (1 until moreButtonList.sizeDeprecated()).forEach { i ->
                sheet.addButton(moreButtonList[i].asMap().get("title").asString(), 0) { _, index, _ ->
                    val item = moreButtonList[index + 1].asMap()
                    // index is the sheet row, so index + 1 maps it back to the list; for example,
                    // sheet row 0 is list entry 1.
                    getViewModel().handle(item.get("action").asInt(), item)
                }
            }
            // Any button tap also dismisses the sheet with animation.
            sheet.setOnButtonClickListener { _, _, _ ->
                sheet.dismissAnimated()
            }
            sheet.addCancelButton(R.string.wm_cancel)
            sheet.showAnimated()
        })
    }

    /**
     * Inflates one button with no parent so that the params built here apply, then sizes it and
     * colors it by type.
     */
    @SuppressLint("InflateParams")
    private fun createButton(title: String, type: Int, loading: Boolean): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.wm_block_btn_control, null)
        val tv = itemView.findViewById<TextView>(R.id.text)
        val loadingView: View = itemView.findViewById(R.id.loading)
        tv.text = title
        // 40dp in portrait and 32dp otherwise.
        val buttonHeight = ViewDimens.dpToPx(if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 40 else 32)
        val params = LayoutParams(0, buttonHeight)
        params.bottomMargin = ViewDimens.dpToPx(28)
        params.rightMargin = ViewDimens.dpToPx(4)
        params.leftMargin = ViewDimens.dpToPx(4)
        // Equal weights with zero width share the whole row width evenly between the
        // buttons.
        params.weight = 1f // 设置按钮的 weight 为1，使得按钮均分
        // 让父容器占满宽度
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // These two lines change this row's own layout params, not the button's, and assigning
        // them back makes the view apply the new width.
        layoutParams = layoutParams
        // Types 1 to 4 use the gray selector with different text colors, and type 0 uses the
        // positive selector with white text; any other type keeps the layout's defaults.
        when (type) {
            1 -> {
                itemView.setBackgroundResource(R.drawable.wm_selector_gray_positive_btn)
                tv.setTextColor(context.resources.getColor(R.color.wm_tips_background_prompt))
            }
            2 -> {
                itemView.setBackgroundResource(R.drawable.wm_selector_gray_positive_btn)
                tv.setTextColor(context.resources.getColor(R.color.wm_tips_background_prompt))
            }
            3 -> {
                itemView.setBackgroundResource(R.drawable.wm_selector_gray_positive_btn)
                tv.setTextColor(context.resources.getColor(R.color.wm_k9))
            }
            4 -> {
                itemView.setBackgroundResource(R.drawable.wm_selector_gray_positive_btn)
                tv.setTextColor(context.resources.getColor(R.color.wm_common_text_pure_blue))
            }
            0 -> {
                itemView.setBackgroundResource(R.drawable.wm_selector_positive_btn)
                tv.setTextColor(Color.WHITE)
            }
        }

        itemView.layoutParams = params

        // The spinner is shown while loading; otherwise GONE removes it from the button's layout.
        if (loading) {
            loadingView.visibility = View.VISIBLE
        } else {
            loadingView.visibility = View.GONE
        }

        return itemView
    }

    /**
     * Sets every child button to 32dp when compact and 40dp otherwise, the same heights
     * createButton picks by orientation.
     */
    @Suppress("unused")
    fun updateButtonHeight(useCompactDiff: Boolean) {
        val buttonHeight = ViewDimens.dpToPx(
                if (useCompactDiff)
                    32 else
                    40)
        children.forEach { child ->
            child.layoutParams.height = buttonHeight
        }
    }

    companion object {
        /**
         * The clicked view's tag must hold the Int action id set in populateButtons, and the whole
         * entry map goes along with it.
         */
        private fun handleButtonClick(control: MeetingMemberControlView, item: Variant.Map, clickedView: View) {
            val action = clickedView.tag
            control.getViewModel().handle(action as Int, item)
        }

        @Suppress("UNUSED_PARAMETER")
        private fun handleMoreButtonClick(control: MeetingMemberControlView, moreButtonList: Variant.List, clickedView: View) {
            // The clicked view is not needed, and the sheet is rebuilt from the list on every tap.
            control.createMoreSheet(moreButtonList)
        }
    }
}
