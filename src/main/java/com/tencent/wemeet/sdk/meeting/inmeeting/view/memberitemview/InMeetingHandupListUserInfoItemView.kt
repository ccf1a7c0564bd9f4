/*
 * A raised-hand list row that shows a user's nickname, an optional remark and an avatar.
 * setUserIndexValue sends the row's index and role to the view model, and the view model answers
 * through property 592660 with the user map that onUserInfoChanged binds. The binding is created
 * in onFinishInflate, so data must not arrive before inflation has finished.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.memberitemview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.binding.InMeetingHandupListUserInfoItemBinding

@WemeetModule(name = "app")
class InMeetingHandupListUserInfoItemView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(ctx, attrs, defStyleAttr), MVVMView<StatefulViewModel> {
    /**
     * Set in onFinishInflate, so any use before inflation finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: InMeetingHandupListUserInfoItemBinding
    /**
     * The last user map received by onUserInfoChanged, or null until the first one arrives.
     */
    var userInfo: Variant.Map? = null

    override val viewModelType: Int
        get() = 195

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = InMeetingHandupListUserInfoItemBinding.bind(this)
    }

    fun setUserIndexValue(index: Int, userRole: Int) {
        // While no view model is attached the request is dropped, not queued, so the row stays
        // blank until it is called again.
        if (this.isViewModelAttached()) {
            val m = Variant.CREATOR.newMap()
            m["RaiseHandListItemGetUserInfoAtIndexFields_kIntegerIndex"] = index
            m["RaiseHandListItemGetUserInfoAtIndexFields_kIntegerUserRole"] = userRole
            getViewModel().handle(557993, m)
        }
    }

    private fun getStringOrEmpty(data: Variant.Map, key: String): String {
        return if (data.has(key)) data.getString(key) else ""
    }

    @VMProperty(name = 592660)
    fun onUserInfoChanged(item: Variant.Map) {
        userInfo = item.copy()
        var nickname = getStringOrEmpty(item, "nickname")
        var remark = getStringOrEmpty(item, "remark")
        binding.nickname.text = nickname
        binding.remark.text = remark
        // Hiding the remark with GONE frees its space, so the nickname keeps the layout to itself.
        if (TextUtils.isEmpty(remark)) {
            binding.remark.visibility = GONE
        } else {
            binding.remark.visibility = VISIBLE
        }
        binding.avatar.setUser(item)
        // The avatar is redrawn right after its data is bound, so it shows the new user.
        binding.avatar.invalidate()
    }
}
