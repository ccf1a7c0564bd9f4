/*
 * An info icon that toggles a popup tip next to itself when clicked. isSelected records whether
 * the tip is meant to be showing. A click shows or dismisses the tip, reports the new visibility
 * to onWMPopoversShownChangedListener and flips isSelected. When the tip is dismissed, isSelected
 * is cleared and popupDismissListener runs, so the next click shows the tip again. Theme refresh
 * reloads only the icon image.
 */
package com.tencent.wemeet.uikit.widget.button

import android.content.Context
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.wemeet.uikit.binding.PopoverTextDelegate
import com.tencent.wemeet.uikit.loader.button.InfoButtonLoader
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeAware
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.popup.PopupTip

class WMInfoButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), ThemeAware {

    override var currentTheme: Theme = ThemeManager.getCurrentTheme()

    /**
     * Built once in init and read only from outside.
     */
    var popover: PopupTip
        private set

    var infoText: CharSequence by PopoverTextDelegate { this }

    /**
     * Passes straight through to the tip's text view, so links or scrolling in the info text
     * depend on this value.
     */
    var infoMovemethod: MovementMethod
        get() = popover.textView.movementMethod
        set(value) {
            popover.textView.movementMethod = value
        }

    var popupDismissListener: (() -> Unit)? = null
    var onWMPopoversShownChangedListener: ((visible: Boolean) -> Unit)? = null

    init {
        initTheme()
        // Runs before popover is assigned, so onRefreshTheme must not touch popover.
        onRefreshTheme()

        popover = PopupTip(context, 48).apply {
            autoDismissMillis = 0L
            // Clears the selected flag whenever the tip closes, keeping the next click's toggle in
            // step with what is on screen.
            dismissListener = PopupWindow.OnDismissListener { handlePopupDismissed(this@WMInfoButton) }
        }

        setOnClickListener {
            onInfoButtonClicked(this, it)
        }
    }

    private fun handlePopupDismissed(infoButton: WMInfoButton) {
        infoButton.isSelected = false
        infoButton.popupDismissListener?.invoke()
    }

    private fun onInfoButtonClicked(infoButton: WMInfoButton, view: View) {
        if (infoButton.isSelected) {
            infoButton.popover.dismiss()
        } else {
            infoButton.popover.show(infoButton)
        }

        // Called before the flip, so the negated flag is the new visibility. For example, an
        // unselected button shows the tip, reports true and becomes selected.
        infoButton.onWMPopoversShownChangedListener?.invoke(!infoButton.isSelected)

        infoButton.isSelected = !infoButton.isSelected
    }

    override fun onRefreshTheme() {
        super.onRefreshTheme()
        InfoButtonLoader.loadInfoImage(this)
    }
}
