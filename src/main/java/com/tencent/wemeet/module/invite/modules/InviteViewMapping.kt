/*
 * Supplies layout resources for named extension slots and shows or dismisses the country
 * telephone-number dialog when host events arrive on the default event bus. The layout map is the
 * only data, and the event subscription starts in the object's initializer.
 */
package com.tencent.wemeet.module.invite.modules

import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.dialog.PstnListDialog
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping
import com.tencent.wemeet.sdk.event.HostEvent
import com.tencent.wemeet.sdk.event.HostParamsEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object InviteViewMapping : ViewMapping() {
    private val layoutResources = mapOf(
        LayoutId.of("extension:invite") to R.layout.wm_invite_icon_view,
        LayoutId.of("extension:invite.setting_wework_schedule") to R.layout.wm_invite_setting_wework_schedule,
        LayoutId.of("extension:invite.setting_internal_schedule") to R.layout.wm_invite_setting_internal_schedule,
        LayoutId.of("extension:invite.setting_internal_meeting_info") to R.layout.wm_invite_internal_meeting_info,
        LayoutId.of("extension:invite.setting_wework_meeting_info") to R.layout.wm_invite_setting_wework_meeting_info
    )

    override val viewMapping: Map<LayoutId, Int>
        get() = layoutResources

    /**
     * Registration happens only when this object is first accessed, so events posted before then
     * do not reach these handlers.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * MAIN delivers the event on the main thread, where dialogs can be shown and dismissed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowCountryPSTNList(event: HostParamsEvent) {
        PstnListDialog.show(event.getHost(), event.params)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissCountryPSTNList(event: HostEvent) {
        PstnListDialog.dismiss(event.getHost())
    }
}
