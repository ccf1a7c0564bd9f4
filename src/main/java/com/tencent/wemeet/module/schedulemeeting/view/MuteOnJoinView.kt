/*
 * Shows a list of choices from an app view model in a RecyclerView, and closes its dialog once a
 * row is picked. The view model pushes a "list" property, and onDataListChange rebuilds the shared
 * items list from it and redraws the adapter. Tapping a row reads the row's position from its tag
 * and sends that item's listId to the view model through selectItem. It then dismisses the dialog.
 * The binding and adapter are lateinit and set in onFinishInflate, so the property handlers would
 * throw if they ran before inflation finished.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.MuteOnJoinBinding
import com.tencent.wemeet.module.schedulemeeting.dialog.MuteOnJoinDialog
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.ActivityHolder

@WemeetModule(name = "schedule_meeting")
class MuteOnJoinView(
    context: Context, attrs: AttributeSet,
) : LinearLayout(context, attrs), MVVMStatefulView {
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.ofApp(192)

    private lateinit var binding: MuteOnJoinBinding
    /**
     * The adapter holds this same list object, so onDataListChange refills it in place and then
     * only needs to notify the adapter.
     */
    private val items = ArrayList<SelectItem>()
    private lateinit var adapter: SelectAdapter

    /**
     * Reads every field once in init from the map it is given; the private setters make items
     * read-only outside this class.
     */
    data class SelectItem(
        private val info: Variant.Map
    ) {
        var title: String = ""
            private set
        var subtitle: String = ""
            private set
        var listId: Long = 0
            private set
        var selected = false
            private set

        init {
            this.listId = info.getInteger("SelectContentFields_kIntegerListId")
            this.title = info.getString("SelectContentFields_kStringListTitle")
            // Only the subtitle is optional; if the key is absent it stays empty, and
            // onBindViewHolder then hides the second line.
            if (info.has("SelectContentFields_kStringListSubtitle")) {
                this.subtitle = info.getString("SelectContentFields_kStringListSubtitle")
            }
            this.selected = info.getBoolean("SelectContentFields_kBooleanListSelected")
        }
    }

    inner class SelectAdapter(
        val items: ArrayList<SelectItem>,
    ) : RecyclerView.Adapter<SelectAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.wm_mute_on_join_item, parent, false)
        ).apply {
            // The listener is attached once per holder when it is created, so it reads the current
            // position from the tag instead of capturing one.
            root.setOnClickListener { view ->
                // The tag holds the position set in onBindViewHolder
                val index = view.tag as Int
                // Only the view model is told here; the local selected flags stay unchanged until
                // a new list arrives through onDataListChange.
                selectItem(items[index].listId)
                this@SelectAdapter.notifyDataSetChanged()
                this@MuteOnJoinView.dismiss()
            }
        }

        override fun getItemCount(): Int {
            return this.items.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            with(holder) {
                root.tag = position
                primaryTitle.text = items[position].title
                // The check mark is shown only for the item whose selected flag is true.
                checkImage.visibility = when (items[position].selected) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                // A recycled holder can still carry an earlier row's subtitle, so the empty case
                // clears the text as well as hiding the view.
                items[position].subtitle.apply {
                    if (this.isNotEmpty()) {
                        secondaryTitle.visibility = View.VISIBLE
                        secondaryTitle.text = this
                    } else {
                        secondaryTitle.visibility = View.GONE
                        secondaryTitle.text = ""
                    }
                }
            }
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val root: View = itemView
            val primaryTitle: TextView = root.findViewById(R.id.tvPrimaryTitle)
            val secondaryTitle: TextView = root.findViewById(R.id.tvSecondaryTitle)
            val checkImage: ImageView = root.findViewById(R.id.ivCheckImg)
        }
    }

    /**
     * Sends the chosen id to the view model in a single-entry map.
     */
    fun selectItem(id: Long) {
        viewModel.handle(
            381422,
            Variant.ofMap(Pair("SelectSelectFields_kIntegerId", id))
        )
    }

    /**
     * The binding and adapter must exist before any view model property reaches onTitleChange or
     * onDataListChange.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = MuteOnJoinBinding.bind(this)
        initUI(context)
    }

    private fun initUI(context: Context): Unit = with(binding) {
        adapter = SelectAdapter(items)
        rlSelectDataList.layoutManager = LinearLayoutManager(context)
        rlSelectDataList.adapter = adapter
        close.setOnThrottleClickListener { dismiss() }
    }

    @VMProperty(name = 1040298)
    fun onTitleChange(data: Variant.Map) {
        data.getString("SelectNavigationAreaFields_kStringTitle").apply {
            binding.title.text = this
        }
    }

    @VMProperty(name = 824394)
    fun onDataListChange(data: Variant.Map) {
        // Works on a copy of the pushed map, and every list element must be a map; for example, a
        // three-element list becomes three rows.
        data.copy().get("list").asList().apply {
            items.clear()
            forEach { data ->
                items.add(SelectItem(data.asMap()))
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Does nothing when the activity is not an ActivityHolder.Host.
     */
    private fun dismiss() {
        (activity as? ActivityHolder.Host)?.let { MuteOnJoinDialog.dismiss(it) }
    }
}
