/*
 * A section header that always shows a title and, when the section has more entries, also shows
 * "more" text and an icon and becomes clickable. Otherwise it hides both and stops taking clicks,
 * so a reused header never keeps an old state.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.memberitemview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.tencent.wemeet.module.base.binding.InMeetingSectionItemBinding
import com.tencent.wemeet.sdk.appcommon.Variant

class InMeetingSectionItemView(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {
    private lateinit var binding: InMeetingSectionItemBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = InMeetingSectionItemBinding.bind(this)
    }

    fun updateSection(item: Variant.Map) {
        val name = item.getString("section_title")
        binding.sectionName.text = name
        // Checking has first means a missing flag counts as false.
        if (item.has("section_had_more") && item.getBoolean("section_had_more")) {
            binding.moreDesc.visibility = VISIBLE
            binding.moreDesc.text = item.getString("show_more_title")
            binding.moreIcon.visibility = VISIBLE
            // Clicks are enabled only together with the visible "more" parts.
            isClickable = true
        } else {
            binding.moreDesc.visibility = GONE
            binding.moreIcon.visibility = GONE
            isClickable = false
        }
    }
}
