/*
 * Describes one page of the video grid by its page number, type, an active flag and an optional
 * Variant map. Pages are compared at two levels: isSamePage matches number and type, and
 * isSameContent adds a check that depends on the type. toReportMap flattens a page's fields into a
 * map for reporting.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * The generated equals compares all four fields, including active and the whole info map, so it is
 * stricter than isSamePage.
 */
data class PageInfo(
    // 页码
    val page: Int,
    // 当前页是否已经获取了视频列表数据
    var active: Boolean = false,
    val itemType: CustomVideoPageType = CustomVideoPageType.Page,
    val info: Variant.Map? = null
) {
    override fun toString(): String {
        return "[page = $page, active = $active , itemType = $itemType , info = $info]"
    }

    internal fun isSamePage(pageInfo: PageInfo): Boolean {
        return (page == pageInfo.page) && (itemType == pageInfo.itemType)
    }

    internal fun isSameContent(pageInfo: PageInfo): Boolean {
        // BigPageVideo pages match only when both user id and stream id strings are equal; two
        // null maps count as equal because both sides yield null.
        return this.isSamePage(pageInfo) && if (itemType == CustomVideoPageType.BigPageVideo) {
            info.isInfoStringEqual(
                pageInfo.info,
                "GridVideoUserListFields_kStringUserInfoUserId"
            ) && info.isInfoStringEqual(
                pageInfo.info,
                "GridVideoUserListFields_kStringUserInfoStreamId"
            )
        } else if (itemType == CustomVideoPageType.BigPageWeb) {
            info.isInfoStringEqual(
                pageInfo.info,
                "GridVideoUserListFields_kStringUserInfoWebUrl"
            )
        } else {
            // Ordinary pages compare only the active flag beyond number and type.
            active == pageInfo.active
        }
    }

    /**
     * Which keys are added depends on this page's itemType, while the values come from the
     * pageInfo argument; missing strings become "".
     */
    internal fun toReportMap(pageInfo: PageInfo): Any {
        return hashMapOf<String, Any>().apply {
            this["active"] = pageInfo.active
            if (itemType == CustomVideoPageType.BigPageVideo) {
                this["user_id"] = pageInfo.info?.getString("GridVideoUserListFields_kStringUserInfoUserId") ?: ""
                this["stream_id"] = pageInfo.info?.getString("GridVideoUserListFields_kStringUserInfoStreamId") ?: ""
            }
            if (itemType == CustomVideoPageType.BigPageWeb) {
                this["web_url"] = pageInfo.info?.getString("GridVideoUserListFields_kStringUserInfoWebUrl") ?: ""
            }
        }
    }

    private fun Variant.Map?.isInfoStringEqual(map: Variant.Map?, key: String): Boolean {
        // Returns true when the key is absent from both maps or when either map is null and the
        // other lacks the key.
        return this?.getString(key) == map?.getString(key)
    }
}
