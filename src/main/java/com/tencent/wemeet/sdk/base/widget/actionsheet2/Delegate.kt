/*
 * Drives a sheet over a parent container: attachToParent adds a full-size black background view
 * and builds the content root, and show and dismiss animate both. Showing fades the background in
 * while a posted slide lifts the root up from below by its own height. Dismissing fades the
 * background out and slides the root back down. The slide listeners move the status through
 * DISMISS → SHOWING → SHOW → DISMISSING → DISMISS, and StatusObservable passes every change to
 * onStatusChanged. attachToParent must run before show, dismiss or toggle, because those use the
 * late-initialized views.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet2

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.view.setVisible
import java.lang.ref.WeakReference

abstract class Delegate : View.OnClickListener {
    //----------------start value -------------------
    private val statusProperty = StatusObservable(SweetSheet.Status.DISMISS,SweetSheet.Status.DISMISS,this)
    internal var mStatus: SweetSheet.Status by statusProperty

    /**
     * Held weakly so the sheet does not keep the container alive; once it is collected,
     * getParentGroup returns null and the ?.-guarded calls skip their work.
     */
    protected lateinit var mParentVG: WeakReference<ViewGroup>
    internal lateinit var mRootView: View
    internal lateinit var mBg: BgView
    private var attachListener: ContainerAttachListener? = null

    protected open var statusListener: SweetSheet.SheetCallback? = null
    protected open var stateListener: SweetSheet.StateListener? = null

    /**
     * Copied onto the background on each show(); dismiss() always turns it off, so taps during the
     * exit do not click.
     */
    private var clickable: Boolean = true
    /**
     * When true, the end of the slide-out removes the root from the parent and show() binds the
     * content again; when false, the root is only hidden.
     */
    var removeOnDismiss: Boolean = true

    //---------------end value---------------
    fun attachToParent(parentVG: ViewGroup) {
        this.mParentVG = WeakReference(parentVG)
        val context = parentVG.context
        //添加背景
        mBg = BgView(this, context)
        mBg.setBackgroundColor(Color.BLACK)
        mBg.setOnClickListener(this)
        mBg.setVisible(false)
        // The hook runs before the background is added to the group.
        getParentGroup()?.let { group ->
            attachListener?.attachView(group, mBg)
        }
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        getParentGroup()?.addView(mBg, params)
        //添加自己
        mRootView = createRootView()
        hideRoot()
        bindContent()
    }

    internal open fun notifyShowing() {
        stateListener?.onShowing()
    }

    internal open fun notifyDismissed() {
        stateListener?.onDismissed()
    }

    @SuppressLint("ObjectAnimatorBinding")
    protected open fun scheduleSlideIn() {
        // Posted to the parent's queue, so mRootView.height is read when the runnable runs, not at
        // call time; if the parent is gone, nothing is scheduled and the root stays invisible.
        getParentGroup()?.run {
            post {
                // Example: a root 600 px tall starts 600 px below its laid-out place and rises to
                // 0 over 300 ms.
                val animator = ObjectAnimator.ofFloat(
                    mRootView,
                    "translationY",
                    mRootView.height.toFloat(),
                    0f
                )
                animator.duration = 300
                animator.interpolator = DecelerateInterpolator()

                animator.addListener(SlideInListener(this@Delegate))
                animator.start()
            }
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    protected open fun slideOut() {
        val animator = ObjectAnimator.ofFloat(
            mRootView,
            "translationY",
            0f,
            mRootView.height.toFloat()
        )
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()

        animator.addListener(SlideOutListener(this))
        animator.start()
    }

    protected abstract fun createRootView(): View

    protected abstract fun bindContent()

    /**
     * A call during DISMISSING reaches show(), which returns at once because the status is not
     * DISMISS.
     */
    fun toggle() {
        when (mStatus) {
            SweetSheet.Status.SHOW, SweetSheet.Status.SHOWING -> {
                dismiss()
            }
            SweetSheet.Status.DISMISS, SweetSheet.Status.DISMISSING -> show()
        }
    }

    open fun show() {
        // Only a fully dismissed sheet can be shown; SHOWING, SHOW and DISMISSING all return here.
        if (mStatus != SweetSheet.Status.DISMISS) {
            return
        }
        mBg.isClickable = clickable
        if (removeOnDismiss) {// 如果是每次销毁自生，则需要每次都进行绑定
            bindContent()
        }

        fadeIn()
    }

    @SuppressLint("ObjectAnimatorBinding")
    protected fun fadeIn() {
        // Both views start invisible; SlideInListener makes them visible when the slide starts,
        // while the alpha is already running from 0.
        mBg.visibility = View.INVISIBLE
        mRootView.visibility = View.INVISIBLE
        val animator = ObjectAnimator.ofFloat(mBg, "alpha", 0.0f, 1.0f)
        animator.duration = 300
        animator.start()

        scheduleSlideIn()
    }

    @SuppressLint("ObjectAnimatorBinding")
    protected fun fadeOut() {
        val animator = ObjectAnimator.ofFloat(mBg, "alpha", 1.0f, 0.0f)
        animator.duration = 300
        animator.start()
        // Reports onDismissed when the background fade ends, separately from the status change
        // that SlideOutListener makes.
        animator.addListener(FadeOutListener(this))

        slideOut()
    }

    open fun dismiss() {
        if (mStatus == SweetSheet.Status.DISMISS) {
            return
        }
        mBg.isClickable = false
        fadeOut()
    }

    /**
     * Listener that is given the parent container and the background view when the background is attached.
     */
    fun setAttachListener(listener: ContainerAttachListener?) {
        this.attachListener = listener
    }

    open fun bindStatusListener(listener: SweetSheet.SheetCallback?) {
        this.statusListener = listener
    }

    open fun bindStateListener(listener: SweetSheet.StateListener?) {
        this.stateListener = listener
    }

    /**
     * Open so subclasses can report a different status to SweetSheet.isShowing.
     */
    open fun currentStatusForListener():SweetSheet.Status {
        return mStatus
    }

    interface StatusChangeListener {
        fun onStatusChanged(oldValue: SweetSheet.Status, newValue: SweetSheet.Status)
    }

    override fun onClick(v: View) {
        dismiss()
    }

    fun setClickable2(clickable: Boolean) {
        this.clickable = clickable
    }

    internal fun getParentGroup(): ViewGroup? {
        // Throws if attachToParent has not run yet, since mParentVG is lateinit.
        return mParentVG.get()
    }

    fun logState() {
        onLogState()
    }

    open fun onLogState() {}

    internal open fun onStatusChanged(oldValue: SweetSheet.Status, newValue: SweetSheet.Status) {}

    abstract fun setItems(items: List<Any>, index: Int)

    open fun bindChildren(children: Map<MoreAppListType, List<View>>, index: Int) {}
    open fun selectListType(type: MoreAppListType) {
    }

    open fun updateUI(data: Variant) {

    }

    //-----------------进行隐藏-----------------------
    internal fun hideRoot() {
        mRootView.visibility = View.INVISIBLE
        mRootView.isEnabled = false
    }

    internal fun showRoot() {
        mRootView.visibility = View.VISIBLE
        mRootView.isEnabled = true
    }

    //----------------检测configuration----------------
    protected open fun onConfigurationChanged(newConfig: Configuration) {}

    /**
     * Passes configuration changes on to the delegate's onConfigurationChanged so that subclasses
     * can react to them.
     */
    inner class BgView(private val delegate: Delegate, context: Context) : View(context) {
        override fun onConfigurationChanged(newConfig: Configuration) {
            super.onConfigurationChanged(newConfig)
            delegate.onConfigurationChanged(newConfig = newConfig)
        }
    }

    enum class MoreAppListType {
        OFFICIAL, THIRD_PART
    }
}
