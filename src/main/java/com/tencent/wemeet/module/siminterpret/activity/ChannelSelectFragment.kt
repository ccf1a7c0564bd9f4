/*
 * Builds a bottom sheet of channel rows from arguments that show() packs: a title, a Variant list
 * of maps and one tip text. onViewCreated binds the layout, reads those arguments and fills a
 * ListAdapter2. Row taps go through ChannelItemClickListener to the listener. Each row's custom
 * marker opens a PopupTip holding the shared tip text. The popup field tracks the tip opened last,
 * so opening another closes the one before it.
 */
package com.tencent.wemeet.module.siminterpret.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.siminterpret.R
import com.tencent.wemeet.module.siminterpret.binding.ChannelItemBinding
import com.tencent.wemeet.module.siminterpret.binding.ChannelSelectBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment2
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.uikit.widget.popup.PopupTip

/**
 * Bottom sheet listing interpretation channels; the listener gets the tapped row's index and the
 * sheet closes itself. The fragment manager re-creates the sheet without arguments after a rotation
 * or process death; without its listener the restored sheet closes itself.
 */
class ChannelSelectFragment(val listener: ChannelSelectListener? = null) : BottomSheetFragment2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs during onCreate, before any view or rows exist.
        if (listener == null) dismissSheet()
    }

    /**
     * 频道选择回调
     */
    interface ChannelSelectListener {
        fun onChannelSelected(index: Int)
    }

    override val layoutResId: Int
        get() = R.layout.wm_sim_interpret_fragment_channel_select

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is made from the container view inside the sheet layout, not from the root
        // view passed in.
        val binding = ChannelSelectBinding.bind((view as ViewGroup).findViewById(R.id.channelSelectContainer))

        binding.btnBack.setOnClickListener(::onCloseClicked)
        binding.channelList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable can't be loaded.
        divider.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.wm_sim_interpret_channel_divier, context?.theme)!!)
        binding.channelList.addItemDecoration(divider)

        // With no arguments, the title, the adapter and the rows are all skipped, and the list
        // stays empty with no adapter.
        arguments?.let { bun ->

            binding.channelSelectTitle.text = bun.getCharSequence(ARG_TITLE)

            // A missing tip becomes an empty string. The same tip text is copied into every row.
            val tipsText = bun.getCharSequence(ARG_TIP) ?: ""

            val adapter =
                ListAdapter2<ChannelItem>({ itemView -> ChannelItemViewHolder(itemView) }, R.layout.wm_item_simultaneous_channel).apply {
                    setOnItemClickListener(ChannelItemClickListener(this@ChannelSelectFragment))
                }
            binding.channelList.adapter = adapter

            (bun.getParcelable<Variant>(ARG_LIST))?.asList()?.map {
                val map = it
                val item = ChannelItem(map["name"].asString(), map["checked"].asBoolean(), map["is_custom"].asBoolean(), tipsText)
                item
            }?.let {
                adapter.items.addAll(it)
                // Rows are added to an empty adapter, so insertion starts at 0. For example, three
                // channels notify positions 0 to 2.
                adapter.notifyItemRangeInserted(0, it.size)
            }
        }
    }

    /**
     * Holds the tip opened last. Its own dismiss listener sets this back to null.
     */
    var popup: PopupTip? = null

    private fun onCloseClicked(view: View) {
        dismissSheet()
    }

    /**
     * Only the back button or a row tap closes the sheet. Touching outside it does not.
     */
    override fun allowsTouchOutsideDismiss(): Boolean {
        return false
    }

    /**
     * 频道项的数据
     */
    internal inner class ChannelItem(val name: String, val checked: Boolean, val isCustom: Boolean, val tipsText: CharSequence)

    /**
     * 频道项的 viewHolder
     */
    internal inner class ChannelItemViewHolder(itemView: View) : ListViewHolder<ChannelItem>(itemView) {

        private val itemBinding: ChannelItemBinding = ChannelItemBinding.bind(itemView)

        override fun onBind(position: Int, data: ChannelItem) {
            itemBinding.channelName.text = data.name
            itemBinding.channelCheckImage.isVisible = data.checked
            itemBinding.channelIsCustom.isVisible = data.isCustom
            // The click listener is set again on every bind, so a recycled holder shows the tip
            // for its current row.
            itemBinding.channelIsCustom.setOnClickListener {
                onMoreClick(this@ChannelSelectFragment, data, it)
            }
        }

        private fun onMoreClick(fragment: ChannelSelectFragment, data: ChannelItem, it: View) {
            // The old tip is closed before p is stored, so the field ends up pointing at the
            // newest tip.
            fragment.popup?.dismiss()
            val p = PopupTip(it.context).apply {
                popupText = data.tipsText
                dismissListener = PopupWindow.OnDismissListener {
                    fragment.popup = null
                }
            }
            fragment.popup = p
            fragment.popup?.show(it)
        }
    }

    companion object {

        /**
         * These keys are shared between show() and onViewCreated, and both must use the same
         * strings.
         */
        private const val ARG_TITLE = "title"
        private const val ARG_LIST = "list"
        private const val ARG_TIP = "tips_text"

        /**
         * Show the fragment
         */
        fun show(fragmentManager: FragmentManager, title: CharSequence, list: Variant, tipsText: CharSequence, listener: ChannelSelectListener): ChannelSelectFragment {
            // The listener goes only into the constructor, while the title, list and tip go into
            // arguments.
            return ChannelSelectFragment(listener).apply {
                arguments = Bundle().apply {
                    putCharSequence(ARG_TITLE, title)
                    putParcelable(ARG_LIST, list)
                    putCharSequence(ARG_TIP, tipsText)
                }
                // The sheet is added under TAG through the given manager. The returned instance
                // gives callers a handle to it.
                show(fragmentManager, TAG)
            }
        }

        private const val TAG = "sim-interpret-channel-selector"
    }
}
