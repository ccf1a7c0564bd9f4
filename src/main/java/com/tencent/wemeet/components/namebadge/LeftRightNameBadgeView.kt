/*
 * Left-right badge whose two items come from LeftRightNameBadgeBinding, inflated into this layout.
 * Style and text calls from the base class go to the binding's mainItem and secondaryItem. Because
 * attrs has no default, @JvmOverloads produces only the two- and three-argument constructors.
 */
package com.tencent.wemeet.components.namebadge

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import com.tencent.wemeet.components.namebadge.binding.LeftRightNameBadgeBinding
import com.tencent.wemeet.sdk.view.marginStart

/**
 * 左右样式实名标识控件.
 */
class LeftRightNameBadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : BaseNameBadgeView(context, attrs, defStyle) {

    /**
     * This runs before the init block, so the children are in place before gravity applies.
     */
    val binding = LeftRightNameBadgeBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Aligns both items to the bottom edge of this layout.
        gravity = Gravity.BOTTOM
    }

    override fun setItemSpace(space: Int) {
        // The space is added to the existing start margin, so repeated style calls add up: for
        // example, 4 plus 8 gives 12.
        binding.secondaryItem.apply { marginStart += space }
    }

    override fun setMainItemStyle(mainItemStyle: NameBadgeItemView.ItemStyle) {
        applyItemStyle(binding.mainItem, mainItemStyle)
    }

    override fun setSecondaryStyle(secondaryItemStyle: NameBadgeItemView.ItemStyle) {
        applyItemStyle(binding.secondaryItem, secondaryItemStyle)
    }

    /**
     * Only the text changes here; item styling comes from setNameBadgeStyle.
     */
    override fun setNickName(nickName: CharSequence) = binding.mainItem.setText(nickName)
    override fun setIntroduction(introduction: CharSequence) = binding.secondaryItem.setText(introduction)
}
