/*
 * Builds the body of a vertical alert dialog with a title, a message and one, two or three action
 * buttons, picking how many buttons to show from which action texts are empty. The constructor
 * stores the texts and colors and inflates the layout. setupViews then chooses the button layout
 * and wires the clicks, and updateUi applies the themed text styles and starts an asynchronous
 * background load. BackgroundLoadCallback sets the background on success or records a failure, and
 * in either case it runs the single pending action queued by postOnViewReady. postReadyAction and
 * bgLoadFailed are the state shared by postOnViewReady, the callback and onDetach.
 */
package com.tencent.wemeet.uikit.widget.alert

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.sdk.app.ActivityHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.TextViewUtil.applyTextStyle
import com.tencent.wemeet.uikit.binding.TextViewUtil.setTextIfChanged
import com.tencent.wemeet.uikit.binding2.AlertDialogBinding
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.loader.DrawableTarget
import com.tencent.wemeet.uikit.loader.dialog.AlertDialogLoader
import com.tencent.wemeet.uikit.loader.dialog.AlertDialogUiData
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.ThemedLifecycle

class WMAlertDialogView : LinearLayout, ThemedLifecycle {

    override var currentTheme: Theme = ThemeManager.currentTheme

    private val title: CharSequence
    private val content: CharSequence
    private val mainActionText: String
    /**
     * An empty secondary text gives one button, whatever alertActionText holds. An empty alert
     * text with a non-empty secondary text gives two buttons, and three buttons appear only when
     * both are non-empty.
     */
    private val secondaryActionText: String
    private val alertActionText: String

    private val mainActionTextColor: Int
    private val secondaryActionTextColor: Int
    /**
     * When this equals Color.RED, the alert button falls back to the warning color list rather
     * than the normal list used by the other two buttons.
     */
    private val alertActionTextColor: Int

    /**
     * setupViews fills these. A button absent from the chosen layout stays null, so every later
     * as? TextView cast skips it.
     */
    private var mainButton: View? = null
    private var secondaryButton: View? = null
    private var alertButton: View? = null

    /**
     * These are read when a click happens, not when the listener is set, so they can be assigned
     * after construction. While one is null, its click does nothing.
     */
    var mainClickAction: ((View) -> Unit)? = null
    var secondaryClickAction: ((View) -> Unit)? = null
    var alertClickAction: ((View) -> Unit)? = null

    // Waits for the dialog background to be loaded
    private var postReadyAction: (() -> Unit)? = null

    // Set once a background load has failed, so later actions do not wait
    private var bgLoadFailed = false

    private val binding: AlertDialogBinding

    constructor(
        context: Context,
        title: CharSequence,
        content: CharSequence,
        mainActionText: String,
        secondaryActionText: String,
        alertActionText: String,
        mainActionTextColor: Int,
        secondaryActionTextColor: Int,
        alertActionTextColor: Int
    ) : super(context) {
        this.title = title
        this.content = content
        this.mainActionText = mainActionText
        this.secondaryActionText = secondaryActionText
        this.alertActionText = alertActionText
        this.mainActionTextColor = mainActionTextColor
        this.secondaryActionTextColor = secondaryActionTextColor
        this.alertActionTextColor = alertActionTextColor
        // All fields above are assigned first because setupViews and updateUi read them.
        initTheme()
        orientation = VERTICAL
        // Inflates with this view as the parent. It must run before setupViews, which reads
        // binding and calls findViewById on this view.
        binding = AlertDialogBinding.inflate(LayoutInflater.from(context), this)
        // The padding is given in dp and converted to pixels: 20 on the left and right, 12 on top
        // and 28 at the bottom.
        setPadding(
            DimensionLoader.dpToPx(20f),
            DimensionLoader.dpToPx(12f),
            DimensionLoader.dpToPx(20f),
            DimensionLoader.dpToPx(28f)
        )
        setupViews()
        updateUi()
    }

    private fun setupViews() {
        // An empty title is hidden with GONE so it takes no space. The message is set even when it
        // is empty.
        if (TextUtils.isEmpty(title)) {
            binding.dialogTitle.visibility = View.GONE
        } else {
            setTextIfChanged(binding.dialogTitle, title)
        }
        setTextIfChanged(binding.dialogMessage, content)

        // The results are assigned to non-null View, so Kotlin throws at once if any of the three
        // ids is missing from the inflated layout.
        val singleButtonLayout: View = findViewById(R.id.singleButtonLayout)
        val doubleButtonLayout: View = findViewById(R.id.doubleButtonLayout)
        val thirdButtonLayout: View = findViewById(R.id.thirdButtonLayout)
        // Example: secondary "" with alert "Delete" gives the single layout, and the alert text is
        // never shown. Secondary "Cancel" with alert "" gives the double layout. Both non-empty
        // give the third layout.
        if (TextUtils.isEmpty(secondaryActionText)) {
            singleButtonLayout.visibility = View.VISIBLE
            doubleButtonLayout.visibility = View.GONE
            thirdButtonLayout.visibility = View.GONE
            mainButton = singleButtonLayout
        } else if (TextUtils.isEmpty(alertActionText)) {
            doubleButtonLayout.visibility = View.VISIBLE
            singleButtonLayout.visibility = View.GONE
            thirdButtonLayout.visibility = View.GONE
            mainButton = doubleButtonLayout.findViewById(R.id.mainButton)
            secondaryButton = doubleButtonLayout.findViewById(R.id.secondaryButton)
            // Only the two-button case hides bottomPadding.
            binding.bottomPadding.visibility = View.GONE
        } else {
            thirdButtonLayout.visibility = View.VISIBLE
            singleButtonLayout.visibility = View.GONE
            doubleButtonLayout.visibility = View.GONE
            mainButton = thirdButtonLayout.findViewById(R.id.mainButton)
            // In the three-button layout the secondary action uses the secondButton id, not
            // secondaryButton.
            secondaryButton = thirdButtonLayout.findViewById(R.id.secondButton)
            alertButton = thirdButtonLayout.findViewById(R.id.thirdButton)
        }
        (mainButton as? TextView)?.apply {
            setTextIfChanged(this, mainActionText)
            this.setOnClickListener { mainClickAction?.invoke(it) }
        }
        (secondaryButton as? TextView)?.apply {
            setTextIfChanged(this, secondaryActionText)
            this.setOnClickListener { secondaryClickAction?.invoke(it) }
        }
        (alertButton as? TextView)?.apply {
            setTextIfChanged(this, alertActionText)
            this.setOnClickListener { alertClickAction?.invoke(it) }
        }
    }

    override fun updateUi() {
        // The superclass runs first. Each call then reads fresh ui data and starts a new
        // background load with its own callback.
        super.updateUi()
        // This one data object feeds every text style below and is handed to the callback for its
        // failure log.
        val alertDialogUiData = AlertDialogLoader.getUiData()
        AlertDialogLoader.loadAlertDialogBgDrawable(this, BackgroundLoadCallback(this, alertDialogUiData))
        applyTextStyle(
            binding.dialogTitle,
            textSize = alertDialogUiData.titleFontSize,
            color = alertDialogUiData.textColor,
            colorList = null,
            style = alertDialogUiData.textStyle,
            lineSpacing = alertDialogUiData.textLineSpacingMulti
        )
        applyTextStyle(
            binding.dialogMessage,
            textSize = alertDialogUiData.fontSize,
            color = alertDialogUiData.textColor,
            colorList = null,
            style = alertDialogUiData.textStyle,
            lineSpacing = alertDialogUiData.textLineSpacingMulti
        )
        // Color.RED means no custom color was given, so the themed button color is used
        (this.mainButton as? TextView)?.apply {
            // color 0 together with a color list lets the themed list decide the color. Any other
            // value, for example Color.BLUE, is applied directly with no list.
            if (this@WMAlertDialogView.mainActionTextColor == Color.RED) {
                applyTextStyle(
                    this,
                    textSize = alertDialogUiData.fontSize,
                    color = 0,
                    colorList = alertDialogUiData.normalBtnTextColor
                )
            } else {
                applyTextStyle(
                    this,
                    textSize = alertDialogUiData.fontSize,
                    color = this@WMAlertDialogView.mainActionTextColor
                )
            }
        }
        (this.secondaryButton as? TextView)?.apply {
            if (this@WMAlertDialogView.secondaryActionTextColor == Color.RED) {
                applyTextStyle(
                    this,
                    textSize = alertDialogUiData.fontSize,
                    color = 0,
                    colorList = alertDialogUiData.normalBtnTextColor
                )
            } else {
                applyTextStyle(
                    this,
                    textSize = alertDialogUiData.fontSize,
                    color = this@WMAlertDialogView.secondaryActionTextColor
                )
            }
        }
        (this.alertButton as? TextView)?.apply {
            // Unlike the other two buttons, the alert button falls back to warningBtnTextColor.
            if (this@WMAlertDialogView.alertActionTextColor == Color.RED) {
                applyTextStyle(
                    this,
                    textSize = alertDialogUiData.fontSize,
                    color = 0,
                    colorList = alertDialogUiData.warningBtnTextColor
                )
            } else {
                applyTextStyle(
                    this,
                    textSize = alertDialogUiData.fontSize,
                    color = this@WMAlertDialogView.alertActionTextColor
                )
            }
        }
    }

    /**
     * Only the text changes here. The button layout chosen at construction stays fixed.
     */
    fun updateMessage(message: CharSequence) {
        setTextIfChanged(binding.dialogMessage, message)
    }

    /**
     * This has no effect when mainButton is not a TextView. Likewise, updating the alert text on a
     * one- or two-button dialog does nothing, because alertButton is null.
     */
    fun updateMainActionText(mainActionText: String) {
        (this.mainButton as? TextView)?.let { setTextIfChanged(it, mainActionText) }
    }

    fun updateSecondaryActionText(secondaryActionText: String) {
        (this.secondaryButton as? TextView)?.let { setTextIfChanged(it, secondaryActionText) }
    }

    fun updateAlertActionText(alertActionText: String) {
        (this.alertButton as? TextView)?.let { setTextIfChanged(it, alertActionText) }
    }

    /**
     * If the background is already set or a load has failed, func runs at once. Otherwise it waits
     * for the background load to finish. Only one action is kept, so a later call replaces an earlier one that has
     * not run yet.
     */
    override fun postOnViewReady(func: () -> Unit) {
        // The check runs inside the posted block, so it sees the background state when the block
        // runs, not when postOnViewReady was called.
        ActivityHelper.postToUiThread(context) {
            if (background != null || bgLoadFailed) {
                func.invoke()
            } else {
                postReadyAction = func
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the pending action means a background load that finishes after detach finds
        // nothing to run.
        postReadyAction = null
    }

    /**
     * A nested, non-inner class, so it reaches the dialog only through the view it is given.
     */
    private class BackgroundLoadCallback(
        private val view: WMAlertDialogView,
        private val data: AlertDialogUiData
    ) : DrawableTarget {

        override fun applyDrawable(drawable: Drawable) {
            // The background is set before the action runs, so the action already sees it. The
            // action is cleared afterward so it runs at most once.
            view.background = drawable
            view.postReadyAction?.invoke()
            view.postReadyAction = null
        }

        override fun refresh() {
            // A refresh call is treated as a failed load and logged at assert level together with
            // the image that failed.
            LoggerHolder.log(
                LogTag.LEVEL_ASSERT,
                LogTag.DEFAULT.name,
                "load alertDialog bg failed:${data.bgImage}",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            // The waiting action still runs on failure, so callers are not blocked. The background
            // stays null, so the failure is recorded and later postOnViewReady calls run at once.
            view.bgLoadFailed = true
            // Clearing after the invoke means a second refresh, or a later applyDrawable, does not
            // run the same action again.
            view.postReadyAction?.invoke()
            view.postReadyAction = null
        }
    }

    companion object {
    }
}
