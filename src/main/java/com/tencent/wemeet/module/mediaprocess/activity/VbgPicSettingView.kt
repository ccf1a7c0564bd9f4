/*
 * A camera preview sits above a list of background choices in this ConstraintLayout panel.
 * View-model properties are mirrored into the UI, and user actions and item exposure reports go
 * back to the view model through numeric handle ids. The view model pushes data through the
 * @VMProperty methods: bkgListUpdate rebuilds the shared items list that the adapter reads, and
 * the others update the camera id, the mirror switch, the picker request and a tip bubble.
 * onFinishInflate must run before anything else, because it creates the binding, the adapter and
 * the scroll listener that every later method relies on. Scrolling drives an exposure tracker:
 * rows that enter the visible range get a start time, rows held on screen longer than one second
 * are queued, and queued indexes are sent in batches of five or on an explicit flush.
 */
package com.tencent.wemeet.module.mediaprocess.activity

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.tencent.wemeet.components.reddot.CommonRedDotView
import com.tencent.wemeet.module.mediaprocess.R
import com.tencent.wemeet.module.mediaprocess.binding.VbgPicSettingBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.uikit.widget.popup.PopupTip
import com.tencent.xcast.XCRootView

@WemeetModule(name = "media_process")
class VbgPicSettingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {
    /**
     * Assigned only in onFinishInflate, so a property callback or public method that runs before
     * inflation finishes would hit an uninitialized lateinit.
     */
    lateinit var binding: VbgPicSettingBinding
        private set
    private var adapter: ListAdapter2<VbgPicItem>? = null
    /**
     * Holds the selected row's index from the last list update, or the last clicked or deleted
     * row. reportItemSelect sends it as "index" and then resets it to 0.
     */
    private var clickedIndex: Int = 0
    private var listener: VbgPicListener? = null
    /**
     * Mirrors the size of the last list from bkgListUpdate. The exposure helpers use it to ignore
     * positions outside 0..itemCount-1; for example, with 6 items only 0..5 are tracked.
     */
    private var itemCount: Int = 0

    //当前曝光的引导气泡弹窗
    private var tipPopup: PopupTip? = null

    @VMProperty(name = 1069458885)
    fun handleCameraUpdate(cameraID: String) {
        if (cameraID != mCameraId) {
            mCameraId = cameraID
        }
        binding.vbgVideoView.viewId = cameraID
        // The mirror switch row is shown only for the "front" view id and hidden for every other
        // camera id.
        if (binding.vbgVideoView.viewId == "front") {
            binding.controlSwitchLayout.visibility = View.VISIBLE
        } else {
            binding.controlSwitchLayout.visibility = View.GONE
        }
    }

    @VMProperty(name = 737408788)
    fun handleUploadBkgAblity(map: Variant.Map) {
        // Works on a copy of the map. A missing key counts as false, so an empty map makes the
        // picker call with (false, false).
        val data = map.copy()
        val enablePic = if (data.has("enable_pic")) {
            data.getBoolean("enable_pic")
        } else {
            false
        }
        val enableVideo = if (data.has("enable_video")) {
            data.getBoolean("enable_video")
        } else {
            false
        }
        // If no listener has been set, the picker request is dropped with no fallback.
        listener?.openImagePicker(enablePic, enableVideo)
    }

    @VMProperty(name = 293522697)
    fun bkgListUpdate(value: Variant.List) {
        // Each entry becomes a VbgPicItem. Optional keys fall back to defaults: is_enable to true,
        // the other flags to false and text to "". is_selected, type and path are read without a
        // presence check.
        val newItems = value.copy().mapIndexed { index, variant ->
            val map = variant.asMap()
            VbgPicItem().apply {
                isEnable = if (map.has("is_enable")) map.getBoolean("is_enable") else true
                isVideo = map.has("is_video") && map.getBoolean("is_video")
                isSelected = map.getBoolean("is_selected")
                isNew = map.has("is_new") && map.getBoolean("is_new")
                isEnterprise = map.has("is_enterprise") && map.getBoolean("is_enterprise")
                type = map.getInt("type")
                text = if (map.has("text")) map.getString("text") else ""
                path = map.getString("path")
                // Balloon text is read only for an entry flagged is_current_meeting_custom, and
                // defaults to "" when the text key is absent.
                if (map.has("is_current_meeting_custom") && map.getBoolean("is_current_meeting_custom")) {
                    tipText = if (map.has("tips_ballon_text")) map.getString("tips_ballon_text") else ""
                }
                if(map.has("app_id")) fromAppId = map.getString("app_id")
                if(map.has("app_name")) fromAppName = map.getString("app_name")
                if(map.has("red_dot_path")) redDotPath = map.getString("red_dot_path")

                // If several entries are selected, the last one wins. If none is selected,
                // clickedIndex keeps its previous value.
                if (isSelected) {
                    clickedIndex = index
                }
            }
        }.toList()
        // The list is refilled in place because the adapter was built around this same list
        // instance; assigning a new list would leave the adapter showing stale data.
        items.clear()
        items.addAll(newItems)
        adapter?.notifyDataSetChanged()
        itemCount = newItems.count()
    }

    @VMProperty(name = 100408)
    fun mirrorHorizSwitch(isChecked: Boolean) {
        // Setting isChecked to a value different from the current one fires the listener installed
        // in onFinishInflate, which sends the new state back to the view model. Mirroring then
        // follows the switch's current state.
        binding.pannelSwitch.isChecked = isChecked
        binding.vbgVideoView.setVideoViewMirrored(binding.pannelSwitch.isChecked)
        if (binding.vbgVideoView.viewId == "front") {
            binding.controlSwitchLayout.visibility = View.VISIBLE
        } else {
            binding.controlSwitchLayout.visibility = View.GONE
        }
    }

    /**
     * 展示预定的背景气泡
     */
    @VMProperty(name = 917170418)
    fun showScheduledBackgroundBubble(uiData: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showScheduledBackgroundBubble", null, "unknown_file", "unknown_method", 0)
        if (uiData.has("is_need_show_ballon_tips") && uiData.getBoolean("is_need_show_ballon_tips")) {
            // The return inside apply leaves the whole method, so an empty tipText means no popup
            // is scheduled and tipPopup stays unchanged.
            val popup = PopupTip(getActivity(), Gravity.TOP, false, true).apply {
                if (tipText != "") {
                    popupText = tipText
                    showCloseIcon = true
                    // The bubble dismisses itself after 10 s if the user does not close it.
                    autoDismissMillis = 10000L
                } else {
                    return
                }
            }
            tipPopup = popup
            // The popup is shown one second later, anchored to selectLayout, and the field is cleared
            // so the same popup is never shown twice.
            postDelayed({
                tipPopup?.show(binding.selectLayout)
                tipPopup = null
            }, 1000)
        }
    }

    private var tipText: String = ""

    /**
     * Edges of the last visible range seen by refreshVisibleItems. A lastVisiblePosition of -1
     * means no range has been recorded yet, which triggers that method's first-pass branch.
     */
    private var firstVisiblePosition: Int = 0
    private var lastVisiblePosition: Int = -1

    /**
     * Indexes waiting to be sent. They are flushed when five have accumulated, or by
     * reportAllVisibleItems.
     */
    private var pendingReportIndexes: ArrayList<Int> = arrayListOf()

    /**
     * Maps each tracked position to the time it was first seen on screen. visibleIndexes holds the
     * positions currently considered visible, and it can outlive the timers.
     */
    private var visibleSinceMillis: HashMap<Int, Long> = hashMapOf()
    private var visibleIndexes: HashSet<Int> = hashSetOf()

    private fun isLandscape(): Boolean {
        // Counts as landscape when the screen is wider than it is tall, or when the configuration
        // reports landscape.
        return DisplayUtil.getWidthPixels() > DisplayUtil.getHeightPixels() || (context != null && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    private fun applyLayoutForOrientation() {
        if (isLandscape()) {
            applyLandscapeLayout()
        } else {
            applyPortraitLayout()
        }
    }

    private fun applyLandscapeLayout() {
        val landscapeButtonMargin = DisplayUtil.dpToPxByWidth(45f)
        (binding.backIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = DisplayUtil.dpToPxByWidth(10f)
            leftMargin = landscapeButtonMargin

        }.also { binding.backIcon.layoutParams = it }
        binding.controlSwitchLayout.let { it.layoutParams as ViewGroup.MarginLayoutParams }.rightMargin = landscapeButtonMargin
        // Landscape uses a single horizontal row, while portrait uses a four-column grid. Both are
        // LinearLayoutManager types, so the cast in refreshVisibleItems holds in either
        // orientation.
        binding.backgroundList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.selectLayout.layoutParams.height = DisplayUtil.dpToPxByWidth(97f)
        // A solid color replaces the portrait panel drawable; switching back to portrait restores
        // the drawable.
        binding.selectLayout.setBackgroundColor(Color.parseColor("#DB000000"))
        val padding = DisplayUtil.dpToPxByWidth(12f)
        binding.backgroundList.setPadding(padding, 0, padding, 0)
    }

    private fun applyPortraitLayout() {
        (binding.backIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = DisplayUtil.dpToPxByWidth(45f)
            leftMargin = 0
        }.also { binding.backIcon.layoutParams = it }
        val margin = DisplayUtil.dpToPxByWidth(16f)
        binding.controlSwitchLayout.let { it.layoutParams as ViewGroup.MarginLayoutParams }.rightMargin = margin
        binding.backgroundList.layoutManager = GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false)
        binding.selectLayout.layoutParams.height = DisplayUtil.dpToPxByWidth(205f)
        binding.selectLayout.setBackgroundResource(R.drawable.wm_bg_virtual_background_panel)
        val padding = DisplayUtil.dpToPxByWidth(12f)
        binding.backgroundList.setPadding(padding, 0, padding, 0)
    }

    private fun reportItemSelect(item: VbgPicItem) {
        // Pending exposures are flushed first, so they reach the view model ahead of the selection
        // event.
        reportAllVisibleItems()
        val map = Variant.ofMap(
            "is_video" to item.isVideo,
            "is_selected" to item.isSelected,
            "type" to item.type,
            "text" to item.text,
            "path" to item.path,
            "index" to clickedIndex
        )
        getViewModel().handle(497827054, map)
        clickedIndex = 0

    }

    fun notifyViewModel() {
        getViewModel().handle(120991195)
    }

    /**
     * 上报背景添加
     */
    fun reportItemAdded(type: Int, path: String) {
        // "index" is items.size, the slot after the current last row; with 7 items it is 7.
        val map = Variant.ofMap(
            "is_video" to false,
            "is_selected" to true,
            "type" to type,
            "text" to "",
            "path" to path,
            "index" to items.size
        )
        getViewModel().handle(754415160, map)

    }

    /**
     * Unlike reportItemSelect, this also sends the source app fields and is_enable, and it uses
     * the adapter position directly.
     */
    private fun reportItemClick(position: Int, item: VbgPicItem) {
        val map = Variant.ofMap(
            "is_video" to item.isVideo,
            "is_selected" to item.isSelected,
            "type" to item.type,
            "text" to item.text,
            "path" to item.path,
            "index" to position,
            "app_id" to item.fromAppId,
            "app_name" to item.fromAppName,
            "is_enable" to item.isEnable
        )
        getViewModel().handle(462362898, map)
    }

    private fun sendExposureList(indexes: Variant.List) {
        getViewModel().handle(231969138, indexes)
    }

    /**
     * Example: the previous range was 2..5 and the new one is 3..6. Key 2 falls outside, so it is
     * reported (queued only if visible for more than 1 s) and dropped. Rows 3..6 are marked, and 6
     * gets a fresh timestamp. The edge checks then re-report 2, which is now a no-op, and re-mark
     * 6, which keeps its timestamp.
     */
    private fun refreshVisibleItems() {
        var layoutManager = binding.backgroundList.layoutManager as LinearLayoutManager
        var firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        var lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        (ArrayList(visibleSinceMillis.keys)).forEach {
            var visible = (it in firstVisibleItem..lastVisibleItem)
            if (!visible) {
                reportVisibleItem(it, true)
            }
        }
        // Timers of items that left the visible range are dropped here. Items still on screen keep
        // their timers, so they reach the one-second threshold while the list scrolls.
        visibleSinceMillis.keys.retainAll { it in firstVisibleItem..lastVisibleItem }
        visibleIndexes.retainAll { it in firstVisibleItem..lastVisibleItem }
        // When nothing is visible, both positions are RecyclerView.NO_POSITION (-1);
        // markItemVisible then rejects -1 through its bounds check.
        if (firstVisibleItem <= lastVisibleItem) {
            for (i in firstVisibleItem..lastVisibleItem) {
                markItemVisible(i)
            }
        }
        // On the first pass, every index just marked is queued with no one-second check. The
        // timers are then cleared, so later passes start timing from scratch.
        if (lastVisiblePosition == -1) {
            flushVisibleItems()
            firstVisiblePosition = firstVisibleItem
            lastVisiblePosition = lastVisibleItem
            return
        }
        // Moving toward the start marks the new first row. Moving toward the end reports the row
        // just above the new first.
        if (firstVisibleItem != firstVisiblePosition) {
            if (firstVisibleItem < firstVisiblePosition) {
                markItemVisible(firstVisibleItem)
            } else {
                reportVisibleItem(firstVisibleItem - 1, true)
            }
            firstVisiblePosition = firstVisibleItem
        }
        // The same rule applies at the bottom: a shrinking end reports the row just past it, and a
        // growing end marks the new last row.
        if (lastVisibleItem != lastVisiblePosition) {
            if (lastVisibleItem < lastVisiblePosition) {
                reportVisibleItem(lastVisibleItem + 1, true)
            } else {
                markItemVisible(lastVisibleItem)
            }
            lastVisiblePosition = lastVisibleItem
        }
    }

    /**
     * Every index in visibleIndexes is queued regardless of how long it was shown. The timers are
     * cleared but visibleIndexes is kept, so a later flush queues the same rows again.
     */
    fun flushVisibleItems() {
        (visibleIndexes).forEach {
            queueExposureReport(it)
        }
        visibleSinceMillis.clear()
    }

    fun onPanelShown() {
        // The view-model call is skipped when no view model is attached, so this is safe to call
        // early.
        if (this.isViewModelAttached()) {
            this.getViewModel().handle(215490312)
        }
    }

    /**
     * getOrPut keeps the earliest timestamp, so marking a row on every scroll callback never
     * restarts its timer.
     */
    private fun markItemVisible(position: Int) {
        if (position < 0 || position > itemCount - 1) {
            return
        }
        visibleSinceMillis.getOrPut(position) { System.currentTimeMillis() }
        visibleIndexes.add(position)
    }

    private fun reportVisibleItem(position: Int, removeFromSet: Boolean) {
        if (position < 0 || position > itemCount - 1) {
            return
        }
        val start = visibleSinceMillis[position]
        if (start != null) {
            val duration = System.currentTimeMillis() - start
            // The threshold is strict: a row shown for exactly 1000 ms is not queued. Its timer is
            // removed only when it is queued, so a row shown more briefly keeps its timer until
            // refreshVisibleItems trims it.
            if (duration > 1000) {
                queueExposureReport(position)
                visibleSinceMillis.remove(position)
            }
        }
        if (removeFromSet) {
            visibleIndexes.remove(position)
        }
    }

    fun reportAllVisibleItems() {
        (ArrayList(visibleSinceMillis.keys)).forEach {
            reportVisibleItem(it, false)
        }
        flushPendingReports()
    }

    private fun queueExposureReport(position: Int) {
        pendingReportIndexes.add(position)
        // Reaching five entries sends them all at once; for example, queuing the fifth index sends
        // indexes one through five together.
        if (pendingReportIndexes.size >= 5) {
            flushPendingReports()
        }
    }

    /**
     * An empty queue sends nothing. Otherwise the indexes are copied into a Variant list, sent as
     * one call, and the queue is cleared.
     */
    private fun flushPendingReports() {
        if (pendingReportIndexes.isEmpty()) {
            return
        }
        val list = Variant.newList()
        pendingReportIndexes.forEach {
            list.add(it)
        }
        sendExposureList(list)
        pendingReportIndexes.clear()
    }

    /**
     * An inner class, so binding and clicks can reach the panel's listener, clickedIndex and
     * view-model calls.
     */
    inner class ItemViewHolder(itemView: View) : ListViewHolder<VbgPicItem>(itemView) {
        override fun onBind(position: Int, item: VbgPicItem) {
            bindItem(position, item)
        }

        protected fun bindItem(position: Int, item: VbgPicItem) {
            val itemLayout = itemView.findViewById<View>(R.id.itemlayout)
            val itemSelector = itemView.findViewById<View>(R.id.itemSelector)
            val itemImage = itemView.findViewById<ImageView>(R.id.itemImage)
            val itemImageCover = itemView.findViewById<ImageView>(R.id.itemImageCover)
            val itemImageIcon = itemView.findViewById<ImageView>(R.id.itemImageIcon)
            val itemImageTxt = itemView.findViewById<TextView>(R.id.itemImageTxt)
            val itemEnterpriseTag = itemView.findViewById<ImageView>(R.id.itemEnterpriseTag)
            val itemNewHint = itemView.findViewById<ImageView>(R.id.itemNewHint)
            val itemTypeTag = itemView.findViewById<ImageView>(R.id.itemTypeTag)
            val itemDel = itemView.findViewById<ImageView>(R.id.itemDel)
            val itemRedDot = itemView.findViewById<CommonRedDotView>(R.id.itemRedDot)

            // Item size is decided at bind time: a fixed 49 dp height with content width in
            // landscape, filling the grid cell in portrait.
            if (isLandscape()) {
                itemLayout.layoutParams.width =ViewGroup.LayoutParams.WRAP_CONTENT
                itemLayout.layoutParams.height = DisplayUtil.dpToPxByWidth(49f)
                itemSelector.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                itemSelector.layoutParams.height = DisplayUtil.dpToPxByWidth(49f)
            } else {
                itemLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                itemLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                itemSelector.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                itemSelector.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // The cover overlay is shown only for disabled items.
            itemImageCover.setVisible(!item.isEnable)

            bindTextAndIcon(itemImageIcon, itemImageTxt, item)
            loadImage(itemImage, item)

            if (item.isSelected) {
                // Converts a 4-unit radius by the width scale and adds 0.5f for rounding before it
                // is used as the border corner radius.
                val cornerRadius = 4 * DisplayUtil.getWidthScale() + 0.5f
                val drawable = GradientDrawable().apply {
                    this.cornerRadius = cornerRadius
                    setStroke(DisplayUtil.dpToPxByWidth(2f), Color.parseColor("#006FFF"))
                }
                itemSelector.background = drawable
            } else {
                // Clearing the background removes a selection border left on a recycled holder.
                itemSelector.setBackgroundResource(0)
            }

            itemEnterpriseTag.visibility = if (item.isEnterprise) View.VISIBLE else View.GONE

            itemTypeTag.visibility = if (item.type == 5) View.VISIBLE else View.GONE

            // Types 4 and 5 show the delete button in place of the new-item hint; every other type
            // shows the hint only when isNew is set.
            if (item.type == 4 || item.type == 5) {
                itemDel.visibility = View.VISIBLE
                itemNewHint.visibility = View.GONE
            } else {
                itemDel.visibility = View.GONE
                itemNewHint.visibility = if (item.isNew) View.VISIBLE else View.GONE
            }
            // The red dot applies only to type 8 with a non-blank path. Other types reset the path
            // to "" so a recycled holder does not keep a stale one.
            if (item.type == 8) {
                itemRedDot.setVisible(!item.redDotPath.isBlank())
                itemRedDot.setRedDotPath(item.redDotPath)
            } else {
                itemRedDot.visibility = View.GONE
                itemRedDot.setRedDotPath("")
            }
            // The delete button reports through reportItemSelect with the item's own fields, with
            // clickedIndex set to this position so the sent index matches the row.
            itemDel.setOnClickListener {
                clickedIndex = position
                reportItemSelect(item)
            }
        }

        override fun onClick(position: Int, item: VbgPicItem) {
            onItemClick(position, item)
        }

        fun onItemClick(position: Int, item: VbgPicItem) {
            clickedIndex = position
            // A type 8 row asks the listener for storage permission instead of reporting a click,
            // though clickedIndex is still updated.
            if (item.type == 8) {
                listener?.requestStoragePermission()
            } else {
                reportItemClick(position, item)
            }
        }

        private fun bindTextAndIcon(imageIcon: ImageView, imageTxt: TextView, item: VbgPicItem) {
            // Type 0 shows only an icon, type 1 only text, and type 8 both. Any other type shows
            // neither, leaving just the loaded image.
            when (item.type) {
                0 -> {
                    imageIcon.visibility = View.VISIBLE
                    imageTxt.visibility = View.GONE
                    imageIcon.setImageResource(R.drawable.wm_ic_virtual_none)
                }
                1 -> {
                    imageIcon.visibility = View.GONE
                    imageTxt.visibility = View.VISIBLE
                    imageTxt.text = item.text
                }
                8 -> {
                    imageIcon.visibility = View.VISIBLE
                    imageTxt.visibility = View.VISIBLE
                    imageIcon.setImageResource(R.drawable.wm_ic_virtual_add)
                    imageTxt.text = item.text
                }
                else -> {
                    imageTxt.visibility = View.GONE
                    imageIcon.visibility = View.GONE
                }
            }
        }

        private fun loadImage(itemImage: ImageView, item: VbgPicItem) {
            // Types 0 and 8 cancel any pending Glide load on the view before setting a static
            // drawable, so a late load cannot overwrite it. Other types load the path with a
            // center crop followed by rounded corners, and use the same drawable as placeholder
            // and error image.
            if (item.type == 0 || item.type == 8){
                ImageLoader.with(context).clear(itemImage)
                itemImage.setImageResource(R.drawable.wm_bg_virtual_background_item)
            }else{
                val radius = DisplayUtil.dpToPxByWidth(4f).toFloat()
                val rounded = GranularRoundedCorners(radius, radius, radius,  radius)
                val multi = MultiTransformation<Bitmap>(CenterCrop(), rounded)
                ImageLoader.with(context)
                    .load(item.path)
                    .placeholder(R.drawable.wm_bg_virtual_background_item)
                    .error(R.drawable.wm_bg_virtual_background_item)
                    .transform(multi)
                    .into(itemImage)
            }

        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding must exist before the listeners and layout setup below can touch any child
        // view.
        binding = VbgPicSettingBinding.bind(this)
        binding.backIcon.setOnClickListener {
            (context as Activity).onBackPressed()
        }
        binding.vbgVideoView.setVideoViewScale(XCRootView.ScaleType.XC_SCALE_TYPE_CENTER_CROP)
        // User toggles send the new switch state to the view model, which can echo it back through
        // mirrorHorizSwitch.
        binding.pannelSwitch.setOnCheckedChangeListener { _, isChecked ->
            this.getViewModel().handle(1042671091, Variant.ofMap("switch_enable" to isChecked))
        }
        // The adapter is given the same items list that bkgListUpdate refills in place.
        adapter = ListAdapter2({ itemView -> ItemViewHolder(itemView) }, R.layout.wm_dialog_wemeet_select_virtual_background_item, items)
        binding.backgroundList.adapter = adapter
        // Runs after the adapter is attached and sets the layout manager, which
        // refreshVisibleItems later casts.
        applyLayoutForOrientation()

        binding.backgroundList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Every scroll callback re-runs the exposure tracking for the current visible
                // range.
                refreshVisibleItems()
            }
        })
    }

    /**
     * Written only by handleCameraUpdate.
     */
    private var mCameraId = ""

    fun setVbgPicSettingListener(listener: VbgPicListener?) {
        this.listener = listener
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the margins, panel height and layout manager whenever the configuration
        // changes.
        applyLayoutForOrientation()
    }

    private val items: MutableList<VbgPicItem> = arrayListOf()

    override val viewModelType: Int
        get() {
            return 244376079
        }
}
