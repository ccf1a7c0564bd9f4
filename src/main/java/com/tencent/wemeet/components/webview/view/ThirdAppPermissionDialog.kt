/*
 * Shows an app prompt dialog built from an inflated layout, with title, content, app name, icon,
 * description and two buttons set through chainable setters that each return the dialog. show
 * posts to the activity's UI thread and runs the caller's setup block there. It then shows the
 * dialog only if the activity is still valid. dismiss is skipped while the activity is finishing,
 * and errors from showing or dismissing are printed rather than thrown.
 */
package com.tencent.wemeet.components.webview.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window

import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.components.webview.binding.AppDialogBinding
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.sdk.app.isActivityInvalid
import com.tencent.wemeet.sdk.app.postToUiThread
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.ImageLoaderConfig
import com.tencent.wemeet.sdk.util.ImageLoaderManager
import com.tencent.wemeet.sdk.util.ImageTarget
import com.tencent.wemeet.sdk.util.log.LogTag

class ThirdAppPermissionDialog(
    context: Context,
    width: Int = DensityUtil.dp2px(com.tencent.wemeet.sdk.util.R.dimen.wm_dialog_width)
) : Dialog(context) {

    private val view: View
    private var mActivity: Activity
    private val binding: AppDialogBinding

    init {
        val layoutId = R.layout.wm_layout_show_bot_pull_stream_dialog
        view = View.inflate(context, layoutId, null)
        // Requires an Activity context; any other context throws IllegalArgumentException during
        // construction.
        mActivity = context.asActivity() ?: throw IllegalArgumentException("context must be a activity for dialog!")
        binding = AppDialogBinding.bind(view)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(view)
        // Writes the requested width, by default the shared dialog width dimension converted to
        // pixels, into the window's layout attributes; with no window nothing is set.
        window?.attributes.apply {
            this?.width = width
        }
        // Touches outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false)
    }


    fun show(
        func: ThirdAppPermissionDialog.() -> Unit
    ) {
        postToUiThread(mActivity) {
            // The setup block runs before the validity check, so the views are configured even
            // when the dialog is then not shown.
            func.invoke(this@ThirdAppPermissionDialog)
            try {

                if (isActivityInvalid(context)) {
                    return@postToUiThread
                }
                super.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun title(text: String): ThirdAppPermissionDialog {
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = text
        return this
    }

    fun content(text: SpannableString): ThirdAppPermissionDialog {
        binding.tvContent.visibility = View.VISIBLE
        // LinkMovementMethod lets clickable spans in the text respond to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = text
        return this
    }

    fun appName(appName: String): ThirdAppPermissionDialog {
        binding.tvAppName.visibility = View.VISIBLE
        binding.tvAppName.text = appName
        return this
    }

    fun icon(iconUrl: String): ThirdAppPermissionDialog {
        // Loads the icon using the application context rather than the activity.
        ImageLoaderManager.getLoader(ImageLoaderConfig.Default).loadImage(
            mActivity.application,
            iconUrl,
            ImageTarget(binding.ivAppIcon, 0)
        )
        return this
    }

    fun descContent(text: String): ThirdAppPermissionDialog {
        binding.tvDesc.text = text
        binding.tvDesc.visibility = View.VISIBLE
        return this
    }

    /**
     * With dismiss true, the dialog closes before the callback runs. The callback gets this dialog
     * and BUTTON_NEGATIVE. A null callback only dismisses, or does nothing when dismiss is false.
     */
    fun negativeBtn(
        text: String,
        dismiss: Boolean = true,
        function: (
            (
            dialog: DialogInterface,
            which: Int
        ) -> Unit)? = null
    ): ThirdAppPermissionDialog {
        binding.btnNegative.text = text
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.setOnClickListener {
            if (dismiss) {
                dismiss()
            }
            function?.invoke(this, DialogInterface.BUTTON_NEGATIVE)
        }
        return this

    }

    /**
     * Works like negativeBtn but reports BUTTON_POSITIVE to the callback.
     */
    fun positiveBtn(
        text: String,
        dismiss: Boolean = true,
        function: (
            (
            dialog: DialogInterface,
            which: Int
        ) -> Unit)? = null
    ): ThirdAppPermissionDialog {
        binding.btnPositive.text = text
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.setOnClickListener {
            if (dismiss) {
                dismiss()
            }
            function?.invoke(this, DialogInterface.BUTTON_POSITIVE)
        }
        return this

    }

    override fun dismiss() {
        LogTag.DEFAULT.e {
            "call dismiss(): activity ${mActivity}: isDestroyed = ${mActivity.isDestroyed}, isFinishing = ${mActivity.isFinishing} "
        }
        // A finishing activity skips the dismiss call entirely; otherwise any exception from the
        // framework dismiss is caught and printed.
        if (mActivity.isFinishing) {
            return
        }
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
