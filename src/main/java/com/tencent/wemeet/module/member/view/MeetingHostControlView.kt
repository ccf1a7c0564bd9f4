/*
 * Renders a row of host control buttons from a map pushed by a view model, and sends taps back to
 * that view model as actions. updateUiData hands both lists to populateButtons. populateButtons
 * rebuilds every child: one button per "control_button_list" entry, then a single "more" button
 * built from the first "more_button_list" entry, whose tap opens an action sheet listing the
 * remaining entries. Each tap sends its entry's action id with the entry map to viewModel.handle.
 * Button height follows the orientation at creation time and can be reset later through
 * updateChildHeights.
 */
package com.tencent.wemeet.module.member.view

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
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.view.ViewDimens

@WemeetModule(name = "member")
class MeetingHostControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    MVVMView<StatefulViewModel> {

    companion object {}

    override val viewModelType: Int
        get() = 275642744

    @Suppress("unused")
    @VMProperty(name = 473697091)
    fun updateUiData(newValue: Variant.Map) {
        LogTag.DEFAULT
        // Copies of both lists go to populateButtons, and those copies are what the click lambdas
        // later hold.
        populateButtons(newValue["more_button_list"].asList().copy(), newValue["control_button_list"].asList().copy())
    }

    @Suppress("unused")
    @VMProperty(name = 341406097)
    fun onHiddenChanged(hidden: Boolean) {
        LogTag.DEFAULT
        // INVISIBLE rather than GONE, so a hidden row still keeps its space in the parent layout.
        visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    }

    fun setControlTarget(controlTargetType: Int) {
        // The attachment check runs inside the posted action, so a request made before a view
        // model is attached is dropped rather than reaching viewModel.
        AppGlobals.postAction {
            if (this.isViewModelAttached()) {
                this.viewModel.handle(
                    624943458,
                    Variant.ofMap("control_target_type" to controlTargetType)
                )
            }
        }
    }

    /**
     * Uses the same heights as createButton, 32 dp in landscape or 44 dp otherwise, and changes
     * only the existing layout params of current children.
     */
    fun updateChildHeights(isLandscape: Boolean) {
        val height = ViewDimens.dpToPx(if (isLandscape) 32 else 44)
        this.children.forEach {
            val lp = it.layoutParams
            lp.height = height
        }
    }

    private fun populateButtons(moreButtonList: Variant.List, controlButtonList: Variant.List) {
        visibility = View.VISIBLE
        // Removing every child first makes each update replace the row rather than append to it,
        // and the more button always ends up after all control buttons.
        removeAllViews()
        for (i in 0 until controlButtonList.sizeDeprecated()) {
            val buttonItem = controlButtonList[i].asMap().copy()
            val type = buttonItem["type"].asInt()
            val title = buttonItem["title"].asString()
            // A missing "loading" key counts as not loading.
            val loading = buttonItem.has("loading") && buttonItem["loading"].asBoolean()
            val view = createButton(title, type, loading)
            addView(view)
            // onButtonClick casts this tag back to Int as the action id.
            view.tag = buttonItem["action"].asInt()
            view.setOnClickListener { onButtonClick(this, buttonItem, it) }
        }
        // The first entry is shown as the "more" button; the remaining entries go into its sheet.
        if (moreButtonList.isNotEmpty()) {
            // Only entry 0 supplies the more button's title, type and loading state, so a
            // one-entry list yields a sheet with just Cancel.
            val buttonItem = moreButtonList[0].asMap()
            val type = buttonItem["type"].asInt()
            val loading = buttonItem.has("loading") && buttonItem["loading"].asBoolean()
            val view = createButton(buttonItem["title"].asString(), type, loading)
            addView(view)
            view.setOnClickListener { onMoreClick(this, moreButtonList, it) }
        }
    }

    private fun onButtonClick(control: MeetingHostControlView, buttonItem: Variant.Map, button: View) {
        control.viewModel.handle(button.tag as Int, buttonItem)
    }

    private fun onMoreClick(control: MeetingHostControlView, moreButtonList: Variant.List, button: View) {
        control.showMoreSheet(moreButtonList)
    }

    private fun showMoreSheet(moreButtonList: Variant.List) {
        val actionSheet = ActionSheetProvider.showInView(this)
        // With entries 0 to 2, entries 1 and 2 become sheet buttons in that order, and a tap on
        // the second one gives index 1, which maps back to entry 2.
        moreButtonList.let { actionList ->
            (1 until actionList.sizeDeprecated()).forEach { i ->
                val buttonItem = actionList[i].asMap()
                // The safe calls mean that when showInView returns null, no buttons are added and
                // nothing is shown.
                actionSheet?.addButton(
                    buttonItem["title"].asString(),
                    0
                ) { _, index, _ ->
                    // Sheet buttons start at entry 1 of the list.
                    val info = actionList[index + 1].asMap()
                    viewModel.handle(
                        info["action"].asInt(),
                        info
                    )
                }
            }
        }
        // This general listener dismisses the sheet after any button tap.
        actionSheet?.setOnButtonClickListener { _, _, _ -> actionSheet.dismissAnimated() }
        actionSheet?.addCancelButton(
            R.string.wm_cancel
        )
        actionSheet?.showAnimated()
    }

    private fun createButton(text: String, type: Int, loading: Boolean): View {
        // The view is inflated without a parent, so its layout params are built here. Zero width
        // with weight 1 splits the row evenly: three buttons each take a third of the space left
        // after their 4 dp side margins.
        val view = LayoutInflater.from(context).inflate(R.layout.wm_block_btn_control, null)
        val textView: TextView = view.findViewById(R.id.text)
        val loadingView = view.findViewById<View>(R.id.loading)
        textView.text = text
        val orientation = context.resources.configuration.orientation
        val lp = LayoutParams(
            0,
            ViewDimens.dpToPx(
                if (orientation == Configuration.ORIENTATION_PORTRAIT) 44 else 32
            )
        )
        lp.bottomMargin = ViewDimens.dpToPx(28)
        lp.rightMargin = ViewDimens.dpToPx(4)
        lp.leftMargin = ViewDimens.dpToPx(4)
        lp.weight = 1.0f
        // Every button creation also sets this row's own width to MATCH_PARENT.
        val layoutParams = layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.layoutParams = layoutParams
        // Type 0 gets the filled background with white text. Types 1 to 4 get the gray background
        // with their own text colors. Any other type keeps the inflated layout's default look.
        when (type) {
            0 -> {
                view.setBackgroundResource(R.drawable.wm_selector_positive_btn)
                textView.setTextColor(Color.WHITE)
            }
            1 -> {
                view.setBackgroundResource(R.drawable.wm_selector_gray_positive_btn)
                textView.setTextColor(context.resources.getColor(R.color.wm_tips_background_prompt))
            }
            2 -> {
                view.setBackgroundResource(R.drawable.wm_selector_gray_positive_btn)
                textView.setTextColor(context.resources.getColor(R.color.wm_tips_background_prompt))
            }
            3 -> {
                view.setBackgroundResource(R.drawable.wm_selector_gray_positive_btn)
                textView.setTextColor(context.resources.getColor(R.color.wm_k9))
            }
            4 -> {
                view.setBackgroundResource(R.drawable.wm_selector_gray_positive_btn)
                textView.setTextColor(context.resources.getColor(R.color.wm_common_text_pure_blue))
            }
        }
        view.layoutParams = lp
        // A loading button shows its spinner; otherwise the spinner is GONE and takes no space.
        if (loading) {
            loadingView.visibility = View.VISIBLE
        } else {
            loadingView.visibility = View.GONE
        }
        return view
    }
}
