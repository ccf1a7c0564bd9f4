/*
 * Sets or clears a tag drawable at the end of a meeting-code TextView, based on the code type in
 * the info map.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.widget.TextView

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.inmeeting.view.BackgroundTextDrawable
import com.tencent.wemeet.sdk.util.DensityUtil

object MeetingCodeFormatter {
    fun applyMeetingCodeStyle(view: TextView, info: Variant.Map) {
        // Only code type 1 gets the tag. Any other type clears all four compound drawables, so a
        // reused view drops a tag it got earlier.
        if(info.getInt("meeting_code_type") == 1){
            val tag = view.resources.getDrawable(R.drawable.wm_beautiful_code_background)
            val tagText = BackgroundTextDrawable(tag)
            tagText.text = info.getString("beautiful_code_tips")
            tagText.setTextColor(view.resources.getColor(R.color.wm_beautiful_code_text_color))
            // The drawable takes its size in pixels, so 8dp is converted for the screen density.
            tagText.setTextSize(DensityUtil.dpToPx(8f))
            // The relative end slot puts the tag after the code: on the right in left-to-right
            // layouts and on the left in right-to-left ones.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, tagText,null)
            view.setCompoundDrawablePadding(view.context.resources.getDimensionPixelSize(R.dimen.wm_beautiful_code_padding))
        }else{
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, null,null)
        }
    }
}
