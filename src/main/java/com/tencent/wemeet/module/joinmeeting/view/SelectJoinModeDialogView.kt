/*
 * Renders a dialog body with a title, a cancel button and a list of join-mode rows from a map the
 * view model pushes, and reports taps back to that view model. onFinishInflate must run first,
 * because it binds the lateinit views that onMapUiData writes to. onMapUiData keeps the inflated
 * rows in itemViews and their count in itemCount, reuses rows when the action count is unchanged,
 * then rebinds each row's icon, texts and click handler by index. Cancel and row taps both go out
 * through getViewModel().handle, and a row tap also carries its action's type.
 */
package com.tencent.wemeet.module.joinmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.tencent.wemeet.module.joinmeeting.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.loader.DimensionLoader

@WemeetModule(
    name = "join_meeting"
)
class SelectJoinModeDialogView : ConstraintLayout, MVVMView<StatefulViewModel> {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override val viewModelType: Int
        get() = 835998417

    private lateinit var titleView: TextView
    private lateinit var cancelButton: TextView
    private lateinit var settingsLayout: LinearLayout
    /**
     * Row views in the same order as the actions list, so row i is always bound from actions[i].
     */
    private var itemViews: MutableList<View>? = null
    /**
     * Number of rows currently inflated; it starts at 0, so the first non-empty actions list
     * always builds rows.
     */
    private var itemCount = 0

    /**
     * Binding here, after XML inflation, makes the lateinit fields usable; reading them earlier
     * would throw UninitializedPropertyAccessException.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.tvTitle)
        cancelButton = findViewById(R.id.btCancel)
        settingsLayout = findViewById(R.id.layoutSelectJoinModeSetting)
        cancelButton.setOnClickListener { onCancelClicked(it) }
    }

    @Suppress("unused_parameter")
    private fun onCancelClicked(view: View) {
        getViewModel().handle(769001)
    }

    /**
     * A missing or non-list actions entry, or an empty list, still updates the title and cancel
     * text but leaves the existing rows untouched.
     */
    @VMProperty(name = 1049142)
    fun onMapUiData(data: Variant.Map) {
        titleView.text = data.getString("SelectJoinModeUiDataFields_kStringTitle")
        cancelButton.text = data.getString("SelectJoinModeUiDataFields_kStringCancelActionTitle")

        if (!data.has("SelectJoinModeUiDataFields_kPtrActions")) {
            return
        }
        val actions = data.getOrNull("SelectJoinModeUiDataFields_kPtrActions")?.asList() ?: return
        if (itemViews == null) {
            itemViews = mutableListOf()
        }
        if (actions.sizeDeprecated() == 0) {
            return
        }
        // Item views are rebuilt only when the number of actions changes
        if (itemCount != actions.sizeDeprecated()) {
            settingsLayout.removeAllViews()
            itemViews?.clear()
            for (i in actions.indices) {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                // Every row except the last gets a 12dp bottom gap; with 3 actions, rows 0 and 1
                // get the margin and row 2 gets none.
                if (i != actions.sizeDeprecated() - 1) {
                    params.bottomMargin = DimensionLoader.dpToPx(12F)
                }
                val childView = LayoutInflater.from(context)
                    .inflate(R.layout.wm_select_join_mode_item, null)
                settingsLayout.addView(childView, i, params)
                itemViews?.add(childView)
            }
            itemCount = actions.sizeDeprecated()
        }
        if (itemViews == null) {
            return
        }
        for (i in itemViews!!.indices) {
            val view = itemViews!![i]
            val action = actions[i].asMap().copy()
            val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
            val actionType = action.getInt("type")
            // Type 1 picks the change-device icon; type 0 and any other value fall back to the
            // join-device icon.
            ivIcon.background = when (actionType) {
                0 -> ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.wm_select_join_device,
                    null
                )
                1 -> ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.wm_select_change_device,
                    null
                )
                else -> ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.wm_select_join_device,
                    null
                )
            }
            TextViewUtil.setTextIfChanged(
                view.findViewById(R.id.tvSelectJoinModeTitle),
                action.getString("title")
            )
            TextViewUtil.setTextIfChanged(
                view.findViewById(R.id.tvSelectJoinModeDesc),
                action.getString("desc")
            )

            // The listener is replaced on every update, so a reused row reports the type from the
            // latest data rather than from an earlier update.
            view.setOnClickListener {
                onItemClicked(actionType, it)
            }
        }
    }

    @Suppress("unused_parameter")
    private fun onItemClicked(type: Int, view: View) {
        // The row's action type is sent as an int Variant together with the event id.
        getViewModel().handle(375622, Variant.ofInt(type))
    }

    companion object {
    }
}
