/*
 * Builds and shows an action-sheet dialog anchored at the bottom or in the center. Callers reset
 * it with init or reuse, set titles, add buttons and an optional cancel entry, then call
 * showAnimated. Button data builds up in mContents and in side maps keyed by each button's list
 * position. prepareContentViews turns that data into inflated rows once per cycle, guarded by
 * mIsReady. dismissAnimated slides the panel out, and the animation's end callback does the real
 * dismiss; onDismiss then fires the dismiss listener, resets all state through init(null) and
 * unregisters from DialogManager.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet.ActionSheetButton
import com.tencent.wemeet.sdk.manager.DialogManager
import com.tencent.wemeet.sdk.security.DeviceInfo
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import java.util.Locale

/**
 * mCenter is applied once in the constructor to center the action panel instead of pinning it to
 * the bottom.
 */
class ActionSheet(
    ctx: Context,
    internal var mCenter: Boolean,
    internal var mLand: Boolean
) : Dialog(ctx, R.style.WMMenuDialogStyle), DialogInterface.OnDismissListener, Animation.AnimationListener,
    StatefulViewModel.LifecycleCallback,
    DispatchActionMoveScrollView.OnInterceptListener,
    IActionSheet {
    /**
     * The show animation has no listener; only the dismiss animation reports back to this dialog,
     * through onAnimationEnd.
     */
    private val mAnimationShow: Animation = createShowAnimation()
    private val mAnimationDismiss: Animation = createDismissAnimation(this)
    private var mMainTitle: CharSequence? = null
    private var mSecondaryTitle: CharSequence? = null
    private var mCancelText: CharSequence? = null
    /**
     * Maps a button's position in mContents to the image resource shown in its actionSheetShowIcon
     * view; filled only by addButtonWithIcon.
     */
    private val mIconsMap: SparseIntArray = SparseIntArray()
    /**
     * Maps a button's position in mContents to the style applied to its right-hand icon; an entry
     * exists only when the style's resId is above zero.
     */
    private val mRightIconTextsMap = SparseArray<LimitFreeButtonStyle>()
    /**
     * Created lazily by the first add call; init clears it but keeps the same list instance.
     */
    private var mContents: ArrayList<ActionSheetButton>? = null
    private var mButtonsListener: ((view: View, position: Int, actionSheetButton: ActionSheetButton) -> Unit)? =
        null
    private var mCancelListener: (() -> Unit)? = null
    private val mRootView: DispatchActionMoveScrollView
    /**
     * Set once prepareContentViews has built the rows, so later update calls do not inflate them
     * again; cleared by init.
     */
    private var mIsReady: Boolean = false
    /**
     * Held so the sheet can find the view model to observe; null after dismissal or detachment.
     */
    private var mMVVMView: MVVMView<*>? = null
    private val mActionView: RelativeLayout
    private val mContentContainer: LinearLayout
    private val mDefaultDismissListener: View.OnClickListener = View.OnClickListener {
        dismissAnimated()
    }
    /**
     * Shared by every button row, so it reads the row's tag to find which button was tapped.
     */
    private val mDefaultClickListener: View.OnClickListener
    private var mOnDialogDismissListener: (() -> Unit)? = null
    /**
     * Created on first use by ensureLeftDrawableMap and keyed by button position, like the other
     * side maps.
     */
    private var mLeftDrawableMap: SparseArray<TextDrawableItem>? = null

    /**
     * The unchecked cast requires the dialog's context to resolve to a BaseActivity.
     */
    override val activity: BaseActivity
        get() = context.asActivity() as BaseActivity

    init {

        // requestWindowFeature must run before setContentView, which is why all window setup
        // happens ahead of inflating the layout.
        window?.let { window ->
            window.setDimAmount(0.5f)
            // The translucent status flag is skipped on the devices that checkDeviceSupport
            // rejects.
            if (checkDeviceSupport()) {
                window.addFlags(FLAG_TRANSLUCENT_STATUS)
            }
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.setWindowAnimations(R.style.WMActionSheetAnimation)
        }
        mRootView = layoutInflater.inflate(R.layout.wm_action_sheet_base, null) as DispatchActionMoveScrollView
        mActionView = mRootView.findViewById(R.id.actionSheetActionView)
        mContentContainer = mRootView.findViewById(R.id.actionSheetContentView)
        setContentView(mRootView)
        mRootView.setOnInterceptListener(this)
        // setOnClickListener marks the view clickable even with a null listener, so taps that land
        // on the action panel are consumed by it.
        mActionView.setOnClickListener(null)
        // Tapping the root's first child starts the slide-out rather than closing the dialog at
        // once.
        mRootView.getChildAt(0).setOnClickListener(mDefaultDismissListener)
        if (mCenter) {
            var params = mActionView.layoutParams as RelativeLayout.LayoutParams
            params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            mActionView.layoutParams = params
        }
        setOnDismissListener(this)
        // The button's own clickListener runs after the sheet-wide one, and only when a sheet-wide
        // listener is set; the tag is the index into mContents that initContent stored.
        mDefaultClickListener = View.OnClickListener { v: View ->
            var handlerListener = mButtonsListener
            var tag = v.tag
            handlerListener?.let {
                if (tag is Int) {
                    var b = mContents!![tag]
                    it(v, tag, b)
                    var function = b.clickListener
                    function?.let { it(v, tag, b) }
                }
            }
        }
    }

    private val animationTarget: View
        get() = mActionView

    /**
     * Skips the restart when this animation is pending or running, so repeated calls neither stack
     * nor reset an animation in progress.
     */
    private fun startActionViewAnimation(animation: Animation) {
        var view = animationTarget
        if (isAnimationRunning(animation)) return
        view.clearAnimation()
        view.startAnimation(animation)
    }

    /**
     * Null when no view is bound or its view model is not attached, so the add and remove listener
     * calls do nothing in that case.
     */
    private val viewModel: StatefulViewModel?
        get() {
            var view = mMVVMView
            return if (view != null && view.isViewModelAttached()) view.viewModel else null
        }

    private fun addViewModelLifecycleListener() {
        var vm = viewModel
        vm?.addLifecycleListener(this)
    }

    private fun removeViewModelLifecycleListener() {
        var vm = viewModel
        vm?.removeLifecycleListener(this)
    }

    /**
     * Drops each button's own click lambda; the button objects stay in the list until init clears
     * it.
     */
    private fun removeItemListeners() {
        mContents?.let { it ->
            for (content in it) {
                content.clickListener = null
            }
        }
    }

    private fun removeActionSheetListeners() {
        mButtonsListener = null
        mCancelListener = null
        mOnDialogDismissListener = null
        removeItemListeners()
    }

    /**
     * Removes the lifecycle listener before replacing mMVVMView, because the getter reads the old
     * view's model. Clearing the action panel and re-adding mContentContainer undoes any content
     * set through setActionContentView.
     */
    internal fun init(view: MVVMView<*>?) {
        removeActionSheetListeners()
        removeViewModelLifecycleListener()
        mMVVMView = view
        mIsReady = false
        mMainTitle = null
        mSecondaryTitle = null
        mCancelText = null
        mIconsMap.clear()
        mLeftDrawableMap?.clear()
        mRightIconTextsMap.clear()
        mContents?.clear()
        mContentContainer.removeAllViews()
        mActionView.removeAllViews()
        mActionView.addView(mContentContainer)
    }

    internal val isDismissing: Boolean
        get() = isAnimationRunning(mAnimationDismiss)

    /**
     * Returns true while the animation is between start and end, and also while it is still set on
     * the target view, which covers the gap between startAnimation and its first frame.
     */
    private fun isAnimationRunning(animation: Animation?): Boolean {
        if (animation == null) return false
        if (animation.hasStarted() && !animation.hasEnded()) return true
        return animationTarget.animation === animation
    }

    /**
     * Swallows all touches while either animation is active. It also closes a sheet whose bound
     * view lost its view model, logging an assertion and returning true.
     */
    override fun onIntercept(ev: MotionEvent?): Boolean {
        if (isAnimationRunning(mAnimationShow) || isAnimationRunning(mAnimationDismiss)) {
            return true
        }
        var view = mMVVMView
        if (view != null) {
            if (!view.isViewModelAttached()) {
                var msg = String.format("dangling ActionSheet, view=%s", view.javaClass.canonicalName)
                LogHelper.logAssert(msg)
                dismiss()
                return true
            }
        }
        return false
    }

    /**
     * Clears listeners and the view reference before dismissing. dismiss can throw
     * IllegalArgumentException here, and that exception is caught and ignored.
     */
    override fun onDetached(vm: StatefulViewModel) {
        removeActionSheetListeners()
        mMVVMView = null
        vm.removeLifecycleListener(this)
        try {
            dismiss()
        } catch (e: IllegalArgumentException) {
            LogTag.DEFAULT
        }
    }

    /**
     * Registration runs after super.show; onDismiss removes the sheet from DialogManager again.
     */
    override fun show() {
        super.show()
        addViewModelLifecycleListener()
        DialogManager.instance.addDialog(this)
    }

    override fun setOnDialogDismissListener(listener: (() -> Unit)?) {
        mOnDialogDismissListener = listener
    }

    /**
     * The listener is cleared after it is invoked, so it fires at most once per registration.
     */
    private fun fireOnDialogDismiss() {
        mOnDialogDismissListener?.invoke()
        mOnDialogDismissListener = null
    }

    private fun cancelAnimations() {
        mAnimationShow.cancel()
        mAnimationDismiss.cancel()
        animationTarget.clearAnimation()
    }

    /**
     * The dismiss listener must fire before init(null), because init sets mOnDialogDismissListener
     * to null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        fireOnDialogDismiss()
        init(null)
        cancelAnimations()
        DialogManager.instance.removeDialog(this)
    }

    private fun getResources(): Resources {
        return context.resources
    }

    /**
     * Null or empty text is ignored, so the earlier title stays in place.
     */
    override fun setMainTitle(text: CharSequence?) {
        if (!TextUtils.isEmpty(text)) {
            mMainTitle = text
        }
    }

    /**
     * Only null is ignored here; an empty string replaces the secondary title. The secondary title
     * is drawn only when a main title exists.
     */
    override fun setSecondaryTitle(text: CharSequence?) {
        text?.let {
            mSecondaryTitle = it
        }
    }

    /**
     * Replaces everything in the action panel, including the default button container, until the
     * next init. Example for center and land at width 1080 px and density 3: 540 − 42·2 = 456 px
     * wide, with 42 px margins, aligned to the right edge.
     */
    override fun setActionContentView(view: View?, center: Boolean, land: Boolean) {
        view?.let {
            mActionView.removeAllViews()
            if (center) {
                var params: RelativeLayout.LayoutParams
                if (land) {
                    var width = getResources().displayMetrics.widthPixels / 2 - dp2px(14) * 2
                    params = RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    params.leftMargin = dp2px(14)
                    params.rightMargin = dp2px(14)
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                } else {
                    params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.leftMargin = dp2px(8)
                    params.rightMargin = dp2px(8)
                }
                mActionView.addView(view, params)
            } else {
                mActionView.addView(
                    view,
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            }
        }

    }

    /**
     * Rounds to the nearest pixel; for example, 14 dp at density 2.75 gives 38.5 + 0.5 = 39.
     */
    private fun dp2px(dp: Int): Int {
        val scale: Float = getResources().displayMetrics.density
        return (scale * dp + 0.5).toInt()
    }

    /**
     * The string resource id also becomes the button's resId, and the style is 0, which is drawn
     * black.
     */
    override fun addButton(resId: Int, viewId: Int) {
        val text: CharSequence = getResources().getText(resId)
        addButton(text, resId, 0, viewId)
    }

    override fun addButton(
        resId: Int,
        viewId: Int,
        listener: ((view: View, id: Int, item: ActionSheetButton) -> Unit)?
    ) {
        val text: CharSequence = getResources().getText(resId)
        addButton(text, resId, 0, viewId, listener)
    }

    override fun addButton(
        text: CharSequence?,
        viewId: Int,
        listener: ((view: View, id: Int, item: ActionSheetButton) -> Unit)?
    ) {
        addButton(text, 0, 0, viewId, listener)
    }

    override fun addButton(
        resId: Int,
        styleType: Int,
        viewId: Int,
        listener: ((view: View, id: Int, item: ActionSheetButton) -> Unit)?
    ) {
        val text: CharSequence = getResources().getText(resId)
        addButton(text, resId, styleType, viewId, listener)
    }

    fun addButton(text: CharSequence?, resId: Int, btnStyleType: Int, viewId: Int) {
        addButton(text, resId, btnStyleType, viewId, null)
    }

    /**
     * Returns null and adds nothing when the text is null. An equal button already in the list is
     * not added again. The value returned is always the last position in the list, and callers key
     * the side maps by it; itemId2 is stored only as the button's viewId.
     */
    private fun doAddButton(
        text: CharSequence?,
        resId: Int,
        btnStyleType: Int,
        itemId2: Int,
        listener: ((view: View, id: Int, item: ActionSheetButton) -> Unit)?
    ): Int? {
        if (text == null) return null
        if (mContents == null) mContents = ArrayList()
        var itemId = itemId2
        val button = ActionSheetButton(text, resId, btnStyleType, itemId, listener)
        if (!mContents!!.contains(button)) {
            mContents!!.add(button)
        }
        itemId = mContents!!.size - 1
        return itemId
    }

    override fun addButton(
        text: CharSequence?,
        resId: Int,
        btnStyleType: Int,
        viewId: Int,
        listener: ((view: View, id: Int, item: ActionSheetButton) -> Unit)?
    ) {
        doAddButton(text, resId, btnStyleType, viewId, listener)
    }

    override fun addButtonWithIcon(
        text: CharSequence,
        resId: Int,
        styleType: Int,
        viewId: Int,
        listener: ((view: View, id: Int, item: ActionSheetButton) -> Unit)?
    ) {
        // The same resId serves as the button's resource id and as the left icon image.
        val buttonIndex = doAddButton(text, resId, styleType, viewId, listener)
        buttonIndex?.let {
            mIconsMap.put(it, resId)
        }
    }

    private fun ensureLeftDrawableMap(): SparseArray<TextDrawableItem> {
        var map = mLeftDrawableMap
        if (map == null) {
            map = SparseArray()
            mLeftDrawableMap = map
        }
        return map
    }

    override fun addButtonWithLeftCompoundDrawable(
        text: CharSequence,
        drawable: Drawable?,
        padding: Int,
        styleType: Int,
        viewId: Int,
        listener: ((view: View, id: Int, item: ActionSheetButton) -> Unit)?
    ) {
        // The drawable needs bounds already set, since initContent applies it with
        // setCompoundDrawables, which uses the drawable's current bounds.
        val buttonIndex = doAddButton(text, 0, styleType, viewId, listener)
        buttonIndex?.let {
            ensureLeftDrawableMap().put(it, TextDrawableItem(drawable, padding))
        }
    }

    /**
     * Wraps a plain icon resource in a LimitFreeButtonStyle and delegates to
     * addButtonWithTextInRightIcon.
     */
    fun addButtonWithRightIcon(
        text: CharSequence,
        resId: Int,
        styleType: Int,
        viewId: Int,
        listener: ((view: View, id: Int, item: ActionSheetButton) -> Unit)?
    ) {
        val icon = LimitFreeButtonStyle(resId)
        addButtonWithTextInRightIcon(text, styleType, viewId, icon, listener)
    }

    /**
     * Repeats doAddButton's de-duplication rule inline and keys the icon by the last list
     * position.
     */
    override fun addButtonWithTextInRightIcon(
        text: CharSequence,
        styleType: Int,
        viewId: Int,
        icon: LimitFreeButtonStyle,
        listener: ((view: View, id: Int, item: ActionSheetButton) -> Unit)?
    ) {
        if (mContents == null) mContents = ArrayList()
        val button = ActionSheetButton(text, icon.resId, styleType, viewId, listener)
        if (!mContents!!.contains(button)) {
            mContents!!.add(button)
        }
        if (icon.resId > 0) {
            mRightIconTextsMap.put(mContents!!.size - 1, icon)
        }
    }

    override fun addCancelButton(resId: Int) {
        val text: CharSequence = getResources().getText(resId)
        addCancelButton(text)
    }

    /**
     * Null is ignored; without cancel text, prepareContentViews adds no cancel row.
     */
    override fun addCancelButton(text: CharSequence?) {
        text?.let {
            mCancelText = it
        }
    }

    /**
     * Any value other than SELECTOR_TYPE_BG gets the bottom background.
     */
    private fun getSelectorByType(selectorType: Int): Drawable {
        val resources: Resources = getResources()
        when (selectorType) {
            SELECTOR_TYPE_BG -> return resources.getDrawable(R.drawable.wm_action_sheet_bg)
            SELECTOR_TYPE_BOTTOM -> return resources.getDrawable(R.drawable.wm_actionsheet_bottom)
            else -> return resources.getDrawable(R.drawable.wm_actionsheet_bottom)
        }
    }

    /**
     * Styles 2 and 3 share the bold blue color, and styles 4 and 6 share gray. Style 6 rows are
     * also disabled in initContent, and unknown values fall back to black.
     */
    private fun getActionButtonColorByType(type: Int): Int {
        val resources: Resources = getResources()
        when (type) {
            0 -> return resources.getColor(R.color.wm_action_sheet_button_black)
            1 -> return resources.getColor(R.color.wm_action_sheet_button_red)
            2 -> return resources.getColor(R.color.wm_action_sheet_button_blue_bold)
            3 -> return resources.getColor(R.color.wm_action_sheet_button_blue_bold)
            4 -> return resources.getColor(R.color.wm_action_sheet_button_gray)
            5 -> return resources.getColor(R.color.wm_item_press_color)
            6 -> return resources.getColor(R.color.wm_action_sheet_button_gray)
            else -> return resources.getColor(R.color.wm_action_sheet_button_black)
        }
    }

    /**
     * Builds the rows in order: title at index 0 when set, then the buttons, then the cancel row.
     * buttonIndex becomes 1 when a title is present and tells initContent that the title took the
     * first slot.
     */
    private fun prepareContentViews() {
        if (mIsReady) return
        var context: Context = context
        var layoutInflater: LayoutInflater = layoutInflater
        var buttonIndex = 0
        mMainTitle?.let {
            var titleView: View =
                layoutInflater.inflate(R.layout.wm_action_sheet_title, null)
            titleView.setBackgroundDrawable(context.resources.getDrawable(R.drawable.wm_actionsheet_bottom_bg_normal))
            // Swallows clicks on the title area
            titleView.setOnClickListener { }
            var title = titleView.findViewById<TextView>(R.id.actionSheetTitle)
            title.visibility = View.VISIBLE
            title.text = mMainTitle
            title.contentDescription = mMainTitle
            mSecondaryTitle?.let {
                var slaveTitle = titleView.findViewById<TextView>(R.id.actionSheetSecondaryTitle)
                slaveTitle.visibility = View.VISIBLE
                slaveTitle.text = it
                slaveTitle.contentDescription = it
            }
            mContentContainer.addView(titleView, 0)
            buttonIndex = 1
        }

        mContents?.let {
            initContent(it, buttonIndex, layoutInflater)
        }
        mCancelText?.let {
            var button: View =
                layoutInflater.inflate(R.layout.wm_action_sheet_cancel_button, null)
            var btnCancel = button.findViewById<Button>(R.id.actionSheetBtnCancel)
            // Starts the slide-out first, then runs the cancel listener once and clears it, so a
            // second tap during the animation does not call it again.
            btnCancel.setOnClickListener {
                dismissAnimated()
                mCancelListener?.let { it() }
                mCancelListener = null
            }
            btnCancel.text = mCancelText
            btnCancel.contentDescription = it
            mContentContainer.addView(button)
        }
        mIsReady = true
    }

    /**
     * initCount is 1 when a title was added, which makes maxCount one larger than the button
     * count; the background choice below depends on that difference.
     */
    private fun initContent(
        contents: ArrayList<ActionSheetButton>,
        initCount: Int,
        inflater: LayoutInflater
    ) {
        var i = initCount
        var maxCount = i + contents.size
        var buttonCount = contents.size
        if (buttonCount > 0) {
            var index = 0
            do {
                var nextIndex = index + 1
                var view = inflater.inflate(R.layout.wm_action_sheet_common_button, null)
                var buttonText = view.findViewById<TextView>(R.id.actionSheetButton)
                var btn = contents[index]
                var viewId: Int = btn.viewId
                // A viewId of zero or less falls back to the row's position, so rows without an
                // explicit id still get distinct ids.
                view.id = if (viewId > 0) viewId else index
                view.tag = index
                buttonText.text = btn.text
                // Rows without an entry get no left compound drawable and zero padding.
                var left = mLeftDrawableMap?.get(index, null)
                buttonText.compoundDrawablePadding = if (left == null) 0 else left.padding
                buttonText.setCompoundDrawables(if (left == null) null else left.drawable, null, null, null)
                var icon = view.findViewById<ImageView>(R.id.actionSheetShowIcon)
                var layoutParam = icon.layoutParams as RelativeLayout.LayoutParams
                layoutParam.rightMargin = DensityUtil.dpToPx(15f)
                icon.layoutParams = layoutParam
                // A stored image is shown only for positions present in mIconsMap; other rows hide
                // the icon.
                var iconIndex = mIconsMap.indexOfKey(index)
                if (iconIndex >= 0) {
                    icon.visibility = View.VISIBLE
                    icon.setImageResource(mIconsMap.valueAt(iconIndex))
                } else {
                    icon.setImageResource(0)
                    icon.visibility = View.GONE
                }
                var showIconRightImg = view.findViewById<ImageView>(R.id.actionSheetShowIconRight)
                var rightIndex: Int = mRightIconTextsMap.indexOfKey(index)
                if (rightIndex >= 0) {
                    var item = mRightIconTextsMap.valueAt(rightIndex)
                    item?.applyTo(showIconRightImg)
                } else {
                    showIconRightImg.setImageResource(0)
                    showIconRightImg.visibility = View.GONE
                }
                // The left icon view is always cleared and hidden in this builder.
                var leftIcon = view.findViewById<ImageView>(R.id.actionSheetShowIconLeft)
                var lp = leftIcon.layoutParams as RelativeLayout.LayoutParams
                lp.rightMargin = DensityUtil.dpToPx(5f)
                leftIcon.layoutParams = lp
                leftIcon.setImageDrawable(null)
                leftIcon.visibility = View.GONE

                var buttonColor: Int = getActionButtonColorByType(btn.style)
                buttonText.setTextColor(buttonColor)
                view.setBackgroundDrawable(
                    when {
                        // The title, when present, takes slot 0, so maxCount is one larger than
                        // buttonCount. Example with no title and three buttons: button 0 gets
                        // BOTTOM, button 1 gets BOTTOM, button 2 gets BG. With a title and one
                        // button, that button is also the last one and maxCount is 2, so it gets
                        // BG.
                        index == 0 && maxCount == buttonCount && maxCount == 1 -> getSelectorByType(
                            (SELECTOR_TYPE_BG)
                        )
                        index == 0 && maxCount == buttonCount -> getSelectorByType((SELECTOR_TYPE_BOTTOM))
                        index == buttonCount - 1 && maxCount > 1 -> getSelectorByType((SELECTOR_TYPE_BG))
                        else -> getSelectorByType(
                            (SELECTOR_TYPE_BOTTOM)
                        )
                    }
                )
                view.setOnClickListener(mDefaultClickListener)
                if (btn.style == 6) {
                    view.isEnabled = false
                }

                mContentContainer.addView(view)
                index = nextIndex
            } while (index < buttonCount)
        }
    }

    /**
     * Resets all content but keeps the current view binding, so the same dialog can be filled
     * again.
     */
    fun reuse(): IActionSheet {
        init(mMVVMView)
        return this
    }

    /**
     * Content built earlier stays in place, because prepareContentViews returns at once when
     * mIsReady is set.
     */
    fun update() {
        mRootView.visibility = View.VISIBLE
        prepareContentViews()
    }

    /**
     * When the dialog is already showing, only update runs and no animation restarts.
     */
    override fun showAnimated() {
        update()
        if (!isShowing) {
            show()
            startActionViewAnimation(mAnimationShow)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    /**
     * The real dismiss happens here after the slide-out finishes; the show animation has no
     * listener and never reaches this method.
     */
    override fun onAnimationEnd(animation: Animation) {
        if (animation === mAnimationDismiss) {
            dismiss()
        }
    }

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onCreated(vm: StatefulViewModel) {
    }

    override fun onAttached(vm: StatefulViewModel) {
    }

    override fun onDestroy(vm: StatefulViewModel) {
    }

    /**
     * Does nothing when the dialog is not showing, so the dismiss animation and its end callback
     * never run in that case.
     */
    override fun dismissAnimated() {
        if (isShowing) {
            startActionViewAnimation(mAnimationDismiss)
        }
    }

    override fun setOnButtonClickListener(listener: ((view: View, id: Int, item: ActionSheetButton) -> Unit)?) {
        mButtonsListener = listener
    }

    override fun setOnCancelClickListener(listener: (() -> Unit)?) {
        mCancelListener = listener
    }

    /**
     * Reports the event as coming from a plain Dialog and returns false after populating it.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        super.dispatchPopulateAccessibilityEvent(event)
        event.className = Dialog::class.java.name
        return false
    }

    /**
     * Pairs a left compound drawable with its padding. Equality and hashing are by value; for
     * example, a null drawable with padding 8 hashes to 31·0 + 8 = 8.
     */
    private class TextDrawableItem(val drawable: Drawable?, val padding: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextDrawableItem) return false
            if (drawable != other.drawable) return false
            if (padding != other.padding) return false
            return true
        }

        override fun hashCode(): Int {
            var result = drawable?.hashCode() ?: 0
            result = 31 * result + padding
            return result
        }

        override fun toString(): String {
            return "TextDrawableItem(drawable=$drawable, padding=$padding)"
        }
    }

    companion object {
        private const val TAG = "ActionSheet"
        private const val ANIMATION_SHOW_START_MS: Long = 300
        private const val ANIMATION_SHOW_DURATION_MS: Long = 300
        private const val ANIMATION_DISMISS_DURATION_MS: Long = 200
        private const val SELECTOR_TYPE_BG = 0
        private const val SELECTOR_TYPE_BOTTOM = 1
        @SuppressLint("InlinedApi")
        private const val FLAG_TRANSLUCENT_STATUS = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS

        /**
         * Translates from one full own height below the panel's position up to its resting place,
         * so the panel slides up into view.
         */
        private fun createShowAnimation(): Animation {
            var animation: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF,
                1f, Animation.RELATIVE_TO_SELF,
                0f
            )
            animation.isFillEnabled = true
            animation.startTime = ANIMATION_SHOW_START_MS
            animation.duration = ANIMATION_SHOW_DURATION_MS
            return animation
        }

        /**
         * Slides the panel down by its own height. fillAfter keeps it off-screen until the end
         * callback dismisses the dialog.
         */
        private fun createDismissAnimation(listener: Animation.AnimationListener): Animation {
            var animation: Animation =
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f
                )
            animation.duration = ANIMATION_DISMISS_DURATION_MS
            animation.fillAfter = true
            animation.setAnimationListener(listener)
            return animation
        }

        // Translucent status bar is not used on BBK devices or on "OPPO-3007"
        private fun checkDeviceSupport(): Boolean {
            // Compares against an upper-cased manufacturer joined to the device model with a
            // hyphen.
            var manufacturer: String = Build.MANUFACTURER.uppercase(Locale.ROOT)
            var model: String = manufacturer + "-" + DeviceInfo.model
            return !manufacturer.endsWith("BBK") && !(model == "OPPO-3007")
        }
    }

}
