/*
 * Shows a popup with two grids of brush choices, one for thickness and one for color. Each grid is
 * backed by a list that the caller assigns after construction; until a list is assigned, its
 * adapter reports no items. Tapping an item marks it as the only selected entry, redraws that grid
 * and passes the chosen value to the click callback. Callers assign or change the lists, then call
 * refreshAdapters; alignToAnchor centres the attribute panel over a given view.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.module.screenshare.databinding.BrushBubbleBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.ThicknessChooseView

@WemeetModule(name = "screen_share")
class BrushBubbleWindow constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this layout during construction, so the grids already exist when
     * the init block runs.
     */
    val binding = BrushBubbleBinding.inflate(LayoutInflater.from(context), this, true)

    // 画笔粗细列表
    lateinit var brushThicknessDataList: List<BrushThicknessData>
    private val thicknessAdapter = ThicknessAdapter()

    // 画笔颜色列表
    lateinit var brushColorDataList: List<BrushColorData>
    private val colorAdapter = ColorAdapter()

    // 选项点击回调
    var onItemClickCallback: InMeetingWhiteBoardToolbar.ToolbarItemClickListener? = null

    init {
        binding.thicknessGrid.apply {
            adapter = thicknessAdapter
            // Local selection is updated before the callback fires, so the grid shows the new
            // choice even when no callback is set.
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                selectThickness(position)
                onItemClickCallback?.onThicknessClick(brushThicknessDataList[position].thickness)
            }
        }
        binding.colorGrid.apply {
            adapter = colorAdapter
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                selectColor(position)
                onItemClickCallback?.onColorClick(brushColorDataList[position].color)
            }
        }
    }

    /**
     * Call this after assigning or changing either list; the adapters do not watch the lists
     * themselves.
     */
    fun refreshAdapters() {
        thicknessAdapter.notifyDataSetChanged()
        colorAdapter.notifyDataSetChanged()
    }

    companion object {
        // 笔触粗细
        private val thicknessSizes = intArrayOf(3, 6, 9, 12, 15)
    }

    inner class ThicknessAdapter() : BaseAdapter() {
        override fun getCount(): Int {
            // The list is lateinit, so reading it before assignment would throw; reporting zero
            // items lets the grid draw empty first.
            return if (this@BrushBubbleWindow::brushThicknessDataList.isInitialized) {
                brushThicknessDataList.size
            } else {
                0
            }
        }

        override fun getItem(position: Int): Any {
            return brushThicknessDataList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses the row from convertView through the holder in its tag; only the selected state
         * is applied on every call.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item: BrushThicknessData = getItem(position) as BrushThicknessData
            val holder: ViewHolder
            val view: View
            if (convertView == null) {
                view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.wm_item_white_board_thickness, parent, false)
                holder = ViewHolder()
                holder.thicknessView =
                    view.findViewById<View>(R.id.ivWhiteBoardThicknessChose) as ThicknessChooseView
                holder.thicknessView?.setColors(
                    Color.BLACK,
                    ContextCompat.getColor(
                        context,
                        R.color.wm_white_board_brush_thickness_chose_color
                    )
                )
                // The preset stroke size is looked up by row position in thicknessSizes, not taken
                // from the data item.
                holder.thicknessView?.setThickness(thicknessSizes[position])
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ViewHolder
            }
            // Runs for both new and recycled rows, so a recycled row never shows a stale
            // highlight.
            holder.thicknessView?.setChoseState(item.selected)
            return view
        }
    }

    inner class ColorAdapter() : BaseAdapter() {

        override fun getCount(): Int {
            return if (this@BrushBubbleWindow::brushColorDataList.isInitialized) {
                brushColorDataList.size
            } else {
                0
            }
        }

        override fun getItem(position: Int): Any {
            return brushColorDataList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Follows the same holder pattern as the thickness rows, but colour and highlight are
            // applied after the inflate-or-reuse branch, so both run for every row.
            var view = convertView
            val holder: ViewHolder?
            if (null == view) {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.wm_item_white_board_color, parent, false)
                holder = ViewHolder()
                holder.colorView = view.findViewById(R.id.ivWhiteBoardColorChose)
                view.tag = holder
            } else {
                holder = view.tag as ViewHolder
            }
            val item: BrushColorData = getItem(position) as BrushColorData
            val colorView = holder.colorView
            // White gets its own drawable, presumably so it stays visible against a light
            // background; any other colour tints the existing GradientDrawable.
            val color = item.color
            // 颜色值不含 alpha，白色为 0xFFFFFF
            if (color == 0xFFFFFF) {
                colorView?.setImageResource(R.drawable.wm_shape_white_board_color_bg_white)
            } else {
                // mutate() gives this view its own drawable state, so tinting one swatch does not
                // recolour others loaded from the same resource.
                val drawable = colorView?.drawable?.mutate()
                if (drawable is GradientDrawable) {
                    drawable.setColor(convertColor(item.color))
                }
            }
            if (item.selected) {
                colorView?.setBackgroundResource(R.drawable.wm_shape_white_board_color_selected)
            } else {
                colorView?.background = null
            }
            return view!!
        }
    }

    private class ViewHolder {
        var thicknessView: ThicknessChooseView? = null
        var colorView: ImageView? = null
    }

    fun alignToAnchor(anchorView: View) {
        if (visibility == View.VISIBLE) {
            // Example: anchor x = 100, anchor width 40, panel width 200, start-margin dimen 16
            // gives 100 + (40 - 200) / 2 - 16 = 4. A negative result is possible when the panel is
            // wider than the space to the anchor's left.
            val margin =
                anchorView.x.toInt() + (anchorView.width - binding.attributeLayout.width) / 2 - resources.getDimension(
                    R.dimen.wm_white_board_attribute_margin_start
                ).toInt()
            // A changed margin takes effect only after the layout params are assigned back.
            val params = binding.attributeLayout.layoutParams
            (params as ConstraintLayout.LayoutParams).marginStart = margin
            binding.attributeLayout.layoutParams = params
        }
    }

    /**
     * True only when both lists are assigned, which is when both grids can show items.
     */
    fun getHasInit(): Boolean {
        return this::brushColorDataList.isInitialized && this::brushThicknessDataList.isInitialized
    }

    /**
     * Clears every flag before setting one, so at most one colour is selected; an out-of-range
     * position throws.
     */
    private fun selectColor(position: Int) {
        for (i in brushColorDataList.indices) {
            brushColorDataList[i].selected = false
        }
        brushColorDataList[position].selected = true
        colorAdapter.notifyDataSetChanged()
    }

    private fun selectThickness(position: Int) {
        for (i in brushThicknessDataList.indices) {
            brushThicknessDataList[i].selected = false
        }
        brushThicknessDataList[position].selected = true
        thicknessAdapter.notifyDataSetChanged()
    }

    /**
     * Forces full opacity onto a 24-bit RGB value; for example, 0x3366CC becomes argb(255, 0x33,
     * 0x66, 0xCC).
     */
    private fun convertColor(color: Int): Int {
        return Color.argb(255, color shr 16 and 0xFF, color shr 8 and 0xFF, color and 0xFF)
    }

}
