/*
 * Holds the invitee items that a stateful view model pushes into this layout, so the invite
 * activity can read them when the InvitedUsers parcel marks its items as kept natively.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty

/**
 * 接收与会人ViewModel状态
 */
@WemeetModule(name = "app")
class InviteUserView : FrameLayout, MVVMStatefulView {
    private val invitees: ArrayList<Variant.Map> = ArrayList()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(233)

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
    }

    @VMProperty(name = 561200)
    fun onInviteeItems(data: Variant.List) {
        // Each update replaces the whole list with the users that collectUsers extracts, so the
        // latest push wins.
        invitees.clear()
        invitees.addAll(ContactConverter.collectUsers(data))
    }

    /**
     * Returns the live list; InviteUserActivity copies its elements into its own list.
     */
    fun getInviteeItems() = invitees

}
