/*
 * Renders one waiting-room member row from a user map and can float a company tip over it. User
 * maps reach onUserInfoChanged directly from updateUser or as a view-model property.
 * onUserInfoTipsUpdate reads the tip settings and defers the popup to the next layout pass through
 * CompanyTipsLayoutListener, which calls back into showPopup. The popup field holds the one live
 * tip and is cleared by its dismiss listener.
 */
package com.tencent.wemeet.module.member.view.waitingroom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.tencent.wemeet.module.member.binding.WaitingRoomItemBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.widget.popup.PopupTip

@WemeetModule(name = "member")
class WaitingRoomItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel>
{
    /**
     * Inflated into this layout at construction, and public so CompanyTipsLayoutListener can reach
     * the tip anchor view.
     */
    val binding: WaitingRoomItemBinding = WaitingRoomItemBinding.inflate(LayoutInflater.from(context), this)

    fun updateUser(user: Variant.Map) {
        // Maps carrying is_attendee are rendered here at once; others go to the view model instead
        // of being drawn.
        if (user.has("is_attendee")) {
            onUserInfoChanged(user)
        } else {
            viewModel.handle(650870802, user)
        }
    }

    @VMProperty(name = 477547503)
    fun onUserInfoTipsUpdate(item: Variant.Map) {
        // A missing or false show_company_tips leaves the item untouched, with no tip and no
        // view-model call.
        if (item.has("show_company_tips") && item.getBoolean("show_company_tips")) {
            // 需要展示
            val tipsText = if (item.has("company_tips_text")) {
                item.getString("company_tips_text")
            } else {
                ""
            }
            // Without a duration the tip closes after 2000 ms, the value passed on to
            // autoDismissMillis.
            val autoDismissTime = if (item.has("company_tips_display_duration")) {
                item.getInteger("company_tips_display_duration")
            } else {
                2000L
            }
            viewModel.handle(445082981)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[show_company_tips]: tipsText = $tipsText, autoDismissTime = $autoDismissTime", null, "unknown_file", "unknown_method", 0)

            // 等待布局完成后再显示提示
            viewTreeObserver.addOnGlobalLayoutListener(CompanyTipsLayoutListener(this, tipsText, autoDismissTime))
        }
    }

    private var popup: PopupTip? = null

    fun showPopup(
        context: Context, view: View, txt: String, l: Long, gravity: Int = Gravity.BOTTOM, arrowGravity: Int = 1, offset: Int = 0,
    ) {
        // Only one tip is live at a time: while popup is set, later calls are dropped, their text
        // included.
        if (popup == null) {
            popup = PopupTip(context, gravity, arrowGravity = arrowGravity, arrowMarginPx = offset).apply {
                popupText = txt
                autoDismissMillis = l
                dismissListener = PopupWindow.OnDismissListener {
                    // Clearing the field on dismiss, whether timed or manual, lets the next call
                    // create a tip.
                    popup = null
                }
            }
            popup?.show(view)
        }
    }

    @VMProperty(name = 324701745)
    fun onUserInfoChanged(user: Variant.Map) {
        // State 1 shows the loading text and makes the row unclickable; 0 shows the idle layout;
        // any other value hides both and keeps the row clickable.
        val operationState = user.getInt("operation_state")
        updateOperationState(operationState)
        isClickable = operationState != 1

        val hasOrgInfo = user.has("show_org_info") && user.getBoolean("show_org_info")
        val hasCompanyName = user.has("company_name") && user.getString("company_name").length > 0
        val nickname = if (user.has("nickname")) user.getString("nickname") else ""
        val remark = if (user.has("remark")) user.getString("remark") else ""
        val corpSuffixName = if (user.has("corp_suffix_name")) user.getString("corp_suffix_name") else ""

        // Org info ranks over company name, which ranks over remark; only the first match decides
        // which name views show.
        if (hasOrgInfo) {
            binding.roomItemName.visibility = GONE
            binding.orgRoomItemName.visibility = VISIBLE
            if(!TextUtils.isEmpty(remark)) {
                // Nickname and remark are joined with no separator, so Ann and (PM) give Ann(PM).
                // The second line then holds org_info_txt, read without a has check.
                binding.orgRoomItemName.text = "$nickname$remark"
            } else {
                binding.orgRoomItemName.text = nickname
            }
            binding.orgRoomItemRemark.visibility = VISIBLE
            binding.orgRoomItemRemark.text = user.getString("org_info_txt")
            binding.orgCorpSuffixName.visibility = VISIBLE
            binding.corpSuffixName.visibility = GONE
            binding.orgCorpSuffixName.text = corpSuffixName

        } else if (hasCompanyName) {
            binding.roomItemName.visibility = GONE
            binding.orgRoomItemName.visibility = VISIBLE
            if(!TextUtils.isEmpty(remark)) {
                binding.orgRoomItemName.text = "$nickname$remark"
            } else {
                binding.orgRoomItemName.text = nickname
            }
            binding.orgRoomItemRemark.visibility = VISIBLE
            binding.orgRoomItemRemark.text = user.getString("company_name")
            binding.orgCorpSuffixName.visibility = GONE
            binding.corpSuffixName.visibility = GONE
        } else {
            // With only a remark, the remark moves to the second line instead of joining the
            // nickname.
            if (!TextUtils.isEmpty(remark)) {
                binding.roomItemName.visibility = GONE
                binding.orgRoomItemName.visibility = VISIBLE
                binding.orgRoomItemName.text = nickname
                binding.orgRoomItemRemark.visibility = VISIBLE
                binding.orgRoomItemRemark.text = remark
                binding.orgCorpSuffixName.visibility = VISIBLE
                binding.corpSuffixName.visibility = GONE
                binding.orgCorpSuffixName.text = corpSuffixName
            } else {
                // In the plain case there is one name line, with the suffix in its own view rather
                // than beside the org name.
                binding.roomItemName.visibility = VISIBLE
                binding.roomItemName.text = nickname
                binding.orgRoomItemName.visibility = GONE
                binding.orgRoomItemRemark.visibility = GONE
                binding.orgCorpSuffixName.visibility = GONE
                binding.corpSuffixName.visibility = VISIBLE
                binding.corpSuffixName.text = corpSuffixName
            }
        }

    }

    private fun updateOperationState(state: Int?) {
        binding.stateNoneLayout.visibility = if (state == 0) VISIBLE else GONE
        binding.stateLoadingText.visibility = if (state == 1) VISIBLE else GONE
    }

    override val viewModelType: Int
        get() = 123865526

    companion object
}
