/*
 * Holds one URI: the home page of the video meeting room.
 */
package com.tencent.wemeet.sdk.appcommon.define

object MeetingRoomSchemeDefine {

    /*
     * 视频会议室主页
     */
    const val SCHEME_MEETING_ROOM = "wemeet://page/meeting_room"

}
