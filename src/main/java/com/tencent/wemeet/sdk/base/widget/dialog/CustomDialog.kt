/*
 * Builds dialogs that pick up a fixed set of views (title, body, bottom bar, positive, negative
 * and cancel buttons) by id from whatever content layout is set, and then give the custom
 * container a blurred, rounded copy of the screen behind it as its background. The dialog
 * registers itself as its own show listener, so showing it calls
 * setBackgroundDrawableGaussianBlur, then getBackground, which checks the crop with
 * checkSubBitmapParams. When the screenshot, the check or the blur fails, a plain color is used
 * instead. setContentView must run before the chained setters, which return this and do nothing
 * for views the layout lacks.
 */
package com.tencent.wemeet.sdk.base.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tencent.wemeet.ktextensions.locationOnScreen as pointOnScreen
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.app.ActivityHelper
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.BaseDialog
import com.tencent.wemeet.sdk.util.BitmapRounder
import com.tencent.wemeet.sdk.util.ColorResolver
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.GaussianBlur
import com.tencent.wemeet.sdk.util.ItemSize
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 定制样式的弹框 [BaseDialog]
 * 特别要注意，由于内部使用 activity 进行截图来实现高斯模糊和圆角，所以开发者使用
 * 该 dialog 的时候必须传递 activity
 */
@Deprecated(
    message = "CustomDialog is Deprecated",
    replaceWith = ReplaceWith("WmDialog", imports = ["com.tencent.wemeet.sdk.uikit.dialog.WmDialog"])
)
abstract class CustomDialog(ctx: Context, themeResId: Int) : BaseDialog(ctx, themeResId),
    DialogInterface.OnShowListener {
    protected var btnNegative: Button? = null
    protected var btnPositive: Button? = null
    protected var llDialogBottom: LinearLayout? = null
    protected var rlDialogBody: ViewGroup? = null
    protected var rlDialogCustom: RelativeLayout? = null
    protected var tvDialogTitle: TextView? = null
    /**
     * Picks the background path in getBackground: TYPE_TOAST uses the color resource as a drawable
     * and takes no screenshot.
     */
    private var mType: Int = TYPE_ALERT
    /**
     * The cast throws ClassCastException for a non-Activity context; the activity is needed to
     * capture the window and to gate show and dismiss.
     */
    protected var mActivity: Activity = ctx as Activity
    protected var mClickPositiveDismiss: Boolean = true
    protected var btnCancel: Button? = null
    protected var vBottomTagDivLine: View? = null

    init {
        // Defers the blur until the dialog is shown, when the container has a position and size to
        // crop with.
        setOnShowListener(this)
    }

    fun setClickPositiveDismiss(value: Boolean) {
        mClickPositiveDismiss = value
    }

    /**
     * One resource id serves three roles: the solid fallback color, the tint given to the blur,
     * and the drawable used for the toast type.
     */
    protected abstract val backgroundColorId: Int
    /**
     * Views that are missing are skipped. The divider shows only when both positive and negative
     * are shown, so (true, true, false) shows it and (true, false, true) hides it.
     */
    fun setBottomButtonShow(
        needPositiveButton: Boolean,
        needNegativeButton: Boolean,
        needCancelButton: Boolean
    ) {
        if (null != btnPositive) {
            btnPositive!!.visibility = if (needPositiveButton) View.VISIBLE else View.GONE
        }
        if (null != btnNegative) {
            btnNegative!!.visibility = if (needNegativeButton) View.VISIBLE else View.GONE
        }
        if (null != btnCancel) {
            btnCancel!!.visibility = if (needCancelButton) View.VISIBLE else View.GONE
        }
        if (null != vBottomTagDivLine) {
            vBottomTagDivLine!!.visibility =
                if (needPositiveButton && needNegativeButton) View.VISIBLE else View.GONE
        }
    }

    override fun setContentView(layoutResID: Int) {
        // Inflating with no root and then delegating means the id lookup in the View overload also
        // runs for layout resources.
        val view = View.inflate(context, layoutResID, null)
        setContentView(view)
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // The lookups happen after super.setContentView so findViewById searches the new content;
        // an id missing from the layout leaves its field null.
        btnNegative = findViewById(R.id.btnNegative)
        btnPositive = findViewById(R.id.btnPositive)
        llDialogBottom = findViewById(R.id.llDialogBottom)
        rlDialogBody = findViewById(R.id.rlDialogBody)
        rlDialogCustom = findViewById(R.id.rlDialogCustom)
        tvDialogTitle = findViewById(R.id.tvDialogTitle)
        btnCancel = findViewById(R.id.btnCancel)
        vBottomTagDivLine = findViewById(R.id.vBottomTagDivLine)
        // The layout must hold rlDialogCustom as a direct child of a FrameLayout, because this
        // cast throws if its params are null or of another type.
        val layoutParams: ViewGroup.LayoutParams? =
            rlDialogCustom?.layoutParams
        (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
    }

    override fun onShow(dialog: DialogInterface?) {
        setBackgroundDrawableGaussianBlur()
    }

    override fun show() {
        // super.show() runs through ActivityHelper.runWhenActivityReady with mActivity rather than
        // being called directly.
        ActivityHelper.runWhenActivityReady(mActivity) { super.show() }
    }

    fun setType(type: Int) {
        mType = type
    }

    // 高斯模糊化背景图并刷新。非必须可以调用。
    protected fun setBackgroundDrawableGaussianBlur() {
        // With no custom container, the current background is left as it is.
        val rlDialog = rlDialogCustom ?: return
        rlDialog.background = getBackground(backgroundColorId)
    }

    /**
     * As an example, a container at (40, 600) sized 1000x500 on a 1080x2340 screenshot passes the
     * checks (1040 ≤ 1080, 1100 ≤ 2340). Those pixels are cropped, blurred with the resource
     * radius and the color's hex tint, and given rounded corners.
     */
    private fun getBackground(colorId: Int): Drawable? {
        val rlDialog = rlDialogCustom
        if (mType == TYPE_TOAST || null == rlDialog) {
            return ContextCompat.getDrawable(context, colorId)
        }
        val bgDrawable: Drawable = ColorDrawable(ContextCompat.getColor(context, colorId))
        val startPoint: Point = rlDialog.pointOnScreen
        val itemSize = ItemSize(rlDialog.width, rlDialog.height)
        // When the capture returns null, the plain ColorDrawable of colorId is returned.
        val screenBmp: Bitmap = DeviceInfo.captureWindow(mActivity) ?: return bgDrawable
        if (!checkSubBitmapParams(screenBmp, startPoint, itemSize)) {
            // No crop has been taken from the screenshot, so it is released before falling back.
            screenBmp.recycle()
            return bgDrawable
        }
        val cutBmp =
            Bitmap.createBitmap(screenBmp, startPoint.x, startPoint.y, itemSize.width, itemSize.height)
        val blurBmp: Bitmap = GaussianBlur.blurBitmap(
            cutBmp,
            context.resources.getInteger(R.integer.wm_dialog_custom_gaussian_blur_radius),
            ColorResolver.getColorHexString(context, colorId)
        ) ?: return bgDrawable
        val cornerBmp: Bitmap = BitmapRounder.round(
            blurBmp,
            DensityUtil.dp2px(R.dimen.wm_custom_dialog_corner)
        )
        // Both intermediate bitmaps are released once the rounded bitmap exists; only cornerBmp
        // stays alive, inside the returned drawable.
        screenBmp.recycle()
        cutBmp.recycle()
        return BitmapDrawable(context.resources, cornerBmp)
    }

    /**
     * The checks run in order and the first failure logs a warning and returns false. The point
     * must be strictly positive, so a container starting at x = 0 falls back to the color. A crop
     * at x = 100 with width 1000 on a 1080-wide screenshot fails because 1100 > 1080.
     */
    private fun checkSubBitmapParams(screenBmp: Bitmap?, point: Point, size: ItemSize): Boolean {
        if (screenBmp == null) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "screenBmp == null", null, "unknown_file", "unknown_method", 0)
            return false
        } else if (size.width <= 0 || size.height <= 0) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "size.width <= 0 || size.height <= 0", null, "unknown_file", "unknown_method", 0)
            return false
        } else if (point.x <= 0 || point.y <= 0) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "outArray[0] == 0 || outArray[1] == 0", null, "unknown_file", "unknown_method", 0)
            return false
        } else if (point.x + size.width > screenBmp.width) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "x + width must be <= bitmap.width()", null, "unknown_file", "unknown_method", 0)
            return false
        } else if (point.y + size.height > screenBmp.height) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "y + height must be <= bitmap.height()", null, "unknown_file", "unknown_method", 0)
            screenBmp.recycle()
            return false
        }
        return true
    }

    /**
     * 设置取消按钮
     */
    fun setCancelButton(textStr: String, listener: DialogInterface.OnClickListener): CustomDialog {
        // The listener receives this dialog and WHICH_CANCEL.
        btnCancel?.let { cancel ->
            cancel.text = textStr
            cancel.setOnClickListener { listener.onClick(this, WHICH_CANCEL) }
        }
        return this
    }

    fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener): CustomDialog {
        btnNegative?.text = text
        btnNegative?.setOnClickListener { listener.onClick(this, WHICH_NEGATIVE) }
        return this
    }

    /**
     * Resolves the string and delegates, so the String overload decides the behaviour.
     */
    open fun setNegativeButton(stringId: Int, listener: DialogInterface.OnClickListener): CustomDialog {
        val text = context.getString(stringId)
        return setNegativeButton(text, listener)
    }

    /**
     * Changes only the label and keeps any listener already attached.
     */
    fun setNegativeButtonText(text: String): CustomDialog {
        btnNegative?.text = text
        return this
    }

    fun setPositiveButtonText(text: String): CustomDialog {
        btnPositive?.text = text
        return this
    }

    open fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener): CustomDialog {
        btnPositive?.text = text
        btnPositive?.setOnClickListener { listener.onClick(this, WHICH_POSITIVE) }
        return this
    }

    /**
     * Delegates to the String overload, so a subclass that overrides that overload changes both.
     */
    open fun setPositiveButton(stringId: Int, listener: DialogInterface.OnClickListener): CustomDialog {
        val text = context.getString(stringId)
        return setPositiveButton(text, listener)
    }

    fun setDialogTitle(text: String): CustomDialog {
        tvDialogTitle?.text = text
        return this
    }

    fun setDialogTitle(text: SpannableString): CustomDialog {
        tvDialogTitle?.text = text
        return this
    }

    fun setDialogTitle(id: Int): CustomDialog {
        val text = context.getString(id)
        return setDialogTitle(text)
    }

    /**
     * Hides the body. When the bottom bar's params are RelativeLayout params, its top margin is
     * set to the no-body dimension; otherwise the margin is left alone.
     */
    fun setOnlyShowTitle() {
        rlDialogBody?.visibility = View.GONE
        val layoutParams = llDialogBottom?.layoutParams
        if (layoutParams is RelativeLayout.LayoutParams) {
            layoutParams as RelativeLayout.LayoutParams?
            layoutParams!!.topMargin =
                DensityUtil.dp2px(R.dimen.wm_dialog_content_plain_text_bottom_margin_top_no_body)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Logs the activity state first. The super call is skipped while the activity is finishing, so
     * dismissing then leaves the dialog as it is.
     */
    override fun dismiss() {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "call dismiss(): activity $mActivity: isDestroyed = ${mActivity.isDestroyed}, isFinishing = ${mActivity.isFinishing} ",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        if (mActivity.isFinishing) return
        super.dismiss()
    }
    
    /**
     * Only the "positive" key is read. TextUtils.isEmpty is true for both null and "", and in
     * either case the button text is kept.
     */
    fun onUpdate(param: Variant.Map){
        val text = param.getString("positive")
        if (!TextUtils.isEmpty(text)) {
            setPositiveButtonText(text)
        }
    }

    /**
     * WHICH_* values reach the button listeners as their which argument, and TYPE_* values are
     * what setType accepts.
     */
    companion object {
        private const val TAG = "CustomDialog"
        const val TYPE_ALERT = 1
        const val TYPE_TOAST = 0
        const val WHICH_NEGATIVE = 0

        const val WHICH_POSITIVE = 1

        const val WHICH_CANCEL = 2
    }
}
