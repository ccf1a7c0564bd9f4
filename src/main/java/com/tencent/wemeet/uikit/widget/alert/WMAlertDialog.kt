/*
 * Builds a centered alert dialog with a message and up to three actions; instances are created
 * only through the nested Builder. The Builder collects text, action colors, click handlers and
 * cancel flags, checks the required fields in build(), creates a WMAlertDialogView and wraps it in
 * the dialog. Each action wired by build() dismisses the dialog before calling the caller's
 * handler. The update methods change text on that same view after construction, and show() waits
 * for the view's ready callback.
 */
package com.tencent.wemeet.uikit.widget.alert

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.widget.WMSafeDialog

/**
 * @description 通用弹窗对象
 */
class WMAlertDialog private constructor(context: Context, private val contentView: WMAlertDialogView) :
    WMSafeDialog(context) {
    /**
     * requestWindowFeature must come before setContentView, since Android rejects window features
     * once content is added.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The width is fixed at 328 dp converted to pixels, and the height follows the content.
        val lp = WindowManager.LayoutParams(
            DimensionLoader.dpToPx(328f),
            WindowManager.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        setContentView(contentView, lp)
        // A transparent window background leaves only the content view's own drawing visible
        // around the dialog.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * These update methods forward to the view that build() created, so they work on a dialog that
     * is already showing.
     */
    fun updateMessage(message: CharSequence) {
        contentView.updateMessage(message)
    }

    fun updateMainActionText(mainActionText: String) {
        contentView.updateMainActionText(mainActionText)
    }

    fun updateSecondaryActionText(secondaryActionText: String) {
        contentView.updateSecondaryActionText(secondaryActionText)
    }

    fun updateAlertActionText(alertActionText: String) {
        contentView.updateAlertActionText(alertActionText)
    }

    /**
     * show() can return before the dialog is visible, so isShowing may still be false right after
     * the call.
     */
    override fun show() {
        // the content view decides when the dialog is actually shown
        contentView.postOnViewReady {
            super.show()
        }
    }

    class Builder(private val context: Context) {
        private var title: CharSequence = ""
        private var content: CharSequence = ""

        private var mainActionText: String = ""
        /**
         * A color stays 0 until its setter runs; the setters themselves default to Color.RED.
         */
        private var mainActionColor: Int = 0
        private var mainActionClick: ((View) -> Unit) ?= null

        private var secondaryActionText: String = ""
        private var secondaryActionColor: Int = 0
        private var secondaryActionClick: ((View) -> Unit) ?= null

        private var alertActionText: String = ""
        private var alertActionColor: Int = 0
        private var alertActionClick: ((View) -> Unit) ?= null

        private var onCancelListener: DialogInterface.OnCancelListener ?= null
        private var onDismissListener: DialogInterface.OnDismissListener ?= null

        private var cancelable: Boolean = true

        private var canceledOnTouchOutside: Boolean = true

        fun setTitle(title: CharSequence): Builder {
            this.title = title
            return this
        }

        fun setContent(content: CharSequence): Builder {
            this.content = content
            return this
        }

        /**
         * A null click handler still leaves a working button, because build() always wires a click
         * action that dismisses the dialog.
         */
        fun setMainAction(actionText: String, @ColorInt mainActionColor: Int = Color.RED, mainActionClick: ((View) -> Unit) ?= null): Builder {
            this.mainActionText = actionText
            this.mainActionClick = mainActionClick
            this.mainActionColor = mainActionColor
            return this
        }

        fun setSecondaryAction(actionText: String, @ColorInt secondaryActionColor: Int = Color.RED, secondaryActionClick: ((View) -> Unit) ?= null): Builder {
            this.secondaryActionText = actionText
            this.secondaryActionClick = secondaryActionClick
            this.secondaryActionColor = secondaryActionColor
            return this
        }

        fun setAlertAction(actionText: String, @ColorInt alertActionColor: Int = Color.RED, alertActionClick: ((View) -> Unit) ?= null): Builder {
            this.alertActionText = actionText
            this.alertActionClick = alertActionClick
            this.alertActionColor = alertActionColor
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun build(): WMAlertDialog {
            // The context must be an Activity, and the content and main action text must be
            // non-empty; for example, setContent("x") without setMainAction makes build() throw
            // IllegalArgumentException.
            require(context is Activity) { "must use an activity context!" }
            require(!TextUtils.isEmpty(content)) { "dialog content cannot be empty!" }
            require(!TextUtils.isEmpty(mainActionText)) { "main action cannot be empty!" }

            val dialogView = WMAlertDialogView(context, title, content, mainActionText, secondaryActionText, alertActionText, mainActionColor, secondaryActionColor, alertActionColor)
            val dialog = WMAlertDialog(context, dialogView)
            // dismiss() runs before the caller's handler, which receives the clicked View.
            dialogView.mainClickAction = {
                dialog.dismiss()
                mainActionClick?.invoke(it)
            }
            // The secondary and alert buttons get a click action only when their text is
            // non-empty; with empty text, none is assigned.
            if (!TextUtils.isEmpty(secondaryActionText)) {
                dialogView.secondaryClickAction = {
                    dialog.dismiss()
                    secondaryActionClick?.invoke(it)
                }
            }
            if (!TextUtils.isEmpty(alertActionText)) {
                dialogView.alertClickAction = {
                    dialog.dismiss()
                    alertActionClick?.invoke(it)
                }
            }
            dialog.setOnCancelListener(onCancelListener)
            dialog.setOnDismissListener(onDismissListener)
            // Both flags default to true, so back presses and outside touches cancel the dialog
            // unless the caller changes them.
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            return dialog
        }
    }
}
