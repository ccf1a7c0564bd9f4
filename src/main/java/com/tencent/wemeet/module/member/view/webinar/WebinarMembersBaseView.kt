/*
 * Sets the base contract for webinar member list views. The view model toggles userItemClickable
 * through a bound property, and each implementer supplies setUserIndex. bindController defaults to
 * doing nothing.
 */
package com.tencent.wemeet.module.member.view.webinar

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarMembersListener

interface WebinarMembersBaseView: MVVMView<StatefulViewModel> {
    @VMProperty(name = 626834836)
    fun onClickableChanged(clickable: Boolean) {
        this.userItemClickable = clickable
    }
    /**
     * Implementers must back this with storage, because onClickableChanged overwrites it on every
     * push from the view model.
     */
    var userItemClickable: Boolean

    fun setUserIndex(value: Variant)
    fun bindController(controller: WebinarMembersListener, index: Variant) {}

    companion object
}
