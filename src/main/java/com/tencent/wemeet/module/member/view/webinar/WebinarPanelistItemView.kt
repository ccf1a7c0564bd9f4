/*
 * Renders one panelist row in the webinar member list and updates it from view-model properties.
 * The list holder gives the row a member index through setUserIndex, which passes it on with
 * dispatchValue. User info and company tips arrive as Variant maps and are drawn by the base item
 * view's bindUser and bindCompanyTips, and the raise-hand icon follows the host and is_raise_hand
 * flags. Most view-model callbacks go straight to the WebinarUserListView defaults through
 * super<WebinarUserListView>. A click from the list reaches bindController only while
 * userItemClickable is true.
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

/**
 * 网络研讨会嘉宾列表中的成员项
 */
@WemeetModule(name = "member")
class WebinarPanelistItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : BaseUserInfoItemView(context, attributeSet, defStyle),WebinarUserListView {
    override val viewModelType: Int = 744035972

    /**
     * Starts false, and the list holders check it before forwarding a click, so a tap does nothing
     * until it becomes true.
     */
    override var userItemClickable: Boolean = false

    /**
     * Called from the list holder on a permitted click; the row's member index goes to the
     * listener's onMembersUpdated, and the view itself changes nothing.
     */
    override fun bindController(controller: WebinarMembersListener, index: Variant) {
        controller.onMembersUpdated(index)
    }

    override fun updateRaiseHand(item: Variant.Map) {
        val imgRaise = findViewById<ImageView>(R.id.ivRaise)
        // Host comes first: with host=true and is_raise_hand=true the icon is still GONE. Only a
        // non-host with is_raise_hand=true shows it.
        if (item.getBoolean("host")) {
            imgRaise.visibility = View.GONE
        } else {
            if (item.getBoolean("is_raise_hand")) {
                imgRaise.visibility = View.VISIBLE
                // The drawable is set every time the icon is shown, so a reused row also gets the
                // hand-up image.
                imgRaise.setImageResource(R.drawable.wm_handup_tips_pic)
            } else {
                imgRaise.visibility = View.GONE
            }

        }
    }

    override fun updateUserInfo(item: Variant.Map) {
        bindUser(item)
    }

    override fun updateCompanyInfoTips(item: Variant.Map) {
        bindCompanyTips(item)
        // The view model is told only after the tips are drawn, using a fixed event code.
        getViewModel().handle(518280)
    }
    override val viewParams: Variant
        get() = super<WebinarUserListView>.viewParams

    /**
     * Lifecycle handling is shared with the other webinar list items through
     * the WebinarUserListView defaults.
     */
    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        super<WebinarUserListView>.onActivityLifecycleEvent(event)
    }
    override fun onStateChange(map: Variant.Map) {
        super<WebinarUserListView>.onStateChange(map)
    }

    override fun onViewModelVisibilityChanged(visible: Boolean) {
        super<WebinarUserListView>.onViewModelVisibilityChanged(visible)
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
     * Bound to a view-model property by id, and the map goes to the interface default unchanged.
     */
    @VMProperty(name = 648384)
    override fun updateMapUserInfo(map: Variant.Map) {
        super<WebinarUserListView>.updateMapUserInfo(map)
    }

    /**
     * Called on every bind from the list adapter, including when a row is reused for another
     * position.
     */
    override fun setUserIndex(variant: Variant) {
        dispatchValue(variant)
    }

    @VMProperty(name = 1010331)
    override fun onUserInfoChanged(map: Variant.Map) {
        super<WebinarUserListView>.onUserInfoChanged(map)
    }

    @VMProperty(name = 460419)
    override fun onCompanyInfoTipsChanged(map: Variant.Map) {
        super<WebinarUserListView>.onCompanyInfoTipsChanged(map)
    }

    override fun onViewTreeInflated() {
        super<WebinarUserListView>.onViewTreeInflated()
    }

    /**
     * After the user info is bound, only the view model is notified; no view state changes here.
     */
    override fun onUserInfoBound() {
        getViewModel().handle(650153)
    }

    override fun onViewModelDetached() {
        super<WebinarUserListView>.onViewModelDetached()
    }

    override fun onStateChange(data: StatefulData) {
        super<WebinarUserListView>.onStateChange(data)
    }

    /**
     * Clickability updates arrive here and go to the interface default, but the holders read
     * userItemClickable.
     */
    @VMProperty(name = 626834836)
    override fun onClickableChanged(clickable: Boolean) {
        super<WebinarUserListView>.onClickableChanged(clickable)
    }
}
