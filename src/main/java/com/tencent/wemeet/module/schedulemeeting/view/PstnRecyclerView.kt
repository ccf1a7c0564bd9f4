/*
 * Shows a vertical list of phone numbers parsed from a Variant list and reports a tap on a number
 * to clickListener. setPstnNumbers reads "phone_number_display" and "switchboard" from each map
 * into PstnItem values and swaps them into a ListAdapter2. The adapter's view holders show the
 * display text and forward throttled clicks as a map that holds only that entry's switchboard.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.PstnPhoneNumberBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

@WemeetModule(name = "schedule_meeting")
class PstnRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Gets the tapped entry's map. While it is null, taps do nothing.
     */
    var clickListener: ((Variant) -> Unit)? = null

    data class PstnItem(var pstnNumber: String, var switchboard: String) {
        /**
         * Only the switchboard goes into the map. The displayed number is left out.
         */
        fun toVariantMap(): Variant.Map {
            return Variant.ofMap("switchboard" to switchboard)
        }
    }

    private inner class PstnViewHolder(itemView: View) : ListViewHolder<PstnItem>(itemView) {

        private val binding = PstnPhoneNumberBinding.bind(itemView)

        private val phoneNumberView = binding.pstnPhoneNumber

        init {
            // The lambda reads data when the click happens, so it reports the item the holder is
            // bound to at that moment, not the one bound when this init ran.
            phoneNumberView.setOnThrottleClickListener(1000) {
                clickListener?.invoke(data.toVariantMap().variant)
            }
        }

        override fun onBind(position: Int, item: PstnItem) {
            phoneNumberView.text = item.pstnNumber
        }
    }

    companion object

    /**
     * Pairs the holder factory with the item layout. The init block installs this adapter together
     * with a linear layout manager.
     */
    private var mAdapter = ListAdapter2<PstnItem>(
        { itemView -> PstnViewHolder(itemView) },
        R.layout.wm_item_pstn_number
    )

    init {
        adapter = mAdapter
        layoutManager = LinearLayoutManager(context)
    }

    fun setPstnNumbers(data: Variant.List) {
        val pstnNumbers = ArrayList<PstnItem>()
        // Each element is read as a map and appended in input order, so the rows appear in the
        // same order as the list.
        data.forEach {
            val map = it.asMap()
            pstnNumbers += PstnItem(
                map.getString("phone_number_display"),
                map.getString("switchboard")
            )
        }
        // Replaces the whole list instead of merging, so an empty input clears every row.
        mAdapter.replaceItems(pstnNumbers)
    }

    /**
     * Counts the items the adapter holds now, that is, the ones from the last setPstnNumbers call.
     */
    fun getListSize() = mAdapter.items.size
}
