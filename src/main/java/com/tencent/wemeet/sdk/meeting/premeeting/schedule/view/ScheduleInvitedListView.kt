/*
 * Lists users already invited to a scheduled meeting, with an edit mode that decides how rows
 * behave. In mode 0 each row can be swiped open to reveal a delete action, which is reported
 * through UserItemListener.onItemDelete. In mode 1 swiping is off, a selection icon is shown, and
 * tapping a row reports its current select_status through onItemSelected or onItemUnselected.
 * setData replaces every row, while setEditMode stores the mode and rebinds all rows so the new
 * mode takes effect at once.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.AvatarView

@WemeetModule(name = "app")
class ScheduleInvitedListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {

    companion object

    /**
     * Events carry only the adapter position at the time of the click; the rows themselves change
     * only when setData is called again.
     */
    interface UserItemListener {
        fun onItemUnselected(position: Int)
        fun onItemSelected(position: Int)
        fun onItemDelete(position: Int)
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    init {
        layoutManager = LinearLayoutManager(context)
        // Declares that content changes do not resize this RecyclerView, so item updates skip a
        // full relayout of the view itself.
        setHasFixedSize(true)
        itemAnimator = null
    }

    private val mAdapter = ListAdapter2<Variant.Map>(this::InvitedUserHolder, R.layout.wm_schedule_invited_list_item)

    init {
        adapter = mAdapter
    }

    /**
     * Stays null until setUserItemListener is called, and every callback goes through a safe call,
     * so events that arrive before then are dropped.
     */
    private var userItemListener : UserItemListener? = null

    fun setUserItemListener(listener: UserItemListener) {
        userItemListener = listener
    }

    inner class InvitedUserHolder (itemView: View) :
        ListViewHolder<Variant.Map>(itemView) {


        /**
         * Views are looked up once per holder, because holders are reused across many bindings.
         */
        private val swipeMenuLayout: SwipeMenuLayout = itemView.findViewById(R.id.swipeMenuLayout)

        private val avatarView = itemView.findViewById<AvatarView>(R.id.ivAvatar)
        private val selectStateView = itemView.findViewById<ImageView>(R.id.ivSelectState)
        private val nameView = itemView.findViewById<TextView>(R.id.tvSearchContactsName)
        private val departmentView = itemView.findViewById<TextView>(R.id.tvSearchContactsDepartment)

        /**
         * Reports the row's stored select_status without flipping it: 0 calls onItemUnselected, 1
         * calls onItemSelected, and any other value does nothing.
         */
        private fun updateSelectState(position: Int, data: Variant.Map) {
            // selection is only handled in edit mode 1
            if (editMode == 1) {
                when(data.getInt("select_status")) {
                    0 -> userItemListener?.onItemUnselected(
                        position
                    )
                    1 -> userItemListener?.onItemSelected(
                        position
                    )
                }
            }
        }

        override fun onBind(position: Int, item: Variant.Map) {
            bindData(position, item)
        }

        /**
         * Runs the same reporting as a content tap, for a position and row given by the caller.
         */
        fun bindSelectState(position: Int, data: Variant.Map) {
            updateSelectState(position, data)
        }

        /**
         * Closes the swipe menu first, then checks adapterPosition, which is negative
         * (NO_POSITION) while the holder is detached or its position is pending after a data
         * change.
         */
        private fun onSwipeContentClick(view: View) {
            swipeMenuLayout.closeMenu()
            val position = adapterPosition
            if (position >= 0 && position < mAdapter.itemCount) {
                updateSelectState(position, mAdapter.getItem(position))
            }

        }

        /**
         * The menu is closed before the delete is reported; an out-of-range position such as -1
         * returns before the listener is reached.
         */
        private fun onDelItemClick(view: View) {
            swipeMenuLayout.quickCloseMenu()
            val position = adapterPosition
            if (position < 0 || position >= mAdapter.itemCount) return
            userItemListener?.onItemDelete(position)
        }

        /**
         * Click handlers are set once per holder and find their row through adapterPosition at
         * click time, not through the position passed to onBind.
         */
        init {
            itemView.findViewById<View>(R.id.swipeContent).setOnClickListener { onSwipeContentClick(it) }
            itemView.findViewById<View>(R.id.delItem).setOnClickListener { onDelItemClick(it) }
        }

        @SuppressLint("ClickableViewAccessibility")
        protected fun bindData(position: Int, data: Variant.Map) {
            // Swipe-to-delete is enabled only in edit mode 0; mode 1 and any other value disable
            // it.
            swipeMenuLayout.setSwipeEnable(editMode == 0)

            avatarView.setUser(data)

            nameView.text = data.getString("nickname")

            departmentView.text = data.getString("department")

            // The selection icon appears only in edit mode 1; in any other mode it is gone,
            // although its image is still set below.
            selectStateView.visibility = if(editMode == 1) View.VISIBLE else View.GONE
            // select_status: 0 unselected, 1 selected
            selectStateView.setImageResource(when(data.getInt("select_status")) {
                0 -> R.drawable.wm_schedule_select_normal
                1 -> R.drawable.wm_schedule_select_press
                else -> 0
            })
        }
    }

    fun setData(newList: List<Variant.Map>) {
        mAdapter.replaceItems(newList)
    }

    /**
     * Every holder reads this during bind and click handling; the default of 0 makes rows start
     * swipeable with no selection icon.
     */
    private var editMode = 0
    /**
     * Setting the same mode again still rebinds every row, because notifyDataSetChanged is called
     * unconditionally.
     */
    fun setEditMode(mode: Int) {
        editMode = mode
        //edit mode change notify all items
        mAdapter.notifyDataSetChanged()
    }
}
