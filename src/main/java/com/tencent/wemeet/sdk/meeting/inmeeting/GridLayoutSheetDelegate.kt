/*
 * Builds a popup "more apps" menu that shows official and third-party app views in two grids, then
 * fades it in and out. createRootView inflates the layout and wires the scroll and cancel
 * handlers. bindChildren fills each grid with a view from ActionSheet2 and calls updateMenuSize,
 * which sets the container's height, width and placement. bindContent attaches the root, and the
 * 300 ms alpha animators drive mStatus through SHOWING, SHOW, DISMISSING and DISMISS.
 * createRootView must run first, because every other method reads the lateinit views it assigns.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.tencent.wemeet.ktextensions.children
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.actionsheet2.ActionSheet2
import com.tencent.wemeet.sdk.base.widget.actionsheet2.Delegate
import com.tencent.wemeet.sdk.base.widget.actionsheet2.SheetAnimatorListener
import com.tencent.wemeet.sdk.base.widget.actionsheet2.SweetSheet
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.dp
import com.tencent.wemeet.sdk.view.visible

/**
 * A layoutMode of 2 pins the menu to the parent's end edge; any other value centres it
 * horizontally. columnCount sets the number of items per grid row and the menu width.
 */
open class GridLayoutSheetDelegate(private val anchorView: View, private val layoutMode: Int, private val columnCount: Int = 5) :
    Delegate() {
    companion object

    private var sheetListener: SweetSheet.SheetCallback? = null
    private lateinit var mAppScrollView: NestedScrollView
    /**
     * Holds the state computed on the last scroll, so the background view is only touched when
     * that state changes.
     */
    private var firstLineBgVisible = false
    private lateinit var mOfficialLayout: FrameLayout
    private lateinit var mThirdPartLayout: FrameLayout
    private lateinit var mMoreMenuRoot: ConstraintLayout
    private lateinit var mTvCancel: TextView
    private lateinit var mLineRight: View
    private lateinit var mLineLeft: View
    private lateinit var mFirstLineBg: View
    private lateinit var mTvTitle: TextView
    private var showTitle = true

    /**
     * With false the third-party title row stays hidden even when third-party apps are listed.
     */
    fun setShowTitle(show: Boolean) {
        showTitle = show
    }


    fun applyStatusListener(listener: SweetSheet.SheetCallback?) {
        sheetListener = listener
    }

    /**
     * Inflates without attaching to the parent; bindContent attaches the root later.
     */
    override fun createRootView(): View {
        val rootView = LayoutInflater.from(getParentGroup()?.context)
            .inflate(R.layout.wm_layout_grid_sweet, getParentGroup(), false)
        mOfficialLayout = rootView.findViewById(R.id.officialAppLayout)
        mThirdPartLayout = rootView.findViewById(R.id.thirdPartAppLayout)
        mMoreMenuRoot = rootView.findViewById(R.id.moreMenuRoot)
        mTvCancel = rootView.findViewById(R.id.tvCancel)
        mTvTitle = rootView.findViewById(R.id.tvThirdPartAppTitle)
        mLineRight = rootView.findViewById(R.id.lineRight)
        mLineLeft = rootView.findViewById(R.id.lineLeft)
        mFirstLineBg=rootView.findViewById(R.id.firstLineBg)

        mAppScrollView=rootView.findViewById(R.id.appScrollView)
        mAppScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onAppScrollChanged(v,scrollX,scrollY,oldScrollX,oldScrollY)
        })

        // Each throttled tap dismisses the sheet and records a cancel-click statistic.
        mTvCancel.setOnThrottleClickListener {
            this@GridLayoutSheetDelegate.dismiss()
            Statistics.stat("e#meeting_more#cancel#click", emptyMap())
        }

        return rootView
    }

    /**
     * The first-line background shows once the list is scrolled past the very top (scrollY > 0).
     * Logging and the visibility write happen only when the state flips, not on every scroll step.
     */
    private fun onAppScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        firstLineBgVisible = scrollY > 0
        if(firstLineBgVisible != mFirstLineBg.visible){
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "first line bg visible = ${firstLineBgVisible}", null, "unknown_file", "unknown_method", 0)
            mFirstLineBg.visible = firstLineBgVisible
        }
    }

    override fun updateUI(data: Variant) {
        // takeIf turns an empty string into null, and a TextView shows null text as empty.
        mTvTitle.text = data.asMap().getString("title_text").takeIf { it.isNotEmpty() }
        mTvCancel.text = data.asMap().getString("button_text").takeIf { it.isNotEmpty() }
    }

    /**
     * Only the THIRD_PART type clears its grid; the official grid is left as it is.
     */
    override fun selectListType(type: Delegate.MoreAppListType) {
        if (type == MoreAppListType.THIRD_PART) {
            mThirdPartLayout.removeAllViews()
        }
    }

    /**
     * Both layouts are cleared first, so repeated calls replace the grids instead of stacking
     * sheets. A missing or empty list adds no sheet and counts as size 0.
     */
    override fun bindChildren(children: Map<MoreAppListType, List<View>>, maxLines: Int) {
        mOfficialLayout.removeAllViews()
        mThirdPartLayout.removeAllViews()

        val officialItems = children[MoreAppListType.OFFICIAL]?.takeIf { it.isNotEmpty() }
        val officialSize = officialItems?.size?.let {
            val numColumns = columnCount
            // The row argument uses integer division: 7 items over 5 columns passes 1.
            val sweetSheet = ActionSheet2.create(anchorView, 0, numColumns, it / numColumns, officialItems)
            mOfficialLayout.addView(sweetSheet.createView(mOfficialLayout))
            it
        }?:0


        val tpItems = children[MoreAppListType.THIRD_PART]?.takeIf { it.isNotEmpty() }
        val thirdPartSize = tpItems?.size?.let {
            val numColumns = columnCount
            val sweetSheet = ActionSheet2.create(anchorView, 0, numColumns, it / numColumns, tpItems)
            mThirdPartLayout.addView(sweetSheet.createView(mThirdPartLayout))
            it
        }?:0
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "more app update , officialSize=$officialSize ,thirdPartSize=$thirdPartSize ", null, "unknown_file", "unknown_method", 0)
        updateMenuSize(maxLines, officialSize, thirdPartSize)
        // Without setShowTitle(false) this is true exactly when tpItems is non-null.
        val showThirdPartTitle= showTitle && (children[MoreAppListType.THIRD_PART]?.isNotEmpty() ?: false)
        mLineLeft.visible = showThirdPartTitle
        mLineRight.visible = showThirdPartTitle
        mTvTitle.visible = showThirdPartTitle
    }

    /**
     * Worked example with 5 columns and maxLines 4: 7 official items need 2 rows and 3 third-party
     * items need 1, for 3 rows in total. That is below the cap, so height = 68 + 20 + 3×64 + 32 +
     * 41 = 353dp, and width = 5×64 + 20 = 340dp.
     */
    private fun updateMenuSize(maxLines: Int, officialSize: Int, thirdPartSize: Int) {
        // Rows needed by both grids, each rounded up to whole rows
        var totalLines =
            officialSize/columnCount + (if (officialSize % columnCount == 0) 0 else 1) + (thirdPartSize / columnCount + if (thirdPartSize % columnCount == 0) 0 else 1)
        // The row count never exceeds maxLines, so the menu height stops growing past that many
        // rows.
        totalLines = totalLines.coerceAtMost(maxLines)

        val paddingVertical = 10.dp
        val paddingHorizontal = 10.dp


        var height = 68.dp +
                (paddingVertical + paddingVertical ) +
                (totalLines * 64.dp)

        // At the cap, half a row (32dp) is subtracted instead of added. With maxLines 3, the
        // example above gives 68 + 20 + 192 − 32 + 41 = 289dp.
        if(totalLines >= maxLines){
            height -= (64.dp * 0.5).toInt()
        }else{
            height += (64.dp * 0.5).toInt()
        }
        if(thirdPartSize >0){
            // 41dp is added to leave room for the third-party title row.
            height += 41.dp
        }

        val width = ((columnCount * 64.dp) + (paddingHorizontal + paddingHorizontal))
        // The casts below need the container's parent in the inflated layout to be a
        // RelativeLayout; otherwise they throw ClassCastException.
        val layoutParams = mMoreMenuRoot.layoutParams
        layoutParams.height = height
        layoutParams.width = width
        // Layout mode 2 aligns the menu to the bottom end of the parent
        if(layoutMode == 2) {
            (layoutParams as RelativeLayout.LayoutParams).apply {
                removeRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                marginEnd = 70.dp
                bottomMargin = 15.dp
            }
        }else{
            (layoutParams as RelativeLayout.LayoutParams).apply {
                // Removing ALIGN_PARENT_END clears a rule left by an earlier mode-2 call, so the
                // centred layout doesn't carry both rules.
                removeRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                bottomMargin = 0
            }
        }

    }

    /**
     * With removeOnDismiss, the root is detached and added again, so it becomes the parent's last
     * child. Otherwise it is added only if it is not already there.
     */
    override fun bindContent() {
        if (removeOnDismiss) {
            reattachMenuView()
        } else {
            attachMenuView()
        }
    }

    private fun attachMenuView() {
        // indexOfChild returns -1 for a view that isn't a child. If there is no parent group,
        // index is null and nothing is added.
        val index = getParentGroup()?.indexOfChild(mRootView)
        if (index == -1) {
            getParentGroup()?.addView(mRootView)
        }
    }

    private fun reattachMenuView() {
        // addView throws IllegalStateException for a view that still has a parent, so the root is
        // removed first.
        if (mRootView.parent != null) {
            getParentGroup()?.removeView(mRootView)
        }
        getParentGroup()?.addView(mRootView)
    }

    override fun scheduleSlideIn() {
        // Posting to the parent's queue starts the fade only after the work already queued, such
        // as the attach done by bindContent, has run.
        getParentGroup()?.post {
            animateIn()
        }
    }

    private fun animateIn() {
        val fadeInAnimator = ObjectAnimator.ofFloat(mRootView, "alpha", 0f, 1f)
        fadeInAnimator.duration = 300
        fadeInAnimator.interpolator = DecelerateInterpolator()
        fadeInAnimator.addListener(ShowAnimatorListener(this))
        fadeInAnimator.start()
    }

    override fun slideOut() {
        val fadeOutAnimator = ObjectAnimator.ofFloat(mRootView, "alpha", 1f, 0f)
        fadeOutAnimator.duration = 300
        fadeOutAnimator.interpolator = DecelerateInterpolator()
        fadeOutAnimator.addListener(DismissAnimatorListener(this))
        fadeOutAnimator.start()
    }

    /**
     * Does nothing; grid content comes only from bindChildren.
     */
    override fun setItems(
        items: List<Any>,
        index: Int,
    ) {
    }

    override fun bindStatusListener(listener: SweetSheet.SheetCallback?) {
        applyStatusListener(listener)
    }

    /**
     * ShowAnimatorListener calls this right after it sets SHOWING, so mStatus becomes SHOW as the
     * fade starts, and onAnimationEnd sets SHOW again. The cancel-button exposure statistic is
     * recorded on every show.
     */
    override fun notifyShowing() {
        super.notifyShowing()
        mStatus = SweetSheet.Status.SHOW
        Statistics.stat("e#meeting_more#cancel#exposure", emptyMap())
    }

    override fun onStatusChanged(
        oldValue: SweetSheet.Status,
        newValue: SweetSheet.Status,
    ) {
        // Each layout holds at most the single sheet view added by bindChildren (none while it has
        // no apps). Status goes to that view's direct children.
        dispatchStatusToChildren(mOfficialLayout.getChildAt(0),oldValue,newValue)
        dispatchStatusToChildren(mThirdPartLayout.getChildAt(0),oldValue,newValue)
    }

   /**
    * A null or non-ViewGroup view, as with an empty grid, is skipped. Only direct children that
    * implement StatusChangeListener are notified, not deeper descendants.
    */
   private fun dispatchStatusToChildren(v: View?,
                oldValue: SweetSheet.Status, newValue: SweetSheet.Status){
       if (v is ViewGroup) {
           for (child in v.children) {
               if (child is StatusChangeListener) {
                   child.onStatusChanged(oldValue, newValue)
               }
           }
       }
    }

    /**
     * The root and background are made visible as the fade begins, so the alpha change from 0 to 1
     * can be seen.
     */
    internal class ShowAnimatorListener(private val dialog: GridLayoutSheetDelegate) : SheetAnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            dialog.mStatus = SweetSheet.Status.SHOWING
            dialog.showRoot()
            dialog.mBg.visibility = View.VISIBLE
            dialog.notifyShowing()
        }

        override fun onAnimationEnd(animation: Animator) {
            dialog.mStatus = SweetSheet.Status.SHOW
        }
    }

    /**
     * The end state is applied in a post on the root view, so the removal or hiding runs after the
     * animator callback returns.
     */
    internal class DismissAnimatorListener(private val dialog: GridLayoutSheetDelegate) : SheetAnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            dialog.mStatus = SweetSheet.Status.DISMISSING
        }

        override fun onAnimationEnd(animation: Animator) {
            dialog.mRootView.post {
                onDismissEnd()
            }

        }

        /**
         * These branches match bindContent: a removed root is added again by reattachMenuView,
         * while a hidden root stays attached and attachMenuView does not add it twice.
         */
        private fun onDismissEnd() {
            dialog.mStatus = SweetSheet.Status.DISMISS
            if (dialog.removeOnDismiss) {
                dialog.getParentGroup()?.removeView(dialog.mRootView)
            } else {
                dialog.hideRoot()
            }
            dialog.mBg.visible = false
        }
    }
}
