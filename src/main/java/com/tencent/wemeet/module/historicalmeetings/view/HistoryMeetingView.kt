/*
 * Runs the historical meetings screen: a header with a back button and a right-hand button, a
 * search bar, the meeting list, a bottom bar with select-all and delete, and three popups (a tips
 * bubble, a sync alert and a more-actions dialog). The view model pushes state into the view
 * through the @VMProperty handlers, and the view sends user actions back through viewModel.handle
 * with numeric ids. Edit mode, search focus and the header's right button are linked.
 * handleMeetingData calls updateEditState, which picks the right button's text or icon from
 * isMoreIconVisible and from the titles stored earlier by handleUiData. Listeners are wired once
 * in onFinishInflate, but the list callback exists only while a view model is attached.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.setLeftCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.module.historicalmeetings.R
import com.tencent.wemeet.module.historicalmeetings.binding.HistoryMeetingListContentBinding
import com.tencent.wemeet.module.historicalmeetings.activity.HistoryMeetingActivity
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.HeaderView
import com.tencent.wemeet.sdk.base.widget.ResetableEditText
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setMarginBottom
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "historical_meetings")
internal class HistoryMeetingView(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs), View.OnClickListener,
    MVVMStatefulView {

    override val viewModelMetadata = ViewModelMetadata(762068032)

    /**
     * Inflated in a property initializer with this view as parent, so the child views exist before
     * onFinishInflate and every handler below can reach them.
     */
    internal val binding = HistoryMeetingListContentBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Mirrors the last is_edit value given to updateEditState; the header's right-button click
     * reads it to choose between asking for the more-actions panel and toggling edit mode.
     */
    private var isEditState = false

    /**
     * Both titles come from handleUiData and stay empty strings until it runs, so an earlier
     * updateEditState shows a blank right button.
     */
    private var manageButtonTitle = ""
    private var cancelButtonTitle = ""

    /**
     * Written only by handleMoreIconVisible; while true and not editing, the right button shows
     * the more icon instead of the manage title.
     */
    private var isMoreIconVisible = false

    /**
     * 是否在展示搜索UI，包括搜索列表view
     */
    internal var searchFocused = false
        /**
         * Only onSearchFocusChange writes this; other classes may read it, and handleMeetingData
         * and updateSearchState use it to decide which empty view to touch.
         */
        private set

    internal var notified = false

    /**
     * Off while text is set from code, so the search watcher does not report it.
     */
    internal var textWatchEnabled = true

    /**
     * Set when the clear button emptied the search text, for the one text change that follows.
     */
    internal var wheelChanged = false

    /**
     * 同步提示气泡
     */
    private var cancelTips: CustomArrowTipsBubble? = null

    /**
     * 同步提示弹框
     */
    private var syncAlert: HistoricalMeetingSyncAlert? = null

    /**
     * 更多操作弹框
     */
    private var moreActionDialog: HistoricalMeetingsListMoreActionDialog? = null

    /**
     * Finish inflating layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.historyMeetingHeaderView.run {
            setMiddleTextSize(DensityUtil.dp2px(R.dimen.wm_schedule_common_text_size).toFloat())
            setDefaultAction(activity)
            setRightTextColor(ContextCompat.getColor(context, R.color.wm_b3))
            setRightTextSize(DensityUtil.dp2px(R.dimen.wm_schedule_common_text_size).toFloat())
            // A resource id of 0 means no drawable, so the right button starts as plain text.
            setRightTextImage(0)
            // Stays hidden until handleManageVisible or handleMoreIconVisible shows it.
            setRightContainerVisible(false)
            setRightTextClickLister {
                // Example: with isEditState false and the more icon shown, a tap asks for the
                // more-actions panel; in every other case, including edit mode where the button
                // reads the cancel title, it calls requestState to toggle editing.
                if (!isEditState && isMoreIconVisible) {
                    viewModel.handle(911697268)
                } else {
                    requestState()
                }
            }
            // updateEditState disables and hides this back button while editing, so the only way
            // out of edit mode is the cancel text or back press.
            setLeftClickListener { activity.finish() }
        }

        binding.historyMeetingListView.binding.rvHistoryMeetingList.run {
            // The adapter must already be set on the recycler by this point, or the !! throws.
            adapter!!.registerAdapterDataObserver(HistoryMeetingDataObserver(this@HistoryMeetingView, this))
        }

        val layoutHistoryMeetingSearch = binding.layoutHistoryMeetingSearch
        layoutHistoryMeetingSearch.binding.run {
            // Routed to onClick, which matches this view's id and clears the search with position
            // 3.
            tvHistoryMeetingSearchCancel.setOnClickListener(this@HistoryMeetingView)

            etHistoryMeetingSearch.run {
                setOnFocusChangeListener { v, hasFocus ->
                    onSearchFocusChange(
                        layoutHistoryMeetingSearch,
                        tvHistoryMeetingSearchCancel,
                        this@HistoryMeetingView,
                        etHistoryMeetingSearch,
                        v,
                        hasFocus
                    )
                }

                // The watcher, the clear listener and the cut/copy/paste listener all get this
                // view so they can read and set textWatchEnabled, wheelChanged and searchFocused.
                addTextChangedListener(HistoryMeetingSearchWatcher(this@HistoryMeetingView, layoutHistoryMeetingSearch, etHistoryMeetingSearch))
                setOnClearClickListener(HistoryMeetingWheelListener(this@HistoryMeetingView, layoutHistoryMeetingSearch))
                setOnCutCopyPasteListener(HistoryMeetingSearchTextListener(this@HistoryMeetingView, etHistoryMeetingSearch, layoutHistoryMeetingSearch))
            }
        }

        binding.historyMeetingSelectAll.setOnClickListener(this)
        binding.historyMeetingDelete.setOnClickListener(this)
        // The mantle is the overlay shown during search focus; tapping it clears the search
        // without sending a position.
        binding.historyMeetingMantle.setOnClickListener(this)
    }

    /**
     * On focus, tells the search view model 629205 with 0, shows the cancel text, disables the
     * header and pins the search bar to the top of viewHistoryMeeting so it covers the header. On
     * blur it reverses every step and hides the keyboard.
     */
    private fun onSearchFocusChange(
        layoutHistoryMeetingSearch: HistoryMeetingSearchView,
        tvHistoryMeetingSearchCancel: TextView,
        historyMeetingView: HistoryMeetingView,
        etHistoryMeetingSearch: ResetableEditText,
        v: View,
        hasFocus: Boolean
    ) {

        if (hasFocus) {
            layoutHistoryMeetingSearch.viewModel.handle(629205, Variant.ofInt(0))
            tvHistoryMeetingSearchCancel.visibility = View.VISIBLE
            historyMeetingView.setHeaderEnable(false)
            val layoutParams =
                layoutHistoryMeetingSearch.layoutParams as LayoutParams
            // topToBottom is unset before topToTop is set, so the search bar keeps one vertical
            // anchor; the blur branch swaps them back in the same order.
            layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            layoutParams.topToTop = R.id.viewHistoryMeeting
            // The layout params are changed in place, which does not trigger layout by itself, so
            // requestLayout is needed for the move to show.
            historyMeetingView.binding.layoutHistoryMeetingSearch.requestLayout()
            historyMeetingView.binding.historyMeetingMantle.visibility = View.VISIBLE
            etHistoryMeetingSearch.setBackgroundResource(R.drawable.wm_historical_meetings_list_input_focus_bg)
        } else {
            tvHistoryMeetingSearchCancel.visibility = View.GONE
            historyMeetingView.setHeaderEnable(true)
            KeyboardHelper.hide(historyMeetingView)
            val layoutParams =
                layoutHistoryMeetingSearch.layoutParams as LayoutParams
            layoutParams.topToBottom = R.id.historyMeetingHeaderView
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            layoutHistoryMeetingSearch.requestLayout()
            historyMeetingView.binding.historyMeetingMantle.visibility = View.GONE
            etHistoryMeetingSearch.setBackgroundResource(R.drawable.wm_user_list_input_bg)
        }
        // Written last, so searchFocused still holds the old value during the steps above.
        searchFocused = hasFocus
    }

    /**
     * 将itemIndex信息打包发送
     */
    internal fun StatefulViewModel.sendWithItemIndex(propId: Int, selectPosition: Int) {
        // Wraps the position in a map under the key item_index before sending, e.g. position 2
        // becomes {item_index: 2} for propId.
        handle(propId, Variant.newMap().apply {
            set("item_index", selectPosition)
        })
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Cleared again in onViewModelDetached, so list events reach a view model only while one
        // is attached.
        binding.historyMeetingListView.setCallback(HistoryMeetingListListener(this))
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        binding.historyMeetingListView.setCallback(null)
    }

    /**
     * 当[condition]为真时，执行[function]，返回[condition]的结果。
     */
    private inline fun invokeIf(condition: Boolean, function: () -> Unit): Boolean {
        // Runs function only when condition holds and returns condition itself, so calls can be
        // chained with || in onBackPressed.
        if (condition) {
            function()
        }
        return condition
    }

    /**
     * To intercept the back-pressed event when searching or editing
     */
    fun onBackPressed(): Boolean {
        // Search is checked first; if it is focused the search is cleared and true is returned
        // without touching edit mode. Otherwise, if the bottom bar is visible (edit mode),
        // requestState toggles out. False means neither case applied, and the caller handles back.
        return invokeIf(searchFocused) {
            clearSearch(null)
        } || invokeIf(binding.bottomContent.visible) {
            requestState()
        }
    }

    /**
     * clearFocus fires the focus listener's blur branch, which restores the header and search bar
     * layout before the text is emptied. The search view model then gets 1004724, and gets 629205
     * with clickPosition only when one is given: 3 from the cancel text, none from the mantle or
     * back press.
     */
    private fun clearSearch(clickPosition: Int?) {
        val etHistoryMeetingSearch = binding.layoutHistoryMeetingSearch.binding.etHistoryMeetingSearch
        etHistoryMeetingSearch.clearFocus()
        etHistoryMeetingSearch.setText("")
        binding.layoutHistoryMeetingSearch.run {
            viewModel.handle(1004724)
            clickPosition?.let {
                viewModel.handle(629205, Variant.ofInt(it))
            }
        }
    }

    /**
     * The dialog is closed before the state request, so the panel is gone when edit mode changes.
     */
    internal fun onTextOptionClick() {
        dismissMoreActionDialog()
        requestState()
    }

    private fun requestState() {
        viewModel.handle(557071036)
    }

    /**
     * Any earlier bubble is dismissed first, so at most one exists. Closing it logs, tells the
     * view model 729854260, dismisses the bubble and clears the field.
     */
    private fun showCancelTips(content: String) {
        dismissCancelTips()
        cancelTips = CustomArrowTipsBubble(context, Gravity.BOTTOM).apply {
            setOffsetY(DensityUtil.dpToPx(-15f))
            text = content
            setCloseListener {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hmKP: click cancel tips", null, "unknown_file", "unknown_method", 0)
                viewModel.handle(729854260)
                dismiss()
                cancelTips = null
            }
        }
        // If the header has no right view, nothing is shown, but cancelTips still holds the bubble
        // until the next dismiss.
        binding.historyMeetingHeaderView.getRightView()?.let { cancelTips?.show(activity, it) }
    }

    private fun dismissCancelTips() {
        cancelTips?.dismiss()
        cancelTips = null
    }

    /**
     * Replaces any open alert; taps on the alert go to SyncAlertListener with this view.
     */
    private fun showSyncAlert(title: String, content: String, operationText: String) {
        dismissSyncAlert()
        syncAlert = HistoricalMeetingSyncAlert(context).apply {
            setAlertTitle(title)
            setAlertContent(content)
            setSyncText(operationText)
            addClickListener(SyncAlertListener(this@HistoryMeetingView))
            show()
        }
    }

    private fun dismissSyncAlert() {
        syncAlert?.dismiss()
        syncAlert = null
    }

    private fun showMoreActionDialog(data: Variant.Map) {
        dismissMoreActionDialog()

        // The dialog gets a copy of the items list from the map, not the list object inside data.
        val items = data["items"].asList().copy()
        // show commits the dialog at once, so its view exists for the setters below.
        moreActionDialog = HistoricalMeetingsListMoreActionDialog.show(activity as HistoryMeetingActivity, items)
            ?.apply {
                setAlertTitle(data.getString("title"))
                setItemSelectListener(MoreOptItemClickListener(this@HistoryMeetingView))
                setOnDismissListener(MoreOptPanelCloseListener(this@HistoryMeetingView))
            }
    }

    private fun dismissMoreActionDialog() {
        // dismissAllowingStateLoss does not throw if the activity state was already saved, so the
        // view model can close the panel at any time.
        moreActionDialog?.dismissAllowingStateLoss()
        moreActionDialog = null
    }

    /**
     * Select-all and delete only send their ids; the view model answers with new meeting data
     * through handleMeetingData.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.historyMeetingSelectAll -> viewModel.handle(532107824)
            R.id.historyMeetingDelete -> viewModel.handle(41659434)
            R.id.tvHistoryMeetingSearchCancel -> clearSearch(3)
            R.id.historyMeetingMantle -> clearSearch(null)
        }
    }

    private fun updateEditState(isEdit: Boolean) {
        isEditState = isEdit
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hmKP: isEditState = $isEdit", null, "unknown_file", "unknown_method", 0)
        // Dragging rows (swipe to delete) is the opposite of edit mode: it works only while the
        // view is not editing.
        binding.historyMeetingListView.setDragEnabled(!isEdit)
        // Edit mode shows the cancel title, locks the back button and shows the bottom bar;
        // leaving it restores the back button and picks either the more icon or updateRightText
        // for the right button.
        if (isEdit) {
            binding.historyMeetingHeaderView.run {
                setRightText(cancelButtonTitle)
                setRightTextImage(0)
                setLeftEnable(false)
                setLeftImageVisible(false)
            }
            binding.bottomContent.visibility = View.VISIBLE
        } else {
            when {
                isMoreIconVisible -> {
                    binding.historyMeetingHeaderView.run {
                        setRightText("")
                        setRightTextImage(R.drawable.wm_more_normal)
                    }
                }
                else -> updateRightText()
            }
            binding.historyMeetingHeaderView.run {
                setLeftEnable(true)
                setLeftImageVisible(true)
            }
            binding.bottomContent.visibility = View.GONE
        }
    }

    /**
     * Reads the adapter count at call time: with 0 items the right button is blank, e.g. an empty
     * history shows no manage title; with any item it shows manageButtonTitle.
     */
    private fun updateRightText() {
        val adapter = binding.historyMeetingListView.binding.rvHistoryMeetingList.adapter!!
        if (adapter.itemCount == 0) {
            binding.historyMeetingHeaderView.run {
                setRightText("")
                setRightTextImage(0)
            }
        } else {
            binding.historyMeetingHeaderView.run {
                setRightText(manageButtonTitle)
                setRightTextImage(0)
            }
        }
    }

    /**
     * 搜索 UI 显示或隐藏
     */
    @VMProperty(name = 1078111986)
    fun handleSearchVisible(isSearchVisible: Boolean) {
        // GONE, not INVISIBLE, so the list moves up into the freed space.
        binding.layoutHistoryMeetingSearch.visibility = if (isSearchVisible) View.VISIBLE else View.GONE
    }

    /**
     * 上拉加载更多使能
     */
    @VMProperty(name = 801630014)
    fun handleLoadMoreEnable(isEnable: Boolean) {
        binding.historyMeetingListView.setLoadMoreEnabled(isEnable)
    }

    /**
     * 下拉刷新列表功能是否生效
     */
    @VMProperty(name = 341941934)
    fun handleRefreshEnable(isEnable: Boolean) {
        binding.historyMeetingListView.setRefreshEnabled(isEnable)
    }

    /**
     * 搜索框的使能
     */
    @VMProperty(name = 771847226)
    fun handleSearchEnable(isEnable: Boolean) {
        // Only toggles whether the box accepts input; focus and visibility are left alone.
        binding.layoutHistoryMeetingSearch.setEditable(isEnable)
    }

    /**
     * 同步弹框提示状态变更
     */
    @VMProperty(name = 79881485)
    fun handleSyncAlertState(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hmKP: data = $data", null, "unknown_file", "unknown_method", 0)
        // Reads visible, title, content and btn_text from the map; any missing flag is read as not
        // visible by the view model's contract for getBoolean.
        if (data.getBoolean("visible")) {
            showSyncAlert(data.getString("title"), data.getString("content"), data.getString("btn_text"))
        } else {
            dismissSyncAlert()
        }
    }

    /**
     * 同步气泡提示状态变更
     */
    @VMProperty(name = 1128355126)
    fun handleSyncBubbleTipsState(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hmKP: data = $data", null, "unknown_file", "unknown_method", 0)
        if (data.getBoolean("visible")) {
            // Only content is read here; the bubble's anchor and offset are fixed in
            // showCancelTips.
            showCancelTips(data.getString("content"))
        } else {
            dismissCancelTips()
        }
    }

    /**
     * 打开或关闭列表页面更多操作弹框
     */
    @VMProperty(name = 408317741)
    fun handleMoreOptPanelState(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hmKP: data = $data", null, "unknown_file", "unknown_method", 0)
        // The whole map goes to showMoreActionDialog, which reads items and title from it.
        if (data.getBoolean("visible")) {
            showMoreActionDialog(data)
        } else {
            dismissMoreActionDialog()
        }
    }

    /**
     * 更多图标是否可见
     */
    @VMProperty(name = 128027624)
    fun handleMoreIconVisible(data: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hmKP: data = $data", null, "unknown_file", "unknown_method", 0)
        // When false, the header is not reset here; the next updateEditState falls back to
        // updateRightText.
        isMoreIconVisible = data.asBoolean()
        if (isMoreIconVisible) {
            binding.historyMeetingHeaderView.run {
                setRightText("")
                setRightTextImage(R.drawable.wm_more_normal)
                setRightContainerVisible(true)
            }
        }
    }

    /**
     * 右侧管理视图是否显示
     */
    @VMProperty(name = 962376965)
    fun handleManageVisible(data: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hmKP: data = $data", null, "unknown_file", "unknown_method", 0)
        // Also called on the right container by handleMoreIconVisible and setHeaderEnable, so the
        // last of these calls wins.
        binding.historyMeetingHeaderView.setRightContainerVisible(data.asBoolean())
    }

    /**
     * Progress bar loading
     */
    @VMProperty(name = 623973751)
    fun handleLoadingState(isShowLoading: Boolean) {
        // Shows or hides the search loading layout only; the list stays as it is.
        binding.layoutSearchLoading.visibility = if (isShowLoading) View.VISIBLE else View.GONE
    }

    /**
     * Applies the screen title and the bottom button labels at once, but only stores the manage
     * and cancel titles; they reach the header at the next updateEditState.
     */
    @VMProperty(name = 493418451)
    fun handleUiData(data: Variant.Map) {
        binding.historyMeetingHeaderView.setMiddleText(data.getString("view_title"))

        manageButtonTitle = data.getString("manage_button_title")
        cancelButtonTitle = data.getString("cancel_button_title")

        binding.historyMeetingSelectAll.text = data.getString("select_all_button_title")
        binding.historyMeetingDelete.text = data.getString("delete_button_title")

        binding.historyMeetingListView.setItemQuickDeleteText(data.getString("item_quick_delete_button_title"))
    }

    @VMProperty(name = 57413317)
    fun handleMeetingData(result: Variant.Map) {
        // The list is filled before updateEditState runs, and the bottom margin equals the bottom
        // bar height only in edit mode, reserving room for the bar.
        binding.historyMeetingListView.setMeetingList(result["meeting_list"].asList(), result["is_edit"].asBoolean())
        updateEditState(result["is_edit"].asBoolean())
        // Overrides the delete label set by handleUiData with delete_text on every update.
        binding.historyMeetingDelete.text = result["delete_text"].asString()
        binding.historyMeetingDelete.isEnabled = result["delete_enable"].asBoolean()
        binding.historyMeetingListView.setMarginBottom(
            if (result["is_edit"].asBoolean()) {
                resources.getDimension(R.dimen.wm_historical_meetings_bottom_height).toInt()
            } else {
                0
            }
        )

        val selectIconRes = if (result.getBoolean("is_selected_all")) {
            R.drawable.wm_historical_meetings_item_choosed
        } else {
            R.drawable.wm_historical_meetings_item_unchoose
        }
        binding.historyMeetingSelectAll.setLeftCompoundDrawablesWithIntrinsicBounds(selectIconRes)

        // State 0 drives the picture empty tip and state 1 the search empty text; any other value
        // leaves both empty views untouched. In state 0 the picture tip is shown or hidden only
        // while search is focused.
        when (result.getInt("state")) {
            0 -> {
                binding.tvHistoryMeetingSearchEmpty.visibility = View.GONE
                binding.tvHistoryMeetingEmptyPicTip.text = result.getString("no_item_text")
                // 搜索Focus时，则展示搜索空视图
                if (searchFocused) {
                    binding.layoutHistoryMeetingEmptyPicTip.visibility = if (result["no_item"].asBoolean()) View.VISIBLE else View.GONE
                }
            }
            1 -> {
                binding.layoutHistoryMeetingEmptyPicTip.visibility = View.GONE
                binding.tvHistoryMeetingSearchEmpty.text = result.getString("no_item_text")
                binding.tvHistoryMeetingSearchEmpty.visibility = if (result["no_item"].asBoolean()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The recycler is hidden whenever the result is empty. When search is not focused, the picture
     * tip and the whole list view also swap. Example: empty and unfocused shows the picture tip
     * and hides the list view; empty and focused hides only the recycler.
     */
    internal fun updateSearchState(isSearchDataEmpty: Boolean) {
        binding.historyMeetingListView.binding.rvHistoryMeetingList.visibility = if (isSearchDataEmpty) View.GONE else View.VISIBLE
        if (!searchFocused) {
            binding.layoutHistoryMeetingEmptyPicTip.visibility = if (isSearchDataEmpty) View.VISIBLE else View.GONE
            binding.historyMeetingListView.visibility = if (isSearchDataEmpty) View.GONE else View.VISIBLE
        }
    }

    /**
     * Hides the right container and locks the back button while search is focused, so header
     * actions cannot fire over the search.
     */
    private fun setHeaderEnable(enable: Boolean) {
        binding.historyMeetingHeaderView.run {
            setRightContainerVisible(enable)
            setLeftEnable(enable)
            setLeftImageVisible(enable)
        }
    }
}
