/*
 * Shows one invited member row, with name, job title and avatar, filled from the item-changed
 * property, and reports user actions to the view model. onItemDataChanged stores the row's id, and
 * the delete icon's click handler later sends that id in a remove request, so a click relies on
 * data having arrived first. dispatchCount forwards a count to the view model as an integer
 * variant.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.companycontacts.binding.InviteAvatarItemBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "company_contacts")
class InviteItemView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    MVVMStatefulView {

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(1070837634)

    /**
     * Inflated into this layout at construction, so the binding's views exist before
     * onFinishInflate or any property callback runs.
     */
    private val binding = InviteAvatarItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Runs only when the view is inflated from XML, so a view built in code gets no delete
     * listener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // itemId is read when the click happens, so the request carries the id from the latest
        // onItemDataChanged.
        binding.deleteIcon.setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            val invitationInfo = Variant.ofMap()
            invitationInfo["InviteListItemRemoveItemFields_kStringId"] =
                this@InviteItemView.itemId

            viewModel.handle(450224, invitationInfo)
        }
    }

    fun dispatchCount(count: Int) {
        viewModel.handle(922312, Variant.ofInt(count))
    }

    /**
     * Keeps its initial value until onItemDataChanged runs; the delete click sends whatever it
     * holds at that moment.
     */
    private var itemId: String = ""

    @VMProperty(name = 192966)
    fun onItemDataChanged(data: Variant.Map) {
        binding.nameText.text =
            data.getString("InviteListItemInviteItemChangedFields_kStringName")
        binding.jobTitleText.text =
            data.getString("InviteListItemInviteItemChangedFields_kStringTitle")

        this@InviteItemView.itemId =
            data.getString("InviteListItemInviteItemChangedFields_kStringId")

        // Repackages the item fields under the key names passed to the avatar view; the name fills
        // both nameText and nick_name.
        val imMap = Variant.ofMap()
        imMap["app_id"] = data.getString("InviteListItemInviteItemChangedFields_kStringAppId")
        imMap["app_uid"] = data.getString("InviteListItemInviteItemChangedFields_kStringAppUid")
        imMap["nick_name"] = data.getString("InviteListItemInviteItemChangedFields_kStringName")
        imMap["avatar_token"] = data.getString("InviteListItemInviteItemChangedFields_kStringAvatarToken")

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "avatar_token = ${imMap["avatar_token"]}", null, "unknown_file", "unknown_method", 0)
        // The avatar is loaded from this user info.
        binding.avatarView.setUser(imMap)
    }
}
