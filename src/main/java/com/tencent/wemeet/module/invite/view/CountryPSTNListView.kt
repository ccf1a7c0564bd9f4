/*
 * Renders a list of telephone numbers by location for a view model and reports taps back to it.
 * The view model pushes two properties. One carries the header and column titles, and the other
 * carries the full list of rows, which is handed to the adapter each time. User input flows the
 * other way as handle calls. The header's close icon sends one action, and tapping a row's number
 * sends another that carries that row's item. The header and list are set up in onFinishInflate,
 * so that setup relies on the view being inflated from XML.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.binding.CountryPstnListBinding
import com.tencent.wemeet.module.invite.binding.LocationPstnBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.DensityUtil

@WemeetModule(name = "invite")
class CountryPSTNListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {
    override val viewModelType: Int
        get() = 716277039
    /**
     * This view is the parent during construction, so the child views exist before onFinishInflate
     * runs.
     */
    val binding = CountryPstnListBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The list starts empty, and rows appear only after the first list property update.
     */
    private val pstnListAdapter = ListAdapter2({ itemView ->
        PstnItemViewHolder(
            itemView
        )
    }, R.layout.wm_invite_country_pstn_item, Variant.CREATOR.newList())

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.headerView.apply {
            setMiddleTextSize(DensityUtil.dpToPx(16.0f).toFloat())
            setLeftImage(0, 0, false)
            setRightImage(true, com.tencent.wemeet.module.base.R.drawable.wm_ic_medium_x)
            // Tapping the close icon notifies the view model
            setRightClickListener {
                this@CountryPSTNListView.viewModel.handle(
                    363997
                )
            }
        }

        binding.rvPstnList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = pstnListAdapter
            // With no item animator, replacing the list redraws rows without change animations.
            itemAnimator = null
        }
    }

    @VMProperty(name = 739279)
    fun onUpdateUiData(info: Variant.Map) {
        binding.headerView.setMiddleText(info.getString("PstnCountryTeleListUiDataFields_kStringUiDataTopTitle"))
        binding.tvFirstTitle.text =
            info.getString("PstnCountryTeleListUiDataFields_kStringUiDataLocationTitle")
        binding.tvSecondTitle.text =
            info.getString("PstnCountryTeleListUiDataFields_kStringUiDataTeleTitle")
    }

    @VMProperty(name = 287994)
    fun onReceivePstnList(list: Variant.List) {
        // replaceItems receives the whole list every time, so each update stands for the complete
        // set of rows.
        pstnListAdapter.replaceItems(list.copy())
    }

    inner class PstnItemViewHolder(itemView: View) : ListViewHolder<Variant>(itemView) {
        private val binding = LocationPstnBinding.bind(itemView)
        override fun onBind(position: Int, item: Variant) {
            item.copy().run {
                // The listener is set again on every bind, so a recycled holder sends the row it
                // currently shows, not one it showed before.
                binding.tvPstnNumber.setOnClickListener {
                    this@CountryPSTNListView.viewModel.handle(
                        920234, this
                    )
                }
                // The text is read from the bound item itself, while the click payload is its
                // copy.
                item.asMap().apply {
                    binding.tvPstnNumber
                        .text =
                        getString("PstnCountryTeleListTeleListFields_kStringListItemTeleDesc")
                    binding.tvLocation
                        .text =
                        getString("PstnCountryTeleListTeleListFields_kStringListItemLocationDesc")
                }
            }
        }
    }
}
