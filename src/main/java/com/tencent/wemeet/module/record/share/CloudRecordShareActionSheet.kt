/*
 * Presents a share sheet for a cloud recording, builds its items from bit flags in the meeting map
 * and routes taps to a CloudRecordSharingViewModel. Construction runs in a fixed order: it hands
 * the meeting map to the view model, builds the item groups when needItem is set, binds the view
 * model to the host BaseActivity, then attaches it to the navigator context. A tap on copy-link,
 * SMS or email asks the view model for content and answers through a ShareInfoPresenter that fires
 * the intent or clipboard write. Any other tap starts an external sharing flow and then notifies
 * the ShareResultListener.
 */
package com.tencent.wemeet.module.record.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getContext
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.mvvm.getBaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ShareSheet
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.util.EmailUtil
import com.tencent.wemeet.sdk.util.ShareActionUtil
import com.tencent.wemeet.sdk.util.SmsAppQuery
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.webview.NavItem
import java.lang.ref.WeakReference

/**
 * meetingItem may be null; then no share data reaches the view model and the tool group stays
 * empty.
 */
class CloudRecordShareActionSheet(
    private val view: MVVMView<*>,
    private val meetingItem: Variant.Map?,
    viewExt: View?,
    private val needItem: Boolean
) :
    ShareSheet(view, false, false, viewExt),
    AdapterView.OnItemClickListener , LifecycleObserver{
    /**
     * Receives the value from toSharingChannel after a tap on an item other than copy-link, SMS or
     * email, or -1 when that action has no mapping.
     */
    interface ShareResultListener {
        fun onShareChannelSelected(channel: Int)
    }

    /**
     * Stays null until setShareResultListener is called; until then taps skip the callback.
     */
    private var shareResultListener: ShareResultListener? = null

    /**
     * Weak, so the sheet does not keep the host activity alive; set in init() from the view's
     * activity.
     */
    private var activityRef: WeakReference<Activity?>? = null

    /**
     * Declared above the init block so it exists before init() binds and attaches it, because
     * Kotlin runs property initializers and init blocks in source order.
     */
    private val viewModel: CloudRecordSharingViewModel? = CloudRecordSharingViewModel(view.getContext())

    init {
        if(meetingItem != null){
            viewModel?.setShareData(meetingItem)
        }
        // Calling init() again later would repeat every step, including the bind and attach calls.
        init()
    }
    fun setShareResultListener(shareResultListener: ShareResultListener) {
        this.shareResultListener = shareResultListener
    }

    fun init() {
        if (needItem) {
            setGroups(buildShareGroups())
        }
        activityRef = WeakReference(view.getActivity())
        setItemClickListener(this)

        viewModel?.let {
            // The host activity must be a BaseActivity; any other or a null activity makes this
            // cast throw.
            BaseActivity.bindViewModel(activityRef?.get() as BaseActivity, it)
        }
        // Pairs with the detach-and-destroy call in onDestroy.
        viewModel?.thisMethodIsOnlyForLegacyCodeAttached(view.getBaseActivity().navigatorContext)
    }

    // 宿主销毁时解绑ViewModel并关闭窗口
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        viewModel?.thisMethodIsOnlyForLegacyCodeDetachedAndDestroy()
        dismiss()
        LogTag.DEFAULT.d(message = "LifecycleWindow :onDestroy")
    }

    private fun buildShareGroups(): Array<List<NavItem>> {
        LogTag.DEFAULT.d(message = "murphy_cloud,  $meetingItem")
        // The order of the groups sets the sheet order: channel items first, then the tool items.
        return arrayOf(buildChannelItems(), buildToolItems())
    }

    private fun buildChannelItems(): ArrayList<NavItem> {
        val list : ArrayList<NavItem> = ArrayList<NavItem>()
        val channels = meetingItem?.get("channels")?.asInt() ?: 0
        LogTag.DEFAULT.d(message = "murphy_cloud,  channels=$channels")
        return list
    }

    private fun buildToolItems(): ArrayList<NavItem> {
        val toolList = ArrayList<NavItem>()
        // A null meetingItem or a missing "tools" key leaves the group empty; a key whose value
        // reads as null counts as 0.
        if (meetingItem != null && meetingItem.has("tools") != false) {
            var tools = meetingItem.get("tools")?.asInt() ?: 0
            LogTag.DEFAULT.d(message = "murphy_cloud,  tools=$tools")

            // 位1：复制链接，位2：短信，位4：邮件
            if ((tools and 1) == 1) {
                toolList.add(createCopyLinkItem())
            }
            if ((tools and 2) == 2) {
                // SMS and email items are left out when no app on the device handles them, even if
                // their bit is set.
                createMessageShareItem()?.let {
                    toolList.add(it)
                }
            }
            if ((tools and 4) == 4) {
                createEmailShareItem()?.let {
                    toolList.add(it)
                }
            }
        }
        return toolList
    }


    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Views without a tag are ignored; a tag that is not a ShareSheetItem, or one with no
        // NavItem, throws here.
        val tag = view?.getTag() ?: return
        val navItem = (tag as ShareSheet.ShareSheetItem).navItem()!!
        // 26：短信，25：邮件，22：复制链接
        when (navItem.action) {
            26 -> {
                viewModel?.setWebView(navItem)
                viewModel?.shareToMessage(
                    meetingItem,
                    object : CloudRecordSharingViewModel.ShareInfoPresenter {
                        override fun sendMessage(number: String, message: String) {
                            LogTag.DEFAULT.e(message = "murphy_cloud ,invoke sendMessage")
                            // An empty number stops before any intent; otherwise the number
                            // becomes an smsto: URI and the text goes in the sms_body extra.
                            if (number.isEmpty()) {
                                LogTag.DEFAULT.e(message = "murphy_cloud , episode number is empty")
                                return
                            }
                            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number"))
                            intent.putExtra("sms_body", message)
                            this@CloudRecordShareActionSheet.view.getContext().startActivity(intent)
                        }
                    }
                )
            }
            25 -> {
                viewModel?.setWebView(navItem)
                viewModel?.shareToEmail(
                    meetingItem,
                    object : CloudRecordSharingViewModel.ShareInfoPresenter {
                        override fun sendEmail(email: String, mailtoUrl: String) {
                            LogTag.DEFAULT.e(message = "murphy_cloud ,invoke sendEmail")
                            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
                            // mailtoUrl is placed in the subject extra, not in the body.
                            intent.putExtra(Intent.EXTRA_SUBJECT, mailtoUrl);

                            this@CloudRecordShareActionSheet.view.getContext().startActivity(intent);
                        }
                    }
                )
            }
            22 -> {
                viewModel?.copyLink(
                    meetingItem,
                    object : CloudRecordSharingViewModel.ShareInfoPresenter {
                        override fun copyInvitationWithClipBoard(link: String) {
                            val clipboard = AppGlobals.application
                                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The clip has no label; the toast confirms the copy.
                            clipboard.setPrimaryClip(ClipData.newPlainText(null, link))
                            Toast.makeText(
                                AppGlobals.application,
                                R.string.wm_invite_member_copy_ok,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                )
            }
            else -> {
                LogTag.DEFAULT.d(message = "will shareMeetingToOtherApp ${view.getContext()} ${navItem.action}")
                // Sharing starts before the listener is told, so an action that
                // shareMeetingToOtherApp cannot map throws and the listener is never called.
                shareMeetingToOtherApp(navItem.action)
                shareResultListener?.onShareChannelSelected(toSharingChannel(navItem.action))
            }
        }
    }

    /**
     * These update methods only pass new state to the view model and change nothing in the sheet
     * itself.
     */
    fun updateStateShareInfo(content: Variant.Map) {
        viewModel?.updateStateShareInfo(content)
    }

    fun updateShareToWhatsAppMiniProgramWithPrivate(newValue: Variant.Map) {
        viewModel?.updateShareToWhatsAppMiniProgramWithPrivate(newValue)
    }

    fun updateShareToEmail(newValue: Variant.Map) {
        viewModel?.updateShareToEmail(newValue)
    }

    fun updateShareToSms(newValue: Variant.Map) {
        viewModel?.updateShareToSms(newValue)
    }

    private fun shareMeetingToOtherApp(shareType: Int) {
        // 将分享项的action映射为分享渠道
        val channel = when (shareType) {
            // Example: action 3 starts sharing on channel 2, while toSharingChannel reports 1 for
            // the same action; actions outside 1 to 6 throw RuntimeException.
            1 -> 1
            2 -> 4
            3 -> 2
            4 -> 3
            5 -> 8
            6 -> 11
            else -> throw RuntimeException("never happen")
        }
        // A fresh weak reference, separate from the field, taken when sharing starts, because the
        // callback may run after the activity has gone.
        val activityRef: WeakReference<Activity?> = WeakReference<Activity?>(this.view.getActivity())
        viewModel?.startSharing(
            channel,
            meetingItem,
            object : CloudRecordSharingViewModel.SharingCreateCallback {
                override fun onSharingCreate(sharing: Sharing) {
                    val activity = activityRef.get()
                    // Sharing goes ahead only on a live activity; success and failure feedback
                    // come from the two toast objects.
                    if (activity?.isFinishing == false && !activity.isDestroyed) {
                        sharing.setOnSuccess(MeetingSharingSuccessToast).setOnError(SharingErrorToast).share(activity)
                    } else {
                        LogTag.DEFAULT.e(message = "user_meeting_sharing, but audit failed, user finish the meeting before share")
                    }
                }
            }
        )
    }

    override fun onSheetDismissed() {
        super.onSheetDismissed()
        // Dismissing the sheet also finishes the host activity.
        view.getActivity().finish()
    }


    private fun createMessageShareItem(): NavItem? {
        val context = AppGlobals.application
        // Only the first resolved SMS activity becomes the target, and its label is then replaced
        // with this module's own string.
        val messageApps: List<ResolveInfo> = SmsAppQuery.querySmsActivities(context)
        return if (messageApps.isNotEmpty()) {
            val label = context.getString(R.string.wm_invite_member_to_meeting_by_msg)
            ShareActionUtil.resolveTargetWithFlag(
                context,
                messageApps[0],
                R.drawable.wm_action_icon_sendmessages_default,
                true,
                26
            ).apply {
                this.label = label
            }
        } else {
            null
        }
    }

    private fun createEmailShareItem(): NavItem? {
        val context = AppGlobals.application
        val emailApps = EmailUtil.queryEmailActivities(context)
        return if (emailApps.isNotEmpty()) {
            val label = context.getString(R.string.wm_invite_member_to_meeting_by_email)
            ShareActionUtil.resolveTargetWithFlag(
                context,
                emailApps[0],
                R.drawable.wm_action_icon_sendemail_defualt,
                true,
                25
            ).apply {
                this.label = label
            }
        } else {
            null
        }
    }

    private fun createCopyLinkItem(): NavItem {
        val context = AppGlobals.application
        val label = context.getString(R.string.wm_invite_member_second_row_copy_live_info)
        // Needs no installed app, so the copy-link item appears whenever its bit is set; action 22
        // leads to copyLink.
        return ShareActionUtil.createTarget(
            label,
            R.drawable.wm_action_icon_copyinvitation_default,
            true,
            22
        )
    }

    // 将分享项的action映射为回调给监听者的渠道值，未知时为-1
    private fun toSharingChannel(action: Int): Int {
        // Example: action 1 reports 4 and action 7 reports 8, while actions 2, 5 and 6 log an
        // error and report -1.
        return when (action) {
            1 -> 4
            7 -> 8
            3 -> 1
            4 -> 2
            else -> {
                LogTag.DEFAULT.e(message = "unknow item action on ShareActionSheet")
                -1
            }
        }
    }


}
