/*
 * Holds breakout room URIs: the init entry sits outside the page/ path, while the others are pages
 * nested under page/breakout_room.
 */
package com.tencent.wemeet.sdk.appcommon.define

object BreakoutRoomSchemeDefine {

    const val SCHEME_BREAKOUT_ROOM_INIT ="wemeet://breakout_room/init"

    const val SCHEME_BREAKOUT_ROOM ="wemeet://page/breakout_room"

    const val SCHEME_BREAKOUT_ROOM_ASSIGNMENT ="wemeet://page/breakout_room/assignment"

    /**
     * 创建分组选择页
     */
    const val SCHEME_BREAKOUT_ROOM_CREATE_SELECT="wemeet://page/breakout_room/create_select"
}
