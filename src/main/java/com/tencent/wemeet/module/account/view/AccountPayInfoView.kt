/*
 * Shows an account's payment card in one of three layouts (personal plan, organization plan or
 * overseas), plus a list of info rows and a row of membership benefits. A view model pushes
 * Variant.Map data into the @VMProperty methods. Each bind method picks which inflated sub-layouts
 * are visible, fills text, colors, icons and gradient backgrounds, and wires clicks back to
 * viewModel.handle with an integer action. The whole view starts GONE and becomes VISIBLE only
 * when a pay-info binding arrives. onFinishInflate must run before any binding, because it creates
 * the binding and the view groups the bind methods use; rows then flow through
 * bindAccountInfoItems into mData and the adapter, and ItemViewHolder draws each one.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.ktextensions.setRightCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.binding.AccountCardViewBinding
import com.tencent.wemeet.module.account.binding.AccountInfoBinding
import com.tencent.wemeet.module.account.binding.BenefitInfoBinding
import com.tencent.wemeet.module.account.view.dialog.ExpireInfoDialog
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.base.widget.HeaderView
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.view.setVisible

/**
 * 查看付费信息view
 */
@WemeetModule(name = "account")
class AccountPayInfoView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), MVVMStatefulView {

    /**
     * Backing list for the info rows; bindAccountInfoItems clears and refills it on every org or
     * overseas binding before passing it to mAdapter.
     */
    private val mData = mutableListOf<AccountInfoItem>()
    /**
     * Assigned in initRecyclerView during onFinishInflate, so any row binding that arrived before
     * inflation finished would hit an uninitialized lateinit.
     */
    private lateinit var mAdapter: ItemListAdapter<AccountInfoItem>

    /// 显示详细信息弹窗
    private var expireInfoDialog: ExpireInfoDialog? = null

    ///当前付费类型
    private var payType = 0

    /**
     * Inflated in onFinishInflate with this view as the parent; every bind method reaches its
     * sub-views through it.
     */
    private lateinit var binding: AccountCardViewBinding

    /**
     * Personal and organization card containers; bindPayInfo shows the first and hides the second,
     * and bindOrgPayInfo hides the first and shows the second only for known types.
     */
    private lateinit var llAccountTypeItem: View
    private lateinit var llOrgTypeItem: View
    /**
     * Groups switched together by setViewsVisible: free-plan views, membership views, and the two
     * renewal controls, of which bindPayInfo shows at most one.
     */
    private lateinit var freeAccountViews: List<View>
    private lateinit var memberShipViews: List<View>
    private lateinit var outDateExpandMemberShipViews: List<View>
    private lateinit var inDateExpandMemberShipViews: List<View>

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Inflating with this as the parent attaches the card layout to this view, which is why
        // the findViewById calls below can find the item containers.
        binding = AccountCardViewBinding.inflate(LayoutInflater.from(context), this)

        llAccountTypeItem = findViewById(R.id.llAccountTypeItem)
        llOrgTypeItem = findViewById(R.id.llOrgTypeItem)

        freeAccountViews = listOf(
            binding.accountTypeItem.upgradeBtn,
            binding.accountTypeItem.tvExpandMemberShip
        )
        memberShipViews = listOf(
            binding.accountTypeItem.ivTag,
            binding.accountTypeItem.tvExpireHint
        )
        inDateExpandMemberShipViews = listOf(
            binding.accountTypeItem.layoutNormalExpand
        )
        outDateExpandMemberShipViews = listOf(
            binding.accountTypeItem.expandMemberShipBtn
        )

        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.accountInfoList.apply {
            mAdapter = AccountPayInfoAdapter(this@AccountPayInfoView)
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // The whole view stays hidden until onBindPayInfo, onBindOrgInfo or onBindOverseasPayInfo
        // sets it VISIBLE; onBindTitle alone does not reveal it.
        visibility = View.GONE
    }

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(116421151)


    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Sends action 0 as soon as the view model attaches; onActivityLifecycleEvent sends the
        // same action again on each resume.
        vm.handle(0)
    }

    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        super.onActivityLifecycleEvent(event)
        // The attachment check keeps viewModel from being read on a resume that happens before a
        // view model is bound.
        if (event == Lifecycle.Event.ON_RESUME && isViewModelAttached()) {
            viewModel.handle(0)
        }
    }

    /**
     * actionFrom 随升级请求一起上报的来源
     */
    var actionFrom = 1

    @VMProperty(name = 394943522)
    fun onBindTitle(data: Variant.Map) {
        // The header is looked up in the hosting activity, not in this view; if it is absent, the
        // safe call skips the title update.
        getActivity().findViewById<HeaderView>(R.id.accountInfoHeaderView)?.let {
            it.setMiddleText(data.getString("title"))
            it.setMiddleTextColor(data.getString("title_color").toColorOrDefault())
        }
    }

    ///绑定付费信息
    @VMProperty(name = 679534980)
    fun onBindPayInfo(data: Variant.Map) {
        // Only the personal card is bound on this path; the info rows are left as they were.
        visibility = View.VISIBLE
        bindPayInfo(data.copy())
    }

    ///绑定团队信息
    @VMProperty(name = 205115275)
    fun onBindOrgInfo(data: Variant.Map) {
        visibility = View.VISIBLE
        bindOrgPayInfo(data.copy())
        // Unlike onBindPayInfo, this path also rebuilds the info rows, giving every row the map's
        // type.
        bindAccountInfoItems(data.get("item_list").asList().copy(), data.getInt("type"))
    }

    ///绑定详情信息
    @VMProperty(name = 642955126)
    fun onBindDetailInfo(data: Variant.Map) {
        // A new dialog is built on every call, and the field keeps a reference only to the latest
        // one.
        val dialog = ExpireInfoDialog(context)
        expireInfoDialog = dialog

        dialog.setLeftTitle(data.getString("title"))
        dialog.setContentType(data.getInt("type"))
        dialog.onBindExpireList(data.get("item_list").asList())
        // Taps on the dialog's pay-monthly item are forwarded to the view model as action 4.
        dialog.tvExpireItemPayMonthlyClickListener = {
            viewModel.handle(4)
        }
        dialog.show()
    }

    /**
     * 接受会员权益信息
     */
    @VMProperty(name = 391685180)
    fun onReceiveMemberShipBenefitInfo(benefit: Variant.List) {
        // An empty list returns before removeAllViews, so the benefits already on screen stay in
        // place.
        if (benefit.isEmpty()) return
        binding.accountTypeItem.layoutBenefit.removeAllViews()
        for (index in 0 until benefit.sizeDeprecated()) {
            val variant = benefit.get(index)
            val itemView = LayoutInflater.from(context).inflate(R.layout.wm_layout_benefit_info, null)
            val itemBinding = BenefitInfoBinding.bind(itemView)
            itemBinding.tvBenefitTitle.text = variant.asMap().getString("title")
            itemBinding.tvBenefitInfo.text = variant.asMap().getString("benefit")

            // Width 0 with weight 1 splits the row equally among the benefit items, while dividers
            // keep their fixed 1dp width.
            val itemParam = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
            itemParam.weight = 1f
            binding.accountTypeItem.layoutBenefit.addView(itemView, itemParam)

            // For 3 benefits this adds item, divider, item, divider, item: 5 children and no
            // trailing divider.
            if (index != benefit.sizeDeprecated() - 1) {
                // 非最后一项后面加分割线

                val dividerView = View(context)
                dividerView.setBackgroundColor(getColor(R.color.wm_membership_benefit_divider_color))
                val dividerParam = LinearLayout.LayoutParams(DensityUtil.dpToPx(1f), LinearLayout.LayoutParams.MATCH_PARENT)
                // The 21dp top and 47dp bottom margins make each divider shorter than the items it
                // separates.
                dividerParam.topMargin = DensityUtil.dpToPx(21f)
                dividerParam.bottomMargin = DensityUtil.dpToPx(47f)
                binding.accountTypeItem.layoutBenefit.addView(dividerView, dividerParam)
            }
        }
    }

    @VMProperty(name = 173836366)
    fun updateCropBtn(data: Variant.Map) {
        // The flag both shows or hides the renew button and sets the org name's gravity: START
        // when the button is shown, END when it is hidden.
        val upgradeVisible = data.getBoolean("upgrade_btn_visible")
        binding.orgTypeItem.btnAccountInfoRenew.setVisible(upgradeVisible)
        if (upgradeVisible) {
            binding.orgTypeItem.tvMeetingUserOrgName.gravity = Gravity.START

            binding.orgTypeItem.btnAccountInfoRenew.text = data.getString("upgrade_btn_text")
            // Color.parseColor throws IllegalArgumentException on a malformed string, so every
            // color key read here must hold a parseable color whenever the button is visible.
            binding.orgTypeItem.btnAccountInfoRenew.setTextColor(Color.parseColor(data.getString("upgrade_text_color")))
            // The background is rebuilt on each call as a left-to-right gradient between the two
            // colors, with 4dp corners and a 0.5dp border in the border color.
            val background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor(data.getString("bg_left_gradient_color")),
                    Color.parseColor(data.getString("bg_right_gradient_color"))
                )
            )
            background.cornerRadius = DensityUtil.dpToPx(4f).toFloat()
            background.shape = GradientDrawable.RECTANGLE
            background.gradientType = GradientDrawable.LINEAR_GRADIENT
            background.setStroke(DensityUtil.dpToPx(0.5f), Color.parseColor(data.getString("bg_border_color")))
            binding.orgTypeItem.btnAccountInfoRenew.background = background
        } else {
            binding.orgTypeItem.tvMeetingUserOrgName.gravity = Gravity.END
        }
    }

    ///绑定付费信息（海外版）

    @VMProperty(name = 201298752)
    fun onBindOverseasPayInfo(data: Variant.Map) {
        visibility = View.VISIBLE

        //海外版本调整列表位置
        ConstraintSet().apply {
            // Cloning copies this layout's current constraints, so the connect below changes only
            // the list's top edge, anchoring it below the overseas card.
            val constraintLayout = this@AccountPayInfoView
            clone(constraintLayout)
            connect(R.id.rvAccountInfoList, ConstraintSet.TOP, R.id.llOverseasAccountTypeItem, ConstraintSet.BOTTOM)
            applyTo(constraintLayout)
        }

        bindOverseasPayTypeItem(data.copy())
        // Rows are rebuilt the same way as on the org path, tagged with the overseas map's type.
        bindAccountInfoItems(data.get("item_list").asList().copy(), data.getInt("type"))
    }

    private fun bindOverseasPayTypeItem(map: Variant.Map) {
        val recyclerView = binding.accountInfoList
        recyclerView.setVisible(true)

        val tvDesc = binding.overseasAccountTypeItem.tvAccountInfoContent
        tvDesc.text = map.getString("desc")
        tvDesc.setTextColor(map.getString("desc_color").toColorOrDefault())
        // The question-mark icon is placed on the right only when detail_btn_visibility is true;
        // resource 0 leaves that slot empty.
        tvDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (map.getBoolean("detail_btn_visibility")) R.drawable.wm_ic_question_mark else 0, 0)

        // Type 1 hides the description text, and every other type shows it.
        if (map.getInt("type") == 1) {
            binding.overseasAccountTypeItem.tvAccountInfoContent.setVisibility(View.GONE)
        } else {
            binding.overseasAccountTypeItem.tvAccountInfoContent.setVisibility(View.VISIBLE)
        }

        val btnUpgrade = binding.overseasAccountTypeItem.btnAccountInfoUpgrade
        btnUpgrade.text = map.getString("upgrade_btn_text")
        // An empty upgrade_btn_text hides the button.
        if (btnUpgrade.text == "") {
            btnUpgrade.setVisibility(View.GONE)
        }
        btnUpgrade.setOnClickListener {
            // The captured map and actionFrom are read when the button is clicked, so a value
            // assigned to actionFrom after binding is the one reported on the next tap.
            viewModel.handle(1, Variant.ofMap("tag" to map.getInt("upgrade_btn_tag"), "from" to actionFrom))
        }

        val ivIcon = binding.overseasAccountTypeItem.tvAccountInfoType

        // Types 0 and 17 share the free icon and background, type 1 uses the professional ones,
        // and any other type gets resource 0 for both.
        val iconRes = when (map.getInt("type")) {
            0 -> {
                R.drawable.wm_icon_profile_free
            }

            1 -> {
                R.drawable.wm_icon_profile_profession
            }

            17 -> {
                R.drawable.wm_icon_profile_free
            }

            else -> 0
        }
        ivIcon.setImageResource(iconRes)

        val bgRes = when (map.getInt("type")) {
            0 -> {
                R.drawable.wm_bg_setting_account_free
            }

            1 -> {
                R.drawable.wm_bg_setting_account_professional
            }

            17 -> {
                R.drawable.wm_bg_setting_account_free
            }

            else -> 0
        }

        findViewById<View>(R.id.llOverseasAccountTypeItem).apply {
            setBackgroundResource(bgRes)
            visibility = View.VISIBLE
        }
    }

    /**
     * Besides returning a result, this stores the type in the payType field. Types 0, 1, 2, 11, 15
     * and 16 return true; for example, type 17 returns false, which bindOrgPayInfo turns into a
     * GONE org card.
     */
    fun isPayTypeVisible(data: Variant.Map): Boolean {
        payType = data.getInt("type")
        return when (payType) {
            15 -> {
                true
            }
            16 -> {
                true
            }
            11 -> {
                true
            }
            2 -> {
                true
            }
            0 -> {
                true
            }
            1 -> {
                true
            }
            else -> false
        }
    }

    private fun bindOrgPayInfo(map: Variant.Map) {
        llAccountTypeItem.setVisible(false)
        llOrgTypeItem.visibility = if (isPayTypeVisible(map)) View.VISIBLE else View.GONE
        binding.orgTypeItem.ivMeetingVersionType.apply {
            val url = map.getString("pay_tag_icon_url")
            // A non-empty pay_tag_icon_url takes precedence; only without it does the local icon
            // by type apply, and getPayTypeIcon turns an unmapped type into resource 0.
            if (url.isNotEmpty()) {
                setImageUrl(url)
            } else {
                setImageResource(getPayTypeIcon(map.getInt("type")))
            }
        }
        binding.orgTypeItem.tvMeetingUserOrgName.apply {
            text = map.getString("crop_name_text")
            setTextColor(map.getString("crop_name_text_color").toColorOrDefault())
        }

        // The renew click sends action 1 with no arguments, unlike the overseas upgrade button,
        // which also sends a tag and a source.
        binding.orgTypeItem.btnAccountInfoRenew.setOnClickListener {
            viewModel.handle(1)
        }

        binding.orgTypeItem.iVmeetingOrgBg.apply {
            // Types 2 and 15 share the enterprise background, 11 gets the commercial one and 16
            // the education one; all others, including 0 and 1, get 0. For example, type 16 with
            // an empty URL shows the education background.
            val bgRes = when (map.getInt("type")) {
                2 -> R.drawable.wm_bg_setting_account_enterprise
                11 -> R.drawable.wm_bg_setting_account_commercial_version
                15 -> R.drawable.wm_bg_setting_account_enterprise
                16 -> R.drawable.wm_bg_setting_account_education
                else -> 0
            }
            val url = map.getString("pay_tag_backgroud_url")
            if (url.isNotEmpty()) {
                setImageUrl(url)
            } else {
                setImageResource(bgRes)
            }
        }
        // Makes the list visible for the rows that onBindOrgInfo fills right after this call.
        binding.accountInfoList.visibility = View.VISIBLE
    }

    private fun bindPayInfo(map: Variant.Map) {
        llAccountTypeItem.setVisible(true)
        llOrgTypeItem.setVisible(false)
        // Hides the info list, so personal binding shows no rows even if an earlier binding filled
        // them.
        binding.accountInfoList.setVisible(false)

        // 个人类型账号
        val upgradeClick = OnClickListener { view ->
            if (isViewModelAttached()) {
                viewModel.handle(1)
            }
        }

        // 点击权益信息
        binding.accountTypeItem.layoutBenefit.setOnClickListener {
            if (isViewModelAttached()) {
                viewModel.handle(5)
            }
        }

        // Any type other than 17 gets the free-plan style with the upgrade button; type 17 gets
        // the membership style.
        if (map.getInt("type") != 17) {
            setViewsVisible(freeAccountViews, true)
            setViewsVisible(memberShipViews, false)
            setViewsVisible(outDateExpandMemberShipViews, false)
            setViewsVisible(inDateExpandMemberShipViews, false)
            binding.accountTypeItem.layoutPersonalState.setBackgroundResource(R.drawable.wm_bg_pay_type_personal_free)
            binding.accountTypeItem.upgradeBtn.text = map.getString("upgrade_btn_text")
            binding.accountTypeItem.tvExpandMemberShip.text = map.getString("title")

            val background = binding.accountTypeItem.upgradeBtn.background
            // Only a GradientDrawable background is recolored; any other drawable keeps its own
            // colors.
            if (background is GradientDrawable) {
                background.gradientType = GradientDrawable.LINEAR_GRADIENT
                background.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                // If a color key is missing or empty, the gradient falls back to fixed default
                // colors; a non-empty but malformed value still makes Color.parseColor throw.
                val startColor = if (map.has("upgrade_btn_bg_start_color") && map.getString("upgrade_btn_bg_start_color").length > 0) map.getString("upgrade_btn_bg_start_color") else "#5BC0FF"
                val endColor = if (map.has("upgrade_btn_bg_end_color") && map.getString("upgrade_btn_bg_end_color").length > 0) map.getString("upgrade_btn_bg_end_color") else "#6D76FF"
                background.colors = intArrayOf(
                    Color.parseColor(startColor),
                    Color.parseColor(endColor)
                )
            }
            binding.accountTypeItem.upgradeBtn.setOnClickListener(upgradeClick)
        } else {
            // 会员套餐样式
            setViewsVisible(freeAccountViews, false)
            setViewsVisible(memberShipViews, true)

            val payStatus = map.getInt("pay_status")
            // pay_status 2 selects the expired background and the white logo; any other value
            // selects the active background and the blue logo.
            if (payStatus == 2) {
                binding.accountTypeItem.layoutPersonalState.setBackgroundResource(R.drawable.wm_bg_pay_type_personal_membership_expired)
                binding.accountTypeItem.ivTag.setImageResource(R.drawable.wm_membership_white_logo)
            } else {
                binding.accountTypeItem.layoutPersonalState.setBackgroundResource(R.drawable.wm_bg_pay_type_personal_membership)
                binding.accountTypeItem.ivTag.setImageResource(R.drawable.wm_membership_blue_logo)
            }

            // continue_pay_type 1 shows the in-date renewal layout and hides the standalone
            // renewal button; any other value does the reverse.
            val payType = map.getInt("continue_pay_type")
            setViewsVisible(inDateExpandMemberShipViews, payType == 1)
            val visibility = payType != 1

            if (!visibility) {
                setViewsVisible(outDateExpandMemberShipViews, false)
                // Re-anchoring the expiry hint's end to whichever renewal control is visible keeps
                // the hint from running under it.
                ConstraintSet().apply {
                    val constraintLayout = binding.accountTypeItem.layoutPersonalState
                    clone(constraintLayout)
                    connect(R.id.tvExpireHint, ConstraintSet.END, R.id.layoutNormalExpand, ConstraintSet.START)
                    applyTo(constraintLayout)
                }
                binding.accountTypeItem.layoutNormalExpand.setOnClickListener(upgradeClick)
                binding.accountTypeItem.tvUpgrade.text = map.getString("upgrade_btn_text")
            } else {
                setViewsVisible(outDateExpandMemberShipViews, true)
                ConstraintSet().apply {
                    val constraintLayout = binding.accountTypeItem.layoutPersonalState
                    clone(constraintLayout)
                    connect(R.id.tvExpireHint, ConstraintSet.END, R.id.expandMemberShipBtn, ConstraintSet.START)
                    applyTo(constraintLayout)
                }
                binding.accountTypeItem.expandMemberShipBtn.text = map.getString("upgrade_btn_text")
                binding.accountTypeItem.expandMemberShipBtn.setTextColor(Color.parseColor(map.getString("upgrade_btn_text_color")))

                val background = binding.accountTypeItem.expandMemberShipBtn.background
                if (background is GradientDrawable) {
                    background.gradientType = GradientDrawable.LINEAR_GRADIENT
                    background.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    val startColor = if (map.has("upgrade_btn_bg_start_color") && map.getString("upgrade_btn_bg_start_color").length > 0) map.getString("upgrade_btn_bg_start_color") else "#5BC0FF"
                    val endColor = if (map.has("upgrade_btn_bg_end_color") && map.getString("upgrade_btn_bg_end_color").length > 0) map.getString("upgrade_btn_bg_end_color") else "#6D76FF"
                    background.colors = intArrayOf(
                        Color.parseColor(startColor),
                        Color.parseColor(endColor)
                    )

                    // With pay_status 2 the stroke width is 0, so no outline is drawn; otherwise
                    // the button gets a 1dp white outline.
                    if (payStatus == 2) {
                        background.setStroke(0, Color.WHITE)
                    } else {
                        background.setStroke(DensityUtil.dpToPx(1f), Color.WHITE)
                    }
                }
                binding.accountTypeItem.expandMemberShipBtn.setOnClickListener(upgradeClick)
            }

            // The expiry text and its color are applied on both renewal branches, and an
            // unparseable expiry_text_color throws here.
            binding.accountTypeItem.tvExpireHint.setTextColor(Color.parseColor(map.getString("expiry_text_color")))
            binding.accountTypeItem.tvExpireHint.text = map.getString("expiry_text")
        }

        // Benefits are refreshed from membership_benefit_info for both the free and the membership
        // style.
        onReceiveMemberShipBenefitInfo(map.get("membership_benefit_info").asList())
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden views also give up their space in the layout.
     */
    private fun setViewsVisible(views: List<View>, visible: Boolean) {
        views.forEach {
            if (visible) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Every row receives the same payType from the caller, whatever the individual row maps
     * contain.
     */
    private fun bindAccountInfoItems(list: Variant.List, payType: Int) {
        mData.clear()
        list.forEach {
            val item = AccountInfoItem()
            val map = it.asMap()
            item.payType = payType
            item.title = map.getString("title")
            item.titleColor = map.getString("title_color").toColorOrDefault()
            item.content = map.getString("content")
            item.contentColor = map.getString("content_color").toColorOrDefault()
            item.btnTitle = map.getString("btn_title")
            // btnVisible is not read from the map; it is true exactly when btn_title is non-empty.
            item.btnVisible = item.btnTitle.isNotEmpty()
            item.btnTag = map.getInt("btn_tag")
            item.contentClickable = map.getBoolean("content_is_clickable")
            mData.add(item)
        }

        // The same mData instance is cleared and refilled each time; the adapter copies it into
        // its own list and redraws every row.
        mAdapter.replaceItems(mData)
    }

    /**
     * Holds the display data for one info row. itemType defaults to 2 and is the only constructor
     * value; all other fields are mutable and are filled after construction by
     * bindAccountInfoItems.
     */
    data class AccountInfoItem(val itemType: Int = 2) {//对应adapter type

        ///付费类型
        var payType: Int = 0

        var title: String = ""
        var titleColor: Int = 0

        ///可以为空
        var content: String = ""
        var contentColor: Int = 0

        ///btn是否显示
        var btnVisible = false

        ///按钮展示的数据
        var btnTitle = ""

        ///按钮的 tag
        var btnTag = 0

        ///内容可否点击
        var contentClickable = false

        /**
         * Equality and hashCode consider only itemType, so two rows with different titles, content
         * or colors compare equal when their itemType matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountInfoItem) return false

            if (itemType != other.itemType) return false

            return true
        }

        override fun hashCode(): Int {
            return itemType
        }
    }

    /**
     * Binds one row from an AccountInfoItem. Only the title, the content and their two colors are
     * applied; the button and clickability fields are not read here.
     */
    inner class ItemViewHolder(itemView: View) : ListViewHolder<AccountInfoItem>(itemView) {

        private val binding = AccountInfoBinding.bind(itemView)

        override fun onBind(position: Int, item: AccountInfoItem) {
            binding.tvAccountInfoLabel.text = item.title
            binding.tvAccountInfoLabel.setTextColor(item.titleColor)
            binding.tvAccountInfoContent.text = item.content
            binding.tvAccountInfoContent.setTextColor(item.contentColor)

            // Resource 0 is passed for the content text's right-hand drawable on every bind, so a
            // recycled row is given the same value each time.
            binding.tvAccountInfoContent.setRightCompoundDrawablesWithIntrinsicBounds(0)
        }
    }

    /**
     * Wraps mapPayTypeIcon so that an unknown type yields resource 0 instead of an exception
     * escaping to bindOrgPayInfo; the stack trace is still printed.
     */
    private fun getPayTypeIcon(type: Int): Int {
        try {
            return mapPayTypeIcon(type)
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * Throws IllegalArgumentException for any type outside 0, 1, 2, 11, 15 and 16, the same set
     * that isPayTypeVisible accepts.
     */
    private fun mapPayTypeIcon(type: Int): Int = when (type) {
        11 -> {
            // 团队版
            R.drawable.wm_icon_profile_team
        }
        0 -> {
            // 免费版
            R.drawable.wm_icon_profile_free
        }
        2 -> {
            // 企业版
            R.drawable.wm_icon_profile_enterprise
        }
        15 -> {
            // 企业免费版
            R.drawable.wm_icon_profile_enterprise_free
        }
        16 -> {
            // 教育版
            R.drawable.wm_icon_profile_education
        }
        1 -> {
            // 专业版
            R.drawable.wm_icon_profile_profession
        }
        else -> {
            throw IllegalArgumentException("unknown PayType")
        }
    }
}
