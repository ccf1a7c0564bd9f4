/*
 * Hosts the in-meeting member list as bottom-sheet content bound to a view model. View-model
 * properties update the lock description, step the chat-mode settings view back, and ask a
 * registered CloseListener to close the panel. The panel offers no back or close button of its
 * own. As a search list host it supplies the search result layout and links the result list to the
 * member menu dialog in this layout.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetContent
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingSearchResultView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchListView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.UserChatModeSettingView

@WemeetModule(name = "member")
class UserListMeetingFragmentView : ConstraintLayout, MVVMView<StatefulViewModel>, BottomSheetContent, InMeetingSearchResultView.SearchListHost {

    override val searchListlayoutId: Int
        get() = R.layout.wm_member_search_result_list

    override fun getPanelBackButton(): View? = null

    override fun getPanelCloseButton(): View? = null

    interface CloseListener {
        /**
         * 关闭请求。
         */
        fun onCloseRequested()
    }

    private var closeListener: CloseListener? = null

    /**
     * Holds a single listener and a later call replaces it; with none set, close requests are
     * dropped.
     */
    fun setCloseListener(fragment: CloseListener) {
        closeListener = fragment
    }

    /**
     * Both shorter constructors end in the three-argument one, with null attributes and default
     * style 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    @VMProperty(name = 802675676)
    fun updateLockState(locked: Boolean) {
        // The view is looked up on every call; when unlocked the text is cleared rather than
        // hidden.
        findViewById<TextView>(R.id.lockStateDes).apply {
            if (locked) {
                text = this@UserListMeetingFragmentView.context.getString(R.string.wm_tv_meeting_lock_short_des)
            } else {
                text = ""
            }
        }
    }

    @VMProperty(name = 287992854)
    fun onRecordSettingViewBack(newValue: Boolean) {
            // The value is ignored, so every push steps the chat-mode view back with argument 0.
            findViewById<UserChatModeSettingView>(R.id.userListMeetingUserChatMode).navigateBack(0)
        }

    @VMProperty(name = 457578654)
    fun onRecordSettingViewClose(newValue: Boolean) {
        // Only in portrait is the panel asked to close; in other orientations the push has no
        // effect, and newValue is never read.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            closeListener?.onCloseRequested()
        }
    }

    override fun attachSearchList(list: SearchListView) {
        val dialog = findViewById<InMeetingMemberMenuDialogView>(R.id.memberMenuDialog)
        (list as InMeetingUserSearchResultListView).let {
            it.setMemberMenuDialogView(dialog)
        }
    }

    override val viewModelType: Int get() = 806373298
}
