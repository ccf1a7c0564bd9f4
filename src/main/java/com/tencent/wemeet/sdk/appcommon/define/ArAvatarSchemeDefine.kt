/*
 * Holds a single constant: the URI of the AR avatar settings page.
 */
package com.tencent.wemeet.sdk.appcommon.define

object ArAvatarSchemeDefine {
    const val SCHEME_AR_AVATAR_SETTING = "wemeet://page/ar_avatar_setting"
}
