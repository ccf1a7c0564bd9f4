/*
 * Translates an Android ImageView scale type into the matching XCRootView scale type, so callers
 * can describe video fitting with the platform enum.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.video

import android.widget.ImageView.ScaleType
import com.tencent.xcast.XCRootView
import com.tencent.xcast.XCRootView.ScaleType.XC_SCALE_TYPE_AUTO
import com.tencent.xcast.XCRootView.ScaleType.XC_SCALE_TYPE_CENTER
import com.tencent.xcast.XCRootView.ScaleType.XC_SCALE_TYPE_CENTER_CROP
import com.tencent.xcast.XCRootView.ScaleType.XC_SCALE_TYPE_CENTER_INSIDE
import com.tencent.xcast.XCRootView.ScaleType.XC_SCALE_TYPE_FIT

object ScaleTypeMapper {

    /**
     * Four ImageView modes have direct counterparts; every other mode, such as FIT_CENTER,
     * FIT_START or MATRIX, falls back to the automatic mode.
     */
    fun toXCScaleType(scaleType: ScaleType): XCRootView.ScaleType {
        return when (scaleType) {
            ScaleType.CENTER -> XC_SCALE_TYPE_CENTER
            ScaleType.CENTER_CROP -> XC_SCALE_TYPE_CENTER_CROP
            ScaleType.FIT_XY -> XC_SCALE_TYPE_FIT
            ScaleType.CENTER_INSIDE -> XC_SCALE_TYPE_CENTER_INSIDE
            else -> XC_SCALE_TYPE_AUTO
        }
    }
}
