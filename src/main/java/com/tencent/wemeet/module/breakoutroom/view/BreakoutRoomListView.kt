/*
 * Shows a titled, vertical list of breakout rooms that a view model fills through annotated
 * property handlers. The binding is inflated in the constructor, and initView builds the
 * RecyclerView's adapter once inflation finishes. Each list update replaces every row with copied
 * maps. Each row holder then reads a room id and name from its map: the name goes into the row's
 * text view, and the id goes to the row only when the row is a BreakoutRoomItemView.
 */
package com.tencent.wemeet.module.breakoutroom.view

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.ktextensions.getColorCompat
import com.tencent.wemeet.module.breakoutroom.R
import com.tencent.wemeet.module.breakoutroom.binding.BreakoutRoomListBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.drawable.createShapeDrawable
import com.tencent.wemeet.sdk.view.dp2px
import com.tencent.wemeet.sdk.util.DisplayUtil

@WemeetModule(name = "breakout_room")
class BreakoutRoomListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    MVVMView<StatefulViewModel> {
    /**
     * Returns a fixed view model type; BreakoutRoomNotifyView returns the same value.
     */
    override val viewModelType: Int
        get() = 1082000338

    /**
     * Assigned only in initView, so setItems depends on onFinishInflate having already run.
     */
    private lateinit var mAdapter: ListAdapter2<Variant.Map>
    /**
     * Attaching to this during construction makes the layout's views children of this LinearLayout
     * before onFinishInflate calls initView.
     */
    private val binding = BreakoutRoomListBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
    }

    @VMProperty(name = 584299)
    fun onBindListUpdate(data: Variant.List) {
        // Each update replaces the whole list and never merges, so rooms missing from the new data
        // disappear.
        setItems(data.map { it.copy() })
    }

    @VMProperty(name = 778674)
    fun onBindTitleUpdate(data: String) {
        binding.titleText.text = data
    }

    private fun initView() {
        binding.discussList.layoutManager = LinearLayoutManager(context)
        // Every row is inflated from the container layout and wrapped in a RoomItemHolder built by
        // the factory lambda.
        mAdapter = ListAdapter2<Variant.Map>(
            { v: View -> RoomItemHolder(v) },
            R.layout.wm_break_out_room_discuss_container
        )
        binding.discussList.adapter = mAdapter
        binding.discussList.addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            ).also {
                // A vertical DividerItemDecoration uses only the drawable's intrinsic height and
                // stretches it across the list, so the zero width is fine and the height sets the
                // 0.5dp line.
                val divSize = Size(0, DisplayUtil.dpToPx(0.5f))
                it.setDrawable(createShapeDrawable(divSize, context.getColorCompat(R.color.wm_k3)))
            })
    }

    private fun setItems(listData: List<Variant.Map>) {
        mAdapter.replaceItems(listData)
    }

    inner class RoomItemHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {

        override fun onBind(position: Int, item: Variant.Map) {
            with(itemView) {
                val roomId =
                    item.getInteger("BreakoutRoomAssignmentRoomListFields_kIntegerRoomId")
                val title =
                    item.getString("BreakoutRoomAssignmentRoomListFields_kStringRoomName")

                itemView.findViewById<TextView>(R.id.breakOutRoomItemTv).text = title
                // Rows whose root is any other view type still show the title but never receive
                // the room id.
                if (this is BreakoutRoomItemView) {
                    this.setInitRoomParams(roomId)
                }
            }
        }
    }
}
