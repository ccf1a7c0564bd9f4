/*
 * Hosts the in-meeting whiteboard cooperation toolbar and links it with a StatefulViewModel in
 * both directions. Data comes in through the @VMProperty methods: toolbar items, brush attributes,
 * undo/redo enable flags, and the "more" and "clear" item lists. User actions go back out through
 * viewModel.handle as maps keyed "id", "thickness", "color_int" or "clear_type". Screen
 * orientation picks the layout. Landscape compacts the toolbar and shows items 11, 12 and 15 on
 * it, while portrait hides them there and shows the standalone undo/redo buttons and the extra
 * panel. The static BUTTON_CONFIGS table is read both when items are added and when they are
 * tapped.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Environment
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.base.R as BaseR
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.module.screenshare.databinding.ScreenShareBinding
import com.tencent.wemeet.module.screenshare.view.whiteboard.InMeetingWhiteBoardToolbar.ToolbarButtonConfig
import com.tencent.wemeet.module.screenshare.view.whiteboard.InMeetingWhiteBoardToolbar.ToolbarItemClickListener
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.coroutines.viewModelScope
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.mvvm.getBaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.base.widget.actionsheet.LimitFreeButtonStyle
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView2
import com.tencent.wemeet.sdk.provider.ProviderRegistry
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@WemeetModule(name = "screen_share")
class InMeetingCooperationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel>, ToolbarItemClickListener,
    View.OnClickListener {
    override val viewModelType: Int = 538187970
    val binding: ScreenShareBinding
    /**
     * Stays -1 until onBrushAttributeItems first stores the view model's "cur_toolbar_item_id".
     */
    private var currentToolbarItemId = -1
    /**
     * Replaced by a newly built sheet on each onMoreItemsProp call; dismissMoreSheet closes
     * whichever sheet is held at the time.
     */
    private var moreSheet: ActionSheet? = null
    /**
     * Replaced on each onShowToolbarClearItems call that has show set to true; a later show=false
     * update dismisses it.
     */
    private var clearSheet: ActionSheet? = null
    /**
     * Relayouts only while shown. Any orientation other than portrait, including undefined, takes
     * the landscape path here, whereas onVisibilityChanged sends any orientation other than
     * landscape to portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (isShown) {
                if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    applyPortraitLayout()

                } else {
                    applyLandscapeLayout()
                }
            }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Any change that leaves this view on screen, its own or an ancestor's, triggers a
        // relayout.
        if (isShown) {
            val config = resources.configuration
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                applyLandscapeLayout()
            } else {
                applyPortraitLayout()
            }
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
    }

    /**
     * Returns early unless this view's own visibility is VISIBLE. The toolbar changes are posted
     * to the UI queue and run after dismissMoreSheet, which runs at once. Closing the sheet
     * matters because onMoreItemsProp built its list for the previous orientation, including or
     * skipping item 15.
     */
    private fun applyLandscapeLayout() {
        if (visibility != View.VISIBLE) return
        post {
            binding.toolbar.applyCompactLayout()
            binding.toolbar.findButton(11)?.visibility = VISIBLE
            binding.toolbar.findButton(12)?.visibility = VISIBLE
            binding.toolbar.findButton(15)?.visibility = VISIBLE
            binding.extraPanel.visibility = GONE
            binding.redoButton.visibility = GONE
            binding.undoButton.visibility = GONE
        }
        dismissMoreSheet()
    }

    /**
     * Mirror of applyLandscapeLayout: undo (11), redo (12) and clear (15) leave the toolbar and
     * reappear as separate controls, and the open more sheet is closed for the same reason.
     */
    private fun applyPortraitLayout() {
        if (visibility != View.VISIBLE) return
        post {
            binding.toolbar.applyExpandedLayout()
            binding.toolbar.findButton(11)?.visibility = GONE
            binding.toolbar.findButton(12)?.visibility = GONE
            binding.toolbar.findButton(15)?.visibility = GONE
            binding.extraPanel.visibility = VISIBLE
            binding.redoButton.visibility = VISIBLE
            binding.undoButton.visibility = VISIBLE
        }
        dismissMoreSheet()
    }

    @VMProperty(name = 410100)
    fun onBindToolbarCooperationItems(itemsConfig: Variant.List) {
        itemsConfig.forEach { v ->
            val item = v.asMap()
            val itemId = item["id"].asInt()
            when (itemId) {
                11 -> {
                    binding.undoButton.tag = itemId
                    binding.undoButton.setOnClickListener(this)
                }
                12 -> {
                    binding.redoButton.tag = itemId
                    binding.redoButton.setOnClickListener(this)
                }
            }
            binding.toolbar.addItem(
                itemId,
                item["title"].asString(),
                BUTTON_CONFIGS[itemId]
            )
        }
        val config = resources.configuration
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeLayout()
        } else {
            applyPortraitLayout()
        }
    }

    @VMProperty(name = 410102)
    fun onBrushAttributeItems(newValue: Variant.Map) {
        val show = newValue["show"].asBoolean()
        val colors = newValue["color_list"].asList()
        val thicknessList = newValue["thickness_list"].asList()
        currentToolbarItemId = newValue["cur_toolbar_item_id"].asInt()
        binding.toolbar.showBrushBubble(show, colors, thicknessList)
    }

    @VMProperty(name = 410105)
    fun onItemUndoEnable(enable: Boolean) {
        binding.undoButton.isEnabled = enable
        binding.toolbar.findButton(11)?.isEnabled = enable
    }

    @VMProperty(name = 410106)
    fun onItemRedoEnable(enable: Boolean) {
        binding.redoButton.isEnabled = enable
        binding.toolbar.findButton(12)?.isEnabled = enable
    }

    /**
     * Builds the rationale text from the app's own label, adds the settings hint, and asks the
     * base activity for WRITE_EXTERNAL_STORAGE. The outcome goes to a
     * CooperationPermissionListener that holds this view.
     */
    private fun requestStoragePermission() {
        val appName = AppNameProvider.getSelfAppLabel(getBaseActivity())
        val rationale = getBaseActivity().getString(BaseR.string.wm_permission_storage_rationale, appName)
        val settingsHint = getBaseActivity().getString(BaseR.string.wm_permission_storage_settings)
        getBaseActivity().requestPermissionWithRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, rationale, settingsHint,
            CooperationPermissionListener(
                this
            )
        )
    }

    /**
     * The file name is the launch-time millisecond clock as digits. The crop uses the view's x, y,
     * width and height as pixel coordinates in the bitmap: a view at x=100, y=50 sized 800x600
     * takes columns 100 to 899 and rows 50 to 649. A region that runs past the bitmap's edge makes
     * createBitmap throw, which ends in the handler below.
     */
    internal fun saveVideoBitmap(bitmap: Bitmap, view: View) {
        val fileName = System.currentTimeMillis().toString()
        // Any exception from the crop or the save lands here, is logged at LEVEL_INFO and is reported
        // with the same failure toast as a false result.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            LoggerHolder.log(
                LogTag.LEVEL_INFO,
                LogTag.DEFAULT.name,
                "[Signal Cooperation] onSaveVideoBitmap, ${throwable.stackTraceToString()}",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            WmToast.makeToast(
                AppGlobals.application,
                WmToast.failIcon,
                context.getString(R.string.wm_cooperation_save_img_fail),
                0
            ).show()
        }) {
            // Saving must finish even if the scope is cancelled meanwhile
            withContext(NonCancellable) {
                // Cropping and writing happen on the IO dispatcher into Pictures/<packageName>;
                // the Boolean returned by saveBitmapToGallery decides which toast is shown.
                val result = withContext(Dispatchers.IO) {
                    val paintBitmap = Bitmap.createBitmap(bitmap, view.x.toInt(), view.y.toInt(), view.width, view.height)
                    FileUtil.saveBitmapToGallery(
                        AppGlobals.application,
                        paintBitmap,
                        Environment.DIRECTORY_PICTURES + File.separator + context.packageName,
                        fileName
                    )
                }
                // Toasts are shown back on the main dispatcher, with the application context so
                // they do not depend on this view.
                withContext(Dispatchers.Main) {
                    if (result) {
                        WmToast.makeToast(
                            AppGlobals.application,
                            WmToast.successIcon,
                            context.getString(R.string.wm_cooperation_save_img_suc),
                            0
                        ).show()
                    } else {
                        WmToast.makeToast(
                            AppGlobals.application,
                            WmToast.failIcon,
                            context.getString(R.string.wm_cooperation_save_img_fail),
                            0
                        ).show()
                    }
                }
            }
        }.invokeOnCompletion {
            // Runs once the job ends, whether it succeeded, failed or was cancelled, so callers
            // must not use the passed bitmap after calling saveVideoBitmap.
            bitmap.recycle()
        }

    }

    /**
     * Does nothing when no sheet has been built yet or the held sheet is already closed.
     */
    private fun dismissMoreSheet() {
        val sheet = moreSheet
        if (sheet?.isShowing == true) {
            moreSheet?.cancel()
        }
    }

    @VMProperty(name = 410101)
    fun onMoreItemsProp(newValue: Variant.List) {
        moreSheet = ActionSheetProvider.create(context as Activity)
        val actionSheet = moreSheet
        if (actionSheet != null) {
            val len = newValue.sizeDeprecated()
            for (i in 0 until len) {
                // Each button's click lambda keeps this copy of its entry and reads "id" from it
                // when tapped.
                val item = newValue[i].asMap().copy()

                // The limit-free icon and tip text are set only when the flag exists and is true;
                // otherwise the icon is 0 and the text is empty.
                val isShowLimitFreeTips = item.has("is_show_limit_free_icon") && item.getBoolean("is_show_limit_free_icon")
                val leftLimitFreeIcon = if (isShowLimitFreeTips) com.tencent.wemeet.module.base.R.drawable.wm_bg_limit_free else 0
                val limitFreeTips = if (isShowLimitFreeTips) item.getString("limit_free_tips") else ""
                // The tip color is parsed whenever the key exists, even without the limit-free
                // flag; otherwise it is 0.
                val limitFreeTipColor = if (item.has("limit_free_tips_color")) item.getString("limit_free_tips_color").toColorOrDefault() else 0
                val buttonStyle = LimitFreeButtonStyle(leftLimitFreeIcon, limitFreeTips, limitFreeTipColor)
                val itemId = item.getInt("id")
                // The clear item is shown on the toolbar itself in landscape
                if (itemId == 15 &&
                    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                ) {
                    continue
                }
                actionSheet.addButtonWithTextInRightIcon(
                    item.getString("title"),
                    0,
                    0,
                    buttonStyle
                ) { _, _, _ ->
                    if (item.getInt("id") == 14) {
                        requestStoragePermission()
                    }
                    viewModel.handle(608033136, Variant.ofMap(
                        "id" to item.getInt("id")
                    ))
                }
            }
            // Any button press, cancel included, also closes the sheet.
            actionSheet.setOnButtonClickListener { _, _, _ ->
                actionSheet.dismissAnimated()
            }
            actionSheet.addCancelButton(com.tencent.wemeet.module.base.R.string.wm_cancel)
            actionSheet.showAnimated()
        }
    }

    @VMProperty(name = 410109)
    fun OnShowToolbarClearItems(data: Variant.Map) {
        if (!data["show"].asBoolean()) {
            clearSheet?.dismissAnimated()
            return
        }
        val itemList = data["clear_type_list"].asList()
        clearSheet = ActionSheetProvider.create(context as Activity)
        clearSheet?.run {
            itemList.forEach { v ->
                val item = v.asMap()
                // Read outside the click lambda so that each button keeps its own clear type.
                val type = item["clear_type"].asInt()
                this.addButton(item["clear_text"].asString(), 0) { _, _, _ ->
                    viewModel.handle(554350290, Variant.ofMap(
                        "clear_type" to type
                    ))
                }
            }
            this.setOnButtonClickListener { _, _, _ ->
                this.dismissAnimated()
            }
            this.addCancelButton(com.tencent.wemeet.module.base.R.string.wm_cancel)
            this.showAnimated()
        }
    }

    @VMProperty(name = 410104)
    fun onSelectedBrushItem(newValue: Variant.Map) {
        val selectedItemId = newValue.getInt("selected_item_id")
        val unselectedItemId = newValue.getInt("unselected_item_id")
        binding.toolbar.setSelectedItem(selectedItemId, unselectedItemId)
    }

    /**
     * Tapped ids with no entry in BUTTON_CONFIGS are ignored. Because every configured entry uses
     * the same event id, the "id" in the map is what tells the view model which tool was tapped.
     */
    override fun onItemClick(itemId: Int) {
        val config = BUTTON_CONFIGS[itemId]
        config?.let {
            viewModel.handle(it.eventId, Variant.ofMap("id" to itemId))
        }
    }

    override fun onThicknessClick(thickness: Int) {
        viewModel.handle(1062345111, Variant.ofMap("thickness" to thickness))
    }

    override fun onColorClick(colorInt: Int) {
        viewModel.handle(30635335, Variant.ofMap("color_int" to colorInt))
    }

    /**
     * Handles only the standalone undo and redo buttons, whose tag holds the item id set in
     * onBindToolbarCooperationItems.
     */
    override fun onClick(v: View?) {
        if (arrayOf(binding.redoButton.id, binding.undoButton.id).contains(v?.id)) {
            val itemId: Int = v?.tag as Int
            onItemClick(itemId)
        }
    }

    @VMProperty(name = 995057)
    fun updateToolbar(show: Boolean) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "[Signal Cooperation] updateToolbar:$show",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        binding.toolbar.isVisible = show
        binding.toolbarHolder.isVisible = show
        ProviderRegistry.ProviderBuilder(InMeetingView2::class.java).get(getBaseActivity())
            .setPageIndex(binding.toolbar.visibility)
    }

    companion object {
        /**
         * Maps toolbar item ids 5, 6, 9, 10, 11, 12, 13, 15 and 17 to a shared event id and a
         * drawable selector. It is read when items are added and again on each tap, and a lookup
         * of any other id returns null.
         */
        private val BUTTON_CONFIGS: SparseArray<ToolbarButtonConfig> = SparseArray()

        init {
            BUTTON_CONFIGS.put(
                17,
                ToolbarButtonConfig(
                    608033136,
                    R.drawable.wm_btn_selector_white_board_close
                )
            )
            BUTTON_CONFIGS.put(
                5,
                ToolbarButtonConfig(
                    608033136,
                    R.drawable.wm_btn_selector_white_board_brush
                )
            )
            BUTTON_CONFIGS.put(
                6, ToolbarButtonConfig(
                    608033136, R.drawable.wm_btn_selector_white_board_light_brush
                )
            )
            BUTTON_CONFIGS.put(
                10, ToolbarButtonConfig(
                    608033136, R.drawable.wm_btn_selector_white_board_eraser
                )
            )
            BUTTON_CONFIGS.put(
                11, ToolbarButtonConfig(
                    608033136,
                    R.drawable.wm_btn_selector_white_board_toolbar_cancel
                )
            )
            BUTTON_CONFIGS.put(
                15, ToolbarButtonConfig(
                    608033136,
                    R.drawable.wm_btn_selector_white_board_toolbar_clear
                )
            )
            BUTTON_CONFIGS.put(
                12, ToolbarButtonConfig(
                    608033136,
                    R.drawable.wm_btn_selector_white_board_toolbar_redo
                )
            )
            BUTTON_CONFIGS.put(
                13, ToolbarButtonConfig(
                    608033136,
                    R.drawable.wm_btn_selector_white_board_more
                )
            )
            BUTTON_CONFIGS.put(
                9, ToolbarButtonConfig(
                    608033136,
                    R.drawable.wm_btn_selector_white_board_arrow
                )
            )
        }
    }

    init {
        // Inflates the layout directly into this RelativeLayout and registers this view as the
        // toolbar's click callback; binding is assigned only here, so no earlier initializer can
        // use it.
        binding = ScreenShareBinding.inflate(LayoutInflater.from(context), this, true)
        binding.toolbar.onItemClickCallback = this
    }
}
