/*
 * Shows a share sheet for one meeting and runs the share chosen from it. The view model drives
 * which rows appear: each property bound in init has a handler that writes one of the internal
 * flags below, and some handlers also rebuild itemRows. A row click is dispatched by its action
 * code, either to a view-model share method or, through shareToOtherApp, to a third-party share
 * with a callback. Afterwards the hosting MeetingSharingActivity is finished unless the action
 * keeps it open. Dismissing the sheet also finishes that activity.
 */
package com.tencent.wemeet.module.invite.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.AdapterView
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.activity.MeetingSharingActivity
import com.tencent.wemeet.module.invite.viewmodel.InviteViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.context
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.mvvm.getBaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ShareSheet
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.CalendarAccountRepository
import com.tencent.wemeet.sdk.util.ShareActionUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.lang.ref.WeakReference

/**
 * 会议邀请界面
 * 提供会议信息分享的 UI 界面和各种分享渠道选择
 *
 * @param view MVVM 视图，用于访问上下文和视图模型
 * @param meetingItem 会议信息数据，包含会议的基本信息
 * @param center 是否居中显示
 * @param land 是否横屏显示
 * @param isLive 是否为直播模式
 * @param from 分享来源，默认为 0
 */
class MeetingInviteSheet(
    private val view: MVVMView<*>,
    meetingItem: Variant.Map?,
    center: Boolean,
    land: Boolean,
    isLive: Boolean,
    from: Int = 0,
) : ShareSheet(view, center, land), AdapterView.OnItemClickListener {

    companion object {
        /** 日志标签 */
        private val TAG = "e"
    }

    /**
     * 构造函数 - 简化版本
     * @param view MVVM 视图，用于访问上下文和视图模型
     * @param meetingItem 会议信息数据，包含会议的基本信息
     * @param from 分享来源
     */
    constructor(
        view: MVVMView<*>,
        meetingItem: Variant.Map?,
        from: Int,
    ) : this(view, meetingItem, false, false, false, from)

    /**
     * 构造函数 - 非直播模式
     * @param view MVVM 视图，用于访问上下文和视图模型
     * @param meetingItem 会议信息数据，包含会议的基本信息
     * @param center 是否居中显示
     * @param land 是否横屏显示
     * @param from 分享来源
     */
    constructor(
        view: MVVMView<*>,
        meetingItem: Variant.Map?,
        center: Boolean,
        land: Boolean,
        from: Int,
    ) : this(view, meetingItem, center, land, false, from)

    /**
     * 构造函数 - 会中邀请按钮：无会议信息，横屏时居中显示
     * @param view MVVM 视图，用于访问上下文和视图模型
     * @param isLandscape 是否横屏显示
     */
    constructor(view: MVVMView<*>, isLandscape: Boolean = false) : this(view, null, isLandscape, isLandscape, false)

    /** 会议信息数据，包含会议的基本信息 */
    private var meetingItem: Variant.Map? = meetingItem?.copy()
    /** 是否居中显示 */
    private val mCenter: Boolean = center
    /** 是否为直播模式 */
    internal var isLive: Boolean = isLive
    /** 分享来源 */
    private var shareFrom: Int = from
    
    /** 是否显示应用项 */
    internal var showAppItems = false
    /** 是否显示详情 */
    internal var showDetails = true
    /** 是否显示链接项 */
    internal var showLinkItem = false
    /** 是否显示邮件项 */
    internal var showEmailItem = false
    /** 是否显示短信项 */
    internal var showSmsItem = false
    /** 是否显示邀请项 */
    internal var showInviteItem = true
    /** 是否显示更多项 */
    internal var showMoreItem = false
    /** 是否显示复制信息项 */
    internal var showCopyInfoItem = false
    /** 日历是否可见 */
    internal var calendarVisible = true
    /** 邀请视图模型 */
    internal val viewModel: InviteViewModel = InviteViewModel(view.getActivity(), from)

    /**
     * Kotlin runs this after the property initializers above it, so viewModel and the flag
     * defaults already exist when init() binds handlers that read and write them.
     */
    init {
        init()
    }

    /**
     * 初始化邀请界面
     * 设置 UI 组件、绑定事件和视图模型
     */
    fun init() {
        // The bound handlers and the dismiss listener capture this activity.
        val activity = view.getActivity()

        // 绑定属性变化事件
        viewModel.bindProp(
            155068,
            AppItemsChangedHandler(
                this,
                activity
            )
        )

        // Each handler sets one flag on this sheet. The app, link, email and SMS handlers also
        // replace itemRows, and the link and SMS handlers may send an event back to the view
        // model.
        viewModel.bindProp(
            347529,
            DetailsChangedHandler(
                this
            )
        )

        viewModel.bindProp(
            967523,
            LinkItemChangedHandler(
                this,
                activity
            )
        )

        viewModel.bindProp(
            350473,
            EmailItemChangedHandler(
                this,
                activity
            )
        )

        viewModel.bindProp(
            138810,
            SmsItemChangedHandler(
                this,
                activity
            )
        )

        viewModel.bindProp(
            889660,
            InviteItemChangedHandler(
                this
            )
        )

        viewModel.bindProp(
            1046359,
            MoreItemChangedHandler(
                this
            )
        )

        viewModel.bindProp(
            826252,
            CopyInfoItemChangedHandler(
                this
            )
        )

        // Both this handler and the next one write calendarVisible. This one also requires
        // showInviteItem, and the next one does not, so whichever property change arrives last
        // decides the value.
        viewModel.bindProp(
            355743,
            CalendarVisibleChangedHandler(
                this
            )
        )

        viewModel.bindProp(
            605995,
            QuickMeetingChangedHandler(
                this
            )
        )
        // 设置列表项点击监听器
        onItemClickListener = this

        // 设置对话框关闭监听器
        onDialogDismissListener = {
            finishSharingActivity(activity)
        }

        // 绑定到活动的 MVVM 框架
        BaseActivity.bindViewModel(activity as BaseActivity, viewModel)
        // 复制导航上下文
        val context = view.getBaseActivity().navigatorContext.copy()
        // 添加分享来源信息
        context.asMap().set("view_params", Variant.ofMap().apply {
            set("share_caller", shareFrom)
        })
        // The view model is attached with a copy of the navigator context whose view_params map
        // carries share_caller = shareFrom. The activity cast on the line above throws if the
        // activity is not a BaseActivity.
        viewModel.thisMethodIsOnlyForLegacyCodeAttached(context)
        // The source is sent as text, so from = 14 is sent as "14".
        viewModel.sendSource(shareFrom.toString())
        // 触发显示公共信息事件
        viewModel.handle(
            1070036737
        )
    }

    /**
     * 列表项点击事件处理
     * 处理用户选择的分享选项
     *
     * @param parent 父 AdapterView
     * @param view 被点击的视图
     * @param position 被点击项的位置
     * @param id 被点击项的 ID
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Clicks without a view or without a tag are ignored.
        if (view == null) return
        val tag = view.tag ?: return
        // Throws if the tag is not a ShareSheetItem or its item is null.
        val item = (tag as ShareSheet.ShareSheetItem).item!!
        val action = item.action
        // 检查是否需要在执行操作后关闭对话框
        if (!this.isLive && shouldDismissOnAction(action) && isShowing) {
            // Only the actions listed in shouldDismissOnAction close the sheet, and in live mode
            // the sheet never closes here. For example, action 25 while not live closes the sheet,
            // but the same click while live leaves it open.
            dismiss()
        }
        // This stays true except for action 24 and for the third-party branch. When true, the
        // sharing activity is finished after the share call.
        var finishNow = true

        when (action) {
            8 -> viewModel.shareSummaryFrom(
                meetingItem
            )

            9 -> viewModel.shareTypeTenFrom(
                meetingItem
            )

            22 -> viewModel.shareTypeTwo(
                meetingItem
            )

            23 -> viewModel.shareTypeThree(
                meetingItem
            )

            // Action 24 stores the clicked item on the view model before sharing. It is neither in
            // the dismiss list nor allowed to finish the activity, so both the sheet and the
            // activity stay.
            24 -> {
                viewModel.webView = item
                viewModel.shareTypeFourFrom(
                    meetingItem
                )
                // 此操作后不关闭分享 Activity
                finishNow = false
            }

            // Actions 25 and 26 also store the clicked item first, but unlike 24 they close the
            // sheet (when not live) and finish the activity.
            25 -> {
                viewModel.webView = item
                viewModel.shareTypeFiveFrom(
                    meetingItem
                )
            }

            26 -> {
                viewModel.webView = item
                viewModel.shareTypeSixFrom(
                    meetingItem
                )
            }

            27 -> viewModel.shareTypeNine(
                meetingItem
            )

            29 -> viewModel.shareTypeTwelve(
                meetingItem
            )

            else -> {
                // Every action not matched above lands here, so only actions 1–7 get through
                // shareToOtherApp without throwing.
                LoggerHolder.log(
                    LogTag.LEVEL_INFO,
                    LogTag.DEFAULT.name,
                    "will shareMeetingToOtherApp ${view.context} $action",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                // The activity is left open here, and what happens after the share is up to the
                // callback given to shareWithCallback.
                shareToOtherApp(action)
                finishNow = false
            }
        }
        val activity = this.view.getActivity()
        if (finishNow) {
            finishSharingActivity(activity)
        }
    }

    /**
     * 分享到其他应用
     * 处理第三方应用的分享逻辑
     *
     * @param action 分享动作类型
     */
    private fun shareToOtherApp(action: Int) {
        // 将分享动作映射到分享目标
        val target = when (action) {
            // Click action to share target, for example action 3 gives target 2 and action 7 gives
            // target 10.
            1 -> 1
            2 -> 4
            3 -> 2
            4 -> 3
            5 -> 8
            6 -> 11
            7 -> 10
            else -> {
                // Any action outside 1–7 throws, which propagates out of onItemClick.
                throw RuntimeException("never happen")
            }
        }
        // 特定分享目标需先通知视图模型
        if (target == 10) {
            // Only target 10, which comes from action 7, sends this event, and it is sent before
            // the share call.
            viewModel.handle(
                220650151
            )
        }
        // 创建弱引用避免内存泄漏
        val weakActivity = WeakReference(view.getActivity())
        // The callback gets weak references to the activity and this sheet, plus the target, the
        // original action and the sheet itself.
        val weakShareMeetingInfoDialog = WeakReference(this)
        // 调用分享接口
        viewModel.shareWithCallback(
            target,
            meetingItem,
            InviteShareCallback(weakShareMeetingInfoDialog, weakActivity, target, action, this)
        )
    }

    /**
     * 分享会议信息
     * 根据当前配置查询可用的分享选项
     *
     * @param context Android 上下文
     */
    public fun shareMeetingInfo(context: Context) {
        // Passes all five visibility flags and the current itemRows to the query, leaving itemRows
        // assigned to the same object.
        ShareActionUtil.queryShareTargetsInto(
            context,
            showDetails,
            showMoreItem,
            showCopyInfoItem,
            calendarVisible,
            showInviteItem,
            itemRows
        )
    }

    /**
     * 显示分享界面
     * 查询并设置可用的分享目标
     *
     * @param context Android 上下文
     */
    public fun showShareSheet(context: Context) {
        // Replaces the rows with the one-argument query, which takes none of the visibility flags.
        itemRows = ShareActionUtil.queryShareTargets(context)
    }

    /**
     * 复制会议信息到剪贴板
     * 将会议信息复制到剪贴板并显示成功提示
     */
    fun copyMeetingInfo() {
        // Uses the same share call as click action 22, then shows a toast and closes the sheet. It
        // does not finish the activity.
        viewModel.shareTypeTwo(meetingItem)
        WmToast.makeText(
            AppGlobals.getApplication(),
            R.string.wm_dialog_toast_copy_meeting_info_success,
            0
        ).show()
        dismiss()
    }

    /**
     * 发送会议信息
     */
    fun sendMeetingInfo() {
        // Uses the same share call as click action 23, then closes the sheet.
        viewModel.shareTypeThree(meetingItem)
        dismiss()
    }

    /**
     * 添加到日历
     * 通过系统日历应用添加会议
     */
    fun addToCalendar() {
        // Only the first calendar account is used. With no accounts, nothing is shared and the
        // sheet is not dismissed.
        val accounts = CalendarAccountRepository.queryEventActivities(view.context)
        if (accounts.isNotEmpty()) {
            // Builds an item with action 24, the same code that onItemClick routes to
            // shareTypeFourFrom, and labels it before storing it on the view model.
            val item = ShareActionUtil.resolveTargetWithFlag(
                view.context,
                accounts[0],
                R.drawable.wm_action_icon_addtocalendar_default,
                true,
                24
            )
            item.label = view.context.getString(R.string.wm_add_meeting_to_calendar)
            viewModel.webView = item
            viewModel.shareTypeFourFrom(meetingItem)
            dismiss()
        }
        // Runs whether or not an account was found, so the sharing activity is finished in both
        // cases.
        finishSharingActivity(view.getActivity())
    }

    /**
     * 邀请入会面板（share_from 15）：行由 init 中以 share_caller 请求的视图模型给出
     */
    fun mediaInvite() {
        // Only shows the sheet; which rows appear depends on the flags the view model has already
        // pushed.
        show()
    }

    /**
     * 邀请入会选项（share_from 14）：行由 init 中以 share_caller 请求的视图模型给出
     */
    fun inviteTo() {
        // Same as mediaInvite: only shows the sheet.
        show()
    }

    /**
     * 直播模式下分享后不收起面板（同 onItemClick）
     */
    fun canDismiss(): Boolean = !isLive

    /**
     * 关闭分享相关的 Activity
     *
     * @param activity Activity 实例
     */
    internal fun finishSharingActivity(activity: Activity?) {
        // Null activities, other activity types and activities that are already finishing are
        // ignored, so repeated calls (from a click and then from the dismiss listener) finish it
        // at most once.
        if (activity != null && activity is MeetingSharingActivity && !activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * 判断是否应该在执行操作后关闭对话框
     *
     * @param action 分享动作类型
     * @return 是否应该关闭对话框
     */
    private fun shouldDismissOnAction(action: Int): Boolean {
        // Action 24 and the third-party actions 1–7 are absent from this list, so those clicks
        // leave the sheet open.
        return when (action) {
            8 -> true
            9 -> true
            22 -> true
            23 -> true
            25 -> true
            26 -> true
            27 -> true
            29 -> true
            else -> false
        }
    }

}
