/*
 * Stacks the nickname item above the introduction item in a vertical layout. The main style and
 * nickname go to mainItem, and the secondary style and introduction go to secondaryItem.
 */
package com.tencent.wemeet.components.namebadge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.tencent.wemeet.components.namebadge.binding.TopBottomNameBadgeBinding
import com.tencent.wemeet.sdk.view.marginTop

class TopBottomNameBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : BaseNameBadgeView(context, attrs, defStyleAttr) {

    val binding: TopBottomNameBadgeBinding =
        TopBottomNameBadgeBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    override fun setItemSpace(space: Int) {
        // Adds to the existing top margin rather than replacing it: a margin of 4 with a space of
        // 8 becomes 12, and a second call makes it 20.
        binding.secondaryItem.marginTop += space
    }

    override fun setMainItemStyle(mainItemStyle: NameBadgeItemView.ItemStyle) {
        applyItemStyle(binding.mainItem, mainItemStyle)
    }

    override fun setSecondaryStyle(secondaryItemStyle: NameBadgeItemView.ItemStyle) {
        applyItemStyle(binding.secondaryItem, secondaryItemStyle)
    }

    override fun setNickName(nickName: CharSequence) {
        binding.mainItem.setText(nickName)
    }

    override fun setIntroduction(introduction: CharSequence) {
        binding.secondaryItem.setText(introduction)
    }
}
