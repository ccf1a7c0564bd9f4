/*
 * A view model that turns user profile state into calls on an avatar callback. showUserInfo and
 * updateUserInfo store the caller's unique id, then send actions 1 and 3 with the profile map.
 * When onStateChanged sees state 1, it reads the data map and reports either the nickname or a
 * user or default avatar. It then always reports the corporate avatar, and every report is tagged
 * with the stored id. If no callback is set, each report is silently skipped.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.avatar

import android.graphics.Bitmap
import com.tencent.wemeet.sdk.appcommon.LocalStatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class PreMeetingViewModel : LocalStatefulViewModel(ModuleRuntime.app, 14) {

    interface AvatarCallback {
        fun onUserAvatar(uniqueId: String, avatarUri: String?)
        fun onDefaultAvatar(uniqueId: String, avatarUri: String?)
        fun onCorpAvatar(uniqueId: String, avatarUri: String?)
        fun onNickName(uniqueId: String, nickName: String?)
    }

    private var callback: AvatarCallback? = null
    private var uniqueId: String = ""

    fun setCallback(callback: AvatarCallback?) {
        this.callback = callback
    }

    fun getCallback(): AvatarCallback? = callback

    /**
     * Any state other than 1 is ignored. A show_type of 0 sends only the nickname, and any other
     * value sends an avatar; both paths end with the corporate avatar.
     */
    override fun onStateChanged(value: Variant.Map) {
        val state = value["state"].asInt()
        if (state == 1) {
            val data = value["data"].asMap()
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "state = $state, data = $data, callback = ${getCallback()}", null, "unknown_file", "unknown_method", 0)
            if(data.getInt("show_type") == 0) {
                notifyNickName(data.getString("nick_name"))
            } else {
                notifyUserAvatar(data)
            }
            notifyCorpAvatar(data)
        }
    }

    private fun toFileUri(uri: String) : String {
        return "file://$uri"
    }

    private fun notifyCorpAvatar(data: Variant.Map) {
        val corp = data.getString("corp_avatar_uri")
        val corpAvatarUri = if(corp.isNotEmpty()) toFileUri(corp) else null
        callback?.onCorpAvatar(uniqueId, corpAvatarUri)
    }

    private fun notifyUserAvatar(data: Variant.Map) {
        val avatarUri = data.getString("avatar_uri")
        if(data.getBoolean("is_default_avatar_uri")) {
            callback?.onDefaultAvatar(uniqueId, avatarUri)//发一个默认的头像路径回去
        } else {
            callback?.onUserAvatar(uniqueId, toFileUri(avatarUri))//发一个用户头像路径回去
        }
        LogTag.DEFAULT.i { "avatarSource = $avatarUri" }
    }

    private fun notifyNickName(nickName: String) {
        callback?.onNickName(uniqueId, nickName)
    }

    /**
     * The id is stored before handle so that later state callbacks carry this id.
     */
    fun showUserInfo(userInfo: Variant.Map, uniqueId: String) {
        this.uniqueId = uniqueId
        handle(1, userInfo)
    }

    fun updateUserInfo(userInfo: Variant.Map, uniqueId: String) {
        this.uniqueId = uniqueId
        handle(3, userInfo)
    }

    /**
     * Clears the id and resends action 1 with no payload.
     */
    fun reset() {
        uniqueId = ""
        handle(1)
    }


    companion object {
        private var defaultBitmap: Bitmap? = null

        fun getBitmap() = defaultBitmap
    }
}
