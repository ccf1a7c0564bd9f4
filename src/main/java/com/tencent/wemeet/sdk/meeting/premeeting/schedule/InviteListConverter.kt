package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * Turns a view-model invite list into row maps for the corporate invite list. Each entry is
 * copied, so the rows do not share the view model's maps.
 */
object InviteListConverter {
    fun toMapList(list: Variant.List): List<Variant.Map> {
        val res = ArrayList<Variant.Map>()
        for (variant in list) {
            res.add(variant.asMap().copy())
        }
        return res
    }
}
