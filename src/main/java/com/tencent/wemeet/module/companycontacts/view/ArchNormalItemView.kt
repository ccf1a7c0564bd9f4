/*
 * Renders one row of the organisation tree, either a department or a user, from a map delivered
 * through the annotated property, and sends taps back to the view model. The host calls
 * updatePosition so the view model gets the row's level and index. onItemDataChanged copies the
 * map into a ContactsSession that ArchItemRenderer draws, and records the row kind that the click
 * listeners read.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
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
class ArchNormalItemView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    MVVMStatefulView {
    override val viewModelMetadata: ViewModelMetadata get() =
        ViewModelMetadata.of(984813922)

    /**
     * Set by the host and invoked only when a department row's container is tapped, after the view
     * model has been told. A () -> Unit such as ArchFragmentDeptClickCallback fits this type;
     * while it is null, department taps reach only the view model.
     */
    var deptClickCallback: (() -> Unit)? = null

    private val binding = ContactsItemInfoBinding.inflate(LayoutInflater.from(context), this)
    private var isDept = false // true when the bound item is a department rather than a user
    /**
     * Both stay -1 until updatePosition runs, and only the log in onItemDataChanged reads them.
     */
    private var position: Int = -1
    private var level = -1

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The select icon sends the same event as tapping a user row, whatever kind of row this
        // is.
        binding.ivSelect.setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            getViewModel().handle(913612)
        }
        binding.clContactsItemInfo.setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isDept = $isDept", null, "unknown_file", "unknown_method", 0)
            // isDept comes from the last onItemDataChanged. Before any data arrives it is false,
            // so a tap is handled as a user tap.
            if (isDept) {
                getViewModel().handle(435836)
                deptClickCallback?.invoke()
            } else {
                getViewModel().handle(913612)
            }
        }
    }

    /**
     * Keeps level and position for logging, then reports them to the view model in a map keyed
     * "level" and "index".
     */
    fun updatePosition(level: Int, position: Int) {
        this.level = level
        this.position = position
        getViewModel().handle(
            1027929,
            Variant.ofMap("level" to level, "index" to position)
        )
    }

    /**
     * Builds a fresh ContactsSession on each call, so no field from the previously bound row
     * survives a rebind. The fields are reused: tabIndex carries the select type, searchEnabled
     * the select-button visibility, and inviteEnabled whether the type is nonzero. For example,
     * type 0 takes the user branch and fills deptId with the name, sortOrder with the title, and
     * user with app id, uid, name and avatar token. Type 2 only sets keyword to the name.
     */
    @VMProperty(name = 972296)
    fun onItemDataChanged(data: Variant.Map) {
        val contactsSession = ContactsSession()
        contactsSession.tabIndex =
            data.getInt("ArchListItemArchItemChangedFields_kIntegerSelectType")
        contactsSession.searchEnabled =
            data.getBoolean("ArchListItemArchItemChangedFields_kBooleanSelectBtnVisible")
        contactsSession.inviteEnabled =
            data.getInt("ArchListItemArchItemChangedFields_kIntegerType") != 0
        if (contactsSession.inviteEnabled) { // department items only carry a name
            contactsSession.keyword =
                data.getString("ArchListItemArchItemChangedFields_kStringName")
        } else {
            contactsSession.deptId =
                data.getString("ArchListItemArchItemChangedFields_kStringName")
            contactsSession.sortOrder =
                data.getString("ArchListItemArchItemChangedFields_kStringTitle")
            contactsSession.user = Variant.ofMap()
            contactsSession.user["app_id"] =
                data.getString("ArchListItemArchItemChangedFields_kStringAppId")
            contactsSession.user["app_uid"] =
                data.getString("ArchListItemArchItemChangedFields_kStringId")
            contactsSession.user["nick_name"] =
                data.getString("ArchListItemArchItemChangedFields_kStringName")
            contactsSession.user["avatar_token"] =
                data.getString("ArchListItemArchItemChangedFields_kStringAvatarToken")
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "avatar_token = ${contactsSession.user["avatar_token"]}", null, "unknown_file", "unknown_method", 0)
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "level = $level, pos = $position, selectType = ${contactsSession.tabIndex}", null, "unknown_file", "unknown_method", 0)
        ArchItemRenderer.bind(binding, contactsSession)
        // Updated after binding, and read by the click listeners on the next tap.
        isDept = contactsSession.inviteEnabled
    }
}
