/*
 * Displays a business card detail page whose content is pushed in by a view model through the
 * @VMProperty methods, which fill the header, the basic info and a contact list. Clicks go back as
 * numeric actions via viewModel.handle, and contact rows report clicks through a Listener.
 * onFinishInflate must run before the list and the listener are usable, because it creates the
 * adapter and the listener. EventBus registration follows the view model's attach and detach, so a
 * sticky MapDataEvent is handed to the view model once and then removed.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.wemeet.ktextensions.isPortrait
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.binding.BusinessCardDetailBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.event.MapDataEvent
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setMarginEnd
import com.tencent.wemeet.sdk.view.setVisible

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view is both the layout root and the MVVMView, so the view model writes to it directly
 * through the annotated setters, and each setter reads fixed string keys from the Variant map it
 * is given.
 */
@WemeetModule(name = "account")
class BusinessCardDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {
    /**
     * The binding is created at construction, so every child view exists before onFinishInflate
     * and before any view model property arrives.
     */
    val binding: BusinessCardDetailBinding =
        BusinessCardDetailBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Contact rows call these callbacks; the first receives a map taken from item.copy() at bind
     * time, and the second takes no data.
     */
    interface Listener {
        fun onWeChatClick(data: Variant.Map)
        fun onLinkedInClick()
    }

    /**
     * This stays null until onFinishInflate, and until then every row click is dropped because it
     * is called through a safe call.
     */
    private var listener: Listener? = null

    /**
     * This is null until onFinishInflate, so a contact list bound earlier is silently ignored
     * rather than buffered.
     */
    private var mAdapter: ListAdapter2<Variant>? = null


    @VMProperty(name = 439737)
    fun onBindData(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: data = $data", null, "unknown_file", "unknown_method", 0)

        binding.tvBusinessCardDetailPageTitle.text = data.getString("BusinessCardDetailDataFields_kStringPageTitle")

        binding.tvConfirm.text = data.getString("BusinessCardDetailDataFields_kStringPageBottomButtonText")
        // Each bind replaces the previous click listener instead of adding another, so repeated
        // binds do not stack handlers.
        binding.tvConfirm.setOnThrottleClickListener(::onConfirmClick)
        binding.layoutBottom.setVisible(data.getBoolean("BusinessCardDetailDataFields_kBooleanBottomButtonVisible"))

        binding.ivBusinessCardDetailSetting.setVisible(data.getBoolean("BusinessCardDetailDataFields_kBooleanSettingButtonVisible"))
        binding.ivBusinessCardDetailSetting.setOnThrottleClickListener(::onSettingClick)
    }

    private fun onConfirmClick(v: View) {
        viewModel.handle(297132)
    }

    private fun onSettingClick(v: View) {
        viewModel.handle(1087627)
    }

    /**
     * Fills both the portrait and the landscape copies of the basic info, so an orientation change
     * only needs to toggle visibility, not rebind data.
     */
    @VMProperty(name = 401025)
    fun onBindBasicInfo(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: data = $data", null, "unknown_file", "unknown_method", 0)
        binding.businessCardDetailBasic.apply {
            tvBusinessCardDetailPortraitName.text = data.getString("name")
            tvBusinessCardDetailPortraitCompany.text = data.getString("company")
            tvBusinessCardDetailPortraitPosition.text = data.getString("position")
            layoutBusinessCardDetailPortraitAvatar.setAvatar(data.getString("avatar"), data.getString("avatar_name"))
            tvBusinessCardDetailLandscapeName.text = data.getString("name")
            tvBusinessCardDetailLandscapeCompany.text = data.getString("company")
            tvBusinessCardDetailLandscapePosition.text = data.getString("position")
            layoutBusinessCardDetailLandscapeAvatar.setAvatar(data.getString("avatar"), data.getString("avatar_name"))

            val cardFlag = data.getInt("flag")

            // With flag 1 the badge is always shown; with flag 0 it is shown only if
            // not_certified_enable is true; any other flag, e.g. 2, leaves the badge's background
            // and visibility as the previous bind set them.
            if (cardFlag == 1) {
                ivCertification.setBackgroundResource(R.drawable.wm_ic_business_card_linkedin)
                ivCertification.setVisible(true)
            }
            if (cardFlag == 0) {
                ivCertification.setBackgroundResource(R.drawable.wm_business_card_list_un_certification)
                ivCertification.setVisible(data.getBoolean("not_certified_enable"))
            }
            // Called last, so the newly filled layout matching the current orientation is the one
            // that becomes visible.
            updateOrientationLayout()
        }

    }

    /**
     * Exactly one of the two basic-info layouts is visible at a time, chosen by isPortrait.
     */
    private fun updateOrientationLayout() {
        binding.businessCardDetailBasic.layoutPortraitBasic.setVisible(isPortrait)
        binding.businessCardDetailBasic.layoutLandscapeBasic.setVisible(!isPortrait)
    }

    /**
     * Registration is tied to the view model's lifetime; because the subscriber is sticky, an
     * event posted before attach is delivered once this registers.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        EventBus.getDefault().register(this)
        super.onViewModelAttached(vm)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; removing the sticky event after forwarding means later
     * registrations will not receive the same event again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onBusinessCardDetailEvent(event: MapDataEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: event = ${event.data}", null, "unknown_file", "unknown_method", 0)
        viewModel.handle(662074, event.data)
        EventBus.getDefault().removeStickyEvent(event)
    }


    /**
     * The value is only logged; any value closes the detail.
     */
    @VMProperty(name = 918682)
    fun closeDetail(value: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: close business card detail, value = $value", null, "unknown_file", "unknown_method", 0)
        dismissDetail()
    }

    @VMProperty(name = 838992)
    fun onBindContactLit(list: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: list = $list", null, "unknown_file", "unknown_method", 0)
        // setData is given the whole list, so each call replaces the contents the adapter already
        // holds.
        mAdapter?.setData(list)
    }

    private fun dismissDetail() {
        // Any exception from dismissing, including a failed ActivityHolder.Host cast, is logged and
        // swallowed, so closing the detail never throws.
        try {
            BusinessCardDetailDialogFragment.closeDialog(activity as ActivityHolder.Host)
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "[business_card]: close business card detail, e=$e", null, "unknown_file", "unknown_method", 0)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val recycleBusinessCard = binding.recycleBusinessCardContact
        recycleBusinessCard.layoutManager = LinearLayoutManager(recycleBusinessCard.context)
        // The adapter starts with an empty list and inflates each row from
        // wm_item_business_card_detail into a BusinessCardItemHolder.
        mAdapter = ListAdapter2({ itemView -> BusinessCardItemHolder(itemView) }, R.layout.wm_item_business_card_detail, Variant.newList())
        recycleBusinessCard.adapter = mAdapter
        // The listener is created here, after the adapter, so row clicks only reach it once
        // inflation has finished.
        listener  = BusinessCardDetailListener(this)

    }
    /**
     * Rotation does not rebind data; it only swaps which prefilled basic layout is visible.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: isPortrait=${isPortrait}", null, "unknown_file", "unknown_method", 0)
        updateOrientationLayout()
    }

    /**
     * Declared inner so its click handlers can reach the enclosing view's private listener.
     */
    inner class BusinessCardItemHolder(itemView: View) :
        ListViewHolder<Variant>(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.tvBusinessCardDetailItemTitle)
        private val contentView: TextView = itemView.findViewById(R.id.tvBusinessCardDetailItemContent)
        private val iconView: ImageView = itemView.findViewById(R.id.ivBusinessCardDetailItemIcon)

        override fun onBind(position: Int, item: Variant) {
            // itemData comes from item.copy() and is captured by the copy-icon click, while the
            // text fields below read item directly.
            val itemData = item.copy().asMap()
            val data = item.asMap()
            titleView.text = data.getString("title")
            contentView.text = data.getString("content")
            contentView.setTextColor(data.getString("content_color").toColorOrDefault())
            // Holders are reused while scrolling, so each branch resets margin, color and icon
            // visibility, and clears any click listener that the branch does not set.
            when (data.getInt("action")) {
                // This action shows blue text with an optional arrow, and the text itself, not the
                // icon, is clickable, with no end margin.
                437650 -> {
                    contentView.setTextColor("#006EFF".toColorOrDefault())
                    iconView.setImageResource(R.drawable.wm_ic_arrow_right)
                    iconView.setVisible(data.getBoolean("arrow_show"))
                    contentView.setOnClickListener { onArrowClicked(this@BusinessCardDetailView, it) }
                    iconView.setOnClickListener(null)
                    contentView.setMarginEnd(DensityUtil.dpToPx(0F))
                }
                // This action shows a copy icon only when can_copy is true; without the icon the
                // text keeps a 24dp end margin, e.g. can_copy false gives 24dp, true gives 0dp.
                929693 -> {
                    iconView.setImageResource(R.drawable.wm_copy_normal)
                    contentView.setTextColor("#000000".toColorOrDefault())
                    iconView.setVisible(data.getBoolean("can_copy"))
                    iconView.setOnClickListener { onCopyClicked(this@BusinessCardDetailView, itemData, it) }
                    contentView.setOnClickListener(null)
                    if (data.getBoolean("can_copy")) {
                        contentView.setMarginEnd(DensityUtil.dpToPx(0F))
                    } else {
                        contentView.setMarginEnd(DensityUtil.dpToPx(24F))
                    }
                }
                else -> {
                    // Any other action shows plain black text with no icon and no click targets,
                    // keeping the 24dp margin where the icon would be.
                    contentView.setMarginEnd(DensityUtil.dpToPx(24F))
                    contentView.setTextColor("#000000".toColorOrDefault())
                    iconView.setVisible(false)
                    contentView.setOnClickListener(null)
                    iconView.setOnClickListener(null)
                }
            }
        }

        private fun onCopyClicked(detailView: BusinessCardDetailView, itemData: Variant.Map, v: View) {
            // This forwards the captured map to the listener; nothing happens if the listener is
            // still null.
            detailView.listener?.onWeChatClick(itemData)
        }

        private fun onArrowClicked(detailView: BusinessCardDetailView, v: View) {
            // This only signals the click to the listener; no row data is passed.
            detailView.listener?.onLinkedInClick()
        }
    }

    /**
     * This fixed value is what this view reports as its view model type under the MVVMView
     * contract.
     */
    override val viewModelType: Int = 316820626
}
