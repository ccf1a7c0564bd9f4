/*
 * Adapts the base member menu dialog for in-meeting use. It supplies the view model type, sends an
 * action when the corp tips row is clicked and forwards user info to the view model. Setting
 * userInfo always stores the value in the base class. It is forwarded, and clickedId updated, only
 * when a view model is attached and the info is non-null; otherwise the call is just logged.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "member")
class InMeetingMemberMenuDialogView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMenuDialogView(context, attrs, defStyleAttr) {

    override val viewModelType: Int
        get() = 740634804

    init {
        // binding comes from the base class and is already usable here, because this init block
        // runs after the base constructor.
        binding.corpTipsLl.setOnThrottleClickListener {
            getViewModel().handle(189153002)
        }
    }

    override var userInfo: Variant.Map?
        get() = super.userInfo
        set(info) {
        super.userInfo = info
        if (isViewModelAttached() && info != null) {
            val viewModel = getViewModel()
            // A missing user_id and an empty one both end up as null: "" gives null, while "123"
            // gives "123".
            val userId = if (info.has("user_id")) info.getString("user_id") else ""
            clickedId = if (TextUtils.isEmpty(userId)) {
                null
            } else {
                userId
            }
            // The whole map is forwarded, not just the id, so the view model receives every field
            // of the clicked user.
            viewModel.handle(498723291, info)
            return
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "setUserInfo error, info is $info", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * This resends userInfo when a view model attaches, covering info set before attachment.
     * clickedId is not updated on this path.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        userInfo?.let {
            vm.handle(498723291, it)
        }
    }

    // 当前成员的 user_id，为空时为 null
    var clickedId: String? = null

}
