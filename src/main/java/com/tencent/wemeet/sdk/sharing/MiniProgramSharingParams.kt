package com.tencent.wemeet.sdk.sharing

/**
 * 微信小程序分享参数
 * @property webPageUrl 兼容低版本的网页链接
 * @property title 小程序消息title
 * @property desc 描述
 * @property isSecretMessage 是否为私密消息
 * @property activityId 微信私密信息认领码
 * @property coverImage 小程序消息封面
 * @property isWeChatOpenSdkPreview 是否是测试(开发版)消息，true-是，false-否。
 * @property path 小程序页面路径
 */
data class MiniProgramSharingParams(
    val webPageUrl: String,
    val title: String,
    val desc: String,
    val isSecretMessage: Boolean,
    val activityId: String,
    val coverImage: SharingImage,
    val isWeChatOpenSdkPreview: Boolean,
    val path: String
) {
}
