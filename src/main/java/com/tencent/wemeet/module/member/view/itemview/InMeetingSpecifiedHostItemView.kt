/*
 * A participant row for choosing a specified host, showing avatar, name, remark and a selection
 * mark. It binds to an app view model. onFinishInflate caches the child views. setUserIndexValue
 * sends the row's index to the view model, and onUserInfoChanged, the handler for view-model
 * property 241100, fills the views from the returned user map. setSelectVisible toggles the
 * selection mark without involving the view model.
 */
package com.tencent.wemeet.module.member.view.itemview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.meeting.AvatarView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 指定主持人参会者 item view
 */
@WemeetModule(name = "member")
internal class InMeetingSpecifiedHostItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMStatefulView {
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.ofApp(278)
    /**
     * These stay null until onFinishInflate runs, so every access goes through ?. and does nothing
     * before inflation.
     */
    private var avatarView: AvatarView? = null
    private var nameView: TextView? = null
    private var remarkView: TextView? = null
    private var selectView: ImageView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        avatarView = findViewById(R.id.ivAvatar)
        nameView = findViewById(R.id.tvUserName)
        remarkView = findViewById(R.id.tvRemark)
        selectView = findViewById(R.id.ivSelect)
    }

    fun setUserIndexValue(value: Variant.Primitive) {
        // With no view model attached, the value is logged at assert level and dropped, not kept
        // for later.
        if (!isViewModelAttached()) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid viewModel", null, "unknown_file", "unknown_method", 0)
            return
        }
        getViewModel().handle(1, value)
    }

    @VMProperty(name = 241100)
    fun onUserInfoChanged(item: Variant.Map) {
        // updateUserInfo receives a copy rather than the incoming map itself.
        updateUserInfo(item.copy())
    }

    private fun updateUserInfo(map: Variant.Map) {
        avatarView?.setUser(map)
        // A missing nickname or remark key falls back to an empty string, so both texts are always
        // non-null.
        var nickname = if (map.has("nickname")) map.getString("nickname") else ""
        var remark = if (map.has("remark")) map.getString("remark") else ""
        // Each flag is false when its key is absent, and a company name counts only when it is
        // non-empty.
        val orgInfoVisible = map.has("show_org_info") && map.getBoolean("show_org_info")
        val showCompanyInfo = map.has("company_name") && map.getString("company_name").isNotEmpty()
        // Organization or company info takes the remark's place; the remark moves behind the nickname
        if (orgInfoVisible) {
            // For example, nickname "Ann", remark "PM" and org text "Sales" show "Ann PM" as the
            // name and "Sales" as the remark.
            nickname += " $remark"
            remark = if (map.has("org_info_txt")) map.getString("org_info_txt") else ""
        } else if (showCompanyInfo) {
            nickname += " $remark"
            remark = if (map.has("company_name")) map.getString("company_name") else ""
        }
        nameView?.text = nickname
        remarkView?.text = remark
        // GONE removes the empty remark from the layout, so the name is not followed by a blank
        // line.
        if (TextUtils.isEmpty(remark)) {
            remarkView?.visibility = View.GONE
        } else {
            remarkView?.visibility = View.VISIBLE
        }
    }

    fun setSelectVisible(isVisible: Boolean) {
        // INVISIBLE, unlike GONE, keeps the icon's space, so the row layout does not shift when
        // the selection changes.
        selectView?.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }
}
