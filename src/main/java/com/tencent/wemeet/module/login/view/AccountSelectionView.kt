/*
 * Shows a list of corps or accounts for the user to pick one, then sends the pick to the view
 * model together with the login context that came with the list. The list and context arrive as a
 * Variant.Map, either from the launching activity's intent extras during onFinishInflate or later
 * through setSwitchAccountDetail. bindAccounts parses each corp_detail entry into a CorpInfo and
 * hands the list to CorpAdapter. In CorpAdapter, touching a row moves the highlight and releasing
 * it calls confirmSelection. confirmSelection builds the event map from the adapter's selected
 * corp and the stored fields, and binding must already exist before any of this runs.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.binding.AccountSelectionViewBinding
import com.tencent.wemeet.module.login.binding.AccountStatusBinding
import com.tencent.wemeet.sdk.account.view.TwoLineText
import com.tencent.wemeet.sdk.account.view.WebImageView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.widget.HeaderView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "login")
open class AccountSelectionView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {
    /**
     * Assigned in onFinishInflate; bindAccounts and the VM-bound setters touch it, so
     * setSwitchAccountDetail must not be called before inflation finishes.
     */
    private lateinit var binding: AccountSelectionViewBinding
    /**
     * Replaced by a new adapter on every bindAccounts call, so the selection state starts over
     * each time.
     */
    private var adapter: CorpAdapter? = null
    /**
     * These fields keep the values from the latest non-null argument and are echoed back unchanged
     * in confirmSelection; a null argument leaves them as they were.
     */
    private var authCode: String? = null
    private var isRegister: Boolean = false
    private var loginMode: Long = 0
    private var loginFrom: Long = 0
    private var registerAuthCode = ""
    private var area = ""
    private var phone = ""
    private var selectedCorpId: String = ""

    /**
     * Time in milliseconds of the last accepted confirm; confirmSelection compares against it to
     * drop repeated clicks.
     */
    var lastClickTime: Long = 0

    /**
     * Called by the MVVM framework with the title text to show.
     */
    @VMProperty(name = 608267384)
    fun onBindTextTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Called by the MVVM framework with the subtitle text to show.
     */
    @VMProperty(name = 623124165)
    fun onBindTextSubtitle(subtitle: String) {
        binding.tvSubtitle.text = subtitle
    }

    /**
     * Sends params to the view model under the same event id that confirmSelection uses; protected
     * so subclasses of this open class can send it too.
     */
    protected fun dispatchEvent(params: Variant.Map) {
        viewModel.handle(862037232, params)
    }

    /**
     * Numeric view model type handed to the MVVM framework.
     */
    override val viewModelType: Int = 566116138

    /**
     * The binding is built from children that are already inflated, which is why this runs after
     * super rather than in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AccountSelectionViewBinding.bind(this)
        binding.headerView.run {
            setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
            setLeftClickListener {
                // The back button closes the hosting activity instead of returning to an earlier
                // screen.
                activity.finish()
            }
        }
        val intent = activity.intent
        val bundle = intent?.extras
        // With no intent or no extras the argument is null, so bindAccounts shows an empty list
        // and keeps the field defaults.
        val argument = if (intent != null && bundle != null) bundle.toVariant() else null
        bindAccounts(argument)
    }

    /**
     * Shows the accounts carried in detail, which holds the same keys as the launching intent's
     * extras.
     */
    fun setSwitchAccountDetail(detail: Variant.Map) {
        bindAccounts(detail)
    }

    /**
     * Converts the argument into CorpInfo rows and the login context fields, then installs a fresh
     * adapter and vertical layout manager on the list.
     */
    private fun bindAccounts(argument: Variant.Map?) {
        val corpDetail = mutableListOf<CorpInfo>()
        // only resolves the default log tag, nothing is written
        LogTag.DEFAULT
        if (argument != null) {
            // auth_code is read without a has check, unlike most optional keys below.
            authCode = argument.getString("auth_code")
            selectedCorpId =
                if (argument.has("selected_corp_id")) argument.getString("selected_corp_id") else ""
            // Each element of corp_detail must be a map; its entries become rows in the same order
            // they appear.
            val list = argument.get("corp_detail").asList()
            for (corpEntry in list) {
                val corpMap = corpEntry.asMap()
                // Keys checked with has fall back to defaults: uid, pay_tag_url, status text and
                // colors and corp_type become empty, pay_tag becomes -1, pay_tag_status 1 and
                // alpha 1.0; the other keys are read directly.
                corpDetail.add(
                    CorpInfo(
                        corpMap.getString("corp_name"),
                        corpMap.getString("corp_icon"),
                        corpMap.getString("corp_title"),
                        corpMap.getString("corp_desc"),
                        corpMap.getString("corp_id"),
                        if (corpMap.has("uid")) corpMap.getString("uid") else "",
                        corpMap.getBoolean("is_recommend"),
                        corpMap.getInt("identity_type"),
                        if (corpMap.has("pay_tag")) corpMap.getInt("pay_tag") else -1,
                        if (corpMap.has("pay_tag_url")) corpMap.getString("pay_tag_url") else "",
                        if (corpMap.has("account_status_desc")) corpMap.getString("account_status_desc") else "",
                        corpMap.getString("pay_tag_name"),
                        corpMap.getBoolean("is_logined"),
                        if (corpMap.has("account_status_color")) corpMap.getString("account_status_color") else "",
                        if (corpMap.has("account_status_bg_color")) corpMap.getString("account_status_bg_color") else "",
                        if (corpMap.has("account_status_stroke_color")) corpMap.getString("account_status_stroke_color") else "",
                        if (corpMap.has("account_status_alpha")) corpMap.getDouble("account_status_alpha") else 1.0,
                        if (corpMap.has("corp_type")) corpMap.getString("corp_type") else "",
                        if (corpMap.has("pay_tag_status")) corpMap.getInt("pay_tag_status") else 1
                    )
                )
            }
            isRegister = argument.getBoolean("is_register")
            registerAuthCode =
                if (argument.has("register_auth_code")) argument.getString("register_auth_code") else ""
            phone = if (argument.has("phone")) argument.getString("phone") else ""
            area = if (argument.has("area")) argument.getString("area") else ""
            loginMode =
                if (argument.has("login_mode")) argument.getInteger("login_mode") else 0
            // A missing from key gives 2 here, although the field itself starts at 0 before any
            // argument is bound.
            loginFrom =
                if (argument.has("from")) argument.getInteger("from") else 2
        }
        // Each row click triggers confirmSelection; the preselected corp id is only stored here
        // and takes effect when its row is bound.
        adapter = CorpAdapter(corpDetail) { confirmSelection() }.apply {
            setSelectedCorpId(this@AccountSelectionView.selectedCorpId)
        }
        binding.accountList.adapter = adapter
        binding.accountList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Ignores a click if the previous accepted one was less than CLICK_INTERVAL ago; otherwise
     * sends the chosen corp and login context to the view model.
     */
    private fun confirmSelection() {
        // Example: an accepted click at 5000 ms makes a click at 5600 ms fail (600 < 1000) without
        // updating lastClickTime, and a click at 6100 ms pass.
        if (System.currentTimeMillis() - lastClickTime < CLICK_INTERVAL) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "Click too frequently", null, "unknown_file", "unknown_method", 0)
            return
        }
        lastClickTime = System.currentTimeMillis()

        val corpInfo = adapter?.getSelectedCorp()
        // With no selected corp, because the list is empty or nothing is recommended and no row
        // was touched, only identity_type 1 is sent, with no corp_id or corp_type.
        val dataMap = if (corpInfo != null) {
            Variant.ofMap(
                "identity_type" to corpInfo.identityType,
                "corp_id" to corpInfo.cid,
                "corp_type" to corpInfo.corpType,
            )
        } else {
            Variant.ofMap("identity_type" to 1)
        }
        // The login context keys are added after the corp keys, so both branches carry them.
        dataMap["auth_code"] = authCode ?: ""
        dataMap["is_register"] = isRegister
        dataMap["phone"] = phone
        dataMap["area"] = area
        dataMap["register_auth_code"] = registerAuthCode
        dataMap["login_mode"] = loginMode
        dataMap["from"] = loginFrom
        viewModel.handle(862037232, dataMap)
    }

    /**
     * Caches the child views of one row so binding does not look them up again.
     */
    private class CorpViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = AccountStatusBinding.bind(view)
        val logo: WebImageView = binding.ivLogo
        val accountStatusView: TextView = binding.tvAccountStatus
        val titleAndInfo: TwoLineText = binding.tvTitleAndInfo
        val redDot: View = binding.redDot
        val payTagImage: ImageView = binding.payTagImg
        val frame: View = binding.frame
        val itemLayout: ConstraintLayout = binding.rootContainer
        val frameContainer: View = binding.frameContainer
    }

    /**
     * Shows one row per CorpInfo, tracks the highlighted row in selectedPosition, and calls
     * onConfirmCallback when a row is clicked.
     */
    private class CorpAdapter(
        private val corps: List<CorpInfo>,
        private val onConfirmCallback: (() -> Unit)?
    ) : RecyclerView.Adapter<CorpViewHolder>() {

        /**
         * Starts at the first recommended corp. Example: [A, B recommended, C] gives 1, and with
         * no recommended corp it ends at the list size, so getSelectedCorp returns null.
         */
        private var selectedPosition: Int = 0
        private var selectedCorpId: String = ""

        init {
            // index of the first recommended corp, or the list size if there is none
            for (item in corps) {
                if (item.isRecommend) {
                    break
                }
                selectedPosition++
            }
        }

        fun setSelectedCorpId(corpId: String) {
            selectedCorpId = corpId
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CorpViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.wm_item_account_crop, parent, false)
            return CorpViewHolder(itemView)
        }

        override fun getItemCount(): Int = corps.size
        /**
         * identityType 2 maps to view type 0 and everything else to 1. onCreateViewHolder ignores
         * the type and inflates the same layout, but RecyclerView keeps separate recycle pools per
         * type.
         */
        override fun getItemViewType(position: Int): Int {
            val item =
                corps[position]
            return when (item.identityType) {
                2 -> {
                    0
                }
                else -> {
                    1
                }
            }
        }

        /**
         * getOrNull returns null when selectedPosition is past the end of the list, including for
         * an empty list.
         */
        fun getSelectedCorp(): CorpInfo? = corps.getOrNull(selectedPosition)

        /**
         * Chooses the tag image and frame background from the identity type, pay tag and pay tag
         * status.
         */
        private fun bindPayTag(
            identityType: Int,
            payTag: Int,
            payTagStatus: Int,
            holder: CorpViewHolder
        ) {
            // For identityType 2 the image is shown first and hidden only for pay tags other than
            // 2, 11, 15 and 16; in that case the frame background is left unchanged.
            if (identityType == 2) {
                holder.payTagImage.isVisible = true
                when (payTag) {
                    2 -> {
                        // 企业版
                        holder.payTagImage.setImageResource(R.drawable.wm_list_pay_tag_company_whole)
                        holder.frame.setBackgroundResource(R.drawable.wm_bg_enterprise_normal)
                    }
                    11 -> {
                        // 团队版
                        holder.payTagImage.setImageResource(R.drawable.wm_list_pay_tag_team_whole)
                        holder.frame.setBackgroundResource(R.drawable.wm_bg_business_normal)
                    }
                    15 -> {
                        // 免费版
                        holder.payTagImage.setImageResource(R.drawable.wm_list_pay_tag_company_free_whole)
                        holder.frame.setBackgroundResource(R.drawable.wm_bg_enterprise_normal)
                    }
                    16 -> {
                        // 教育版
                        holder.payTagImage.setImageResource(R.drawable.wm_list_pay_tag_education_whole)
                        holder.frame.setBackgroundResource(R.drawable.wm_bg_edu_normal)
                    }
                    else -> {
                        holder.payTagImage.isGone = true
                    }
                }
            } else {
                // For other identity types every pay tag sets an image and a background; for 17, a
                // status of 2 uses the personal look and any other status the membership look.
                when (payTag) {
                    1 -> {
                        holder.payTagImage.setImageResource(R.drawable.wm_list_pay_tag_profession_whole)
                        holder.frame.setBackgroundResource(R.drawable.wm_bg_business_normal)
                    }
                    17 -> {
                        if (payTagStatus == 2) {
                            holder.payTagImage.setImageResource(R.drawable.wm_list_pay_tag_personal_whole)
                            holder.frame.setBackgroundResource(R.drawable.wm_bg_personal_normal)
                        } else {
                            holder.payTagImage.setImageResource(R.drawable.wm_list_pay_tag_membership_whole)
                            holder.frame.setBackgroundResource(R.drawable.wm_bg_membership_normal)
                        }
                    }
                    else -> {
                        holder.payTagImage.setImageResource(R.drawable.wm_list_pay_tag_personal_whole)
                        holder.frame.setBackgroundResource(R.drawable.wm_bg_personal_normal)
                    }
                }
            }
        }

        /**
         * The full bind runs only when the holder was last bound to a different position, tracked
         * through itemView.tag; the selection state on the last line is refreshed on every bind.
         */
        override fun onBindViewHolder(holder: CorpViewHolder, position: Int) {
            if (holder.itemView.tag != position) {
                holder.itemView.tag = position
                val item = corps[position]
                if (item.identityType == 2) {
                    holder.logo.setImageUrl(item.icon)
                    holder.titleAndInfo.mFirstColor = ContextCompat.getColor(
                            holder.itemLayout.context,
                            R.color.wm_account_select_company_item_first_color
                        )
                    // The title is always the first line; the description is shown only when both
                    // title and description are non-empty, so title "X" with desc "" shows no
                    // second line.
                    if (item.title.isNotEmpty() && item.desc.isNotEmpty()) {
                        holder.titleAndInfo.firstText = item.title
                        holder.titleAndInfo.secondText = item.desc
                    } else {
                        holder.titleAndInfo.firstText = item.title
                        holder.titleAndInfo.secondText = ""
                    }
                } else {
                    // Uses the same test as bindPayTag's membership case (pay tag 17, status not
                    // 2), so the title color matches the membership tag.
                    if (item.payTag == 17 && item.payTagStatus != 2) {
                        holder.titleAndInfo.mFirstColor = ContextCompat.getColor(
                                holder.itemLayout.context,
                                R.color.wm_account_select_membership_item_first_color
                            )
                    } else {
                        holder.titleAndInfo.mFirstColor = ContextCompat.getColor(
                                holder.itemLayout.context,
                                R.color.wm_account_select_personal_item_first_color
                            )
                    }
                    if (item.icon.isEmpty()) {
                        // payTag为1时用不同的默认头像
                        if (item.payTag == 1) {
                            holder.logo.setImageResource(R.drawable.wm_login_profession_head_default)
                        } else {
                            holder.logo.setImageResource(R.drawable.wm_login_head_default)
                        }
                    } else {
                        holder.logo.setImageUrl(item.icon)
                    }
                    if (item.title.isNotEmpty() && item.desc.isNotEmpty()) {
                        holder.titleAndInfo.firstText = item.title
                        holder.titleAndInfo.secondText = item.desc
                    } else {
                        holder.titleAndInfo.firstText = item.title
                        holder.titleAndInfo.secondText = ""
                    }
                }
                
                // The status badge needs a GradientDrawable background and color strings that
                // Color.parseColor accepts, such as #RRGGBB. The alpha dims the whole frame.
                if (item.accoutStatusDesc.isNotEmpty()) {
                    holder.accountStatusView.visibility = View.VISIBLE
                    holder.accountStatusView.text = item.accoutStatusDesc
                    val bg = holder.accountStatusView.background as GradientDrawable
                    bg.setColor(Color.parseColor(item.accountStatusBgColor))
                    bg.setStroke(1, Color.parseColor(item.accountStatusStrokeColor))
                    holder.accountStatusView.setTextColor(Color.parseColor(item.accountStatusTextColor))
                    holder.frame.alpha = item.accountStatusAlpha.toFloat()
                } else {
                    // Reset explicitly because holders are reused and may carry a dimmed alpha
                    // from an earlier row.
                    holder.frame.alpha = 1f
                    holder.accountStatusView.visibility = View.GONE
                }
                
                bindPayTag(item.identityType, item.payTag, item.payTagStatus, holder)
                // Returning true consumes every touch event, so a click happens only through
                // performClick on ACTION_UP. Any other event, such as ACTION_DOWN, moves the
                // highlight to this row and tells the old row, through payload false, to drop its
                // highlight.
                holder.itemView.setOnTouchListener { v, event ->
                    LogTag.DEFAULT
                    if (event?.action == MotionEvent.ACTION_UP) {
                        v?.performClick()
                    } else {
                        val oldPosition = selectedPosition
                        val newPosition = position
                        if (oldPosition != newPosition) {
                            selectedPosition = newPosition
                            holder.frameContainer.isSelected = true
                            // Example: row 0 highlighted and row 2 pressed: selectedPosition
                            // becomes 2, row 2 is marked selected, and row 0 is rebound with
                            // payload false; the release then confirms corps[2].
                            notifyItemChanged(oldPosition, false)
                        }
                    }
                    true
                }
                holder.itemView.setOnClickListener {
                    LogTag.DEFAULT
                    onConfirmCallback?.invoke()
                }
                // The preselected corp id overrides selectedPosition only when its row is bound,
                // so an unbound row cannot move the highlight yet.
                if (selectedCorpId.isNotEmpty() && selectedCorpId == item.cid) {
                    selectedPosition = position
                }

                // The red dot is shown only for corps the user is not logged into.
                holder.redDot.isGone = item.isLogined
            }
            holder.frameContainer.isSelected = selectedPosition == position
        }

        /**
         * With a payload, only the highlight is updated, using the first payload as a Boolean
         * (anything else counts as false). Without one, super calls the two-argument
         * onBindViewHolder.
         */
        override fun onBindViewHolder(
            holder: CorpViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isNotEmpty()) {
                holder.frameContainer.isSelected = payloads.first() as? Boolean ?: false
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }

        /**
         * Clearing the tag makes the next bind of this holder run in full, whatever position it
         * gets.
         */
        override fun onViewRecycled(holder: CorpViewHolder) {
            super.onViewRecycled(holder)
            holder.itemView.tag = null
            holder.logo.checkViewModelAttached()
        }
    }

    /**
     * One row parsed from a corp_detail entry; cid, identityType and corpType are what
     * confirmSelection sends for the chosen row.
     */
    private data class CorpInfo(
        val name: String,
        val icon: String,
        val title: String,
        val desc: String,
        val cid: String,
        val uid: String,
        val isRecommend: Boolean,
        val identityType: Int,
        val payTag: Int,
        val payTagUrl: String,
        val accoutStatusDesc: String,
        val payTagName: String,
        val isLogined: Boolean,
        val accountStatusTextColor: String,
        val accountStatusBgColor: String,
        val accountStatusStrokeColor: String,
        val accountStatusAlpha: Double,
        val corpType: String,
        val payTagStatus: Int
    )

    companion object {
        /**
         * Minimum gap in milliseconds between two accepted confirm clicks.
         */
        private const val CLICK_INTERVAL = 1000
    }
}
