/*
 * Shows a header and a single-choice list whose content comes from a view model. The view model
 * pushes the title and the list of item maps through the annotated property callbacks.
 * onDataListChange rebuilds SelectItem objects into one shared list and refreshes the RecyclerView
 * adapter. A tapped row sends its list id back to the view model, redraws the rows and sends a
 * second handle call. The check mark follows only each item's selected flag, which changes only
 * when a new list arrives.
 */
package com.tencent.wemeet.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.SingleSelectBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

class SingleSelectView : ConstraintLayout, MVVMView<StatefulViewModel> {

    /**
     * Reads every field once from the map in init and never updates it. Equality and hashing use
     * only the map, so two items built from equal maps compare equal.
     */
    class SelectItem(private val info: Variant.Map) {
        private var title: String = ""
        private var subtitle: String = ""
        private var selected: Boolean = false
        private var listId: Long = 0L
        fun getTitle(): String {
            return title
        }

        fun getSubtitle(): String {
            return subtitle
        }

        fun isSelected(): Boolean {
            return selected
        }

        fun getListId(): Long {
            return listId
        }

        init {
            listId = info.getInteger("SelectContentFields_kIntegerListId")
            title = info.getString("SelectContentFields_kStringListTitle")
            // The subtitle key is optional; when it is absent the subtitle stays empty, and
            // onBindViewHolder then hides the secondary title.
            if (info.has("SelectContentFields_kStringListSubtitle")) {
                subtitle = info.getString("SelectContentFields_kStringListSubtitle")
            }
            selected = info.getBoolean("SelectContentFields_kBooleanListSelected")

        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SelectItem) {
                return false
            }
            if (this.info != other.info) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return info.hashCode()
        }

        override fun toString(): String {
            return "SelectItem(info=$info)"
        }

    }

    /**
     * An inner class, so click handling can reach the enclosing view. The list it receives is the
     * view's own items object, not a separate copy.
     */
    inner class ItemAdapter(private val items: ArrayList<SelectItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ItemViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.wm_view_item_single_select, parent, false)
            // The listener is set once per created holder, and a holder can later be rebound to
            // another row. The position is therefore read from the view tag at click time instead
            // of being captured here.
            view.setOnClickListener {
                onItemClick(this@SingleSelectView, this, it)
            }
            return ItemViewHolder(view)
        }

        private fun onItemClick(selectView: SingleSelectView, adapter: ItemAdapter, view: View) {
            // the item position is stored in the view tag by onBindViewHolder
            val position = view.tag as Int
            // The tag indexes the shared items list; for example, tapping the third row reads tag
            // 2 and sends items[2]'s list id. Redrawing does not move the check mark by itself,
            // because no item's selected flag changes here.
            selectView.sendSelection(adapter.getItems()[position].getListId())
            adapter.notifyDataSetChanged()
            selectView.getViewModel().handle(172512)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ItemViewHolder
            // onItemClick depends on this tag, so every bind must refresh it for the holder's
            // current position.
            viewHolder.root.tag = position
            viewHolder.getPrimaryTitle().text = items[position].getTitle()
            val selected = items[position].isSelected()

            viewHolder.getCheckImage()
                .visibility = if (selected) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Rows without a subtitle hide the secondary title, so a recycled holder shows no
            // earlier row's subtitle.
            if (items[position].getSubtitle().isNotEmpty()) {
                val secondaryTitle: String = items[position].getSubtitle();
                viewHolder.getSecondaryTitle().visibility = View.VISIBLE
                viewHolder.getSecondaryTitle().text = secondaryTitle
            } else {
                viewHolder.getSecondaryTitle().visibility = View.GONE
            }
            // Only the last row hides its divider; with three items, position 2 hides it and
            // positions 0 and 1 show it.
            viewHolder.getBottomDivider().visibility =
                if (position == (items.size - 1)) View.GONE else View.VISIBLE
        }

        inner class ItemViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            private val primaryTitle: TextView = itemView.findViewById(R.id.tvPrimaryTitle)
            private val secondaryTitle: TextView = itemView.findViewById(R.id.tvSecondaryTitle)
            private val checkImage: ImageView = itemView.findViewById(R.id.ivCheckImg)
            private val bottomDivider: View = itemView.findViewById(R.id.bottom_diver)
            val root: View = itemView

            fun getPrimaryTitle() : TextView {
                return primaryTitle
            }

            fun getSecondaryTitle() : TextView {
                return secondaryTitle
            }

            fun getCheckImage(): ImageView {
                return checkImage
            }

            fun getBottomDivider(): View {
                return bottomDivider
            }

        }

        fun getItems(): ArrayList<SelectItem> {
            return items
        }
    }

    private val binding: SingleSelectBinding
    private var items = arrayListOf<SelectItem>()
    /**
     * Created in onFinishInflate, so list data can arrive before the adapter exists.
     */
    private lateinit var adapter: ItemAdapter

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflating with this view as the parent attaches the bound layout directly under this
        // ConstraintLayout.
        binding = SingleSelectBinding.inflate(LayoutInflater.from(context), this)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val context = this.context

        setupRecyclerView(context)
    }

    private fun setupRecyclerView(context: Context) {
        // The adapter shares this list object, so later in-place changes to items show up through
        // it without creating a new adapter.
        adapter = ItemAdapter(this.items)
        binding.rlSelectDataList.layoutManager = LinearLayoutManager(context)
        binding.rlSelectDataList.adapter = adapter
    }

    /**
     * Wraps the chosen list id in a map under a single id field and passes it to the view model.
     */
    fun sendSelection(id: Long) {
        getViewModel().handle(
            381422,
            Variant.ofMap(
                "SelectSelectFields_kIntegerId" to id
            )
        )
    }

    @VMProperty(name = 1040298)
    fun onTitleChange(data: Variant.Map) {
        val headerText = data.getString("SelectNavigationAreaFields_kStringTitle")

        binding.singleSelectHeaderView.setDefaultAction(getActivity())
        binding.singleSelectHeaderView.setMiddleText(headerText)
    }

    @VMProperty(name = 824394)
    fun onDataListChange(data: Variant.Map) {
        // items is cleared and refilled in place because the adapter holds this same list object;
        // replacing the field would leave the adapter showing the old rows. The adapter is
        // notified afterwards so the rows redraw at once.
        val contentList = data.copy().get("list").asList()
        items.clear()
        contentList.forEach {
            items.add(SelectItem(it.asMap()))
        }
        // If the list arrives before inflation finishes, only the shared list is filled;
        // setupRecyclerView later builds the adapter over that already-filled list.
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }

    override val viewModelType: Int get() {
        return 192
    }
}
