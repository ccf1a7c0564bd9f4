/*
 * Holds the int identifiers for the actions and properties of the pre-meeting picture-in-picture
 * float video, plus string keys for fields inside the map payloads that some of them carry. The
 * ints are scattered, non-contiguous values, so callers must compare against these constants and
 * never rely on ranges or ordering.
 */
package com.tencent.wemeet.sdk.appcommon.define.resource.idl.pip_before_meeting_float_video;

public class WRViewModel {

    //region PipBeforeMeetingFloatVideo Action
    public static final int Action_PipBeforeMeetingFloatVideo_kClickFloatVideo = 901525; // 点击小窗操作事件
    public static final int Action_PipBeforeMeetingFloatVideo_kPositionChanged = 659097; // 更改窗口位置事件
    public static final int Action_PipBeforeMeetingFloatVideo_kSizeChanged = 104227; // 更改窗口大小事件
    public static final int Action_PipBeforeMeetingFloatVideo_kMapEnableVideoFrame = 720153; // 是否对Prop_PipBeforeMeetingFloatVideo_kVideoFrame启用监听的Map
    public static final int Action_PipBeforeMeetingFloatVideo_kAVPicInPicDidStart = 532036; // Android 画中画是否成功启动
    public static final int Action_PipBeforeMeetingFloatVideo_kAVPicInPicDidStop = 613149; // Android 画中画停止事件
    public static final int Action_PipBeforeMeetingFloatVideo_kNotifyShowExitMenu = 181904; // 设置是否显示退出按钮

    /**
     * The value is the constant name without the Action_ prefix and without the underscore between
     * PipBeforeMeetingFloatVideo and EnableVideoFrameFields.
     */
    public static final String Action_PipBeforeMeetingFloatVideo_EnableVideoFrameFields_kBooleanEnable = "PipBeforeMeetingFloatVideoEnableVideoFrameFields_kBooleanEnable"; // 是否监听视频帧 boolean 类型
    //endregion

    //region PipBeforeMeetingFloatVideo Prop
    public static final int Prop_PipBeforeMeetingFloatVideo_kVideoFrame = 246187; // 视频帧数据
    public static final int Prop_PipBeforeMeetingFloatVideo_kAVPicInPicEnable = 576861; // 画中画是否可用
    /**
     * The two PipDidStopFields string keys below are named after this map property.
     */
    public static final int Prop_PipBeforeMeetingFloatVideo_kMapPipDidStop = 340227; // 是否通知前端画中画停止Map
    public static final int Prop_PipBeforeMeetingFloatVideo_kStreamInfo = 1014665; // 当前小窗流信息 DemoStreamInfo
    public static final int Prop_PipBeforeMeetingFloatVideo_kSupportSamllIcon = 376233; // 给前端上报当前安卓版本是否支持 beta 画中画标识

    /**
     * Built the same way as the action field key: the constant name minus the Prop_ prefix and
     * minus one underscore.
     */
    public static final String Prop_PipBeforeMeetingFloatVideo_PipDidStopFields_kBooleanNeedBackInmeeting = "PipBeforeMeetingFloatVideoPipDidStopFields_kBooleanNeedBackInmeeting"; // 是否会到会前的原逻辑 boolean 类型的
    public static final String Prop_PipBeforeMeetingFloatVideo_PipDidStopFields_kBooleanNeedClearCache = "PipBeforeMeetingFloatVideoPipDidStopFields_kBooleanNeedClearCache"; // 画中画关闭时面是否需要缓存数据，比如加入会议不需要
    //endregion
}
