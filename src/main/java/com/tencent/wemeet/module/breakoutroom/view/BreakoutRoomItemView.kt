/*
 * Renders one breakout-room row from state pushed by a view model, and sends the user's choices
 * back as integer action codes through getViewModel().handle. The @VMProperty methods receive the
 * title name and color, the button list and the popup-menu state. The button list is split into
 * status icon types, which feed iconsAdapter and are drawn by IconViewHolder, and one enter button
 * that is styled by applyButtonStyle. Room params are sent either from the title view's tag after
 * XML inflation or from setInitRoomParams. menuDialog holds at most one BreakoutMenuDialog, which
 * is dismissed and rebuilt on every popup update.
 */
package com.tencent.wemeet.module.breakoutroom.view

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.breakoutroom.R
import com.tencent.wemeet.module.breakoutroom.binding.BreakoutRoomDiscussItemBinding
import com.tencent.wemeet.module.breakoutroom.binding.BreakoutRoomMenuBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.BaseDialog
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MemberMenuView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "breakout_room")
class BreakoutRoomItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    override val viewModelType: Int get() = 998759473

    /**
     * Kotlin runs property initializers before the init block in declaration order, so this
     * binding must stay above init, which sets up its icons list.
     */
    private val itemBinding: BreakoutRoomDiscussItemBinding =
        BreakoutRoomDiscussItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds plain icon type codes; IconViewHolder turns each code into a drawable when it binds.
     */
    private val iconsAdapter = ListAdapter2<Int>({ IconViewHolder(it) }, R.layout.wm_breakout_room_list_item_icon)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // A tap anywhere on the row sends the fixed code 799130. The enter button below has its
        // own listener and sends its own action instead.
        setOnClickListener {
            getViewModel().handle(799130)
        }
        itemBinding.icons.let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            it.adapter = iconsAdapter
        }
    }

    /**
     * The tag is sent exactly as stored, with no type conversion and no zero check, unlike
     * setInitRoomParams.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // A room id kept as the title view's tag initializes the room params
        itemBinding.itemText.tag?.let { roomId ->
            getViewModel().handle(
                202640,
                    Variant.ofMap("BreakoutRoomAssignmentDetailSetInitRoomParamsFields_kIntegerRoomId" to roomId)
            )
        }
    }

    fun setInitRoomParams(roomId: Long) {
        // Zero counts as no room, so setInitRoomParams(0L) sends nothing to the view model.
        if (roomId != 0L) {
            getViewModel().handle(
                202640,
                    Variant.ofMap("BreakoutRoomAssignmentDetailSetInitRoomParamsFields_kIntegerRoomId" to roomId)
            )
        }
    }

    @VMProperty(name = 665179)
    fun onBindTitleUpdate(data: Variant.Map) {
        val name = data.getString("BreakoutRoomAssignmentDetailTitleFields_kStringName")
        val color = data.getString("BreakoutRoomAssignmentDetailTitleFields_kStringColor")

        itemBinding.itemText.text = name
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as an
        // empty string; "#FF0000" parses to red.
        itemBinding.itemText.setTextColor(Color.parseColor(color))
    }

    @VMProperty(name = 700966)
    fun onBindItemBtnUpdate(data: Variant.List) {
        // The icon list is rebuilt from scratch on each update, so an update with no status items
        // clears every icon.
        val iconList = mutableListOf<Int>()
        data.forEach { item ->
            item.asMap().let { item ->
                val title = item.getString("BreakoutRoomAssignmentDetailNormalButtonListFields_kStringButtonTitle")
                val enable = item.getBoolean("BreakoutRoomAssignmentDetailNormalButtonListFields_kBooleanButtonEnable")
                val action = item.getInt("BreakoutRoomAssignmentDetailNormalButtonListFields_kIntegerButtonAction")
                val iconType = item.getInt("BreakoutRoomAssignmentDetailNormalButtonListFields_kIntegerButtonId")
                // Codes 3, 9, 10 and 11 become icons and 7 configures the enter button. Any other
                // code is only logged. For example, a list holding codes 9 and 7 shows one icon
                // and a visible button.
                when (iconType) {
                    // Status icons shown in the icon list
                    3, 9, 10, 11 -> iconList.add(iconType)
                    // Enter button
                    7 -> itemBinding.breakOutRoomItemJoin.let {
                        // This method sets visibility only to VISIBLE, so an update without code 7
                        // leaves the button as it was.
                        it.visibility = View.VISIBLE
                        it.isEnabled = enable
                        // Each update replaces the listener, so a click sends the action from the
                        // most recent update.
                        it.setOnClickListener { getViewModel().handle(action) }
                        it.text = title
                        applyButtonStyle(
                            it, item.getInt(
                                "BreakoutRoomAssignmentDetailNormalButtonListFields_kIntegerButtonMobileBtnColorStyle"
                            )
                        )
                    }
                    else -> LoggerHolder.log(
                        LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "illegal item: $item", null,
                        "unknown_file", "unknown_method", 0
                    )
                }
            }
        }
        // Icons appear in the same order as their entries in the incoming list.
        iconsAdapter.setData(iconList)
    }

    /**
     * Style 0 uses the blue-button theme with white text and style 1 the white-button theme with
     * blue text. Any other style is logged and returns early, so the button keeps its current
     * look.
     */
    private fun applyButtonStyle(button: TextView, style: Int) {
        val themeRes: Int
        val colorStatusRes: Int
        when (style) {
            0 -> {
                themeRes = R.style.WMWmTheme_Blue_Button_White_Text
                colorStatusRes = R.color.wm_selector_white_text
            }
            1 -> {
                themeRes = R.style.WMWmTheme_White_Button_Blue_Text
                colorStatusRes = R.color.wm_selector_blue_text
            }
            else -> {
                LoggerHolder.log(
                    LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "illegal style: $style", null,
                    "unknown_file", "unknown_method", 0
                )
                return
            }
        }
        button.setTextColor(ContextCompat.getColorStateList(button.context, colorStatusRes))
        // obtainStyledAttributes expects this array in ascending attribute-id order, and
        // background has a lower id than stateListAnimator. Keep that order if you add entries.
        val attrs =
            intArrayOf(android.R.attr.background, android.R.attr.stateListAnimator)
        val typedArray =
            button.context.obtainStyledAttributes(themeRes, attrs)
        // Each attribute is matched by its value, not by its position, so the index i only links
        // the array entry to the matching TypedArray slot.
        for (i in attrs.indices) {
            when (attrs[i]) {
                android.R.attr.background -> button.background = typedArray.getDrawable(i)
                android.R.attr.stateListAnimator -> {
                    // A missing resource id reads as 0, and that sets the animator to null, which
                    // removes any press animation.
                    val id = typedArray.getResourceId(i, 0)
                    button.stateListAnimator =
                        if (id == 0) null else AnimatorInflater.loadStateListAnimator(button.context, id)
                }
            }
        }
        // The TypedArray must be recycled after all reads are done and before it is dropped.
        typedArray.recycle()
    }

    /**
     * The dialog that is open now, or null after a hide update.
     */
    private var menuDialog: BreakoutMenuDialog? = null

    @VMProperty(name = 518132)
    fun onPopupFeaturesViewUpdate(data: Variant.Map) {
        // Any earlier dialog is dismissed first, so repeated show updates never stack two menus.
        menuDialog?.dismiss()
        val shouldShowPopupView =
            data.getBoolean("BreakoutRoomAssignmentDetailPopupFeaturesViewFields_kBooleanShow")
        val title =
            data.getString("BreakoutRoomAssignmentDetailPopupFeaturesViewFields_kStringTitle")
        if (shouldShowPopupView) {
            // "feature_items" is a list of sections. Each section is a list of item maps, and each
            // section becomes one MenuSection.
            val featureItems =
                data.get("feature_items")
                    .asList()
            menuDialog = BreakoutMenuDialog(
                context, featureItems
            ).apply {
                titleView.text = title
                // The title is set before show, so the dialog opens with its final text.
                show()
            }
        } else {
            menuDialog = null
        }
    }

    private inner class BreakoutMenuDialog(context: Context, menuItems: Variant.List) :
        BaseDialog(context, R.style.WMAppTheme_Dialog), MemberMenuView.MenuItemClickListener2 {
        /**
         * This is the dialog's whole content. A click listener on the root dismisses the dialog
         * when a tap lands outside the menu.
         */
        private val view: View = View.inflate(context, R.layout.wm_breakout_room_menu_dialog, null)
        private val binding = BreakoutRoomMenuBinding.bind(view)
        val menuView: MemberMenuView get() = binding.menuView
        val titleView: TextView get() = binding.roomTitle

        init {
            setContentView(view)
            view.setOnClickListener { dismiss() }

            val menu = MemberMenuView.Menu2(menuItems.asSequence().map {
                toMenuGroup(it.asList())
            }.toList())
            menuView.setMenu(menu)
            menuView.setOnMenuItemClickListener(this)
        }

        /**
         * Sends the item's action and closes the dialog whatever the value of isEnabled is.
         */
        override fun onClick(position: Int, item: MemberMenuView.MenuItem2, isEnabled: Boolean) {
            getViewModel().handle(item.actionCode)
            dismiss()
        }

        private fun toMenuGroup(list: Variant.List): MemberMenuView.MenuSection {
            return MemberMenuView.MenuSection(list.asSequence().map { item ->
                item.asMap().let { item ->
                    val title =
                        item.getString("title")
                    val action =
                        item.getInt("action")
                    val iconType =
                        item.getInt("icon_type")
                    val icon = toIconRes(iconType)
                    val enable =
                        item.getBoolean("enable")
                    // Every menu item uses black text. The final false is passed unchanged to
                    // MenuItem2.
                    MemberMenuView.MenuItem2(action, title, Color.BLACK, icon, enable, false)
                }
            }.toList())
        }

        /**
         * These codes differ from the row-icon codes, for example ask-help is 1 here but 3 in
         * IconViewHolder. Unknown types give resource 0.
         */
        private fun toIconRes(type: Int): Int = when (type) {
            1 -> R.drawable.wm_breakout_room_ask_help
            2 -> R.drawable.wm_breakout_room_recording
            3 -> R.drawable.wm_breakout_room_local_recording
            4 -> R.drawable.wm_breakout_room_record_failure
            5 -> R.drawable.wm_breakout_room_enter
            6 -> R.drawable.wm_breakout_room_refuse_help
            else -> 0
        }
    }

    private class IconViewHolder(itemView: View) : ListViewHolder<Int>(itemView) {
        private val iconView = itemView.findViewById<ImageView>(R.id.icon)
        override fun onBind(position: Int, item: Int) {
            bindIcon(position, item)
        }

        /**
         * Handles the same four codes that onBindItemBtnUpdate puts in the icon list. Any other
         * code is logged and bound as resource 0.
         */
        protected fun bindIcon(position: Int, iconType: Int) {
            val res = when (iconType) {
                3 -> R.drawable.wm_breakout_room_ask_help
                9 -> R.drawable.wm_breakout_room_recording
                10 -> R.drawable.wm_breakout_room_local_recording
                11 -> R.drawable.wm_breakout_room_record_failure
                else -> {
                    LoggerHolder.log(
                        LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "illegal icon: $iconType", null,
                        "unknown_file", "unknown_method", 0
                    )
                    0
                }
            }
            iconView.setImageResource(res)
        }
    }
}
