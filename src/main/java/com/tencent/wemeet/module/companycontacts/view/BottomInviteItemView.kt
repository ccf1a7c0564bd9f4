/*
 * Displays one invitee's avatar in an invite list and lets a tap on the item ask the view model to
 * remove that invitee. The view model pushes item data through onInviteItemChanged, which repacks
 * it for the avatar view and stores the invitee's uid. The click handler attached in
 * onFinishInflate later reads that stored uid in removeItem. sendInt is a separate path that
 * forwards a bare integer to the view model.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.companycontacts.binding.BottomInviteAvatarItemBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "company_contacts")
class BottomInviteItemView : ConstraintLayout, MVVMStatefulView {
    private val binding = BottomInviteAvatarItemBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(1070837634)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener covers the whole item rather than a child view, so a tap anywhere on it
        // triggers removal.
        this.setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            removeItem()
        }
    }

    /**
     * Written only by onInviteItemChanged and read by removeItem, so it holds the uid of the most
     * recently bound item.
     */
    private var appUid: String = ""

    @VMProperty(name = 192966)
    fun onInviteItemChanged(data: Variant.Map) {
        // Copies the view-model fields under the key names the avatar view takes, e.g. the app uid
        // field becomes app_uid.
        val userInfo = Variant.CREATOR.ofMap()
        userInfo["app_id"] = data.getString("InviteListItemInviteItemChangedFields_kStringAppId")
        userInfo["app_uid"] = data.getString("InviteListItemInviteItemChangedFields_kStringAppUid")
        userInfo["nick_name"] = data.getString("InviteListItemInviteItemChangedFields_kStringName")
        userInfo["avatar_token"] = data.getString("InviteListItemInviteItemChangedFields_kStringAvatarToken")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "avatar_token = ${userInfo["avatar_token"]}", null, "unknown_file", "unknown_method", 0)
        appUid = userInfo["app_uid"].asString()
        // The avatar is redrawn with the new user data.
        binding.avatarView.setUser(userInfo)
    }

    fun sendInt(int: Int) {
        viewModel.handle(922312, Variant.CREATOR.ofInt(int))
    }

    private fun removeItem() {
        val params = Variant.CREATOR.ofMap()
        // The remove request names the item only by this uid, so it must match the value the view
        // model last delivered.
        params["InviteListItemRemoveItemFields_kStringId"] = appUid
        viewModel.handle(450224, params)
    }
}
