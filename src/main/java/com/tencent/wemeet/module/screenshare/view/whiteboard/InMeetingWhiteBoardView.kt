/*
 * Hosts the in-meeting whiteboard: it inflates its layout binding, turns button, toolbar, brush
 * and touch input into numbered events on the attached view model, and redraws itself from the
 * properties the view model pushes into the @VMProperty methods. Orientation drives one shared
 * layout path: setVisibility, onConfigurationChanged and onBindToolbarCooperationItems call
 * applyLandscapeLayout or applyPortraitLayout, which record isPortrait and then move buttons and
 * margins only while the view is visible. setImmersiveMode later reads isPortrait. Fields keep
 * toolbar and page-turner visibility and the latest action sheets and popup tip, so that later
 * calls can dismiss them. As an ImmersiveBarsHost it reports three bars measured from its own
 * child views.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Environment
import android.util.AttributeSet
import android.util.SparseArray
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.ktextensions.marginParams
import com.tencent.wemeet.ktextensions.setTopCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.meetingview.ImmersiveBarsHost
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.module.screenshare.databinding.ScreenShareWhiteBoardBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.mvvm.getBaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.base.widget.actionsheet.LimitFreeButtonStyle
import com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive.ImmersiveBarsLayout
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.StatusBarHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setMarginBottom
import com.tencent.wemeet.sdk.view.setMarginTop
import com.tencent.wemeet.uikit.widget.alert.WMAlertDialog
import com.tencent.wemeet.uikit.widget.popup.PopupTip
import java.io.File
import com.tencent.wemeet.module.base.R as BaseR

@WemeetModule(name = "screen_share")
class InMeetingWhiteBoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener, ImmersiveBarsHost, InMeetingWhiteBoardToolbar.ToolbarItemClickListener, MVVMView<StatefulViewModel> {
    override val viewModelType = 299023846
    /**
     * Last cur_toolbar_item_id received in onBrushAttributeItems; it stays -1 until the first such
     * update arrives.
     */
    private var currentToolbarItemId = -1
    /**
     * Mirrors the toolbar visibility set by updateToolbarVisibility and starts as GONE;
     * applyPortraitLayout reads it to pick the page-turner margin, and onBarsVisibilityChanged
     * reads it to decide whether to act at all.
     */
    private var toolbarVisibility = View.GONE
    /**
     * Written by both layout methods before their visibility check, so it follows orientation even
     * while hidden; setImmersiveMode uses it to decide whether the status bar shows.
     */
    private var isPortrait = true
    /**
     * Last value from OnShowPageTurner, so onBarsVisibilityChanged can bring the page turner back
     * only when the view model wants it.
     */
    private var pageTurnerVisible = false
    /**
     * Latest more-items sheet, clear sheet and annotation tip; each new request replaces the
     * reference, and the dismiss paths act only on the most recent one.
     */
    private var actionSheet: ActionSheet? = null
    private var clearSheet: ActionSheet? = null
    private var annotationTip: PopupTip? = null
    /**
     * One handler instance serves as the detector's gesture listener and, once a view model is
     * attached, as its double-tap listener too.
     */
    private val gestureHandler = BoardTapListener()
    private val gestureDetector = GestureDetector(context, gestureHandler)
    /**
     * Inflated with this view as parent, so the layout's children are added straight into this
     * RelativeLayout.
     */
    private val binding: ScreenShareWhiteBoardBinding =
        ScreenShareWhiteBoardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The undo, redo and add-board listeners set here are set again in
     * onBindToolbarCooperationItems, together with a tag that onClick needs; toolbar callbacks
     * come back through onItemClick, onThicknessClick and onColorClick.
     */
    init {
        super.setHorizontalScrollBarEnabled(false)
        binding.tvWhiteBoardExitPortrait.setOnClickListener(this)
        binding.btnWhiteBoardExitLandscape.setOnClickListener(this)
        binding.btnWhiteBoardRedo.setOnClickListener(this)
        binding.btnWhiteBoardUndo.setOnClickListener(this)
        binding.btnWhiteBoardAddBoard.setOnClickListener(this)
        binding.btnWhiteBoardEdit.setOnClickListener(this)
        binding.whiteBoardToolbar.onItemClickCallback = this
    }

    /**
     * Touch handling is wired only after attach because the drawing-view handler calls
     * viewModel.handle.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        gestureDetector.setOnDoubleTapListener(gestureHandler)

        //画布触摸回调
        this.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            // Returning true claims every event, so the detector receives whole gesture sequences
            // from down to up.
            true
        }

        //编辑区域触摸回调
        binding.whiteBoardViewContainer.binding.wbView.setOnTouchListener { _, _ ->
            if (binding.whiteBoardToolbar.isBrushBubbleVisible()) {
                // A touch on the drawing view while the brush bubble is open sends this event to
                // the view model.
                viewModel.handle(798245385)
            }
            true
        }
    }

    /**
     * Hides the view first, which through setVisibility also hides wbView and leaves immersive
     * mode, and then recycles wbView's bitmap.
     */
    fun recycleResources() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "tmboardKP:InmeetingWhiteBoardView recycle jni resource.", null, "unknown_file", "unknown_method", 0)
        visibility = View.GONE
        binding.whiteBoardViewContainer.binding.wbView.recycleBitmap()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // wbView is kept at the same visibility as this container on every call.
        binding.whiteBoardViewContainer.binding.wbView.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            // No Configuration is passed in here, so the current one is read from resources.
            val orientation = resources.configuration.orientation
            if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
                applyLandscapeLayout()
            } else {
                applyPortraitLayout()
            }
        }
        // Runs for every visibility value, so hiding the view also resets the status bar.
        updateImmersiveMode()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // isShown is false if this view or any ancestor is hidden; an orientation change then only
        // takes effect on the next setVisibility(VISIBLE).
        if (isShown) {
            // Any orientation other than portrait, including undefined, takes the landscape
            // layout.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                applyPortraitLayout()
            } else {
                applyLandscapeLayout()
            }
            updateImmersiveMode()
        }
    }

    private fun updateImmersiveMode() {
        setImmersiveMode(visibility == View.VISIBLE)
    }

    /**
     * When enabled, the status bar stays visible only in portrait; for example, visible in
     * landscape gives setActivityStatusBarVisible(activity, false). When disabled, the status bar
     * is always shown.
     */
    override fun setImmersiveMode(enabled: Boolean) {
        if (enabled) {
            StatusBarHelper.setFullscreenLayout(activity, false)
            StatusBarHelper.setActivityStatusBarVisible(activity, isPortrait)
        } else {
            StatusBarHelper.setFullscreenLayout(activity, true)
            StatusBarHelper.setActivityStatusBarVisible(activity, true)
        }
    }

    /**
     * Landscape swaps the portrait exit bar for the landscape exit button, shows toolbar items 11,
     * 12, 15 and 20, compacts the toolbar, removes wbView's top margin and pins the page turner to
     * the top.
     */
    private fun applyLandscapeLayout() {
        isPortrait = false
        if (visibility == View.VISIBLE) {
            binding.clWhiteBoardExitPortraitRect.visibility = View.GONE
            binding.btnWhiteBoardExitLandscape.visibility = View.VISIBLE
            binding.whiteBoardToolbar.findButton(11)?.visibility = View.VISIBLE
            binding.whiteBoardToolbar.findButton(12)?.visibility = View.VISIBLE
            binding.whiteBoardToolbar.findButton(15)?.visibility = View.VISIBLE
            binding.whiteBoardToolbar.findButton(20)?.visibility = View.VISIBLE
            binding.whiteBoardToolbar.applyCompactLayout()
            binding.whiteBoardViewContainer.binding.wbView.setMarginTop(0)
            // Both parent-align rules are toggled because a RelativeLayout child with top and
            // bottom alignment would stretch between the two.
            val params = binding.layoutWhiteBoardPage.layoutParams as LayoutParams
            params.removeRule(ALIGN_PARENT_BOTTOM)
            params.addRule(ALIGN_PARENT_TOP)
            params.topMargin = resources.getDimension(R.dimen.wm_white_board_landscape_edit_margin_start).toInt()
            binding.layoutWhiteBoardPage.layoutParams = params
            // The open more-items sheet is built for one orientation (item 15 is left out in
            // landscape), so it is closed when the layout switches.
            dismissActionSheet()
        }
    }

    /**
     * Portrait is the mirror image: the exit bar is shown, toolbar items 11, 12, 15 and 20 are
     * hidden, the toolbar expands, wbView is pushed below the title bar and the page turner is
     * pinned to the bottom.
     */
    private fun applyPortraitLayout() {
        isPortrait = true
        if (visibility == View.VISIBLE) {
            binding.clWhiteBoardExitPortraitRect.visibility = View.VISIBLE
            binding.btnWhiteBoardExitLandscape.visibility = View.GONE
            binding.whiteBoardToolbar.findButton(11)?.visibility = View.GONE
            binding.whiteBoardToolbar.findButton(12)?.visibility = View.GONE
            binding.whiteBoardToolbar.findButton(15)?.visibility = View.GONE
            binding.whiteBoardToolbar.findButton(20)?.visibility = View.GONE
            binding.whiteBoardToolbar.applyExpandedLayout()
            binding.whiteBoardViewContainer.binding.wbView.setMarginTop(resources.getDimension(R.dimen.wm_white_board_title_bar_height).toInt())
            val params = binding.layoutWhiteBoardPage.layoutParams as LayoutParams
            params.removeRule(ALIGN_PARENT_TOP)
            params.addRule(ALIGN_PARENT_BOTTOM)
            // The larger exit-width margin keeps the page turner clear of a visible toolbar;
            // otherwise the edit-margin dimension is used.
            if (toolbarVisibility == View.VISIBLE) {
                params.bottomMargin = resources.getDimension(R.dimen.wm_white_board_landscape_exit_width).toInt()
            } else {
                params.bottomMargin = resources.getDimension(R.dimen.wm_white_board_landscape_edit_margin_start).toInt()
            }
            binding.layoutWhiteBoardPage.layoutParams = params
            dismissActionSheet()
        }
    }

    /**
     * The drawing view is enabled exactly when the edit button is hidden. For example,
     * toolbar_hidden=false and exit_edit_button_hidden=true give a visible toolbar, no edit
     * button, the exit-width bottom margin and an enabled wbView.
     */
    private fun updateToolbarVisibility(hideToolbar: Boolean, hideEditButton: Boolean) {
        toolbarVisibility = if (hideToolbar) View.GONE else View.VISIBLE
        binding.whiteBoardToolbar.visibility = toolbarVisibility
        binding.btnWhiteBoardEdit.visibility = if (!hideEditButton) View.VISIBLE else View.GONE
        if (hideEditButton) {
            binding.layoutWhiteBoardPage.setMarginBottom(resources.getDimension(R.dimen.wm_white_board_landscape_exit_width).toInt())
        } else {
            binding.layoutWhiteBoardPage.setMarginBottom(resources.getDimension(R.dimen.wm_white_board_landscape_edit_margin_start).toInt())
        }
        setWbViewEnable(hideEditButton)
    }

    private fun setWbViewEnable(enable: Boolean) {
        binding.whiteBoardViewContainer.binding.wbView.isEnabled = enable
    }

    /**
     * fromSaveSheet is passed on to WhiteBoardPermissionListener together with this view. It is
     * true from the save dialog's all-pages action and false from OnSaveCurBoard.
     */
    private fun requestStoragePermission(fromSaveSheet: Boolean) {
        val appName = AppNameProvider.getSelfAppLabel(getBaseActivity())
        val rationale = getBaseActivity().getString(
            BaseR.string.wm_permission_storage_rationale,
            appName
        )
        val settings = getBaseActivity().getString(BaseR.string.wm_permission_storage_settings)
        getBaseActivity().requestPermissionWithRationale(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            rationale,
            settings,
            WhiteBoardPermissionListener(fromSaveSheet, this)
        )
    }

    internal fun importBoard() {
        // DIRECTORY_PICTURES is a directory name, not an absolute path, so this gives a relative
        // path such as Pictures/ followed by the package name.
        val path = Environment.DIRECTORY_PICTURES + File.separator + context.packageName
        // Saves only the current tab and reports progress through WhiteBoardStateNotifier.
        binding.whiteBoardViewContainer.binding.wbView.saveCurrentTab(path, WhiteBoardStateNotifier(this))
    }

    internal fun exportBoard() {
        val path = Environment.DIRECTORY_PICTURES + File.separator + context.packageName
        // Saves every written tab and reports through WhiteBoardStateListener.
        binding.whiteBoardViewContainer.binding.wbView.saveAllWrittenTabs(path, WhiteBoardStateListener(this))
    }

    /**
     * For ids 11, 12 and 20, the matching standalone button gets the id as its tag so that onClick
     * can route it through onItemClick. Every item is also added to the toolbar with its
     * BUTTON_CONFIGS entry, which is null for ids not in the table.
     */
    @VMProperty(name = 410100)
    fun onBindToolbarCooperationItems(itemsConfig: Variant.List) {
        for (config in itemsConfig) {
            val itemMap = config.asMap()
            val itemId = itemMap["id"].asInt()
            when (itemId) {
                11 -> {
                    binding.btnWhiteBoardUndo.tag = itemId
                    binding.btnWhiteBoardUndo.setOnClickListener(this)
                }
                12 -> {
                    binding.btnWhiteBoardRedo.tag = itemId
                    binding.btnWhiteBoardRedo.setOnClickListener(this)
                }
                20 -> {
                    binding.btnWhiteBoardAddBoard.tag = itemId
                    binding.btnWhiteBoardAddBoard.setOnClickListener(this)
                }
            }
            binding.whiteBoardToolbar.addItem(itemId, itemMap["title"].asString(), BUTTON_CONFIGS[itemId])
        }
        // Layout is reapplied after items are added because the orientation methods toggle buttons
        // 11, 12, 15 and 20, and findButton returns null for items that did not exist yet.
        val orientation = resources.configuration.orientation
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            applyLandscapeLayout()
        } else {
            applyPortraitLayout()
        }
    }

    /**
     * Forwards the show flag and the color and thickness lists to the toolbar's brush bubble.
     */
    @VMProperty(name = 410102)
    fun onBrushAttributeItems(newValue: Variant.Map) {
        val show = newValue["show"].asBoolean()
        val color = newValue["color_list"].asList()
        val thickness = newValue["thickness_list"].asList()
        currentToolbarItemId = newValue["cur_toolbar_item_id"].asInt()
        binding.whiteBoardToolbar.showBrushBubble(show, color, thickness)
    }

    /**
     * The standalone undo button and the toolbar copy (if already added) are kept in step, because
     * the two layouts show different ones.
     */
    @VMProperty(name = 410105)
    fun onItemUndoEnable(enable: Boolean) {
        binding.btnWhiteBoardUndo.isEnabled = enable
        binding.whiteBoardToolbar.findButton(11)?.let { button ->
            button.isEnabled = enable
        }
    }

    @VMProperty(name = 410106)
    fun onItemRedoEnable(enable: Boolean) {
        binding.btnWhiteBoardRedo.isEnabled = enable
        binding.whiteBoardToolbar.findButton(12)?.let { button ->
            button.isEnabled = enable
        }
    }

    /**
     * Only the icons of the standalone button and toolbar item 20 change; neither view's enabled
     * flag is touched.
     */
    @VMProperty(name = 410123)
    fun onAddBoardEnable(enable: Boolean) {
        if (enable) {
            binding.btnWhiteBoardAddBoard.setImageResource(R.drawable.wm_white_board_add_board_normal)
            binding.whiteBoardToolbar.findButton(20)?.let { button ->
                button.setTopCompoundDrawablesWithIntrinsicBounds(R.drawable.wm_white_board_toolbar_add_board_normal)
            }
        } else {
            binding.btnWhiteBoardAddBoard.setImageResource(R.drawable.wm_white_board_add_board_disabled)
            binding.whiteBoardToolbar.findButton(20)?.let { button ->
                button.setTopCompoundDrawablesWithIntrinsicBounds(R.drawable.wm_white_board_toolbar_add_board_disabled)
            }
        }
    }

    /**
     * Only the more-items sheet is cancelled here; the clear sheet is left alone.
     */
    private fun dismissActionSheet() {
        if (actionSheet?.isShowing == true) {
            actionSheet?.cancel()
        }
    }

    /**
     * Each call builds and shows a new sheet from the list. Limit-free icon and tips appear only
     * when the flag is true, and the tip color is parsed only when its key is present, otherwise
     * 0. For example, items with ids 13 and 15 in landscape produce a sheet with only the first.
     */
    @VMProperty(name = 410101)
    fun onMoreItemsProp(newValue: Variant.List) {
        actionSheet = ActionSheetProvider.create(context as Activity)
        actionSheet?.run {
            newValue.forEachIndexed { _, item ->
                val itemMap = item.asMap().copy()
                val isShowLimitfree = itemMap.has("is_show_limit_free_icon") && itemMap.getBoolean("is_show_limit_free_icon")
                val limitFreeIcon = if (isShowLimitfree) BaseR.drawable.wm_bg_limit_free else 0
                val limitFreeTips = if (isShowLimitfree) itemMap.getString("limit_free_tips") else ""
                val limitFreeTipsColor = if (itemMap.has("limit_free_tips_color")) {
                    itemMap.getString("limit_free_tips_color").toColorOrDefault()
                } else {
                    0
                }
                val isClearInLandscape = itemMap.getInt("id") == 15 &&
                        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                if (isClearInLandscape) {
                    return@forEachIndexed
                }
                addButtonWithTextInRightIcon(
                    itemMap.getString("title"), 0, 0,
                    LimitFreeButtonStyle(limitFreeIcon, limitFreeTips, limitFreeTipsColor)
                ) { _, _, _ ->
                    val clickParams = if (itemMap.getInt("id") == 14) {
                        Variant.ofMap("id" to 14, "file_name" to "")
                    } else {
                        Variant.ofMap("id" to itemMap.getInt("id"))
                    }
                    viewModel.handle(
                        608033136, clickParams
                    )
                }
            }
            // Any button press closes the sheet after its own action runs.
            setOnButtonClickListener { _, _, _ -> dismissAnimated() }
            addCancelButton(BaseR.string.wm_cancel)
            showAnimated()
        }
    }

    @VMProperty(name = 410121)
    fun onSaveItemsProp(data: Variant.Map) {
        // The dialog's main action asks for storage permission for all pages, the secondary action
        // sends 921001923, and the alert action is a cancel tinted with the save-cancel color.
        if (isViewModelAttached() && context != null) {
            WMAlertDialog.Builder(context)
                .setTitle(data.getString("title"))
                .setContent(data.getString("content"))
                .setMainAction(data.getString("all_page_text")) { requestStoragePermission(true) }
                .setSecondaryAction(
                    data.getString("current_page_text")
                ) {
                    viewModel.handle(921001923)
                }
                .setAlertAction(
                    data.getString("negative_action_text"),
                    getColor(R.color.wm_white_board_save_cancel_color)
                )
                .build().show()
        }
    }

    @VMProperty(name = 410104)
    fun onSelectedBrushItem(newValue: Variant.Map) {
        // Both ids go to the toolbar, which moves the selection from one item to the other.
        val selectId = newValue.getInt("selected_item_id")
        val unSelectId = newValue.getInt("unselected_item_id")
        binding.whiteBoardToolbar.setSelectedItem(selectId, unSelectId)
    }

    @VMProperty(name = 410103)
    fun OnToolbarUpdate(newValue: Variant.Map) {
        // Both flags are read as booleans and handed to updateToolbarVisibility.
        updateToolbarVisibility(newValue.getBoolean("toolbar_hidden"), newValue.getBoolean("exit_edit_button_hidden"))
    }

    @VMProperty(name = 410108)
    fun OnSaveCurBoard(confirm: Boolean) {
        // Every update requests storage permission with fromSaveSheet false, whatever value
        // arrives.
        requestStoragePermission(false)
    }

    @VMProperty(name = 410109)
    fun OnShowToolbarClearItems(data: Variant.Map) {
        if (!data["show"].asBoolean()) {
            // Hiding calls dismissAnimated on the clear sheet shown by the last show request.
            clearSheet?.dismissAnimated()
        } else {
            // A new sheet is built on each show request; every button sends 554350290 with the
            // clear_type captured for that entry.
            val config = data["clear_type_list"].asList()
            clearSheet = ActionSheetProvider.create(context as Activity)
            clearSheet?.run {
                config.forEach { clearItem ->
                    val clearItemMap = clearItem.asMap()
                    val clearType = clearItemMap["clear_type"].asInt()
                    addButton(
                        clearItemMap["clear_text"].asString(), 0
                    ) { _, _, _ ->
                        viewModel.handle(
                            554350290,
                            Variant.ofMap("clear_type" to clearType)
                        )
                    }
                }
                setOnButtonClickListener { _, _, _ -> dismissAnimated() }
                addCancelButton(BaseR.string.wm_cancel)
                showAnimated()
            }
        }
    }

    @VMProperty(name = 410122)
    fun OnShowPageTurner(show: Boolean) {
        // The value is also stored so that later bar visibility changes can restore it.
        binding.layoutWhiteBoardPage.visibility = if (show) View.VISIBLE else View.GONE
        pageTurnerVisible = show
    }

    @VMProperty(name = 410124)
    fun showFistAnnotationTips(data: Variant.Map) {
        // Hiding dismisses the tip kept from the last call that showed one.
        if (!data.getBoolean("pop_show")) {
            annotationTip?.dismiss()
            annotationTip = null
            return
        }
        // The tip is anchored above toolbar item 13.
        val popupText = PopupTip(context, Gravity.TOP, outSideTouchable = true)
        var content = data.getString("pop_content_text")
        // Text longer than 11 characters breaks after the eleventh; for example, the 14-character
        // "abcdefghijklmn" becomes "abcdefghijk", a newline, then "lmn".
        if (content.length > 11) {
            content = content.substring(0, 11) + "\n" + content.substring(11)
        }
        popupText.popupText = content
        popupText.knownText = data.getString("pop_know_text")
        popupText.autoDismissMillis = 0L
        popupText.show(binding.whiteBoardToolbar.findButton(13)!!)
        annotationTip = popupText
    }

    /**
     * Both exit buttons send 306817177 and the edit button sends 894808693.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvWhiteBoardExitPortrait, R.id.btnWhiteBoardExitLandscape -> {
                viewModel.handle(306817177)
            }
            R.id.btnWhiteBoardEdit -> {
                viewModel.handle(894808693)
            }
        }

        // Undo, redo and add-board reuse the toolbar path: their tag, set in
        // onBindToolbarCooperationItems, holds the item id.
        if (listOf(binding.btnWhiteBoardUndo.id, binding.btnWhiteBoardRedo.id, binding.btnWhiteBoardAddBoard.id).contains(v?.id)) {
            val itemId = v?.tag as Int
            onItemClick(itemId)
        }
    }

    /**
     * Ids without a BUTTON_CONFIGS entry are ignored; the others send their configured event with
     * the id.
     */
    override fun onItemClick(itemId: Int) {
        BUTTON_CONFIGS[itemId]?.let { config ->
            viewModel.handle(config.eventId, Variant.ofMap("id" to itemId))
        }
    }

    /**
     * Thickness and color picks from the brush bubble go straight to the view model under their
     * own events.
     */
    override fun onThicknessClick(thickness: Int) {
        viewModel.handle(1062345111, Variant.ofMap("thickness" to thickness))
    }

    override fun onColorClick(colorInt: Int) {
        viewModel.handle(30635335, Variant.ofMap("color_int" to colorInt))
    }
//----------------------ImmersiveBar调用接口 begin--------------
    override fun isBarsVisible(): Boolean {
        // All three bars count as visible exactly when this view is VISIBLE.
        return visibility == View.VISIBLE
    }

    /**
     * Each getter wraps a view in a new anchor; bar ids 16, 32 and 64 are passed to the layout
     * unchanged.
     */
    override fun getTopBar(): ImmersiveBarsLayout.Bar {
        return ImmersiveBarAnchor(16, binding.clWhiteBoardExitPortraitRect)
    }

    override fun getBottomBar(): ImmersiveBarsLayout.Bar {
        return ImmersiveBarAnchor(32, binding.whiteBoardToolbar.getToolbarView())
    }

    override fun getSideBar(): ImmersiveBarsLayout.Bar {
        return ImmersiveBarAnchor(64, binding.btnWhiteBoardEdit)
    }

    /**
     * Acts only while the toolbar is not visible; then the edit button follows the bars, and the
     * page turner shows only if bars are shown and pageTurnerVisible is true.
     */
    override fun onBarsVisibilityChanged(show: Boolean) {
        if (toolbarVisibility != View.VISIBLE) {
            binding.btnWhiteBoardEdit.visibility = if (show) View.VISIBLE else View.GONE
            binding.layoutWhiteBoardPage.visibility = if (show && pageTurnerVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * A bar counts as hidden when the host view is not visible or its own view is detached from
     * the window.
     */
    private inner class ImmersiveBarAnchor(override val barId: Int, private val view: View) : ImmersiveBarsLayout.Bar {
        override val isHidden: Boolean
            get() = !isBarsVisible() || !view.isAttachedToWindow

        /**
         * parentId is not used, so every parent gets the same offset; for example, height 120 with
         * margins 8 and 12 gives 140, and a view without margin params gives 120.
         */
        override fun getOffsetFor(parentId: Int): Int {
            val height = view.height
            // the bar's own height plus its vertical margins
            return height + (view.marginParams?.let { it.topMargin + it.bottomMargin } ?: 0)
        }
    }
//----------------------ImmersiveBar调用接口 end--------------
    companion object {
        /**
         * Shared by all instances and filled once in the companion init. It maps ten toolbar item
         * ids to an event id and a drawable, and every entry uses event 608033136.
         */
        private val BUTTON_CONFIGS = SparseArray<InMeetingWhiteBoardToolbar.ToolbarButtonConfig>()

        init {
            BUTTON_CONFIGS.put(1, InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_white_board_fold_default))
            BUTTON_CONFIGS.put(5, InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_brush))
            BUTTON_CONFIGS.put(6, InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_light_brush))
            BUTTON_CONFIGS.put(10, InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_eraser))
            BUTTON_CONFIGS.put(11, InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_toolbar_cancel))
            BUTTON_CONFIGS.put(12, InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_toolbar_redo))
            BUTTON_CONFIGS.put(15, InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_toolbar_clear))
            BUTTON_CONFIGS.put(13, InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_more))
            BUTTON_CONFIGS.put(9, InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_arrow))
            BUTTON_CONFIGS.put(20, InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_toolbar_add_board))
        }
    }
}
