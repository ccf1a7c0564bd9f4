/*
 * A ConstraintLayout that shows a business card list screen and binds it to a StatefulViewModel.
 * Taps on the two create buttons and on the display switch are forwarded to the view model as
 * handle calls. Properties the view model pushes through the VMProperty methods fill in the texts,
 * the card list, the visibility of each section and the switch state. The adapter only exists
 * after onFinishInflate has run, so a card list pushed earlier is skipped. onEmptyVisible keeps
 * the empty-state layout and the switch section opposite to each other.
 */
package com.tencent.wemeet.module.account.view.businesscard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.binding.BusinessCardListBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "account")
class BusinessCardListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener,
    MVVMView<StatefulViewModel> {

    /**
     * Created in onFinishInflate; onCardList checks isInitialized before using it, so a list that
     * arrives earlier is ignored instead of throwing.
     */
    private lateinit var mAdapter: ListAdapter2<Variant>

    /**
     * The binding is built during construction, so its child views already exist when
     * onFinishInflate wires listeners to them.
     */
    val binding = BusinessCardListBinding.inflate(LayoutInflater.from(context), this)

    override val viewModelType = 1027979794

    /**
     * Dispatches by view id, and any id other than the two create buttons does nothing. Both
     * buttons reach this method only through the throttled listeners set in onFinishInflate.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.tvBusinessCardCreateLinkedIn -> {
                viewModel.handle(1049484)
            }
            R.id.tvBusinessCardCreateNormal -> {
                viewModel.handle(775386)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The throttled listener with a value of 500 is meant to keep rapid repeated taps from
        // sending duplicate handle calls.
        binding.layoutBusinessCardCreate.tvBusinessCardCreateLinkedIn.setOnThrottleClickListener(
            this,
            500
        )
        binding.layoutBusinessCardCreate.tvBusinessCardCreateNormal.setOnThrottleClickListener(
            this,
            500
        )

        // One listener instance wrapping this view is shared by every view holder the adapter
        // creates.
        val listener = BusinessCardListClickHandler(this)

        binding.businessCardList.also {
            it.layoutManager = LinearLayoutManager(it.context)
            // The list starts empty, and every view holder is built with the shared listener; the
            // actual cards arrive later through onCardList.
            mAdapter = ListAdapter2(
                {
                    BusinessCardListViewHolder(
                        it,
                        listener
                    )
                },
                R.layout.wm_item_business_card_list,
                Variant.newList()
            )
            it.adapter = mAdapter
        }

        binding.layoutBusinessCardSwitch.listSwitchMeetingShowBusinessCard.also { switchView ->
            switchView.setBackgroundResource(R.color.wm_k0)
            // Starts unchecked until onSwitchText pushes the real state.
            switchView.setChecked(false)
            // Sends the checked state read when this handler runs, so a checked switch sends
            // {"is_switch": 1} and an unchecked one sends {"is_switch": 2}.
            switchView.setCheckBoxClickListener {
                viewModel.handle(530935, Variant.ofMap("is_switch" to toSwitchValue(binding.layoutBusinessCardSwitch.listSwitchMeetingShowBusinessCard.isChecked())))
            }
        }
    }

    private fun toSwitchValue(checking: Boolean): Int {
        // Maps true to 1 and false to 2, so zero is never sent.
        return if (checking) 1 else 2
    }

    @VMProperty(name = 725294)
    fun onInitData(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data=$data", null, "unknown_file", "unknown_method", 0)
        binding.businessCardListHeaderView.setMiddleText(
            data.getString("BusinessCardListDataFields_kStringTitle")
        )
        binding.layoutBusinessCardCreate.tvBusinessCardCreateLinkedIn.text =
            data.getString("BusinessCardListDataFields_kStringCreateLinkTitle")
        binding.layoutBusinessCardCreate.tvBusinessCardCreateNormal.text =
            data.getString("BusinessCardListDataFields_kStringCreateNormalTitle")

        binding.layoutBusinessCardSwitch.also { switchLayout ->
            switchLayout.listSwitchMeetingShowBusinessCard.withTitle(data.getString("BusinessCardListDataFields_kStringSwitchTitle"))
            switchLayout.listSwitchTips.text =
                data.getString("BusinessCardListDataFields_kStringSwitchTips")
        }

        binding.layoutBusinessCardListEmpty.also { emptyLayout ->
            emptyLayout.tvBusinessCardListEmpty.text =
                data.getString("BusinessCardListDataFields_kStringEmptyTitle")
        }
    }

    @VMProperty(name = 483065)
    fun onCardList(list: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "list=$list", null, "unknown_file", "unknown_method", 0)
        // Without this guard, a push that arrives before onFinishInflate would fail on the
        // uninitialized lateinit adapter.
        if (this::mAdapter.isInitialized) {
            mAdapter.replaceItems(list)
        }
    }

    @VMProperty(name = 929443)
    fun onEmptyVisible(empty: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "empty=$empty", null, "unknown_file", "unknown_method", 0)
        // The two sections are always toggled opposite: empty=true shows the empty layout and
        // hides the switch, and empty=false does the reverse.
        binding.layoutBusinessCardListEmpty.root.setVisible(empty)
        binding.layoutBusinessCardSwitch.root.setVisible(!empty)
    }

    @VMProperty(name = 636739)
    fun onSwitchText(enable: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enable=$enable", null, "unknown_file", "unknown_method", 0)
        binding.layoutBusinessCardSwitch.listSwitchMeetingShowBusinessCard.setChecked(enable)
    }

    @VMProperty(name = 883932)
    fun onCreateLinkedInVisible(visible: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "visible=$visible", null, "unknown_file", "unknown_method", 0)
        binding.layoutBusinessCardCreate.tvBusinessCardCreateLinkedIn.setVisible(visible)
    }

    /**
     * Each callback receives the map of the card it concerns.
     */
    interface BusinessCardListListener {
        fun onCardEdit(card: Variant.Map)
        fun onCardDelete(card: Variant.Map)
        fun onCardSelect(card: Variant.Map)
    }
}
