/*
 * Builds a row of evenly spaced text-and-icon buttons for the whiteboard tools and hosts a brush
 * bubble for picking color and thickness. Each button is keyed by an Int id stored in its tag;
 * addItem creates or updates one, and a click only forwards that id to the listener. The owner
 * decides the highlight through setSelectedItem, whose id is remembered in selectedItemId so later
 * addItem calls and bubble anchoring use it. showBrushBubble fills the bubble from view-model
 * lists on the first show and afterwards only refreshes selection flags, and each layout pass
 * realigns a visible bubble to the selected button.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.tencent.wemeet.ktextensions.setTopCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.screenshare.databinding.WhiteBoardToolbarBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag

@WemeetModule(name = "screen_share")
class InMeetingWhiteBoardToolbar : FrameLayout, View.OnClickListener {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflated in the property initializer and attached to this view, so it exists on every
     * constructor path.
     */
    val binding = WhiteBoardToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Pairs an event id with the drawable shown above a button's text.
     */
    data class ToolbarButtonConfig(
        val eventId: Int,
        val drawableRes: Int,
    )

    /**
     * Receives toolbar button ids; the same listener object is also handed to the brush bubble.
     */
    interface ToolbarItemClickListener {
        fun onItemClick(id: Int)
        fun onThicknessClick(thickness: Int)
        fun onColorClick(colorInt: Int)
    }

    var onItemClickCallback: ToolbarItemClickListener? = null
        set(value) {
            field = value
            // Mirrored into the brush bubble so the bubble always holds the same listener as the
            // toolbar.
            binding.brushBubbleWindow.onItemClickCallback = value
        }

    /**
     * 记录当前选中的控制项ID
     */
    private var selectedItemId: Int = View.NO_ID

    /**
     * Calling again with an existing id reuses its button, so text, icon and highlight are updated
     * in place rather than adding a duplicate; a null config leaves any earlier icon untouched.
     */
    fun addItem(id: Int, itemText: String, btnConfig: ToolbarButtonConfig?) {
        val parent = binding.layoutRoot
        var item: Button? = findButton(id)
        if (item == null) {
            item = Button(parent.context)
            // 将每个子项的布局参数设置为0dp宽度且权重为1，这样它们就会均匀分布
            val layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.weight = 1f
            parent.addView(item, layoutParams)
        }

        item.tag = id
        item.text = itemText
        item.background = null
        item.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            DensityUtil.dp2px(R.dimen.wm_textSize10dp).toFloat()
        )
        // Reapplies the remembered selection, so a button added or relabelled after
        // setSelectedItem still shows the right highlight.
        setButtonSelected(item, selectedItemId == id)
        if (btnConfig != null) {
            item.setTopCompoundDrawablesWithIntrinsicBounds(btnConfig.drawableRes)
        }
        item.setOnClickListener(this)
        item.setPadding(0, 0, 0, 0)
    }

    /**
     * Linear scan comparing each Button's tag to id, returning null when none matches, which is
     * the case before any selection unless a button uses View.NO_ID as its id.
     */
    fun findButton(id: Int): Button? {
        val parent = binding.layoutRoot
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is Button && child.tag == id) {
                return child
            }
        }
        return null
    }

    /**
     * Selected buttons take the toolbar's selected color and all others plain black, alongside the
     * view's selected flag.
     */
    private fun setButtonSelected(btn: Button, selected: Boolean) {
        btn.isSelected = selected
        btn.setTextColor(
            if (selected) ContextCompat.getColor(
                context,
                com.tencent.wemeet.module.screenshare.R.color.wm_white_board_tool_selected_color
            ) else Color.BLACK
        )
    }

    /**
     * A click only reports onItemClick. The highlight does not change until the owner calls
     * setSelectedItem, and views without an Int tag are ignored.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            (v.tag as? Int)?.let {
                onItemClickCallback?.onItemClick(it)
            }
        }
    }

    /**
     * Updates only two buttons: the one tagged id is highlighted and the one tagged
     * deselectedItemId is cleared, while any other highlight is left as is. For example,
     * setSelectedItem(3, 1) lights button 3 and unlights button 1, but a highlight still on button
     * 2 would remain. The id is stored first so anchoring and later addItem calls use it.
     */
    fun setSelectedItem(id: Int, deselectedItemId: Int) {
        selectedItemId = id

        val parent = binding.layoutRoot
        // 遍历所有子View，重置其他子项的选中状态
        LogTag.DEFAULT
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val tag = child.tag
            // Any child with an Int tag is cast to Button; addItem is where such tags are set.
            if (tag != null && tag is Int) {
                if (tag == selectedItemId) {
                    LogTag.DEFAULT
                    // 设置当前点击项为选中状态
                    setButtonSelected(child as Button, true)
                } else if (tag == deselectedItemId) {
                    LogTag.DEFAULT
                    setButtonSelected(child as Button, false)
                }
            }
        }
    }

    /**
     * Realigns the brush bubble after every layout pass so it follows the selected button when
     * sizes change.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        anchorBrushBubble()
    }

    fun isBrushBubbleVisible(): Boolean = binding.brushBubbleWindow.isVisible

    /**
     * 是否显示二级弹出层-画笔
     * @param show true表示显示，false表示隐藏
     */
    fun showBrushBubble(
        show: Boolean,
        colorList: Variant.List,
        thicknessList: Variant.List
    ) {
        // The bubble is hidden first on every call; INVISIBLE keeps its space in layout, and with
        // show false this is the whole effect, leaving the lists untouched.
        binding.brushBubbleWindow.visibility = View.INVISIBLE
        if (show) {
            // 更新画笔颜色列表和画笔粗细列表
            if (!binding.brushBubbleWindow.getHasInit()) {
                val mBrushColorDataList = ArrayList<BrushColorData>()
                val mBrushThicknessDataList = ArrayList<BrushThicknessData>()
                for (i in 0 until colorList.sizeDeprecated()) {
                    val map = colorList[i].asMap()
                    val color = map.getInt("color_int")
                    val selected = map.getBoolean("selected")
                    mBrushColorDataList.add(BrushColorData(color, selected))
                }
                for (i in 0 until thicknessList.sizeDeprecated()) {
                    val map = thicknessList[i].asMap()
                    val thickness = map.getInt("thickness")
                    val selected = map.getBoolean("selected")
                    mBrushThicknessDataList.add(BrushThicknessData(thickness, selected))
                }
                binding.brushBubbleWindow.brushColorDataList = mBrushColorDataList
                binding.brushBubbleWindow.brushThicknessDataList = mBrushThicknessDataList
            } else {
                // Later shows copy only the selected flags by index, so the incoming lists are
                // expected to match the first ones in order and length; colors and thicknesses are
                // not rebuilt.
                val oldColorList = binding.brushBubbleWindow.brushColorDataList
                val oldThicknessList = binding.brushBubbleWindow.brushThicknessDataList
                for (i in 0 until colorList.sizeDeprecated()) {
                    val map = colorList[i].asMap()
                    oldColorList[i].selected = map.getBoolean("selected")
                }
                for (i in 0 until thicknessList.sizeDeprecated()) {
                    val map = thicknessList[i].asMap()
                    oldThicknessList[i].selected = map.getBoolean("selected")
                }
            }
            val bubble = binding.brushBubbleWindow
            bubble.onItemClickCallback = onItemClickCallback
            anchorBrushBubble()
            bubble.isVisible = true
            // 刷新列表
            bubble.refreshAdapters()
        }
    }

    /**
     * Does nothing while the bubble is hidden or when no button matches selectedItemId, so the
     * bubble keeps its previous position.
     */
    private fun anchorBrushBubble() {
        if (!isBrushBubbleVisible()) {
            return
        }
        val anchor = findButton(selectedItemId)
        val bubble = binding.brushBubbleWindow
        if (anchor != null) {
            bubble.alignToAnchor(anchor)
        }
    }

    /**
     * Sizes the row to fixed toolbar dimensions with a drawable background and hides the title,
     * which as INVISIBLE still reserves its space. Sizes are skipped only when the row has no
     * layout params.
     */
    fun applyCompactLayout() {
        binding.titleView.visibility = View.INVISIBLE
        binding.layoutRoot.setBackgroundResource(com.tencent.wemeet.module.screenshare.R.drawable.wm_white_board_toolbar_bg)
        val layoutParams = binding.layoutRoot.layoutParams
        layoutParams?.width =
            resources.getDimension(com.tencent.wemeet.module.screenshare.R.dimen.wm_white_board_toolbar_width).toInt()
        layoutParams?.height =
            resources.getDimension(com.tencent.wemeet.module.screenshare.R.dimen.wm_white_board_toolbar_height).toInt()
    }

    /**
     * Counterpart of applyCompactLayout: the title is shown, the background is white, the width is
     * full, and the height stays the same fixed value.
     */
    fun applyExpandedLayout() {
        binding.titleView.isVisible = true
        binding.layoutRoot.setBackgroundColor(Color.WHITE)
        val layoutParams = binding.layoutRoot.layoutParams
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height =
            resources.getDimension(com.tencent.wemeet.module.screenshare.R.dimen.wm_white_board_toolbar_height).toInt()
    }

    /**
     * Returns the button row itself, not this FrameLayout.
     */
    fun getToolbarView(): LinearLayout {
        return binding.layoutRoot
    }
}
