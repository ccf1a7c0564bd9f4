/*
 * Groups the enums that name IPC service categories, app lifecycle states, requested actions and
 * callback kinds. The class holds no state and serves only as a namespace for these nested types.
 */
package com.tencent.wemeet.tmsdk.ipc

class Const {
    /**
     * Five service categories. Appending an entry keeps existing ordinals, while inserting or
     * reordering entries shifts the ordinal of every later one.
     */
    enum class ServiceType {
        TYPE_INTERNAL, TYPE_COMMON, TYPE_ACCOUNT, TYPE_PRE_MEETING, TYPE_IN_MEETING
    }

    /**
     * The entries follow the Android Activity lifecycle order, from create to destroy.
     */
    enum class AppState {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
    }

    /**
     * Several Action names, such as INIT, UN_INIT and SWITCH_CAPTION, also exist in Callback. The
     * two are distinct types, so values never compare equal across them.
     */
    enum class Action {
        LOGIN,
        LOGOUT,
        LOGIN_BY_ACCOUNT,
        JUMP_URL_WITH_LOGIN_STATUS,
        GET_URL_WITH_LOGIN_STATUS,
        LOGIN_BY_CODE,
        GET_USER_INFO,
        INIT,
        UN_INIT,
        GET_SDK_VERSION,
        REFRESH_SDK_TOKEN,
        GET_SDK_TOKEN,
        SHOW_LOGS,
        SET_CUSTOM_NOTIFICATION_CONFIG,
        PRE_LOAD_SDK,
        HANDLE_SCHEMA,
        SET_PROXY_INFO,
        GET_PROXY_INFO,
        PARSE_MEETING_URL,
        COLLECT_LOG_FILES,
        ADD_USERS_WITH_PARAM,
        LEAVE_MEETING,
        ENABLE_INVITE_CALLBACK,
        ENABLE_MEETING_INFO_CALLBACK,
        SET_IN_MEETING_CALLBACK,
        SWITCH_PIP_MODE,
        GET_INMEETING_STATUS,
        SET_ORG_INFO,
        ENABLE_INVITE_USER_CALLBACK,
        ENABLE_CUSTOM_ORG_INFO,
        GET_SCREEN_SHARE_INFO,
        SWITCH_CAPTION,
        UPDATE_CAPTION_SETTINGS,
        SET_LEAVE_CAST_ROOM_ACTION,
        LOG_REMOTE,
        APPLICATION_STATUS,
        PRELOAD_SYNC_CALL,
        HANDLE_PIP_ACTIVITY_TASK,
        JOIN_MEETING,
        SHOW_PRE_MEETING_VIEW,
        SCREEN_CASTING,
        SET_PRE_MEETING_CALLBACK,
        SHOW_HISTORY_MEETING,
        SHOW_MEETING_DETAIL,
        SHOW_JOIN_MEETING_VIEW,
        SHOW_SCHEDULE_MEETING_VIEW,
        SHOW_MEETING_SETTING_VIEW,
        JOIN_MEETING_BY_JSON,
        QUERY_MEETING_INFO,
        INVITE_USERS,
        QUICK_MEETING,
        QUICK_MEETING_BY_JSON,
        SET_ADDRESS_BOOK_CALLBACK,
        START_SCREEN_CAST,
        ENABLE_RING_INVITATION_VIEW,
        HANDLE_RING_INVITATION,
    }

    /**
     * INVITE_CALLBACK, MEETING_INFO_CALLBACK and SWITCH_PIP_RESULT are the kinds the in-meeting
     * forwarders pass to dispatchCallback. CallbackDescription prints whichever kind it is given.
     */
    enum class Callback {
        LOGIN_RESULT, LOGOUT_RESULT, AUTH_STATE_CHANGED, JUMP_URL_WITH_LOGIN_STATUS, INIT, UN_INIT, GET_SDK_TOKEN, SDK_ERROR, RESET_SDK_STATE, SDK_SHOW_LOGS, SDK_HANDLE_SCHEMA, WEMEET_ACTION, SDK_SET_PROXY, PARSE_MEETING_URL, ADD_USERS_RESULT, LEAVE_MEETING_RESULT, INVITE_CALLBACK, MEETING_INFO_CALLBACK, SWITCH_PIP_RESULT, MEETING_ORG_INFO, INVITE_USER_CALLBACK, UNIVERSAL_ACTION_RESULT, ON_PIP_MODE_CHANGED, SWITCH_CAPTION, SWITCH_CAPTION_ACTION_RESULT, UPDATE_CAPTION_SETTINGS, UPDATE_CAPTION_SETTINGS_ACTION_RESULT, ACTIVITY_STATUS, JOIN_MEETING_RESULT, SCREEN_CAST_RESULT, ACTION_RESULT, SHOW_ADDRESS_BOOK_RESULT, RING_INVITATION_EVENT, RING_INVITATION_RESULT,
    }
}
