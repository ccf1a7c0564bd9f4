/*
 * Shows an avatar as a URL-loaded image, else as the given name in text, else as a default
 * drawable. setAvatar picks the branch and toggles which inflated child is visible, and the text
 * size comes from the view's height and is recomputed after configuration changes.
 */
package com.tencent.wemeet.sdk.business_card

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.BusinessCardAvatarBinding
import com.tencent.wemeet.sdk.util.GlideImageLoader
import com.tencent.wemeet.sdk.util.ImageTarget
import com.tencent.wemeet.sdk.view.setVisible

class BusinessCardAvatarView : ConstraintLayout {
    /**
     * attachToParent is true, so the layout's children are added to this view at construction.
     */
    private val binding =
        BusinessCardAvatarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * A non-empty url wins even when a name is also given; the name is shown only when url is
     * empty.
     */
    fun setAvatar(url: String, name: String) {
        if (!TextUtils.isEmpty(url)) {
            binding.avatarImage.setVisible(true)
            GlideImageLoader.loadImage(context, url,
                ImageTarget(binding.avatarImage, R.drawable.wm_default_avatar_voip), true, true, false)
            binding.avatarText.setVisible(false)
        } else if (!TextUtils.isEmpty(name)) {
            binding.avatarText.setVisible(true)
            binding.avatarText.text = name
            binding.avatarImage.setVisible(false)
            binding.avatarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize())
        } else {
            binding.avatarImage.setVisible(true)
            binding.avatarImage.setImageDrawable(null)
            binding.avatarImage.setBackgroundResource(R.drawable.wm_default_avatar_voip)
            binding.avatarText.setVisible(false)
        }
    }

    /**
     * 根据自身高度计算文字大小
     */
    private fun getTextSize(): Float {
        //尚未测量时高度为0，改用布局参数中的高度
        val height = if (measuredHeight == 0) layoutParams.height else measuredHeight
        // Text is sized at height divided by 3.5, so a 140 px view gets 40 px text.
        return height * 1.0f / 3.5f
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Posted so it runs on a later message-loop turn, which gives the view a chance to be
        // re-measured for the new configuration first.
        this.post {
            binding.avatarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize())
        }
    }

    companion object
}
