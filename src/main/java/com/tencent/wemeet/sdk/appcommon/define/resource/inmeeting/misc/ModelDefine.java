/*
 * Defines plain int codes for in-meeting features, grouped by name prefix: room switching,
 * multi-screen lock, window layouts with their call functions, events and priorities, window
 * types, status, open bot, and general in-meeting calls and events. Each group numbers its call
 * functions and events on its own, mostly from 0. The same value therefore appears in many groups,
 * and a code means something only next to the group and channel it is read with. Nothing here
 * holds state or logic; the nested annotation types are markers only.
 */
package com.tencent.wemeet.sdk.appcommon.define.resource.inmeeting.misc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModelDefine {

    /**
     * Like every nested annotation in this class, it has no elements and SOURCE retention, so the
     * compiler drops it and it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetRoomSwitchEvent{
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetRoomSwitchCallFunc{
    }

    /**
     * Room-switch call-function codes run 0 to 3 and reuse the values of the room-switch event
     * codes below, so 0 means SwitchRoom or RoomSwitchingPreStart depending on which channel
     * carries it.
     */
    public static final int  RoomSwitch_kCallFuncSwitchRoom = 0; // 进行会议间切换
    public static final int  RoomSwitch_kCallFuncIsRoomSwitching = 1; // 从InMeetingService获取是否正在会议间切换
    public static final int  RoomSwitch_kCallFuncStartSwitchRoomPreWorks = 2; // 让InMeetingService开始做会议间切换前置工作
    public static final int  RoomSwitch_kCallFuncEndSwitchRoomPreWorks = 3; // 让InMeetingService结束做会议间切换前置工作

    /**
     * Event codes run 0 to 4 without gaps; the pre-work start and end events take 3 and 4, while
     * the matching pre-work call functions above take 2 and 3.
     */
    public static final int  RoomSwitch_kEventRoomSwitchingPreStart = 0; // InMeetingService开始切会议间回调
    public static final int  RoomSwitch_kEventRoomSwitchingStart = 1; // InMeetingService进行会议间切换开始回调
    public static final int  RoomSwitch_kEventRoomSwitchingEnd = 2; // InMeetingService进行会议间切换结束回调
    public static final int  RoomSwitch_kEventRoomSwitchingPreWorksStart = 3; // InMeetingService进行会议间切换前置工作开始回调
    public static final int  RoomSwitch_kEventRoomSwitchingPreWorksEnd = 4; // InMeetingService进行会议间切换前置工作结束回调


    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetMultiScreenLockEvent{
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetMultiScreenLockCallFunc{
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetMultiScreenLockWindowIndex{
    }

    /**
     * The lock event and the call function GetMultiScreenLockEnable both use 0, so they can be
     * told apart only by the channel they arrive on.
     */
    public static final int  MultiScreenLock_kEventMultiScreenLockEnableChanged = 0;    // 互斥锁开关状态变更

    public static final int  MultiScreenLock_kCallFuncGetMultiScreenLockEnable = 0;     // 获取互斥锁是否打开
    public static final int  MultiScreenLock_kCallFuncLockBigView = 1;  // 锁定主视图

    /**
     * Window indexes start at 1: main is 1 and secondary is 2. InMeetingWindow_kMainWindow and
     * kSecondaryWindow further down use 0 and 1, so an index must not be passed where a window
     * type is expected, or the reverse.
     */
    public static final int  MultiScreenLock_kMainWindowIndex = 1;
    public static final int  MultiScreenLock_kSecondaryWindowIndex = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingWindowLayoutType{
    }

    /**
     * -1 lies below every real layout, so it can mark that no layout is requested without clashing
     * with List at 0.
     */
    public static final int  InMeetingWindow_kLayoutTypeNone  = -1; // 无设置预期layout

    public static final int  InMeetingWindow_kLayoutTypeList  = 0; // 当前模式为list模式（presenter）
    public static final int  InMeetingWindow_kLayoutTypePresenter  = 1; // 当前模式为presenter
    public static final int  InMeetingWindow_kLayoutTypeGrid  = 2; // 当前模式为grid
    public static final int  InMeetingWindow_kLayoutTypeCustom = 3;  // 当前模式为自定义模式,会自由切换grid和presenter
    public static final int  InMeetingWindow_kLayoutTypeHybrid  = 4; //当前模式为混合模式
    public static final int  InMeetingWindow_kLayoutTypeEmbeddedWeb = 5;  // 当前模式为嵌入式网页会议
    /**
     * End is one past the last real layout, so a valid layout t meets 0 <= t < 6; EmbeddedWeb at 5
     * passes and End itself fails. A layout inserted before End has to move End up by one, or
     * range checks built on it will exclude the new layout.
     */
    public static final int InMeetingWindow_kLayoutTypeEnd = 6;   // 到这里

    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingWindowLayoutSetReason{
    }

    /**
     * Reasons run 0 to 9 without gaps; Unkown sits at 0, which is also the value an unassigned int
     * field holds.
     */
    public static final int  InMeetingWindow_kLayoutSetReasonUnkown  = 0;                    // 未知情况预留
    public static final int  InMeetingWindow_kLayoutSetReasonSpotlight  = 1;                 // 主持人聚焦视频会议
    public static final int  InMeetingWindow_kLayoutSetReasonSidebarApp  = 2;                 // 用户打开/关闭右侧栏应用
    public static final int  InMeetingWindow_kLayoutSetReasonUserSelect  = 3; //用户手动触发
    public static final int  InMeetingWindow_kLayoutSetReasonJoinComplete  = 4;                 // 入会完毕 主要是自由切换布局,根据cache来展示
    public static final int  InMeetingWindow_kLayoutSetReasonWebShareOn = 5; // 网页共享打开，设置presenter
    public static final int  InMeetingWindow_kLayoutSetReasonOpenAppInMeetingMain  = 6; // 打开应用，进入list布局
    public static final int  InMeetingWindow_kLayoutSetReasonMobileExceedStreamLimit  = 7; //超过视频窗口最大限制，移动端自动切换为多页展示
    public static final int  InMeetingWindow_kLayoutSetReasonMobileiPadLayoutChanged  = 8; // iPad 进出会后布局模式切换
    public static final int  InMeetingWindow_kLayoutSetReasonSelfSelectTogetherMode  = 9;               // 当前正处于共享playbackrecord模式，以presenter展示，原因为自主触发


    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingWindowLayoutUserListRuleType{
    }
    /**
     * Only 0 and 1 are named here; any other value has no matching rule constant.
     */
    public static final int  InMeetingWindow_kLayoutUserListRuleTypeDefault  = 0; // 默认排序
    public static final int  InMeetingWindow_kLayoutUserListRuleTypeVoiceActivated  = 1; // 语音激励


    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingWindowCallFunc{
    }

    /**
     * Call functions 0 to 22 are contiguous. The extras below jump to the 200 range, so 23 to 199
     * stay unused.
     */
    public static final int  InMeetingWindow_kCallFuncSetLayoutType  = 0; // 设置会议模式,注意,和预期的适应不能相反
    public static final int  InMeetingWindow_kCallFuncGetLayoutType  = 1; // 获取会议模式
    public static final int  InMeetingWindow_kCallFuncSetBigView  = 2; // 设置主视图
    public static final int  InMeetingWindow_kCallFuncGetBigView  = 3; // 获取当前主视图
    public static final int  InMeetingWindow_kCallFuncSetSmallView  = 4; // 设置宫格视图用户
    public static final int  InMeetingWindow_kCallFuncGetSmallView  = 5; // 获取当前宫格视图用户
    public static final int  InMeetingWindow_kCallFuncSetSecondBigView  = 6; // 设置次视图用户
    public static final int  InMeetingWindow_kCallFuncGetSecondBigView  = 7; // 获取当前次视图用户
    /**
     * Codes 8 and 9 are spelled kCallFun, without the final c, unlike the rest, so a search for
     * kCallFunc alone misses them.
     */
    public static final int  InMeetingWindow_kCallFunSetFullScreenState  = 8;       // 设置全屏状态
    public static final int  InMeetingWindow_kCallFunGetFullScreenState  = 9;       // 获取全屏状态
    public static final int  InMeetingWindow_kCallFuncIsBigViewLocked  = 10;        // 是否锁定主视图
    public static final int  InMeetingWindow_kCallFuncSetImmersiveMode  = 11;        // 设置沉浸模式
    public static final int  InMeetingWindow_kCallFuncGetImmersiveMode  = 12;        // 获取沉浸模式
    public static final int  InMeetingWindow_kCallFuncSetInMeetingWndVisible  = 13;        // 设置会议最小化
    public static final int  InMeetingWindow_kCallFuncGetInMeetingWndVisible  = 14;        // 获取会议层是否可见
    public static final int  InMeetingWindow_kCallFuncSetInMeetingWndMinState  = 15;        // 设置会议最小化状态
    public static final int  InMeetingWindow_kCallFuncGetInMeetingWndMinState  = 16;        // 获取会议最小化状态
    public static final int  InMeetingWindow_kCallFuncChangeMainWndFullScreenState  = 17;        // 设置全屏状态
    public static final int  InMeetingWindow_kCallFuncFireWillEnterFullScreen  = 18;        // 主动触发进入全屏
    public static final int  InMeetingWindow_kCallFuncFireWillExitFullScreen  = 19;        // 主动触发退出全屏
    public static final int  InMeetingWindow_kCallFuncSetFullScreen  = 20;        // Mac下进入/退出全屏
    public static final int  InMeetingWindow_kCallFuncSetMeetingWindowFrame  = 21;        // 设置会议层Frame
    public static final int  InMeetingWindow_kCallFuncGetMeetingWindowFrame  = 22;        // 获取会议层Frame

    /**
     * 202 to 208 continue from the desktop entries 200 and 201, which are declared further down.
     * The whole 200 to 208 block is therefore taken, and a new code in this range must avoid all
     * of it.
     */
    public static final int  InMeetingWindow_kCallFuncSetSecondSmallView  = 202; // 设置二手视图用户
    public static final int  InMeetingWindow_kCallFuncGetSecondSmallView = 203;  // 获取二手视图用户
    public static final int  InMeetingWindow_kCallFuncRefreshLayoutType = 204; // 刷新当前会控布局类型

    // Pad 侧前后台状态调用
    public static final int  InMeetingWindow_kCallFuncSetInMeetingViewActive  = 205; // 激活会议层
    public static final int  InMeetingWindow_kCallFuncGetInMeetingViewActive = 206; // 获取会议层激活状态

    /**
     * These two codes are named kCall without Func, unlike the rest of the group.
     */
    public static final int  InMeetingWindow_kCallSetMeetingWindowTitle  = 207; // 设置会议层会议标题
    public static final int  InMeetingWindow_kCallGetMeetingWindowTitle  = 208; // 获取会议层会议标题

    // Mac 侧窗口管理
    public static final int  InMeetingWindow_kCallFuncSetActive  = 200; // 当前窗口激活
    public static final int  InMeetingWindow_kCallFuncGetActive  = 201; // 当前窗口是否激活


    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingWindowEvent{
    }


    /**
     * Events 0 to 17 are all taken, but 10 is declared at the end of the list, so the source order
     * jumps from 9 to 11.
     */
    public static final int  InMeetingWindow_kEventLayoutTypeChanged  = 0; // layout 触发动态切换
    public static final int  InMeetingWindow_kEventBigViewChanged  = 1; // bigview 动态中途变更
    public static final int  InMeetingWindow_kEventBigViewLockStateChanged = 2; // 是否锁定主视图动态变更
    public static final int  InMeetingWindow_kEventSmallViewChanged = 3; // 宫格视图动态变更
    public static final int  InMeetingWindow_kEventFullScreenStateUpdate  = 4; // 全屏模式变化
    public static final int  InMeetingWindow_kEventSecondBigViewChanged  = 5;                 // 次视图动态变更
    public static final int  InMeetingWindow_kEventVideoShareState  = 6;                 // 共享状态状态变更
    public static final int  InMeetingWindow_kEventImmersiveModeChanged  = 7;        // 沉浸模式变更
    public static final int  InMeetingWindow_kEventInMeetingWndVisibleChanged  = 8;        // 是否显示会议层发生变更
    public static final int  InMeetingWindow_kEventInMeetingWndMinStateChanged  = 9;        // 会议层最小化状态变更
    public static final int  InMeetingWindow_kEventChangeFullScreenState  = 11;        // 触发切换全屏状态
    public static final int  InMeetingWindow_kEventWillEnterFullScreen  = 12;        // 会议层即将进入全屏
    public static final int  InMeetingWindow_kEventWillExitFullScreen  = 13;        // 进入全屏后退出全屏的消息
    public static final int  InMeetingWindow_kEventInmeetingWindowActiveStateChanged  = 14;        // 会议层 Active 状态变更
    public static final int  InMeetingWindow_kEventSecondSmallViewChanged = 15; //二手视窗口变化
    public static final int  InMeetingWindow_kEventSetFullScreen = 16; // 主动触发进入全屏/退出全屏
    public static final int  InMeetingWindow_kEventGetMeetingWindowFrame = 17; // 获取会议层Frame
    /**
     * Fills the gap at 10 between InMeetingWndMinStateChanged at 9 and ChangeFullScreenState at
     * 11.
     */
    public static final int  InMeetingWindow_kEventRequsetSetBigView = 10; // 二级页面请求新的主视图

    //分级事件
    public static final int  InMeetingWindow_kEventDefaultPriority = 99;
    public static final int  InMeetingWindow_kEventDefaultHighPriority = 100;
    public static final int  InMeetingWindow_kEventDefaultMediumPriority = 101;
    public static final int  InMeetingWindow_kEventDefaultLowPriority = 102;

    /**
     * 100 repeats InMeetingWindow_kEventDefaultHighPriority and 200 repeats
     * InMeetingWindow_kCallFuncSetActive, so these two events differ from those codes only by
     * context, never by value.
     */
    public static final int  InMeetingWindow_kEventShowSecondaryWindow = 100; // Mac侧 二级窗口是否显示
    public static final int  InMeetingWindow_kEventSecondaryWindowActive = 200; // Mac侧 二级窗口是否激活状态发生变化


    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingWindowPriorityEvent{
    }
    //优先级事件，只会执行最大优先级的
    public static final int  InMeetingWindow_kPriorityEventShouldSetLayoutType  = 0; // 确认layoutType
    public static final int  InMeetingWindow_kPriorityEventShouldUpdateBigView  = 1; // 确认大视窗口
    public static final int  InMeetingWindow_kPriorityEventShouldUpdateSmallView  = 2; // 刷新小视窗口

    /**
     * No constants follow this marker directly; the next constants belong to the window-type
     * group.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingWindowEventPriority{
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingWindowWindowType{
    }

    /**
     * Window types are 0-based, one lower than the MultiScreenLock window indexes for the same two
     * windows.
     */
    public static final int  InMeetingWindow_kMainWindow = 0;
    public static final int  InMeetingWindow_kSecondaryWindow = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingMainWindowSecondaryWindowChangeReason{
    }

    /**
     * Change reasons run 0 to 3 without gaps; JoinMeeting at 3 is the highest.
     */
    public static final int  InMeetingMainWindow_kReasonMultiScreenSettingChange  = 0; // 多屏设置变更
    public static final int  InMeetingMainWindow_kReasonMonitorNumberChange  = 1; // 监视器数目改变
    public static final int  InMeetingMainWindow_kReasonMultiScreenSwitchVisibleChange  = 2; // 多屏开关可见性变更
    public static final int  InMeetingMainWindow_kReasonJoinMeeting  = 3; // 加入会议

    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingStatusInMeetingStatusFunc{
    }

    /**
     * Status call functions run 0 to 7 without gaps and overlap in value with the status events
     * that follow.
     */
    public static final int  InMeetingStatus_kCallFuncGetLastElapsedTime  = 0;                // 获取 InMeetingDurationController.elapsedTime
    public static final int  InMeetingStatus_kCallFuncGetHasShowRearCameraTip = 1;                // 获取是否已经展示过切换后置摄像头提示
    public static final int  InMeetingStatus_kCallFuncSetHasShowRearCameraTip = 2;                // 设置已经展示过切换后置摄像头提示
    public static final int  InMeetingStatus_kCallFuncShowRearCameraTip = 3;                // 展示切换后置摄像头提示
    public static final int  InMeetingStatus_kCallFuncGetSecurityTipsState = 4;                // 获取安全提示状态
    public static final int  InMeetingStatus_kCallFuncSecurityTipsClose = 5;                // 安全提示栏关闭掉
    public static final int  InMeetingStatus_kCallFuncGetParticipantsCount = 6;                // 获取参会人数
    public static final int  InMeetingStatus_kCallFuncSetPstnCallInState = 7;                  // 设置PSTN电话接入提示状态


    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingStatusInMeetingStatusEvent{
    }

    /**
     * None at 0 holds the zero value, so real status events start at 1 and run to 13 without gaps.
     */
    public static final int  InMeetingStatus_kEventNone  = 0;                // 占位
    public static final int  InMeetingStatus_kEventSubjectModifyComplete  = 1;                // 通知 Native 会议主题
    public static final int  InMeetingStatus_kEventNumOfPeopleInMeeting  = 2;                // 通知 Native 会议参会人数
    public static final int  InMeetingStatus_kEventElapsedTime  = 3;                // 通知 Native 会议当前时间
    public static final int  InMeetingStatus_kEventMeetingCode  = 4;                // 通知 Native 会议号
    public static final int  InMeetingStatus_kEventIsHost  = 5;                // 通知 Native 是否是host
    public static final int  InMeetingStatus_kEventShowRearCameraTip  = 6;                // 通知 Native 展示切换后置摄像头提示
    public static final int  InMeetingStatus_kEventSecurityTipsUpdate  = 7;                // 通知 Native 安全提示更新
    public static final int  InMeetingStatus_kEventMemberRequestStartCloudRecordAlert  = 8;       // 通知 Native 成员录制提醒
    public static final int  InMeetingStatus_kEventMemberRequestStartCloudRecordNotify  = 9;          // 通知 Native 成员录制确认
    public static final int  InMeetingStatus_kEventParticipantsCountUpdated = 10; // 通知 NativeMac端入会人数变更
    public static final int  InMeetingStatus_kEventPrivacyTipsUpdate = 11; // 隐私提示更新事件
    public static final int  InMeetingStatus_kEventParticipantsAttendeeCountUpdated  = 12;       // 通知 Native Mac端观礼人员入会人数变更
    public static final int  InMeetingStatus_kEventPstnPushNotify  = 13;         // 通知 Native PSTN电话接入提示状态

    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingOpenBotInMeetingOpenBotFunc{
    }

    /**
     * This is the group's only call function. It shares both its suffix and its value 0 with
     * InMeetingStatus_kCallFuncGetLastElapsedTime, so only the group tells the two apart.
     */
    public static final int  InMeetingOpenBot_kCallFuncGetLastElapsedTime  = 0;

    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingOpenBotInMeetingOpenBotEvent{
    }

    /**
     * None at 0 is a placeholder, as InMeetingStatus_kEventNone is, and the three bot
     * notifications use 1 to 3.
     */
    public static final int  InMeetingOpenBot_kEventNone  = 0;
    public static final int  InMeetingOpenBot_kEventOpenBotJoinApplyNotify  = 1;
    public static final int  InMeetingOpenBot_kEventOpenBotJoinRejectNotify  = 2;
    public static final int  InMeetingOpenBot_kEventOpenBotJoinPullStreamNotify  = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingCallFunc{
    }

    /**
     * General call functions run 0 to 6. Codes 5 and 6 are named kCall instead of kCallFunc.
     */
    public static final int InMeeting_kCallFuncGetMeetingMode = 0; // 获取会议状态
    public static final int InMeeting_kCallFuncSyncPrivacyResult = 1; // 同步隐私确认结果
    public static final int InMeeting_kCallFuncSetDisableShownTips = 2; // 重置主动共享提示状态
    public static final int InMeeting_kCallFuncGetDisableShownTips = 3; // 获取主动共享提示是否在本次会议过
    public static final int InMeeting_kCallFuncShowToast = 4; // 显示Toast
    public static final int InMeeting_kCallSwitchPIPModel = 5; // 切换画中画状态
    public static final int InMeeting_kCallSetSwitchPIPModelResult = 6; // 设置切换画中画结果

    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingEvent{
    }

    /**
     * Event values 0 to 4 restart from 0 and overlap with call functions 0 to 4 above, so a value
     * must be read together with its direction.
     */
    public static final int InMeeting_kEventMeetingModeChanged = 0; // 通知前端会议状态变化Enable
    public static final int InMeeting_kEventMeetingDisableShownTips = 1; // 通知前端是否显示会议主动共享提示
    public static final int InMeeting_kEventMeetingShowToast = 2; // 通知前端展示Toast
    public static final int InMeeting_kEventSwitchPiPModel = 3; // 通知前端切换画中画状态
    public static final int InMeeting_kEventSwitchPiPModelResult = 4; // 通知native切换画中画结果


    // 会议状态
    public static final int InMeeting_kMeetingModeNormal = 0;           // 普通模式
    public static final int InMeeting_kMeetingModeScreenShare = 1;      // 共享模式

    @Retention(RetentionPolicy.SOURCE)
    public @interface wemeetInMeetingMeetingMode{
    }
}
