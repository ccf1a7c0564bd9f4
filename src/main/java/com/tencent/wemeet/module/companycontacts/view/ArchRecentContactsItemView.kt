/*
 * Shows one recent-contacts row, always as a user, and forwards taps on the row to the view model.
 * The host calls setPositionAndDivider with the row's index, which toggles the divider and reports
 * the index. onItemDataChanged fills a ContactsSession from the annotated property's map and hands
 * it to ArchItemRenderer, the same renderer and binding layout the organisation rows use.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.companycontacts.binding.ContactsItemInfoBinding
import com.tencent.wemeet.module.companycontacts.model.ContactsSession
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "company_contacts")
class ArchRecentContactsItemView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    MVVMStatefulView {
    override val viewModelMetadata: ViewModelMetadata get() =
        ViewModelMetadata.of(273270835)
    private val binding = ContactsItemInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays -1 until setPositionAndDivider runs, and only the log in onItemDataChanged reads it.
     */
    private var position: Int = -1

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener sits on the row view itself rather than on a child of the binding. No
        // separate handler is set for the select icon here.
        setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            getViewModel().handle(395846)
        }
    }

    /**
     * GONE rather than INVISIBLE means the hidden divider takes no space. The index goes to the
     * view model as a bare int, not a map.
     */
    fun setPositionAndDivider(pos: Int, hideDivider: Boolean) {
        position = pos
        binding.ivDivide.visibility = if (hideDivider) View.GONE else View.VISIBLE
        getViewModel().handle(421442, Variant.ofInt(pos))
    }

    /**
     * Unlike the organisation row, there is no type check here: every item takes the user path.
     * The nickname fills both deptId and the user map's nick_name, and the job title goes into
     * sortOrder. tabIndex and searchEnabled carry the select type and select-button visibility, as
     * in the other row.
     */
    @VMProperty(name = 885448)
    fun onItemDataChanged(data: Variant.Map) {
        val contactsSession = ContactsSession()
        contactsSession.tabIndex =
            data.getInt("RecentContactsItemInfoFields_kIntegerInfoSelectType")
        contactsSession.searchEnabled =
            data.getBoolean("RecentContactsItemInfoFields_kBooleanInfoSelectBtnVisible")
        contactsSession.deptId =
            data.getString("RecentContactsItemInfoFields_kStringInfoNickname")
        contactsSession.sortOrder =
            data.getString("RecentContactsItemInfoFields_kStringInfoJobTitle")
        contactsSession.user = Variant.ofMap()
        contactsSession.user["app_id"] =
            data.getString("RecentContactsItemInfoFields_kStringInfoAppId")
        contactsSession.user["app_uid"] =
            data.getString("RecentContactsItemInfoFields_kStringInfoAppUid")
        contactsSession.user["nick_name"] =
            data.getString("RecentContactsItemInfoFields_kStringInfoNickname")
        contactsSession.user["avatar_token"] =
            data.getString("RecentContactsItemInfoFields_kStringInfoAvatarToken")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "avatar_token = ${contactsSession.user["avatar_token"]}", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "pos = $position, selectType = ${contactsSession.tabIndex}", null, "unknown_file", "unknown_method", 0)
        ArchItemRenderer.bind(binding, contactsSession)
    }
}
