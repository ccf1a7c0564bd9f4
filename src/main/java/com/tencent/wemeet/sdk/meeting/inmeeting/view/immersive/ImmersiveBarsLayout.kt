/*
 * Positions stacked top and bottom bars inside a RelativeLayout and slides them off screen with
 * one shared ValueAnimator. Children whose packed layout params give a nonzero area become Bar
 * entries. sortBars orders them so each bar comes after the bars it depends on, and after every
 * super.onLayout, layoutBars walks that order, records each bar's extent from its edge in
 * heightsById and moves the views there. Views flagged to follow the bars are collected in
 * translatedViews, and each animator frame calls updateTranslations to shift them along with the
 * top or bottom view. Runnables passed to runWhenIdle wait in pendingActions until a reverse run
 * of the animator ends.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.AttrRes
import androidx.core.view.ViewCompat
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 沉浸式条栏布局。
 *
 * 管理顶栏与底栏，在显示/隐藏过程中按依赖关系自动更新相邻视图的位置。
 *
 * 用例：
 * 在 xml 中通过布局参数声明条栏：
 *   1. `ibl_barId`：条栏 id（按位取值），1 为顶栏，2 为底栏。
 *   2. `ibl_area`：1 固定在顶部，2 固定在底部，0 不参与排布。
 *   3. `ibl_dependentIds`：所依赖条栏 id 的位掩码，视图紧贴其中最高的条栏排布。
 *   4. `ibl_flags`：位 1 表示随顶栏/底栏一起平移。
 *
 * 生命周期：
 *   - show2 以动画把顶栏与底栏移出屏幕，hide 以反向动画使其复位。
 *   - 通过 `runWhenIdle` 安排的任务在布局空闲时立即执行，否则在 hide 动画结束后执行。
 */
abstract class ImmersiveBarsLayout @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    @AttrRes style: Int = 0
) :
    RelativeLayout(ctx, attrs, style),
    Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {

    companion object {

        /**
         * Starts at this view's parent, so the result is the nearest enclosing layout, never the
         * view itself. It returns null once the chain reaches a null parent (a detached view) or a
         * parent that is not a View.
         */
        private fun View.findImmersiveParent(): ImmersiveBarsLayout? {
            var p: View? = this
            while (true) {
                p = when (val parent = p?.parent) {
                    is ImmersiveBarsLayout -> return parent
                    is View -> parent
                    else -> return null
                }
            }
        }

        /**
         * Idle means no run has started and the fraction sits at 0. After show2 finishes, the
         * fraction stays at 1, so the layout is not idle until hide's reverse run brings it back.
         */
        private fun ImmersiveBarsLayout.isIdle() =
            !this.animator.isStarted && this.animator.animatedFraction == 0f

        private fun ImmersiveBarsLayout.postPending(block: Runnable) {
            pendingActions.add(block)
        }

        /**
         * A runnable arriving while the bars are shifted or moving is queued and runs only when a
         * reverse run ends. Because the queue is a HashSet, posting the same instance twice runs
         * it once.
         */
        fun runWhenIdle(view: View, cb: Runnable) {
            val layout = view.findImmersiveParent()
            if (layout == null) {
                // 视图不在 ImmersiveBarsLayout 之下
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
                return
            }
            if (layout.isIdle()) {
                cb.run()
            } else {
                layout.postPending(cb)
            }
        }

        private fun IntArray.swapInts(lhs: Int, rhs: Int) {
            val tmp = this[lhs]
            this[lhs] = this[rhs]
            this[rhs] = tmp
        }

        private fun <T> ArrayList<T>.swapItems(lhs: Int, rhs: Int) {
            val tmp = this[lhs]
            this[lhs] = this[rhs]
            this[rhs] = tmp
        }
    }

    /**
     * The value returned is subtracted from the view's full height plus margins when the bar's
     * extent is computed. targetId is the set of dependency ids tied at the greatest height.
     */
    interface HeightAdjuster {
        fun adjustHeight(area: Int, params: ImmersiveLayoutParams): Int
    }

    /**
     * Called when the view is added and again for each configuration change. Landscape goes to
     * applyLandscape, and every other orientation goes to applyPortrait.
     */
    interface OrientationAware {
        fun applyPortrait(params: ImmersiveLayoutParams?)
        fun applyLandscape(params: ImmersiveLayoutParams?)
    }

    /**
     * Parameters built from another LayoutParams or with the no-argument constructor get
     * packedFlags 0, so the view has area 0 and never becomes a bar.
     */
    class ImmersiveLayoutParams : RelativeLayout.LayoutParams {

        constructor() : super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            packedFlags = 0
        }

        constructor(p: ViewGroup.LayoutParams) : super(p) {
            packedFlags = 0
        }

        constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
            packedFlags = readAttributes(ctx, attrs)
        }

        /**
         * Fields are packed as area in bits 0–1, barId in bits 2–9, dependentIds in bits 10–17 and
         * flags in bits 18–21.
         */
        val area: Int
            get() = extractBits(packedFlags, 0, 0x3)

        val barId: Int
            get() = extractBits(packedFlags, 2, 0xff)

        val dependentIds: Int
            get() = extractBits(packedFlags, 10, 0xff)

        val flags: Int
            get() = extractBits(packedFlags, 18, 0xf)

        private val packedFlags: Int

        private fun extractBits(value: Int, offset: Int, width: Int): Int {
            return (value shr offset) and width
        }

        private fun packBits(value: Int, offset: Int, width: Int): Int {
            return (value and width) shl offset
        }

        private fun readAttributes(context: Context, attrs: AttributeSet?): Int {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.WMImmersiveBarsLayout_Layout
            )
            // Each value is masked before shifting, so the fields cannot overlap and summing them
            // works like OR. For example, area 1, barId 2, dependentIds 1 and flags 1 give 1 + 8 +
            // 1024 + 262144 = 263177. Shifting that right by 2 and masking with 0xff gives barId 2
            // back.
            arrayOf(
                // @formatter:off
                packBits(
                    typedArray.getInt(R.styleable.WMImmersiveBarsLayout_Layout_ibl_area, 0),
                    0, 0x3
                ),
                packBits(
                    typedArray.getInt(R.styleable.WMImmersiveBarsLayout_Layout_ibl_barId, 0),
                    2, 0xff
                ),
                packBits(
                    typedArray.getInt(
                        R.styleable.WMImmersiveBarsLayout_Layout_ibl_dependentIds,
                        0
                    ),
                    10, 0xff
                ),
                packBits(
                    typedArray.getInt(R.styleable.WMImmersiveBarsLayout_Layout_ibl_flags, 0),
                    18, 0xf
                ),
            )
                .sum()
                .also {
                    // The typed array is recycled only after every attribute has been read, and
                    // before the packed value is returned.
                    typedArray.recycle()
                }
                .let {
                    return it
                }
        }
    }

    /**
     * getOffsetFor returns the bar's own extent, which is added to the height of the dependency it
     * sits against. A barId of 0 means other bars cannot depend on this bar, and a hidden bar is
     * skipped during layout.
     */
    interface Bar {
        fun getOffsetFor(targetId: Int): Int

        val barId: Int

        val dependentIds: Int
            get() = 0

        val isHidden: Boolean
    }

    /**
     * One animator drives both directions: a start runs 0→1, which pushes the bars out, and a
     * reverse runs 1→0, which brings them back.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration =
            resources.getInteger(R.integer.wm_in_meeting_panel_anim_duration).toLong()
        addListener(this@ImmersiveBarsLayout)
        addUpdateListener(this@ImmersiveBarsLayout)
    }

    /**
     * Set from any child whose barId is 1, whatever its area, and cleared when that child is
     * removed.
     */
    private var topView: View? = null

    private var bottomView: View? = null

    private fun getLayoutParamsOf(child: View?): ImmersiveLayoutParams? {
        var params: ViewGroup.LayoutParams? = child?.layoutParams
        return when (params) {
            is ImmersiveLayoutParams -> params
            else -> null
        }
    }

    private fun ImmersiveLayoutParams.applyOrientationParams(
        view: View?,
        orientation: Int?
    ) {
        when (view) {
            is OrientationAware -> {
                val validOrientation = orientation ?: view.resources.configuration.orientation
                LoggerHolder.log(
                    LogTag.LEVEL_INFO,
                    LogTag.DEFAULT.name,
                    "updateOrientationParams $validOrientation $orientation $view",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                if (validOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    view.applyLandscape(this)
                } else {
                    view.applyPortrait(this)
                }
            }

            else -> {}
        }
    }

    /**
     * When two bars share an id, the later registration replaces the earlier one here. Both stay
     * in sortedBars.
     */
    private val barsById = SparseArray<Bar>()

    /**
     * Kept in dependency order by sortBars, so layoutBars can read every dependency's height
     * before the bars that use it.
     */
    private val sortedBars = ArrayList<Bar>()

    fun addBar(proxy: Bar) {
        registerBar(proxy)
    }

    private fun registerBar(bar: Bar) {
        if (bar.barId != 0) {
            barsById.put(bar.barId, bar)
        }
        sortedBars.add(bar)
        sortBars()
    }

    // Only the removed view's bar goes; the id stays while another bar still has it.
    private fun unregisterBar(child: View?, id: Int) {
        sortedBars.removeAll { it is ViewBar && it.view === child }
        if (sortedBars.none { it.barId == id }) barsById.remove(id)
        sortBars()
    }

    /**
     * Reused across sorts to avoid allocating. It grows to exactly the needed size when too small;
     * otherwise it is zeroed.
     */
    private var scratchInts = IntArray(0x20)

    private fun ensureScratchCapacity(size: Int): IntArray {
        if (scratchInts.size < size) {
            scratchInts = IntArray(size)
        } else {
            scratchInts.fill(0)
        }
        return scratchInts
    }

    private fun sortBars() {
        val size = sortedBars.size
        // depsOf[i] keeps only the dependency bits of bar i whose ids are registered, so a
        // dependency on an absent bar is ignored and does not block sorting.
        val depsOf = ensureScratchCapacity(size)
        var i = 0
        if (size > 0) {
            while (true) {
                val item = sortedBars[i]
                var mask = 0
                var j = 1
                val flags = item.dependentIds
                while (j <= flags) {
                    if ((j and flags) != 0) {
                        if (barsById.indexOfKey(j) >= 0) mask = mask or j
                    }
                    j = j shl 1
                }
                depsOf[i] = mask
                if (++i == size) break
            }
        }
        // 拓扑排序：每一轮把依赖均已排好的条栏移到前面
        var washout = 0
        // Each round moves every bar whose remaining dependency mask is zero into the prefix that
        // starts at washout. The round's barIds are then cleared from restricting, which frees the
        // bars that depend on them. For example, bars with ids 1, 2 and 4, where 2 needs 1 and 4
        // needs 2, are placed in three separate rounds.
        var restricting = -1
        while (true) {
            var placedIds = 0
            if (washout < size) {
                var next = washout
                for (j in washout until size) {
                    depsOf[j] = depsOf[j] and restricting
                    if (depsOf[j] == 0) {
                        val current = sortedBars[j]
                        sortedBars.swapItems(j, next)
                        depsOf.swapInts(j, next)
                        next++
                        if (current.barId != 0) {
                            placedIds = placedIds or current.barId
                        }
                    }
                }
                washout = next
            }
            if (washout >= size) return
            // If a round places no id while bars are still left, the next round would look the
            // same, so the loop stops instead of spinning forever.
            if (placedIds == 0) break
            restricting = restricting and placedIds.inv()
        }
        // 存在循环依赖，无法完成排序
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
    }

    /**
     * Maps each laid-out barId to its distance from its own edge: its top or bottom extent,
     * including the bars it stacks on.
     */
    private val heightsById = SparseIntArray()

    private fun layoutBars() {
        val viewHeight = height
        var prevHeight: Int
        var prevId: Int
        heightsById.clear()
        translatedViews.clear()
        var mask: Int
        var maxHeightId: Int
        // Holds the ids whose views move with the animation, starting with the top and bottom bar
        // ids 1 and 2. Each following bar adds its own id, so chains of followers keep moving
        // together.
        var topLocked = 0x3 // 顶栏、底栏
        for (item in sortedBars) {
            if (item.isHidden) continue
            prevHeight = 0
            prevId = 0
            maxHeightId = 0
            val flags = item.dependentIds
            var targetId = 1
            // Among the dependencies already laid out, this keeps the greatest height. Ids tied at
            // that height are OR-ed into prevId, and maxHeightId collects every dependency found,
            // not only the tallest.
            while (targetId <= flags) {
                if ((targetId and flags) != 0) {
                    val heightAtBarId = heightsById.indexOfKey(targetId)
                    if (heightAtBarId >= 0) {
                        val dependencyHeight = heightsById.valueAt(heightAtBarId)
                        maxHeightId = maxHeightId or targetId
                        if (dependencyHeight > prevHeight) {
                            prevHeight = dependencyHeight
                            prevId = targetId
                        } else if (dependencyHeight == prevHeight) {
                            prevId = prevId or targetId
                        }
                    }
                }
                targetId = targetId shl 1
            }
            // For example, a bottom bar 100 px tall with no dependencies in a 1000 px layout gets
            // extent 100 and top 900. A 50 px bar stacked on it gets extent 150 and top 850.
            val area = item.getOffsetFor(prevId) + prevHeight
            if (item.barId != 0) {
                heightsById.put(item.barId, area)
            }
            // Bars that are not views still record a height for their dependents, but nothing is
            // positioned for them.
            if (item !is ViewBar) continue
            val params = item.params
            when (params.area) {
                1 -> {
                    mask = prevHeight + params.topMargin
                }

                2 -> {
                    // bottomMargin留出空间
                    mask = viewHeight - area + params.topMargin
                }

                else -> {
                    continue
                }
            }
            // Moves the view by the difference instead of relayouting, so the RelativeLayout
            // placement done in super.onLayout is corrected in place.
            val delta = mask - item.view.top
            if (delta != 0) {
                // 把视图移动到目标位置
                ViewCompat.offsetTopAndBottom(item.view, delta)
            }
            if ((1 and params.flags) != 0) {
                // A view follows only if every dependency it stacked on is already moving.
                // Otherwise, any leftover translation is cleared so it stays put.
                if (maxHeightId != 0 && (maxHeightId and topLocked) != maxHeightId) {
                    // 依赖了不随动的条栏，不参与平移，重置变换
                    item.view.translationY = 0f
                } else {
                    // 随顶栏/底栏一起平移
                    topLocked = topLocked or item.barId
                    translatedViews.add(item.view)
                }
            }
        }
    }

    /**
     * Returns the greatest recorded extent among the ids in mask, treating ids with no record as
     * 0. For example, mask 3 with a top extent of 120 and a bottom extent of 80 gives 120.
     */
    protected fun getHeightForMask(mask: Int): Int {
        var value = 0
        var item = 1
        while (item <= mask) {
            if ((mask and item) != 0) {
                value = maxOf(value, heightsById.get(item, 0))
            }
            item = item shl 1
        }
        return value
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child == null) return
        val params = getLayoutParamsOf(child) ?: return
        // Orientation-specific params are applied before the bar is registered, so the first
        // layout already uses the values for the current orientation.
        params.applyOrientationParams(child, null)
        when (params.barId) {
            1 -> {
                topView = child
            }

            2 -> {
                bottomView = child
            }

            else -> {}
        }
        if (params.area != 0) {
            registerBar(ViewBar(child))
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (child == null) return
        val params = getLayoutParamsOf(child) ?: return
        when (params.barId) {
            1 -> {
                topView = null
            }

            2 -> {
                bottomView = null
            }

            else -> {}
        }
        // Removed from the followers right away so the next animation frame does not move a
        // detached view.
        translatedViews.remove(child)
        if (params.area != 0) {
            unregisterBar(child, params.barId)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        val newOrientation = newConfig?.orientation
        for (i in 0 until childCount) {
            getChildAt(i)?.let { child ->
                getLayoutParamsOf(child)?.let { params ->
                    params.applyOrientationParams(child, newOrientation)
                }
            }
        }
        // Sorting runs again after every child's orientation params have been reapplied.
        sortBars()
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        // The RelativeLayout rules run first. layoutBars then offsets the bars from those
        // positions, and the current animation fraction is applied again on top.
        super.onLayout(changed, l, t, r, b)
        layoutBars()
        updateTranslations()
    }

    private val pendingActions = HashSet<Runnable>()

    override fun onAnimationStart(animation: Animator?, isReverse: Boolean) {
    }

    /**
     * A reverse run ending means the bars are back, so queued work runs. A forward run ending
     * reports that the bars are fully out.
     */
    override fun onAnimationEnd(animation: Animator?, isReverse: Boolean) {
        if (isReverse) {
            runPendingActions()
        } else {
            onShowEnd()
        }
    }

    override fun onAnimationStart(animation: Animator?) {
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
    }

    protected open fun onShowStart() {
    }

    protected open fun onShowEnd() {
    }

    protected open fun onHideStart() {
    }

    /**
     * Runs every queued runnable and only then clears the set, so a runnable posted during this
     * loop through postPending is dropped by the clear.
     */
    protected open fun runPendingActions() {
        pendingActions.forEach {
            it.run()
        }
        pendingActions.clear()
    }

    fun show2() {
        animator.start()
        onShowStart()
    }

    fun hide() {
        // 先移除监听再结束当前动画，结束时不会回调本布局
        animator.removeAllListeners()
        animator.end()
        animator.addListener(this)
        animator.reverse()
        onHideStart()
    }

    private val translatedViews = ArrayList<View>()

    /**
     * At fraction 1, the top view moves up by its whole bottom coordinate, and the bottom view
     * moves down by the gap below its top. For example, a layout 1000 px tall with a bottom view
     * at top 900 and fraction 0.5 gives 50 px.
     */
    private fun updateTranslations() {
        val fraction = animator.animatedValue as Float
        val topDelta = -fraction * (topView?.bottom ?: 0)
        val bottomDelta = if (bottomView != null) fraction * (height - bottomView!!.top) else 0f
        translateTop(fraction, topDelta)
        translateBottom(fraction, bottomDelta)
        // translatedViews is rebuilt only by layoutBars, so a change to a follower flag takes
        // effect at the next layout, not at the next frame.
        for (view in translatedViews) {
            val params = getLayoutParamsOf(view)
            when (params?.area) {
                1 -> {
                    view.translationY = topDelta
                }

                2 -> {
                    view.translationY = bottomDelta
                }

                else -> {
                    continue
                }
            }
        }
    }

    protected open fun translateTop(fraction: Float, topDelta: Float) {
        topView?.translationY = topDelta
    }

    protected open fun translateBottom(fraction: Float, bottomDelta: Float) {
        bottomView?.translationY = bottomDelta
    }

    override fun onAnimationUpdate(viewAnimator: ValueAnimator?) {
        updateTranslations()
    }

    /**
     * The ViewBar params getter casts without checking, so every child must carry
     * ImmersiveLayoutParams, which these overrides ensure.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is ImmersiveLayoutParams

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams = ImmersiveLayoutParams()

    override fun generateLayoutParams(attrs: AttributeSet?): RelativeLayout.LayoutParams = ImmersiveLayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams = ImmersiveLayoutParams(p)

    private class ViewBar(val view: View) : Bar {

        val params: ImmersiveLayoutParams
            get() = view.layoutParams as ImmersiveLayoutParams

        // For example, a view 40 px tall with margins 4 and 6 gives 50, less whatever a
        // HeightAdjuster returns.
        override fun getOffsetFor(targetId: Int): Int {
            val view = view
            return params.let { params ->
                val barHeight = view.height + params.topMargin + params.bottomMargin
                when (view) {
                    is HeightAdjuster -> barHeight - view.adjustHeight(targetId, params)
                    else -> barHeight
                }
            }
        }

        // A CENTER_VERTICAL rule set to TRUE counts as hidden, just like GONE. Such a bar records
        // no height, so its dependents are laid out as if it were absent.
        override val isHidden: Boolean
            get() = view.visibility == View.GONE ||
                params.rules[RelativeLayout.CENTER_VERTICAL] == RelativeLayout.TRUE

        override val barId: Int
            get() = params.barId

        override val dependentIds: Int
            get() = params.dependentIds
    }
}
