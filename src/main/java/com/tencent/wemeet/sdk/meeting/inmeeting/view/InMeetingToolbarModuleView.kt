/*
 * A LinearLayout toolbar whose buttons come from view-model extension items. It lays them out in
 * equal-width slots and sends extra visible buttons into a SweetSheet "more" menu, which the
 * trailing moreIconView opens. Child changes update childItems, then refreshToolbarViews splits
 * the views into toolbarViews and officialAppViews. updateSweetSheetLayout then pushes those
 * lists, plus third-party views from EventBus, into the sheet. The sheet is built on attach,
 * rebuilt on rotation outside picture-in-picture and released on detach, while EventBus and
 * accessibility listeners follow view-model attach and detach. Touches are swallowed until
 * showToolbar sets joined.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.ExtensionViewItem
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.RetainRemovedDescendantViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.applyPropertiesToViews
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.removeViewPermanently
import com.tencent.wemeet.sdk.appcommon.mvvm.toViews
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.base.widget.actionsheet2.Delegate
import com.tencent.wemeet.sdk.base.widget.actionsheet2.SweetSheet
import com.tencent.wemeet.sdk.event.CloudRecordLeaveImmersiveEvent
import com.tencent.wemeet.sdk.event.InMeetingThirdPartAppListChangedEvent
import com.tencent.wemeet.sdk.event.ThirdPartAppListClearEvent
import com.tencent.wemeet.sdk.event.VariantDataEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.GridLayoutSheetDelegate
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView2
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleManager
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "app")
class InMeetingToolbarModuleView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, style: Int = 0
) : LinearLayout(ctx, attrs, style), MVVMViewGroup<InMeetingToolbarModuleView>, RetainRemovedDescendantViewGroup,MoreMenuView {
    /**
     * Receives immersive enter and exit from onImmersiveModeChanged, which only calls it once
     * joined, and the dispose flag from onDisposeMeetingFlagUpdate.
     */
    interface ToolbarCallback{
        fun onImmersiveEntered()
        fun onImmersiveExited()
        fun onDisposeFlagChanged(disposed: Boolean)
    }
    private var callback: ToolbarCallback? = null
    /**
     * Latest payload from the sticky VariantDataEvent; updateSweetSheetLayout passes it to the
     * sheet's updateUI only when it is non-null.
     */
    private var menuData: Variant? = null


    /**
     * False until showToolbar runs. While false, onInterceptTouchEvent consumes every touch, and
     * onMediaNotAccessible and onImmersiveModeChanged return early.
     */
    internal var joined : Boolean = false
    internal var mediaNotAccessible = false
    /**
     * Created in setupViewpager and set to null by releaseSweetSheet, so every use goes through a
     * null-safe call.
     */
    private var sweetSheet: SweetSheet? = null
    /**
     * Buttons currently added as direct children of this layout; each refresh removes them before
     * adding the new set.
     */
    private var toolbarViews: List<View> = listOf()
    /**
     * Visible buttons beyond the first four when more than five are visible; they are shown in the
     * sheet's OFFICIAL list.
     */
    private var officialAppViews: List<View> = listOf()
    /**
     * Replaced by InMeetingThirdPartAppListChangedEvent and emptied by ThirdPartAppListClearEvent;
     * shown in the sheet's THIRD_PART list.
     */
    private var thirdPartAppViews: List<View> = listOf()
    internal val moreIconView = MoreIconView(context)
    /**
     * The more icon is added at construction, so it starts as the first child; addViewsToToolbar
     * moves it to the last index after every refresh.
     */
    init {
        addView(moreIconView)
    }

    /**
     * Kept as fields so the same listener instances can be passed to the remove calls in
     * unregisterAccessibilityListeners.
     */
    private val accessibilityStateListener : AccessibilityManager.AccessibilityStateChangeListener = AccessibilityManager.AccessibilityStateChangeListener { enabled ->
        onAccessibilityStateChanged(enabled)
    }
    private val touchExplorationListener : AccessibilityManager.TouchExplorationStateChangeListener = AccessibilityManager.TouchExplorationStateChangeListener { enabled ->
        onTouchExplorationChanged(enabled)
    }


    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(11)

    /**
     * Ordered by properties.position when items arrive one at a time through onChildViewAdd;
     * onChildViewsChanged replaces the whole list in the order it is given.
     */
    private val childItems: MutableList<ExtensionViewItem> = mutableListOf()
    fun setCallback(cb: ToolbarCallback){
        callback = cb
    }

    /**
     * 配置 LinearLayout 的 LayoutParams（用于设置每个按钮的宽度平分和居中）
     */
    private fun applyToolbarLayoutParams(params: LayoutParams): LayoutParams {
        return params.apply {
            // Zero width with weight 1 gives every child an equal share of the row. For example,
            // four buttons plus the more icon on a 1000px bar get 200px each, because the icon
            // added in init also receives these default params.
            width = 0
            height = LayoutParams.MATCH_PARENT
            weight = 1f
            gravity = Gravity.CENTER
            setMargins(0, 0, 0, 0)
        }
    }
    /**
     * 重写生成默认 LayoutParams 的方法：
     * 不论传入什么默认参数，都统一替换为等分宽高居中的 LayoutParams。
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return super.generateDefaultLayoutParams().let { applyToolbarLayoutParams(it) }
    }

    /**
     * 重写从 XML attrs 生成 LayoutParams 的方法：
     * 无论布局里写了什么尺寸，都被统一替换掉。
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return super.generateLayoutParams(attrs).let { applyToolbarLayoutParams(it) }
    }
    /**
     * 重写把已有 VG 的 LayoutParams 转换为本地 LayoutParams 的方法：
     * 一样被统一替换掉。
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
        return super.generateLayoutParams(lp).let { applyToolbarLayoutParams(it) }
    }

    /**
     * Does not refresh the sheet by itself; onRoleChanged calls updateSweetSheetLayout afterwards.
     */
    override fun onChildViewsChanged(childrenItems: List<ExtensionViewItem>) {
        LoggerHolder.d(LogTag.DEFAULT, childrenItems.toString())


        childrenItems.applyPropertiesToViews()
        this.childItems.clear()
        this.childItems.addAll(childrenItems)

        refreshToolbarViews()
    }


    private fun refreshToolbarViews() {
        LoggerHolder.d(LogTag.DEFAULT, "$toolbarViews, $sweetSheet")

        // The old toolbar views and the sheet's views are both cleared, because a button can move
        // between the toolbar and the sheet when the visible count changes.
        for (view in toolbarViews){
            removeView(view)
        }
        sweetSheet?.clearViews()

        val _views = this.childItems.toViews()
        // Each view is detached from whatever parent it has, toolbar or sheet, because
        // ViewGroup.addView throws IllegalStateException for a view that already has a parent.
        _views.forEach {
            val parent = it.parent;
            if(parent is ViewGroup){
                (parent as ViewGroup).removeView(it)
            }
        }
        // Duplicate views collapse through toSet, which keeps first-occurrence order, so no view
        // is added twice.
        val views = if(_views.size != _views.toSet().size){
            LoggerHolder.e(LogTag.DEFAULT, "size not equal")
            _views.toSet()
        }else{
            _views
        }

        // partition keeps the original order inside each group.
        val (showViews, hideViews) = views.partition { it.visible }
        // Up to five visible buttons fit without the more icon. For example, with 7 visible and 2
        // hidden, the toolbar gets the first 4 visible plus the 2 hidden, officialAppViews gets
        // the other 3, and the icon becomes visible.
        if (showViews.size <= 5) {
            moreIconView.visible = false
            officialAppViews = emptyList()
            toolbarViews = showViews + hideViews
            toolbarViews.forEach {
                // Backgrounds are cleared only on views placed in the toolbar; views moved into
                // the sheet keep theirs.
                it.background = null
            }
            addViewsToToolbar(toolbarViews)
        } else {
            toolbarViews = showViews.take(4) + hideViews
            toolbarViews.forEach {
                it.background = null
            }
            // The list difference leaves the visible views after the first four, since hidden
            // views are never in showViews.
            officialAppViews = showViews - toolbarViews
            addViewsToToolbar(toolbarViews)

            moreIconView.visible = true
        }

    }

    override fun onChildViewAdd(childItem: ExtensionViewItem) {
        // Finds an insertion point by position and relies on childItems already being ordered. For
        // existing positions [1,3,5], a new item at 4 returns -3, so it is inserted at index 2. An
        // equal position inserts at the found index.
        val i = childItems.binarySearchBy(childItem.properties.position) {
            it.properties.position
        }
        if(i >= 0){
            childItems.add(i, childItem)
        }else{
            childItems.add(-i - 1, childItem)
        }

        LoggerHolder.d(LogTag.DEFAULT, "i = $i, item = $childItem")

        refreshToolbarViews()
        updateSweetSheetLayout()
    }

    override fun onChildViewRemove(childItem: ExtensionViewItem) {
        // Matches by view identity, so every item holding that view is dropped. The view is then
        // removed permanently after the refresh has already detached it.
        childItems.removeAll { it.view === childItem.view }
        refreshToolbarViews()
        updateSweetSheetLayout()
        removeViewPermanently(childItem.view)
    }

    private fun addViewsToToolbar(list: List<View>) {
        for (view in list){
            addView(view)
        }

        // keep the more button as the last child
        val i = indexOfChild(moreIconView)
        if(i >= 0) {
            // Moves the more icon to the last index without a remove/add cycle and keeps its
            // layout params. attachViewToParent does not trigger a layout, so requestLayout
            // follows.
            detachViewFromParent(i)
            attachViewToParent(moreIconView, childCount, moreIconView.layoutParams)
            requestLayout()
        }else{
            // A missing more icon is logged at assert level and the views stay in their current
            // order.
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
        }
    }

    @VMProperty(name = 240570)
    fun onRoleChanged(map: Variant.Map) {
        LoggerHolder.d(LogTag.DEFAULT, "$map")
        // Rebuilds all buttons from the "data_source" list, then refreshes the sheet so its lists
        // match.
        onChildViewsChanged(ExtensionViewItem.from(this,map.get("data_source").asList()))
        updateSweetSheetLayout()
    }
    fun showToolbar(){
        visible = true
        joined = true
        isClickable = true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Before joining, the toolbar claims every touch, so no child ever receives one.
        if(!joined) return true
        return super.onInterceptTouchEvent(ev)
    }

    @VMProperty(name = 240580)
    fun onBlockAllAction(needBlock: Boolean){
        LoggerHolder.d(LogTag.DEFAULT, "$needBlock")
        // Disables this layout's children recursively. The two lists are also set explicitly
        // because officialAppViews live in the sheet, not in this group.
        setChildrenEnabled(this,!needBlock)
        toolbarViews.forEach {
            it.isEnabled = !needBlock
        }
        officialAppViews.forEach {
            it.isEnabled = !needBlock
        }
    }

    /**
     * Depth-first walk that sets isEnabled on every descendant, not only direct children.
     */
    private fun setChildrenEnabled(group: ViewGroup, enabled: Boolean) {
        val childCount = group.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = group.getChildAt(i)
                child.isEnabled = enabled
                if (child is ViewGroup) {
                    setChildrenEnabled(child, enabled)
                }
            }
        }
    }

    @VMProperty(name = 240515)
    fun onMediaNotAccessible(data: Variant.Map){
        if(!joined){
            LoggerHolder.d(LogTag.DEFAULT, "not joined media room")
            return
        }
        // Set only after joining; requestPermission then passes the payload on.
        mediaNotAccessible = true
        requestPermission(data)
    }


    private fun requestPermission(map: Variant.Map) {
        // The action defaults to 0 when the map has no "action" key. The hosting activity must be
        // a BaseActivity for the cast to succeed.
        val action = if(map.has("action")) map.getInt("action") else 0
        (getActivity() as BaseActivity).requestPermission(PermissionResultCallback(this, action, map))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A throttled click toggles the sheet open and closed.
        moreIconView.setOnThrottleClickListener {
            sweetSheet?.toggle()
        }
        // The sheet's row count is 4 apps in landscape and 5 in portrait.
        setupViewpager(if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 4 else 5)
        ArrowTipsBubbleManager.attachToolbar(context, this, moreIconView)
    }

    private fun updateSweetSheetLayout() {
       // Sets the sheet's children even when menuData is null; if there is no sheet, both calls do
       // nothing.
       menuData?.let { sweetSheet?.updateUI(it) }
       if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
           sweetSheet?.setChildren(buildMoreAppMap(), 4)
       }else{
           sweetSheet?.setChildren(buildMoreAppMap(), 5)
       }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releasing here means the next attach builds a fresh sheet.
        releaseSweetSheet()
        ArrowTipsBubbleManager.reset()
    }
    private fun releaseSweetSheet(){
        // Views are cleared before reset so the toolbar's buttons are not left attached to the
        // discarded sheet.
        sweetSheet?.clearViews()
        sweetSheet?.reset()
        sweetSheet = null
    }

    private fun setupViewpager(rowCount : Int){


        LoggerHolder.d(LogTag.DEFAULT, "${parent.javaClass}")
        // The parent must be a RelativeLayout, because the sheet is built inside it.
        val parent = parent as RelativeLayout
        val ss = SweetSheet(parent)
        sweetSheet = ss

        // rowCount is the number of apps on one row of the sheet.
        val delegate = GridLayoutSheetDelegate(this, resources.configuration.orientation, rowCount)
        delegate.setShowTitle(false)
        ss.setDelegate(delegate)

        ss.setStateListener(SweetSheetCallback(this))
        // Fills the new sheet immediately with the current official and third-party lists.
        updateSweetSheetLayout()
    }

    private fun buildMoreAppMap(): Map<Delegate.MoreAppListType, List<View>> {
        return mapOf(
            Delegate.MoreAppListType.OFFICIAL to officialAppViews,
            Delegate.MoreAppListType.THIRD_PART to thirdPartAppViews
        )
    }

    override fun isMoreMenuView(view: View): Boolean {
        val moreImmersiveViews = thirdPartAppViews + officialAppViews
        // True only for views currently listed in the sheet's official or third-party lists.
        return moreImmersiveViews.isNotEmpty() && moreImmersiveViews.contains(view)
    }

    @VMProperty(name = 240578)
    fun dismissSweetSheet(){
        sweetSheet?.dismiss()
    }
    fun enterImmersiveMode(){
        // Forwards immersive enter and exit to the view model as actions 21 and 22.
        getViewModel().handle(21)

    }
    fun exitImmersiveMode(){
        getViewModel().handle(22)
    }


    /**
     * The last end-of-meeting action sheet shown; exitMeeting uses it to reject a repeat call, and
     * onHideMeetingEndAlert cancels it.
     */
    private var meetingEndDialog: IActionSheet? = null

    fun exitMeeting() {
        if(isViewModelAttached()){
            // While an end dialog is showing, a second exit request is logged and dropped instead
            // of sending action 18 again.
            if(meetingEndDialog?.isShowing() == true){
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "duplicate call exit meeting", null, "unknown_file", "unknown_method", 0)
                return
            }
            getViewModel().handle(18)
        }else{
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "no view model attached: $this", null, "unknown_file", "unknown_method", 0)
        }
    }

    @VMProperty(name = 240510)
    fun onDisposeMeetingFlagUpdate(dispose: Boolean){
        callback?.onDisposeFlagChanged(dispose)
    }

    @VMProperty(name = 240509)
    fun onShowMeetingEndAlert(variant: Variant) {
        // The keyboard is hidden before the variant type is checked, so even a non-map payload
        // closes it.
        KeyboardHelper.hideKeyboard(this)
        try {
            // Only a map variant is shown; any other type returns before a sheet is
            // created.
            if (variant.type() != Variant.TYPE_MAP) {
                return
            }
            val dataMap = variant.asMap()
            val actionSheet = ActionSheetProvider.showInView(this)

            if(actionSheet == null){
                // A null provider result clears the stored dialog, so exitMeeting does not compare
                // against an older sheet.
                meetingEndDialog = actionSheet;
                return
            }
            // Makes sure one dismissal reports to the view model once. A button tap sends 25 and
            // then 24 with that button's map. Closing without a button sends 25 with no payload.
            var handled = false
            //添加按钮
            dataMap.get("items").asList().run {
                repeat(sizeDeprecated()){
                    val button = get(it).asMap().copy()
                    // The style argument is 1 when the item's "destructive" flag is true and 0
                    // otherwise.
                    actionSheet.addButton(button.getString("title") , 0, if(button.getBoolean("destructive")) {1} else {0}, 0){ _, _, _ ->
                        if(!handled) {
                            getAttachedViewModel(this@InMeetingToolbarModuleView)
                                    ?.handle(25, button)
                                getAttachedViewModel(this@InMeetingToolbarModuleView)
                                    ?.handle(24, button)
                            refreshToolbarState()
                            handled = true
                        }
                    }
                }
            }
            // Any button tap dismisses the sheet with animation. The dismiss listener then runs
            // with handled already true, so it sends nothing.
            actionSheet.setOnButtonClickListener { _, _, _ ->
                actionSheet.dismissAnimated()
            }
            actionSheet.setOnDialogDismissListener {
                    if(!handled) {
                        getAttachedViewModel(this@InMeetingToolbarModuleView)
                            ?.handle(25)
                    }
                    // handled is reset after every dismissal, so a sheet shown again starts in the
                    // unhandled state.
                    handled = false
            }
            //设置标题
            if (dataMap.has("title")) {
                actionSheet.setMainTitle(dataMap.getString("title"))
            }
            actionSheet.addCancelButton(R.string.wm_cancel)
            actionSheet.showAnimated()

            meetingEndDialog = actionSheet


        } catch (e: IllegalArgumentException) {
            LogHelper.logError(e, "onShowMeetingEndAlert")
        }
    }
    @VMProperty(name = 240526)
    fun onHideMeetingEndAlert() {
        meetingEndDialog?.cancel()
    }
    @VMProperty(name = 240560)
    fun onShowNewTagInMoreButton(show:Boolean){
        moreIconView.setShowNewTag(show)
    }
    @VMProperty(name = 240577)
    fun onShowUnreadInfo(count:Int){
        moreIconView.setUnreadCount(count)
    }
    @VMProperty(name = 240588)
    fun onBindRedDot(data:Variant.Map) {
        // A missing "red_dot_path" key passes an empty path to the more icon.
        val path = if(data.has("red_dot_path")) data.getString("red_dot_path") else ""
        moreIconView.setMoreRedDotPath(path)
    }
    @VMProperty(name = 240582)
    fun onShowMoreMenuShow(data: Variant.Map) {
        LoggerHolder.d(LogTag.DEFAULT, "data:$data")
        // Shows the sheet only when it exists and is hidden; with no sheet, null is not equal to
        // false and nothing happens.
        if (sweetSheet?.isShowing() == false) {
            sweetSheet?.show()
        }
    }

    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        // The super call names MVVMViewGroup because more than one supertype declares this method.
        super<MVVMViewGroup>.onActivityLifecycleEvent(event)
        ArrowTipsBubbleManager.onLifecycleEvent(context, event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ArrowTipsBubbleManager.dismissBubble()
        sweetSheet?.dismiss()
        // Picture-in-picture is checked only when SDK_INT is above N; older versions always count
        // as not in PiP.
        val isPipMode: Boolean = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            (getActivity() as? InMeetingView2)?.pipController?.isPipEntered ?: false
        } else {
            false
        }
        LoggerHolder.d(LogTag.DEFAULT, "isPipMode: $isPipMode")
        // In PiP the sheet is dismissed but kept. Otherwise it is released and rebuilt for the new
        // orientation.
        if(!isPipMode) {
            releaseSweetSheet()
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // A rotation rebuilds the sheet with the row count for the new orientation, 4 in
                // landscape and 5 in portrait. The old sheet is released before it is
                // replaced.
                setupViewpager(4)
            } else {
                setupViewpager(5)
            }
        }
    }


    override fun onViewModelAttached(vm: StatefulViewModel) {
        super<MVVMViewGroup>.onViewModelAttached(vm)
        // Registers with EventBus and the accessibility listeners only while a view model exists;
        // onViewModelDetached undoes both.
        EventBus.getDefault().register(this)
        getViewModel().handle(
            54,
            Variant.ofInt(5)
        )
        // Reports touch exploration once at attach time; the listeners report later changes.
        if(isTouchExplorationEnabled()){
            getViewModel().handle(
                55,
                Variant.ofMap("accessibility_enable" to true)
            )
        }
        registerAccessibilityListeners()
    }

    override fun onViewModelDetached() {
        super<MVVMViewGroup>.onViewModelDetached()
        EventBus.getDefault().unregister(this)
        unregisterAccessibilityListeners()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloudRecordLeaveImmersiveMode(event: CloudRecordLeaveImmersiveEvent){
        LoggerHolder.d(LogTag.DEFAULT, "$event")
        exitImmersiveMode()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThirdPartAppListChanged(event: InMeetingThirdPartAppListChangedEvent) {
        LoggerHolder.d(LogTag.DEFAULT, "web app update: list data $event")
        thirdPartAppViews = event.getViews()
        updateSweetSheetLayout()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThirdPartAppListClear(event: ThirdPartAppListClearEvent){
        LoggerHolder.d(LogTag.DEFAULT, "web app update clear $event")
        thirdPartAppViews = listOf()
        sweetSheet?.selectListType(Delegate.MoreAppListType.THIRD_PART)
    }



    /**
     * Because the subscription is sticky, registration delivers the last posted menu data at once,
     * so menuData is filled before any new event arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onThirdPartAppMenuData(event: VariantDataEvent) {
        LoggerHolder.d(LogTag.DEFAULT, "web app update : menu data $event")
        menuData = event.data
    }
    fun onImmersiveModeChanged(immersiveMode: Boolean){
        if (!joined) {
            return
        }
        // Ignored before joining. Otherwise the callback is told whether immersive mode was
        // entered or left.
        if (immersiveMode) {
            callback?.onImmersiveEntered()
        } else {
            callback?.onImmersiveExited()
        }
    }

    fun postImmersiveModeEvent(immersiveMode: Boolean) {
        // Broadcasts the mode change on the default bus rather than applying it here.
        EventBus.getDefault().post(MoreMenuView.ImmersiveModeEvent(immersiveMode))
    }

    private fun onAccessibilityStateChanged(enabled: Boolean) {
        if (isViewModelAttached()) {
            val viewModel = getViewModel()
            // Ignores the enabled argument and recomputes the combined flag, so a state change and
            // a touch-exploration change send the same value.
            viewModel.handle(
                55,
                Variant.ofMap("accessibility_enable" to isTouchExplorationEnabled())
            )
        }
    }

    private fun onTouchExplorationChanged(enabled: Boolean) {
        if (isViewModelAttached()) {
            val viewModel = getViewModel()
            viewModel.handle(
                55,
                Variant.ofMap("accessibility_enable" to isTouchExplorationEnabled())
            )
        }
    }


    private fun isTouchExplorationEnabled() : Boolean {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
                as? AccessibilityManager  ?: return false
        // True only when both touch exploration and accessibility are on; a missing service counts
        // as false.
        return (accessibilityManager.isTouchExplorationEnabled &&
                accessibilityManager.isEnabled)
    }
    private fun registerAccessibilityListeners() {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            ?: return
        accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateListener)
        accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener)
    }
    private fun unregisterAccessibilityListeners() {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            ?: return
        accessibilityManager.removeAccessibilityStateChangeListener(accessibilityStateListener)
        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener)
    }
    private fun refreshToolbarState() {}


    companion object {
        /**
         * Returns null and logs when the view model is gone. The end-dialog callbacks use it
         * because they can fire after detach.
         */
        private fun getAttachedViewModel(view: InMeetingToolbarModuleView): StatefulViewModel? {
            return if(view.isViewModelAttached()){
                view.getViewModel()
            }else{
                LoggerHolder.e(LogTag.DEFAULT, "vm is destroyed while showing hangup dialog")
                null
            }
        }
    }

}
