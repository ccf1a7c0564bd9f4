/*
 * Contract for an action sheet attached to a BaseActivity: callers add buttons and titles,
 * register listeners, then show, cancel or dismiss it. Every button listener has the same shape
 * and receives the clicked view, an Int state and the ActionSheetButton model.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet

import android.graphics.drawable.Drawable
import android.view.View

import com.tencent.wemeet.sdk.base.BaseActivity

interface IActionSheet {
    companion object Placeholder

    /**
     * Button model holding the display text, icon resource, style and view id; the listener is
     * mutable so it can be swapped after construction.
     */
    class ActionSheetButton(
        val text: CharSequence,
        val resId: Int,
        val style: Int,
        val viewId: Int,
        var clickListener: ((view: View, state: Int, button: ActionSheetButton) -> Unit)?
    )

    val activity: BaseActivity

    fun isShowing(): Boolean

    fun setActionContentView(view: View?, center: Boolean, land: Boolean)

    /**
     * The addButton overloads differ in which of text, icon resource, style and listener the
     * caller supplies; text may be null.
     */
    fun addButton(
        text: CharSequence?,
        resId: Int,
        btnStyleType: Int,
        viewId: Int,
        listener: ((view: View, state: Int, button: ActionSheetButton) -> Unit)?
    )

    fun addButton(text: CharSequence?, viewId: Int, listener: ((view: View, state: Int, button: ActionSheetButton) -> Unit)?)
    fun addButton(
        resId: Int,
        styleType: Int,
        viewId: Int,
        listener: ((view: View, state: Int, button: ActionSheetButton) -> Unit)?
    )

    fun addButton(resId: Int, viewId: Int, listener: ((view: View, state: Int, button: ActionSheetButton) -> Unit)?)
    fun addButton(resId: Int, viewId: Int)

    fun addButtonWithIcon(text: CharSequence, resId: Int, styleType: Int, viewId: Int, listener: ((view: View, state: Int, button: ActionSheetButton) -> Unit)?)

    /**
     * limitFreeButtonStyle describes an icon resource with optional overlay text; see
     * LimitFreeButtonStyle.applyTo.
     */
    fun addButtonWithTextInRightIcon(text: CharSequence, styleType: Int, viewId: Int, limitFreeButtonStyle: LimitFreeButtonStyle, listener: ((view: View, state: Int, button: ActionSheetButton) -> Unit)?)

    fun addButtonWithLeftCompoundDrawable(text: CharSequence, leftCompoundDrawable: Drawable?, padding: Int, styleType: Int, viewId: Int, listener: ((view: View, state: Int, button: ActionSheetButton) -> Unit)?)

    fun addCancelButton(text: CharSequence?)
    fun addCancelButton(resId: Int)

    fun setMainTitle(text: CharSequence?)
    fun setSecondaryTitle(text: CharSequence?)

    fun setOnCancelClickListener(listener: (() -> Unit)?)
    /**
     * Sheet-wide listener with the same shape as the per-button listeners.
     */
    fun setOnButtonClickListener(listener: ((view: View, state: Int, button: ActionSheetButton) -> Unit)?)

    fun showAnimated()

    fun cancel()

    fun dismissAnimated()

    fun setOnDialogDismissListener(listener: (() -> Unit)?)
}
