package com.tencent.wemeet.sdk.appcommon.define

/**
 * 定义视频相关的页面
 *

 */
object VideoSchemeDefine {
    /**
     * 画中画
     */
     const val SCHEME_INMEETING_PICTURE_IN_PICTURE ="wemeet://page/inmeeting/picture_in_picture"
}
