/*
 * Hosts the floating overlay of the in-meeting screen. Extension views arrive through the MVVM
 * child-change callbacks: onChildViewsChangedStart clears the previous set, then each item is
 * routed by its extension id. Some items are linked to an entry from the host given to bindHost,
 * and others are added to this FrameLayout as children. After FrameLayout's own layout, onLayout
 * moves the preparation-mode, tips and record-status views into a row in landscape or a column in
 * portrait, and stores each one's top in its FloatLayoutParams. layoutFloatViews and
 * applyTranslationY later shift those same three views using that stored top and the recorded
 * topOffset, while showFloatContainer toggles a flag that makes measuring collapse the views
 * tracked in mManagedViews to zero size.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.container

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.tencent.wemeet.ktextensions.offsetToBelow
import com.tencent.wemeet.module.meetingview.BulletProvider
import com.tencent.wemeet.module.meetingview.EntryDecorator
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.ExtensionViewItem
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingTipsView
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.LikeAnimPlayer
import kotlin.math.max

/**
 * 会议中浮层区域 View。
 *
 * 持有以下 DecoratorEntry（bindHost 一次性获取，onChildViewsChangedStart 时清理）：
 * - [likeButton]               — searchId=2048，点赞按钮
 * - [breakoutRoomIcon]         — searchId=2049，小组讨论图标
 * - [webshareUnfold]           — searchId=4614，共享时的悬浮按钮
 * - [switchToToolboxButton]    — searchId=264，切换到工具箱
 * - [translatorSetting]        — searchId=2057，同传设置按钮
 */
@WemeetModule(name = "app")
class InMeetingFloatContainerView
/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so Java callers and XML
 * inflation with (Context, AttributeSet) can both use it.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), MVVMViewGroup<InMeetingFloatContainerView> {

    // Entries are fetched once in bindHost and stay null until then; while an entry is null, its
    // branch in addExtensionView returns early.
    private var likeButton: EntryDecorator.DecoratorEntry? = null
    private var breakoutRoomIcon: EntryDecorator.DecoratorEntry? = null
    private var webshareUnfold: EntryDecorator.DecoratorEntry? = null
    private var switchToToolboxButton: EntryDecorator.DecoratorEntry? = null
    private var translatorSetting: EntryDecorator.DecoratorEntry? = null

    // Set only by the bullet branch and reset in clearFloatViews; outside callers can read it but
    // not replace it.
    var bulletProvider: BulletProvider? = null
        private set

    // Host from bindHost; before binding, the category visibility calls in showFloatContainer do
    // nothing.
    private var floatHost: EntryDecorator.CategoryContainer? = null

    // Must be set before the like and guide-video extensions arrive, because addExtensionView
    // reads the player only at that moment.
    fun setLikeAnimPlayer(player: LikeAnimPlayer?) {
        this.likeAnimPlayer = player
    }
    private var likeAnimPlayer: LikeAnimPlayer? = null

    // Call this before child views are delivered, or the attachButton branches return early.
    // Category 2048 is made visible here regardless of containerVisible.
    fun bindHost(host: EntryDecorator.CategoryContainer) {
        floatHost = host
        floatHost?.setCategoryVisible(2048, true)
        likeButton = host.getCategory(2048)
        breakoutRoomIcon = host.getCategory(2049)
        webshareUnfold = host.getCategory(4614)
        switchToToolboxButton = host.getCategory(264)
        translatorSetting = host.getCategory(2057)
    }

    // Links a view and an entry both ways: the entry anchors to the view, and the view reports
    // through the entry. Views that do not implement EntryDecorator are ignored.
    private fun attachButton(
        entry: EntryDecorator.DecoratorEntry,
        view: View
    ) {
        val host = view as? EntryDecorator ?: return
        entry.setItemAnchor(view)
        host.setItemCallback(entry)
    }

    private fun isGone(view: View) = view.visibility == View.GONE

    // Maps null and GONE views to null, so the offsetToBelow extension gets a null receiver for
    // hidden views.
    private fun visibleOrNull(view: View?): View? {
        return if (view == null || isGone(view)) null else view
    }

    // Shifts the view sideways so its left edge sits at targetLeft, then returns its new right
    // edge for placing the next view in a row; for example, left 10 and target 24 shift it by 14.
    private fun offsetLeftTo(view: View, targetLeft: Int): Int {
        val dx = targetLeft - view.left
        if (dx != 0) {
            ViewCompat.offsetLeftAndRight(view, dx)
        }
        return view.right
    }

    // Each creator returns FloatLayoutParams, since checkLayoutParams accepts no other type.
    private fun createTopCenterParams(): FloatLayoutParams {
        return FloatLayoutParams().apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    private fun createWrapParams(): FloatLayoutParams {
        return FloatLayoutParams().apply {
            width = LayoutParams.WRAP_CONTENT
            height = LayoutParams.WRAP_CONTENT
        }
    }

    private fun createFillParams(): FloatLayoutParams {
        return FloatLayoutParams().apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.MATCH_PARENT
        }
    }

    private fun createCenterParams(): FloatLayoutParams {
        return FloatLayoutParams().apply {
            width = LayoutParams.WRAP_CONTENT
            height = LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    // These three views are the ones placed by onLayout; tipsView comes from the inflated layout,
    // the other two from extensions.
    private var preparationModeView: View? = null
    private val tipsView: View?
    private var guideVideoView: View? = null
    private var recordStatusView: View? = null

    override fun onChildViewsChangedStart() {
        clearFloatViews()
    }

    override fun onChildViewsChangedIterate(item: ExtensionViewItem, group: InMeetingFloatContainerView) {
        addExtensionView(item, group)
    }

    @Suppress("LongMethod")
    fun addExtensionView(
        extensionViewItem: ExtensionViewItem,
        container: InMeetingFloatContainerView,
    ) {
        // Every view added as a child is also tracked in mManagedViews, except record status, so a
        // hidden container shrinks it. The `?: return` forms leave the whole method when bindHost
        // has not supplied that entry.
        when (extensionViewItem.properties.extensionId()) {
            "extension:chat.bullet" -> {
                // The view must implement BulletProvider or the cast throws; addView without
                // params still ends up with FloatLayoutParams through the default or converting
                // generateLayoutParams.
                bulletProvider = (extensionViewItem.view as BulletProvider).also {
                    it.setBottomMargin(resources.getDimensionPixelOffset(R.dimen.wm_core_corner_button_group_margin_bottom))
                    addView(extensionViewItem.view)
                    mManagedViews.add(extensionViewItem.view)
                }
            }

            "extension:breakout_room_icon" -> {
                attachButton(
                    breakoutRoomIcon ?: return,
                    extensionViewItem.view
                )
            }

            "extension:inmeeting.floating_switch_to_toolbox_app" -> {
                attachButton(
                    switchToToolboxButton ?: return,
                    extensionViewItem.view
                )
            }

            "extension:setting.inmeeting_global_watermark" -> {
                val childView = extensionViewItem.view
                addView(childView, createFillParams())
                mManagedViews.add(childView)
                globalWatermarkView = childView
            }

            "extension:webinar.guide_video_player" -> {
                val childView = extensionViewItem.view
                addView(childView, createCenterParams())
                mManagedViews.add(childView)
                // 点赞动画的 elevation 设为比父容器高 1，使其位于最上层。
                likeAnimPlayer?.let {
                    // childView.parent is this container right after addView, so the player ends
                    // up one elevation step above it.
                    ViewCompat.setElevation(it, ViewCompat.getElevation(childView.parent as View) + 1)
                }
                guideVideoView = childView
            }

            "extension:webshare.unfold" -> {
                attachButton(
                    webshareUnfold ?: return,
                    extensionViewItem.view
                )
            }

            "extension:record.record_status" -> {
                val childView = extensionViewItem.view
                addView(childView, createWrapParams())
                recordStatusView = childView
            }

            "extension:sim_interpret.translator_setting" -> {
                attachButton(
                    translatorSetting ?: return,
                    extensionViewItem.view
                )
            }

            "extension:webinar.give_like" -> {
                // Sets the view's z one above this container's z, which draws it over siblings
                // left at the default z.
                extensionViewItem.view.apply { z = this@InMeetingFloatContainerView.z + 1 }
                likeButton?.let { attachButton(it, extensionViewItem.view) }
                // When a player is set, the view must implement PlayerBinder or the cast throws.
                likeAnimPlayer?.let {
                    (extensionViewItem.view as LikeAnimPlayer.PlayerBinder).bindPlayer(it)
                }
            }

            "extension:webinar.preparation_mode" -> {
                val childView = extensionViewItem.view
                addView(childView, createTopCenterParams())
                mManagedViews.add(childView)
                preparationModeView = childView
            }

            else -> {
                // Unknown ids are logged at assert level and otherwise ignored.
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    // Entries are reset and tracked views are removed, then their references are cleared so the
    // layout methods no longer touch detached views.
    private fun clearFloatViews() {
        likeButton?.resetItem()
        breakoutRoomIcon?.resetItem()
        webshareUnfold?.resetItem()
        switchToToolboxButton?.resetItem()
        translatorSetting?.resetItem()
        // Each removeView also triggers onViewRemoved, which drops the view from mManagedViews.
        preparationModeView?.let { removeView(it) }
        guideVideoView?.let { removeView(it) }
        recordStatusView?.let { removeView(it) }
        globalWatermarkView?.let { removeView(it) }
        (bulletProvider as? View)?.let { removeView(it) }
        preparationModeView = null
        guideVideoView = null
        recordStatusView = null
        globalWatermarkView = null
        bulletProvider = null
    }

    // Returns null when the child's params are not FloatLayoutParams; callers then treat its
    // vertical offset as 0.
    private fun toFloatLayoutParams(child: View): FloatLayoutParams? {
        return child.layoutParams as? FloatLayoutParams
    }

    /**
     * 把顶部各浮层组件移到 max(oldY, newY) 之下，并记录 newY 作为顶部偏移
     */
    fun layoutFloatViews(oldY: Int, newY: Int) {
        // Example: oldY 100, newY 140 and top 40 give yOffset 100, so a view with a stored
        // verticalOffset of 16 gets 116. Stored offsets come from the last onLayout, so before any
        // layout they are 0.
        val yOffset = max(oldY, newY) - top
        preparationModeView?.let { view ->
            val vertical = toFloatLayoutParams(view)?.verticalOffset ?: 0
            visibleOrNull(view).offsetToBelow(vertical + yOffset) }
        tipsView?.let { view ->
            val vertical = toFloatLayoutParams(view)?.verticalOffset ?: 0
            visibleOrNull(view).offsetToBelow(vertical + yOffset) }
        recordStatusView?.let { view ->
            val vertical = toFloatLayoutParams(view)?.verticalOffset ?: 0
            visibleOrNull(view).offsetToBelow(vertical + yOffset) }
        // A nonzero topOffset makes applyTranslationY zero the translation.
        topOffset = newY
    }

    fun applyTranslationY(translationY: Float) {
        // Example: with topOffset 0 and translationY 30f, all three views get 30f; any nonzero
        // topOffset resets them to 0f.
        val offset = if (topOffset != 0) 0f else translationY
        preparationModeView?.run {
            this.translationY = offset
        }
        tipsView?.run {
            this.translationY = offset
        }
        recordStatusView?.run {
            this.translationY = offset
        }
    }

    // Written only by layoutFloatViews.
    private var topOffset = 0

    // 悬浮方案
    // 上方各组件及间距配置
    private var topAreaMarginTop = resources.getDimensionPixelOffset(R.dimen.wm_inmeeting_float_container_top_area_margin_h)
    // The top margin above reads this same dimension. All four values are initialized before the
    // init block below, which passes the gap values to the tips view.
    private val topAreaMarginH = resources.getDimensionPixelOffset(R.dimen.wm_inmeeting_float_container_top_area_margin_h)
    private val topAreaGapHorizontal = resources.getDimensionPixelOffset(R.dimen.wm_inmeeting_float_container_top_area_gap_horizontal)
    private val topAreaGapVertical = resources.getDimensionPixelOffset(R.dimen.wm_inmeeting_float_container_top_area_gap_vertical)

    // 顶部区域配置
    private var containerVisible = true

    fun getInMeetingGlobalWatermarkView(): View? {
        return globalWatermarkView
    }
    // Set by the watermark extension and cleared in clearFloatViews.
    private var globalWatermarkView: View? = null

    // 悬浮区域管理的元素
    private val mManagedViews = ArrayList<View>()

    // Runs after the property initializers above in declaration order. tipsView is null if the
    // inflated layout has no view with that id.
    init {
        View.inflate(context, R.layout.wm_inmeeting_float_container, this)
        tipsView = findViewById<InMeetingTipsView>(R.id.rvInMeetingTips)?.apply {
            setItemMargin(topAreaGapHorizontal, topAreaGapVertical)
        }
    }

    // Keeps mManagedViews in step with removals from any path, including clearFloatViews.
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        mManagedViews.remove(child)
    }

    // 悬浮布局管理
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // FrameLayout first places children by gravity; the code below then offsets the three top
        // views from those positions.
        super.onLayout(changed, left, top, right, bottom)

        // 顶部ytop
        var ytop = topAreaMarginTop - topAreaGapVertical
        // 元素水平排列 -> 直接水平排列
        var hLeft = topAreaMarginH - topAreaGapHorizontal
        // Both cursors start one gap before the margin, so the first placed view lands exactly on
        // the margin: margin 16 and gap 8 give a cursor of 8 and a target of 16. In landscape the
        // views share one top in a row, and hLeft advances past each right edge plus a gap, so if
        // tips ends at 116, record status starts at 124.
        if (isLandscape()) {
            // 准备模式 横排
            visibleOrNull(preparationModeView).offsetToBelow(ytop + topAreaGapVertical)
            // 准备模式
            preparationModeView?.run {
                if (this !=preparationModeView && !isGone(this)){
                    offsetToBelow(ytop + topAreaGapVertical)
                    hLeft = offsetLeftTo(this, hLeft + topAreaGapHorizontal)
                }
            }
            // tips
            tipsView?.run{
                if (this !=preparationModeView && !isGone(this)){
                    offsetToBelow(ytop + topAreaGapVertical)
                    hLeft = offsetLeftTo(this, hLeft + topAreaGapHorizontal)
                } }
            // 录制状态
            recordStatusView?.run {
                if (this != preparationModeView && !isGone(this)) {
                    offsetToBelow(ytop + topAreaGapVertical)
                    offsetLeftTo(this, hLeft + topAreaGapHorizontal)
                }
            }
        } else {
            // In portrait the views stack, and each result of offsetToBelow becomes ytop for the
            // next view. Tips and record status are also shifted so their left edge equals
            // topAreaMarginH.
            preparationModeView?.run {
                ytop = visibleOrNull(this).offsetToBelow(ytop + topAreaGapVertical)
                if(this != preparationModeView){
                    ViewCompat.offsetLeftAndRight(this, topAreaMarginH - this.left)
                }
            }
                // tips
            tipsView?.run { ytop = visibleOrNull(this).offsetToBelow(ytop + topAreaGapVertical)
                if(this != preparationModeView){
                ViewCompat.offsetLeftAndRight(this, topAreaMarginH - this.left)
            }

            }
            recordStatusView?.run {
                ytop = visibleOrNull(this).offsetToBelow(ytop + topAreaGapVertical)
                if(this != preparationModeView){
                ViewCompat.offsetLeftAndRight(this, topAreaMarginH - this.left)
                }
            }
        }
        // get y offset val
        // 得到每个元素Y轴偏移
        preparationModeView?.run {
            // Stored tops are the base that layoutFloatViews adds its offset to. Tips and record
            // status carry FloatLayoutParams because inflation into this view and createWrapParams
            // both produce them.
            toFloatLayoutParams(this)?.verticalOffset = this.top
        }

        tipsView?.run {
            toFloatLayoutParams(this)?.verticalOffset = this.top
        }
        recordStatusView?.run {
            toFloatLayoutParams(this)?.verticalOffset = this.top
        }
    }

    // FrameLayout params plus verticalOffset, the top recorded in the last onLayout. The three
    // constructors cover the default, copy and XML paths.
    @WemeetModule(name = "app")
    class FloatLayoutParams : FrameLayout.LayoutParams {
        constructor () : super(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        constructor(p: ViewGroup.LayoutParams):super(p)

        constructor(ctx: Context, attrs: AttributeSet?):super(ctx, attrs)

        // 实际的顶部位置
        var verticalOffset = 0
    }

    private fun isLandscape(): Boolean {
        // Either test alone counts as landscape, so a screen wider than tall reports landscape
        // even when the configuration says portrait.
        return DeviceInfo.getScreenWidth() > DeviceInfo.getScreenHeight() || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    // Rejecting other types makes ViewGroup convert params through generateLayoutParams(p) on
    // addView, so every child carries FloatLayoutParams.
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is FloatLayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return FloatLayoutParams()
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return FloatLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return FloatLayoutParams(p)
    }

    override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        // While the container is hidden, tracked views are measured at exactly 0 by 0 and take no
        // space. Untracked children such as tips and record status are measured normally.
        if (mManagedViews.contains(child) && !containerVisible){
            val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
            child?.measure(spec ,spec)
            return
        }
        super.measureChildWithMargins(child, parentWidthMeasureSpec,
            widthUsed, parentHeightMeasureSpec, heightUsed)
    }


    // 屏幕Y坐标改变了
    fun onFloatOffsetChanged(offsetHeight: Int) {
        // 不做处理
    }

    // Builds the metadata with the fixed id 224 on every read.
    override val viewModelMetadata: ViewModelMetadata
        get() {
            return ViewModelMetadata.of(224)
        }

    @VMProperty(
        name = 986109
    )
    // An unchanged value returns early, so requestLayout and the host updates run only on a real
    // change. The new flag takes effect in the next measure pass through measureChildWithMargins.
    fun showFloatContainer(needShowContainer: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ShowFloatContainer:$needShowContainer", null, "unknown_file", "unknown_method", 0)
        // 状态不变
        if (containerVisible == needShowContainer){
            return
        }
        containerVisible = needShowContainer
        // reLayout
        requestLayout()
        // 更新悬浮按钮
        floatHost?.setCategoryVisible(2048, needShowContainer)
        floatHost?.setCategoryVisible(512, needShowContainer)
    }
}
