/*
 * Holds the stacked permission notice cards inside the popup and keeps their side padding matched
 * to the current orientation. Cards are created only through addItem, which inflates one and
 * appends it as the last child. They are found again by the token each card was shown with, and
 * each card removes itself from this container once its slide-out ends.
 */
package com.tencent.wemeet.sdk.privacy

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tencent.wemeet.module.base.R

internal class NotifyItemContainer : FrameLayout {

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Drawing is not clipped at the padding edge, so a card can extend into the side padding.
        clipToPadding = false
        updatePadding()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        // The orientation may have changed, so the portrait or landscape padding is chosen again.
        updatePadding()
    }

    private fun updatePadding() {
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val horizonPaddingId = if (isPortrait) {
            R.dimen.wm_core_common_notify_horizontal_padding_portrait
        } else {
            R.dimen.wm_core_common_notify_horizontal_padding_landscape
        }
        val horizonPadding = resources.getDimensionPixelOffset(horizonPaddingId)
        setPadding(horizonPadding, 0, horizonPadding, 0)
    }

    fun findItemByToken(token: Int): PermissionNotifyItemView? {
        // Indexes with no card view, including those where getChildAt returns null, are skipped by
        // the safe cast. The first matching card is returned, and null comes back when nothing
        // matches.
        for (index in 0..childCount) {
            val child = getChildAt(index)
            val item = (child as? PermissionNotifyItemView) ?: continue
            if (item.getToken() == token) {
                return item
            }
        }
        return null
    }

    fun addItem(): PermissionNotifyItemView {
        // Inflating with this container as the root but without attaching gives the card this
        // container's layout params. Each call appends a new card and never reuses one.
        val item = LayoutInflater.from(context).inflate(
            R.layout.wm_layout_permission_notify_item_view,
            this,
            false
        ) as PermissionNotifyItemView
        addView(item)
        return item
    }
}
