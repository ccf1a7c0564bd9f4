/*
 * Renders a webinar attendee row whose drawing logic mirrors WebinarPanelistItemView. The row
 * takes a member index through setUserIndex and dispatchValue. It draws user info and company tips
 * with the base item view's bindUser and bindCompanyTips, and shows or hides the raise-hand icon
 * from the host and is_raise_hand flags. View-model callbacks are forwarded to the
 * WebinarUserListView defaults through super<WebinarUserListView>. Unlike the panelist row, a
 * permitted click calls the listener's onPanelShown, and an extra method binds the user map
 * directly.
 */
package com.tencent.wemeet.module.member.view.webinar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.view.BaseUserInfoItemView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarMembersListener

@WemeetModule(name = "member")
class WebinarSelfAttendeeItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : BaseUserInfoItemView(context, attributeSet, defStyle), WebinarUserListView {

    override val viewModelType: Int = 960005714

    /**
     * Starts false, so clicks from the list are ignored until clickability is switched on.
     */
    override var userItemClickable: Boolean = false

    /**
     * Called by the list holder on every bind, and the index Variant goes to dispatchValue
     * unchanged.
     */
    override fun setUserIndex(variant: Variant) {
        dispatchValue(variant)
    }

    /**
     * Differs from the panelist row, which sends the index to onMembersUpdated; here it goes to
     * onPanelShown.
     */
    override fun bindController(controller: WebinarMembersListener, index: Variant) {
        controller.onPanelShown(index)
    }

    override fun updateRaiseHand(item: Variant.Map) {
        val imgRaise = findViewById<ImageView>(R.id.ivRaise)
        // Hosts never show the icon, whatever is_raise_hand says. For example, host=false with
        // is_raise_hand=true shows it, while host=false with is_raise_hand=false hides it.
        if (item.getBoolean("host")) {
            imgRaise.visibility = View.GONE
        } else {
            if (item.getBoolean("is_raise_hand")) {
                imgRaise.visibility = View.VISIBLE
                imgRaise.setImageResource(R.drawable.wm_handup_tips_pic)
            } else {
                imgRaise.visibility = View.GONE
            }

        }
    }

    override fun updateUserInfo(item: Variant.Map) {
        bindUser(item)
    }

    /**
     * As in the panelist item, the tips are bound before the view model is notified.
     */
    override fun updateCompanyInfoTips(item: Variant.Map) {
        bindCompanyTips(item)
        getViewModel().handle(518280)
    }

    /**
     * Taken from the interface default, not from the base item view.
     */
    override val viewParams: Variant
        get() = super<WebinarUserListView>.viewParams

    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        super<WebinarUserListView>.onActivityLifecycleEvent(event)
    }

    override fun onStateChange(map: Variant.Map) {
        super<WebinarUserListView>.onStateChange(map)
    }

    /**
     * Clickability updates arrive by property id and go to the interface default.
     */
    @VMProperty(name = 626834836)
    override fun onClickableChanged(clickable: Boolean) {
        super<WebinarUserListView>.onClickableChanged(clickable)
    }

    override fun onStatelessInit(map: Variant.Map) {
        super<WebinarUserListView>.onStatelessInit(map)
    }

    override fun onViewModelAttached(model: StatefulViewModel) {
        super<WebinarUserListView>.onViewModelAttached(model)
    }

    override fun onViewModelCreated(model: StatefulViewModel) {
        super<WebinarUserListView>.onViewModelCreated(model)
    }

    /**
     * Passes the user map to the interface default; updateSelfMapUserInfo below is tagged with the
     * same property id.
     */
    @VMProperty(name = 648384)
    override fun updateMapUserInfo(map: Variant.Map) {
        super<WebinarUserListView>.updateMapUserInfo(map)
    }

    override fun onViewTreeInflated() {
        super<WebinarUserListView>.onViewTreeInflated()
    }

    override fun onViewModelDetached() {
        super<WebinarUserListView>.onViewModelDetached()
    }

    override fun onStateChange(data: StatefulData) {
        super<WebinarUserListView>.onStateChange(data)
    }

    override fun onViewModelVisibilityChanged(visible: Boolean) {
        super<WebinarUserListView>.onViewModelVisibilityChanged(visible)
    }

    /**
     * User info and company tip maps arrive by property id and are handed to the interface
     * defaults without changes.
     */
    @VMProperty(name = 1010331)
    override fun onUserInfoChanged(map: Variant.Map) {
        super<WebinarUserListView>.onUserInfoChanged(map)
    }

    @VMProperty(name = 460419)
    override fun onCompanyInfoTipsChanged(map: Variant.Map) {
        super<WebinarUserListView>.onCompanyInfoTipsChanged(map)
    }

    /**
     * Binds the received map straight through bindUser and skips the interface default; it carries
     * the same id 648384 as updateMapUserInfo.
     */
    @VMProperty(name = 648384)
    fun updateSelfMapUserInfo(item: Variant.Map) {
        bindUser(item)
    }

    /**
     * After the user info is bound, only the view model is notified; no view state changes here.
     */
    override fun onUserInfoBound() {
        getViewModel().handle(650153)
    }
}
