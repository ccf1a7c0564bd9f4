/*
 * Shows an avatar preview screen with a title, a back button and a "more" button, driven by a
 * stateful view model. Numbered view-model properties push the image, title and menu visibility,
 * and numbered states open an action sheet, relay cancel or restore requests to the host callback,
 * or show and hide loading on the activity. Attaching the view model wires the buttons and
 * forwards the activity's extras as event 5. A global layout listener tracks the avatar
 * container's size to rescale the fallback nickname text, and `onLayout` adjusts the top padding
 * from the view's window position.
 */
package com.tencent.wemeet.sdk.avatarpreview

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.getLocationInWindow
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.avatarpreview.imagepicker.ImagePicker
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.binding.AvatarPreviewBinding
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import kotlin.math.min

@WemeetModule(name = "app")
class AvatarPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * The host implements this to receive state 2 as `onCancelRequested` and state 3 as
     * `onRestoreRequested`.
     */
    interface PreviewRequestCallback {
        fun onCancelRequested()
        fun onRestoreRequested()
    }

    /**
     * Holds one nullable callback, so states 2 and 3 are ignored until a host sets it.
     */
    fun setPreviewRequestCallback(callback: PreviewRequestCallback?) {
        this.previewRequestCallback = callback
    }

    fun clearPreviewRequestCallback() {
        this.previewRequestCallback = null
    }

    /**
     * Inflated with this view as parent, so the layout's children are attached directly to this
     * LinearLayout.
     */
    private val binding: AvatarPreviewBinding =
        AvatarPreviewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The nickname text size is the shorter container side divided by this, e.g. 200px gives 80px.
     */
    private val sizeRatio = 2.5f
    /**
     * Compares against the cached size so `updateAvatarSize` runs only when `layoutAvatar`
     * actually changes size, not on every layout pass.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (previewWidth != binding.layoutAvatar.width || previewHeight != binding.layoutAvatar.height) {
            previewWidth = binding.layoutAvatar.width
            previewHeight = binding.layoutAvatar.height
            updateAvatarSize()
        }
    }
    private var previewWidth = 0
    private var previewHeight = 0
    private var previewRequestCallback: PreviewRequestCallback? = null
    /**
     * The window y position seen at the last changed layout, used by `onLayout` to decide the top
     * padding.
     */
    private var windowTopOffset = 0


    init {
        orientation = VERTICAL
    }

    /**
     * Filled by `onStatelessInit`; all three must be non-empty for action 4 to ask for
     * confirmation.
     */
    private var restoreText = ""
    private var cancelText = ""
    private var confirmText = ""

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        restoreText = value.getString("selectRestoreOrNotText")
        cancelText = value.getString("cancelText")
        confirmText = value.getString("confirmText")
    }

    override fun onStateChange(value: StatefulData) {
        super.onStateChange(value)
        when (value.state) {
            1 -> {
                // The sheet is built only from a non-empty list of maps with "action" and "text";
                // if the provider returns null, nothing is shown.
                if (value.data.type() == Variant.TYPE_LIST && !value.data.asList().isEmpty()) {
                    val actionSheet = ActionSheetProvider.showInView(this)
                    if (actionSheet != null) {
                        val buttons = value.data.asList()
                        for (v in buttons) {
                            val action = v.asMap().getInt("action")
                            // Action 1 becomes the sheet's cancel button and sends nothing to the
                            // view model; every other action gets a click handler.
                            if (action == 1) {
                                actionSheet.addCancelButton(v.asMap().getString("text"))
                            } else {
                                actionSheet.addButton(
                                    v.asMap().getString("text"),
                                    0, 2, 0
                                ) { _, _, _ ->
                                    run {
                                        // `run` here has no receiver, so `this` is still the
                                        // enclosing view, captured for use inside the dialog
                                        // lambdas.
                                        val avatarPreviewView = this
                                        // Action 4 goes through a confirmation dialog when all
                                        // three texts are set; otherwise any action, including 4,
                                        // is sent straight to the view model.
                                        if (action == 4 &&
                                            !TextUtils.isEmpty(avatarPreviewView.restoreText) &&
                                            !TextUtils.isEmpty(avatarPreviewView.confirmText) &&
                                            !TextUtils.isEmpty(avatarPreviewView.cancelText)
                                        ) {
                                            WmDialog(avatarPreviewView.context).show {
                                                Statistics.stat(
                                                    "e#change_head#restoring_head#click",
                                                    emptyMap()
                                                )
                                                // The dialog is not cancelable, so it closes only
                                                // through the positive or negative button.
                                                setCancelable(false)
                                                title(avatarPreviewView.restoreText)
                                                // The view model may be gone by the time the user
                                                // confirms, so `getViewModelOrNull` is used and the
                                                // action is dropped in that case.
                                                positiveBtn(avatarPreviewView.confirmText) { dialog: DialogInterface, _: Int ->
                                                    getViewModelOrNull(avatarPreviewView)?.handle(
                                                        action
                                                    )
                                                    dialog.dismiss()
                                                }
                                                negativeBtn(avatarPreviewView.cancelText) { dialog: DialogInterface, _: Int ->
                                                    Statistics.stat(
                                                        "e#change_head#cancel_restoring_head#click",
                                                        emptyMap()
                                                    )
                                                    dialog.dismiss()
                                                }
                                            }
                                        } else {
                                            getViewModelOrNull(avatarPreviewView)?.handle(action)
                                        }
                                    }
                                }
                            }
                            // Any button click dismisses the sheet with animation, in addition to
                            // the per-button handler.
                            actionSheet.setOnButtonClickListener { _, _, _ -> actionSheet.dismissAnimated() }
                        }
                    }
                    // Shown only after every button has been added.
                    actionSheet?.showAnimated()
                }
            }
            2 -> {
                this.previewRequestCallback?.onCancelRequested()
            }
            3 -> {
                this.previewRequestCallback?.onRestoreRequested()
            }
            // Loading is shown only when the host activity is a `BaseActivity`; state 6 hides it
            // the same way.
            5 -> {
                (getActivity() as? BaseActivity)?.showLoading()
            }
            6 -> {
                (getActivity() as? BaseActivity)?.dismissLoading()
            }
        }

    }

    /**
     * `initView` runs here, so the buttons only respond once a view model exists. Event 5 is sent
     * only when the context is an Activity with non-null extras, and it carries the extras unless
     * they are empty.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        initView()
        if (context as? Activity != null) {
            (context as? Activity)?.intent?.extras?.toVariant()?.let {
                if (it.isEmpty) {
                    getViewModel().handle(5)
                } else {
                    getViewModel().handle(5, it)
                }
            }
        }
    }

    private fun initView() {
        // The back button finishes the host activity only when the context is an Activity.
        binding.ivBack.setOnThrottleClickListener {
            if (context as? Activity != null) {
                (context as? Activity)?.finish()
            }
        }
        // The "more" button only reports event 7 to the view model.
        binding.ivMore.setOnThrottleClickListener {
            getViewModel().handle(7)
        }
    }

    /**
     * The listener is registered while attached and removed on detach, so the view tree observer
     * stops calling it once the view leaves the window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.layoutAvatar.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.layoutAvatar.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener)
    }

    @VMProperty(name = 20102)
    fun onMenuMoreVisible(menuVisible: Variant) {
        binding.ivMore.setVisible(menuVisible.asBoolean())
    }

    @VMProperty(name = 20101)
    fun onPreviewTitle(titleText: Variant) {
        binding.tvTitle.text = titleText.asString()
    }

    /**
     * Type 1 hides the image and shows the nickname as text. Other types show a bundled drawable
     * when `getAvatarResId` maps the type, or else load "path". Without "avatar_type" the views
     * are left as they were, but the image picker is still dismissed.
     */
    @VMProperty(name = 20100)
    fun onPreviewImage(avatarImg: Variant.Map) {
        if (avatarImg.has("avatar_type")) {
            val avatarType = avatarImg.getInt("avatar_type")
            if (avatarType == 1) {
                binding.ivAvatar.setVisible(false)
                binding.tvDefaultAvatar.setVisible(true)
                binding.tvDefaultAvatar.text = avatarImg.getString("avatar_nickname")
            } else {
                binding.ivAvatar.setVisible(true)
                binding.tvDefaultAvatar.setVisible(false)
                val resourceId = getAvatarResId(avatarType)
                val path = avatarImg.getString("path")
                if (resourceId != 0) {
                    ImageLoader
                        .requestManagerForView(this)
                        .load(resourceId)
                        .centerInside()
                        .into(binding.ivAvatar)
                } else {
                    ImageLoader
                        .requestManagerForView(this)
                        .load(path)
                        .centerInside()
                        .into(binding.ivAvatar)
                }
            }
        }
        ImagePicker.dismiss()
    }

    /**
     * Sends event 6 with the file path as "url"; the path is silently dropped when no view model
     * is attached.
     */
    fun sendPickedImage(filePath: String) {
        if (isViewModelAttached()) {
            getViewModel().handle(
                6,
                Variant.ofMap("url" to filePath))
        }
    }

    /**
     * A result of 0 means no bundled drawable for the type, and `onPreviewImage` falls back to the
     * "path" value.
     */
    fun getAvatarResId(type: Int): Int = when (type) {
        5 -> R.drawable.wm_default_avatar_preview_sip
        4 -> R.drawable.wm_local_avatar_pstn
        7 -> R.drawable.wm_default_avatar_preview_voip
        else -> 0
    }


    companion object {
        /**
         * Called from action sheet and dialog callbacks that can outlive the view model. When none
         * is attached, it logs at assert level and returns null instead of calling `getViewModel`.
         */
        private fun getViewModelOrNull(view: AvatarPreviewView): StatefulViewModel? {
            return if (view.isViewModelAttached()) {
                view.getViewModel()
            } else {
                LoggerHolder.log(
                    LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "vm is destroyed while showing hangup dialog", null,
                    "unknown_file", "unknown_method", 0
                )
                null
            }
        }
    }

    /**
     * This runs only on a changed layout whose window y differs from the stored offset. Landing at
     * y 0 pads `topLayout` by the previous offset; otherwise the padding is cleared. For example,
     * an offset of 60 followed by a move to y 0 gives top padding 60, and moving back to y 60
     * clears it.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed && windowTopOffset != getLocationInWindow().y) {
            if ((getLocationInWindow().y == 0)){
                binding.topLayout.setPadding(0, windowTopOffset, 0, 0)
            } else {
                binding.topLayout.setPadding(0, 0, 0, 0)
            }
            windowTopOffset = getLocationInWindow().y
        }
    }

    override val viewModelType: Int
        get() = 2

    /**
     * A zero size in either direction sets the text size to 0. Otherwise the shorter side sets
     * both the text size and the matching box dimension. For example, 300x200 gives size 200, text
     * 80px, width 200 and height MATCH_PARENT, while 200x300 gives width MATCH_PARENT and height
     * 200.
     */
    private fun updateAvatarSize() {
        if (previewWidth <= 0 || previewHeight <= 0) {
            binding.tvDefaultAvatar.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0f)
        } else {
            val size = min(previewWidth, previewHeight)
            val textSize = size / sizeRatio
            binding.tvDefaultAvatar.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            val params = binding.tvDefaultAvatar.layoutParams
            if (previewWidth > previewHeight) {
                params.width = size
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = size
            }
            binding.tvDefaultAvatar.layoutParams = params
        }
    }
}
