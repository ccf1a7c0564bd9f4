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
    /**
     * Type id the view model framework uses to pick this item's view model; it must differ from
     * the self-attendee item's id.
     */
    override val viewModelType: Int = 744035972

    /**
     * Starts false, so the list's click binding skips this item until a clickable update sets it.
     */
    override var userItemClickable: Boolean = false

    /**
     * Forwards the item's index to the listener's update callback; the self-attendee item sends
     * the same index to a different callback.
     */
    override fun bindUserIndex(controller: WebinarMembersListener, index: Variant) {
        controller.onMembersUpdated(index)
    }

    override fun updateRaiseHandIcon(item: Variant.Map) {
        val imgRaise = findViewById<ImageView>(R.id.ivRaise)
        // Host rows never show the raise-hand icon, even when the host's "is_raise_hand" is true.
        if (item.getBoolean("host")) {
            imgRaise.visibility = View.GONE
        } else {
            // The icon is shown only for a non-host whose "is_raise_hand" is true; a missing or
            // false flag hides it.
            if (item.getBoolean("is_raise_hand")) {
                imgRaise.visibility = View.VISIBLE
                imgRaise.setImageResource(R.drawable.wm_handup_tips_pic)
            } else {
                imgRaise.visibility = View.GONE
            }

        }
    }

    override fun updateUserInfo(item: Variant.Map) {
        bindUserInfo(item)
    }

    /**
     * Binds the tips before notifying the view model, so the view already holds the new tips when
     * the model reacts.
     */
    override fun updateCompanyInfoTips(item: Variant.Map) {
        bindCompanyInfoTips(item)
        getViewModel().handle(518280)
    }
    override fun getViewParams(): Variant {
        return WebinarUserListViewDefaults.getViewState(this)
    }

    /**
     * Lifecycle handling is shared with the other webinar list items through
     * WebinarUserListViewDefaults.
     */
    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        WebinarUserListViewDefaults.onLifecycleEvent(
            this,
            event
        )
    }
    override fun onStateChange(map: Variant.Map) {
        WebinarUserListViewDefaults.onMapDataChanged(this, map)
    }

    override fun onViewModelVisibilityChanged(visible: Boolean) {
        WebinarUserListViewDefaults.setClickableState(this, visible)
    }

    override fun onStatelessInit(map: Variant.Map) {
        WebinarUserListViewDefaults.clearMapData(this, map)
    }

    override fun onViewModelAttached(model: StatefulViewModel) {
        WebinarUserListViewDefaults.attachViewModel(this, model)
    }

    override fun onViewModelCreated(model: StatefulViewModel) {
        WebinarUserListViewDefaults.detachViewModel(this, model)
    }

    @VMProperty(name = 648384)
    override fun updateMapUserInfo(map: Variant.Map) {
        WebinarUserListViewDefaults.updateMapUserInfo(this, map)
    }

    override fun setUserIndex(variant: Variant) {
        WebinarUserListViewDefaults.dispatchValue(this, variant)
    }

    @VMProperty(name = 1010331)
    override fun onUserInfoChanged(map: Variant.Map) {
        WebinarUserListViewDefaults.onUserInfoChanged(this, map)
    }

    @VMProperty(name = 460419)
    override fun onCompanyInfoTipsChanged(map: Variant.Map) {
        WebinarUserListViewDefaults.onCompanyInfoTipsChanged(this, map)
    }

    override fun onViewTreeInflated() {
        WebinarUserListViewDefaults.onDetach(this)
    }

    /**
     * On reset, only the view model is notified; no view state is cleared here.
     */
    override fun onReset() {
        getViewModel().handle(650153)
    }

    override fun onViewModelDetached() {
        WebinarUserListViewDefaults.onAttach(this)
    }

    override fun onStateChange(data: StatefulData) {
        WebinarUserListViewDefaults.onStatefulDataChanged(this, data)
    }

    @VMProperty(name = 626834836)
    override fun onClickableChanged(clickable: Boolean) {
        WebinarUserListViewDefaults.onClickableChanged(this, clickable)
    }
}
