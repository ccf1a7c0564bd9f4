/*
 * Constant string codes shared across the meeting dictionaries: meeting states, on/off flags for
 * live viewing, early join, auto recording, playback and join mute, plus participation and room
 * member roles.
 */
package com.obnelia.study.zhjys.dictionary;

public interface DictionaryPool {
    /**
     * 会议状态
     */

    String MEET_BEAN_STATE_SUBMIT = "0";
    /**
     * States "0" to "6" map, via MeetStatusDictionary, to pending submit, pending review,
     * rejected, pending start, in progress, ended and cancelled.
     */
    String MEET_BEAN_STATE_WAIT = "1";
    String MEET_BEAN_STATE_FAIL = "2";
    String MEET_BEAN_STATE_INIT = "3";
    String MEET_BEAN_STATE_STARTED = "4";
    String MEET_BEAN_STATE_ENDED = "5";
    String MEET_BEAN_STATE_CANCELLED = "6";
    /**
     *  会议是否可以直播
     */
    String MeetBean_enableLive_off = "0";
    String MeetBean_enableLive_open = "1";
    /**
     * 会议是否允许支持人进会前提前加入会议
     */
    String MeetBean_allowInBeforeHost_open = "1";
    String MeetBean_allowInBeforeHost_off = "0";
    /**
     * 会议录制模式   1自动开启会议录制
     */
    String MeetBean_autoRecordType_open = "1";
    /**
     * 是否允许成员观看回放
     */
    String MeetBean_playbackForAudience_open = "1";
    String MeetBean_playbackForAudience_off = "0";
    /**
     * 进入会议是否静音
     */
    String MeetBean_muteEnableTypeJoin_open = "0";
    /**
     * Join mute reverses the other flags: "0" means mute on, "1" off, and "2" mute once over six
     * people join.
     */
    String MeetBean_muteEnableTypeJoin_off = "1";
    String MeetBean_muteEnableTypeJoin_auto = "2";

    // 是否是专家
    String MeetBean_isParticipation_Expert = "2";
    // 是否是主持人
    String MeetBean_isParticipation_Host = "1";
    // 是否是成员
    String MeetBean_isParticipation_Members = "0";


    // 教研室成员角色
    String ClassroomZHJYSBean_isAdmin_SuperAdmin = "1";
    String ClassroomZHJYSBean_isAdmin_Admin = "2";
    String ClassroomZHJYSBean_isAdmin_Members = "0";



    String SOURCE_TYPE_MEETING = "1";



}
