/*
 * Shows two selectable lists of stored layout items, an "all" list and a "recent" list, and keeps
 * them in sync with an app view model. The view model pushes data in through the @VMProperty
 * methods: onUiDataChanged sets the labels, onListChanged and onHistoryListChanged refill the two
 * adapters and preselect the first item whose state is 1, onItemDownloaded writes a local image
 * path into a row, and onImageUpdated loads the large preview. User actions go back through
 * viewModel.handle with numeric ids, and each call first checks isViewModelAttached. The selected
 * positions and tooltip text live in fields that are saved and restored around configuration
 * changes. The active tab is never stored; it is read from which RecyclerView is visible.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.togethermode

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.Variant.List
import com.tencent.wemeet.sdk.appcommon.Variant.Map
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.binding.ItemTogetherBinding
import com.tencent.wemeet.sdk.binding.LayoutStoredListBinding
import com.tencent.wemeet.sdk.meeting.inmeeting.SavedStateHandler
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.GlideImageLoader
import com.tencent.wemeet.sdk.util.ImageTarget
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.SpacingItemDecoration
import com.tencent.wemeet.sdk.view.getVisible
import com.tencent.wemeet.sdk.view.setVisible

/**
 * binding is assigned in onFinishInflate, so every member that reads it, including the VMProperty
 * callbacks and the orientation handling, may only run after inflation.
 */
@WemeetModule(name = "app")
class MeetingCustomLayoutStoredListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), ValueAnimator.AnimatorUpdateListener, MVVMStatefulView,
    SavedStateHandler {

    /**
     * Recomputed on each read; it names the app view model this view binds to, and the number is
     * passed through unchanged.
     */
    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata.ofApp(126)

    /**
     * One animator drives both directions: start() plays 0→1 to slide the bars away, and reverse()
     * plays back toward 0 to bring them in again.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300
        addUpdateListener(this@MeetingCustomLayoutStoredListView)
    }

    /**
     * Both offsets are recomputed from the current sizes on every frame, so the slide distance
     * follows the header's bottom and the view's height at that moment.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animator.animatedValue as Float

        // fraction runs 0→1, so the top bar slides up by exactly its own bottom edge and ends fully
        // off screen; e.g. with a bottom of 120px, halfway through the animation it sits at -60px.
        translateTop(-1 * fraction * binding.headerView.bottom)
        // The bottom container slides down by the distance from its top to the view's bottom, so
        // at fraction = 1 it is fully hidden; when the layout has no bottom container the shift is
        // 0.
        translateBottom(fraction * (binding.landControlContainer?.let { height - it.top } ?: 0))
    }

    private fun startAnimation() {
        animator.start()
    }

    /**
     * end() first snaps the animation to its final value so reverse() starts from a settled point;
     * e.g. a collapse tapped mid-expansion first jumps the bars to fully hidden, then slides them
     * back to 0.
     */
    private fun reverseAnimation() {
        animator.removeAllListeners()
        animator.end()
        animator.addUpdateListener(this@MeetingCustomLayoutStoredListView)
        animator.reverse()
    }

    /**
     * Stable ids come from getItemId, which returns the position, so an id belongs to a slot in
     * the list rather than to a particular item.
     */
    private val allTogetherAdapter =
        TogetherListAdapter(
            { AllTogetherViewHolder(it) },
            R.layout.wm_layout_item_together_mode
        ).apply {
            setHasStableIds(true)
        }

    /**
     * Same adapter class and row layout as the full list; only the holder differs, and its
     * highlight is driven by recentSelectedPos.
     */
    private val recentTogetherAdapter =
        TogetherListAdapter(
            { RecentTogetherViewHolder(it) },
            R.layout.wm_layout_item_together_mode
        ).apply {
            setHasStableIds(true)
        }

    lateinit var binding: LayoutStoredListBinding

    /**
     * Highlighted row in the full list, or -1 for none. onListChanged preselects only while this
     * is still -1, so a choice already made survives later list refreshes.
     */
    private var allTogetherSelectedPos = -1

    /**
     * Highlighted row in the recent list, or -1; set by onHistoryListChanged or by a tap on a row.
     */
    private var recentSelectedPos = -1

    // By default not expanded.
    private var isSideExpanded: Boolean = false

    /**
     * Order matters: the recent list is hidden before any tab logic runs, which makes
     * currentSenseType report ALL_TOGETHER until a tab is chosen.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = LayoutStoredListBinding.bind(this)

        // The back button finishes the hosting activity directly, without telling the view model.
        binding.ivLeft.setOnThrottleClickListener {
            activity.finish()
        }

        // Apply sends no arguments; a tap made while no view model is attached is dropped.
        binding.tvApply.setOnThrottleClickListener {
            if (isViewModelAttached()) {
                viewModel.handle(715501)
            }
        }

        // The flag is flipped before the direction is chosen, so it names the state the animation
        // is heading to; in portrait the tap does nothing.
        binding.defaultImageLayout.setOnThrottleClickListener {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isSideExpanded = !isSideExpanded
                if (isSideExpanded) startAnimation() else reverseAnimation()
            }
        }

        // With item animations off, the notifyItemChanged calls made on selection redraw the
        // highlight at once instead of cross-fading.
        binding.rvAllTogetherSenceList.itemAnimator = null
        binding.rvAllTogetherSenceList.adapter = allTogetherAdapter

        binding.rvRecentTogetherSenceList.itemAnimator = null
        // Hiding this list is what makes the "all" tab the initial one, since currentSenseType
        // reads visibility.
        binding.rvRecentTogetherSenceList.setVisible(false)
        binding.rvRecentTogetherSenceList.adapter = recentTogetherAdapter

        applyOrientation(resources.configuration)

        // The tab row stays hidden until onHistoryListChanged receives a non-empty list.
        binding.llTogetherControlTops.setVisible(false)

        // Both tab taps go through selectSenseType, which tells the view model only when the tab
        // really changes.
        binding.tvAllSence.setOnThrottleClickListener {
            selectSenseType(SenseType.ALL_TOGETHER)
        }

        binding.tvRecentSence.setOnThrottleClickListener {
            selectSenseType(SenseType.RECENT_TOGETHER)
        }

        // Let the content extend under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only on API 23 and above; the assignment replaces any system UI flags already set on
            // the decor view.
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    /**
     * The active tab is saved as its SenseType id. The tooltip is saved because it is otherwise
     * set only by selection and by the list callbacks.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(kAllTogetherSelectedPostOnConfigChanged, allTogetherSelectedPos)
        outState.putInt(kRecentSelectedPosOnConfigChanged, recentSelectedPos)
        outState.putInt(kSceneTypeOnConfigChanged, currentSenseType.id)
        outState.putString(kStringToolTips, binding.tvToolTips.text.toString())
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so an absent position restores as 0, not -1.
     * Afterwards the view model is told the selected item's id only for the restored tab, and only
     * if that position exists in the adapter's current items; with an empty list getOrNull gives
     * null and nothing is sent.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        allTogetherSelectedPos = savedInstanceState.getInt(kAllTogetherSelectedPostOnConfigChanged)
        recentSelectedPos = savedInstanceState.getInt(kRecentSelectedPosOnConfigChanged)
        binding.tvToolTips.text = savedInstanceState.getString(kStringToolTips)

        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onResotreInstanceState: $allTogetherSelectedPos", null,
            "unknown_file", "unknown_method", 0
        )

        // Maps the saved id back to a tab; an unknown id gives null, which leaves the visible tab
        // as it is.
        val currentType = savedInstanceState.getInt(kSceneTypeOnConfigChanged).let {
            when (it) {
                SenseType.ALL_TOGETHER.id -> SenseType.ALL_TOGETHER
                SenseType.RECENT_TOGETHER.id -> SenseType.RECENT_TOGETHER
                else -> null
            }
        }
        // If the restored tab differs from the visible one, selectSenseType also notifies the view
        // model of the change.
        currentType?.let { selectSenseType(it) }

        val selectedAllTogetherConfiguration =
            allTogetherAdapter.items.getOrNull(allTogetherSelectedPos)
        val selectedRecentTogether = recentTogetherAdapter.items.getOrNull(recentSelectedPos)

        if (currentType == SenseType.ALL_TOGETHER) {
            selectedAllTogetherConfiguration?.let { notifySelectedItem(it) }
        } else if (currentType == SenseType.RECENT_TOGETHER) {
            selectedRecentTogether?.let { notifySelectedItem(it) }
        }
    }

    /**
     * Sends the item id with the same handler id that onSelected uses, but leaves the highlight,
     * tooltip and spinner alone.
     */
    private fun notifySelectedItem(configurationItem: Map) {
        if (isViewModelAttached()) {
            viewModel.handle(
                672707,
                Variant.ofString(configurationItem.getString("MeetingCustomLayoutStoredListInitItemDatasFields_kStringItemDataId"))
            )
        }
    }

    /**
     * The comparison must run before visibility is toggled, because currentSenseType reads it. The
     * visual state is applied even when the tab is unchanged, so a repeated call reasserts colors
     * and backgrounds.
     */
    private fun selectSenseType(sceneType: SenseType) {
        if (sceneType != currentSenseType) {
            notifySenseTypeChanged(sceneType)
        }

        // Each branch swaps the visibility of the two lists and the text color and background of
        // the two tabs; resource 0 clears a background.
        when (sceneType) {
            SenseType.ALL_TOGETHER -> {
                binding.rvAllTogetherSenceList.setVisible(true)
                binding.rvRecentTogetherSenceList.setVisible(false)

                binding.tvAllSence.setTextColor(Color.WHITE)
                binding.tvRecentSence.setTextColor(ContextCompat.getColor(context, R.color.wm_together_mode_normal))

                binding.tvAllSenceBg.setBackgroundResource(R.drawable.wm_bg_together_tab_selected)
                binding.tvRecentSenceBg.setBackgroundResource(0)
            }
            SenseType.RECENT_TOGETHER -> {
                binding.rvAllTogetherSenceList.setVisible(false)
                binding.rvRecentTogetherSenceList.setVisible(true)

                binding.tvRecentSence.setTextColor(Color.WHITE)
                binding.tvAllSence.setTextColor(ContextCompat.getColor(context, R.color.wm_together_mode_normal))

                binding.tvRecentSenceBg.setBackgroundResource(R.drawable.wm_bg_together_tab_selected)
                binding.tvAllSenceBg.setBackgroundResource(0)
            }
        }
    }

    /**
     * ALL_TOGETHER is sent as 0 and anything else as 1, matching the SenseType ids.
     */
    private fun notifySenseTypeChanged(sceneType: SenseType) {
        if (isViewModelAttached()) {
            val args = Variant.ofInt(if (sceneType == SenseType.ALL_TOGETHER) 0 else 1)
            viewModel.handle(1044692, args)
        }
    }

    /**
     * Derived rather than stored: a visible "all" list means ALL_TOGETHER, and any other state,
     * including both lists hidden, means RECENT_TOGETHER.
     */
    private val currentSenseType: SenseType
        get() {
            return if (binding.rvAllTogetherSenceList.getVisible()) {
                SenseType.ALL_TOGETHER
            } else {
                SenseType.RECENT_TOGETHER
            }
        }

    /**
     * Only the layout managers change on rotation; the adapters keep their items and the selection
     * fields keep their values.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig)
    }

    /**
     * Portrait uses a vertical grid of three columns; any other orientation uses a single
     * horizontal row. A fresh layout manager is created on every call.
     */
    private fun applyOrientation(config: Configuration) {
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.rvAllTogetherSenceList.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            binding.rvRecentTogetherSenceList.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        } else {
            binding.rvAllTogetherSenceList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // The spacing decoration is added only once, so repeated rotations keep the same
                // gaps.
                if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(8, context))
            }

            binding.rvRecentTogetherSenceList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(8, context))
            }
        }
    }

    /**
     * Both helpers set absolute translations, so each animation frame overwrites the previous
     * offset rather than adding to it.
     */
    private fun translateTop(amount: Float) {
        binding.headerView.translationY = amount
    }

    private fun translateBottom(amount: Float) {
        // landControlContainer is nullable in the binding, so a layout without it simply skips the
        // bottom slide.
        binding.landControlContainer?.translationY = amount
    }

    /**
     * Read fresh from resources on each access; onHistoryListChanged uses it to resize the pay
     * guide only in portrait.
     */
    private val orientation: Int
        get() {
            return resources.configuration.orientation
        }

    /**
     * Shared by both lists. Subclasses supply the highlight background and own the selection
     * field, while this base binds rows and does the page-level work of a selection.
     */
    open inner class BaseTogetherViewHolder(itemView: View) :
        ListViewHolder<Map>(itemView) {

        val itemBinding = ItemTogetherBinding.bind(itemView)

        override fun onBind(
            position: Int,
            item: Map
        ) {
            bindItem(position, item)
        }

        @CallSuper
        protected open fun bindItem(position: Int, item: Map) {
            val path = item.getString("MeetingCustomLayoutStoredListUpdateItemImageFields_kStringImageDataPath")
            if (path.isNotEmpty()) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, path, null, "unknown_file", "unknown_method", 0)
                itemBinding.loadingProgress.setVisible(false)
                Glide.with(itemBinding.image.context)
                    .load(path)
                    .placeholder(R.drawable.wm_together_model_item_bg)
                    .error(R.drawable.wm_together_model_item_default)
                    .transform(RoundedCorners(DensityUtil.dpToPx(5f)))
                    .into(itemBinding.image)
            } else {
                itemBinding.loadingProgress.setVisible(true)

                if (item.getString("MeetingCustomLayoutStoredListInitItemDatasFields_kStringItemDataId").isNotEmpty()) {
                    Glide.with(itemBinding.image.context)
                        .load(item.getString("MeetingCustomLayoutStoredListInitItemDatasFields_kStringItemDataImageUrl"))
                        .placeholder(R.drawable.wm_together_model_item_bg)
                        .error(R.drawable.wm_together_model_item_default)
                        .transform(RoundedCorners(DensityUtil.dpToPx(5f)))
                        .listener(LoadingProgressRequestListener(this))
                        .into(itemBinding.image)
                } else {
                    itemBinding.loadingProgress.setVisible(false)
                    itemBinding.image.setImageResource(R.drawable.wm_together_model_item_default)
                }
            }

            // Asked on every bind, so a recycled row regains or loses the pressed frame according
            // to the current selection.
            itemBinding.image.setBackgroundResource(backgroundRes(position))
            itemBinding.imageName.text =
                item.getString("MeetingCustomLayoutStoredListInitItemDatasFields_kStringItemDataContent")

            // The text comes from getInteger, while visibility follows the key's presence. The
            // seat container is shown only for a non-zero count; e.g. a count of 0 that is present
            // leaves the number visible but the container hidden.
            itemBinding.seatNum.text = item.getInteger(
                "MeetingCustomLayoutStoredListInitItemDatasFields_kIntegerItemDataSeatNum"
            ).toString()
            itemBinding.seatNum.setVisible(item.has("MeetingCustomLayoutStoredListInitItemDatasFields_kIntegerItemDataSeatNum"))
            itemBinding.seatLayout.setVisible(item.getInt("MeetingCustomLayoutStoredListInitItemDatasFields_kIntegerItemDataSeatNum") != 0)

            // Pay type 1 shows the icon and 0 hides it; any other value only logs, leaving the
            // icon's visibility unchanged.
            when (item.getInt("MeetingCustomLayoutStoredListInitItemDatasFields_kIntegerItemDataPayType")) {
                // 当前不是付费类型
                0 -> {
                    itemBinding.payTypeIcon.setVisible(false)
                }
                1 -> {
                    itemBinding.payTypeIcon.setVisible(true)
                }
                else -> {
                    LoggerHolder.log(
                        LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name,
                        "unknown type ${item.getInt("MeetingCustomLayoutStoredListInitItemDatasFields_kIntegerItemDataPayType")}",
                        null, "unknown_file", "unknown_method", 0
                    )
                }
            }
        }

        @CallSuper
        open fun onSelected(position: Int, item: Map) {
            binding.tvToolTips.text =
                item.getString("MeetingCustomLayoutStoredListInitItemDatasFields_kStringItemDataToolTip")

            val itemId = item.getString("MeetingCustomLayoutStoredListInitItemDatasFields_kStringItemDataId")

            binding.loadingProgress.setVisible(true)
            binding.tvTogetherImageName?.apply {
                text =
                    item.getString("MeetingCustomLayoutStoredListInitItemDatasFields_kStringItemDataContent")
                setVisible(itemId.isNotEmpty())
            }
            if (isViewModelAttached()) {
                viewModel.handle(
                    672707,
                    Variant.ofString(itemId)
                )
            }
        }

        @DrawableRes
        open fun backgroundRes(position: Int): Int = 0
    }

    inner class AllTogetherViewHolder(itemView: View) :
        BaseTogetherViewHolder(itemView) {
        /**
         * A row is highlighted only when its bind position equals allTogetherSelectedPos.
         */
        override fun backgroundRes(position: Int): Int {
            return if (allTogetherSelectedPos == position) {
                R.drawable.wm_bg_item_together_pressed
            } else {
                R.drawable.wm_bg_item_together
            }
        }

        /**
         * Tapping the row that is already selected does nothing beyond the base click handling.
         */
        override fun onClick(position: Int, item: Map) {
            super.onClick(position, item)
            if (allTogetherSelectedPos == position) {
                return
            }
            // Redraw the previously selected item without the highlight.
            allTogetherAdapter.notifyItemChanged(allTogetherSelectedPos)
            onSelected(position, item)
        }

        @CallSuper
        override fun onSelected(position: Int, item: Map) {
            super.onSelected(position, item)
            // The position is recorded first and then this row is painted directly, because it is
            // not rebound on selection.
            allTogetherSelectedPos = position
            itemBinding.image.setBackgroundResource(R.drawable.wm_bg_item_together_pressed)
        }
    }

    inner class RecentTogetherViewHolder(itemView: View) :
        BaseTogetherViewHolder(itemView) {
        /**
         * Same rule as the full list, against recentSelectedPos.
         */
        override fun backgroundRes(position: Int): Int {
            return if (recentSelectedPos == position) {
                R.drawable.wm_bg_item_together_pressed
            } else {
                R.drawable.wm_bg_item_together
            }
        }

        /**
         * Mirrors the full list's click handling, using the recent adapter and position.
         */
        override fun onClick(position: Int, item: Map) {
            super.onClick(position, item)
            if (recentSelectedPos == position) {
                return
            }
            // Redraw the previously selected item without the highlight.
            recentTogetherAdapter.notifyItemChanged(recentSelectedPos)
            onSelected(position, item)
        }

        @CallSuper
        override fun onSelected(position: Int, item: Map) {
            super.onSelected(position, item)
            // Recorded before painting, as in the full list, so a later rebind of this row keeps
            // the pressed frame.
            recentSelectedPos = position
            itemBinding.image.setBackgroundResource(R.drawable.wm_bg_item_together_pressed)
        }
    }

    /**
     * Takes the holder factory and row layout. getItemCount only delegates, so the count is
     * whatever ListAdapter2 holds in items.
     */
    private inner class TogetherListAdapter(viewHolderCreator: (View) -> ListViewHolder<Map>, layoutId: Int) :
        ListAdapter2<Map>(viewHolderCreator, layoutId) {

        override fun getItemCount(): Int {
            return super.getItemCount()
        }

        /**
         * Position-based ids fit setHasStableIds(true) only per slot: after a refill, the item at
         * index 2 keeps id 2 even if it is a different item.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    /**
     * Every row in the full list whose id matches the reply gets the path written into its stored
     * map and is rebound, so bindItem takes the local-path branch. Only the full list is patched.
     */
    @VMProperty(name = 361761)
    fun onItemDownloaded(reply: Map) {
        allTogetherAdapter.items.forEachIndexed { index, variant ->
            if (variant.getString("MeetingCustomLayoutStoredListInitItemDatasFields_kStringItemDataId") == reply.getString("MeetingCustomLayoutStoredListUpdateItemImageFields_kStringImageDataId")) {
                variant["MeetingCustomLayoutStoredListUpdateItemImageFields_kStringImageDataPath"] = reply.getString("MeetingCustomLayoutStoredListUpdateItemImageFields_kStringImageDataPath")
                allTogetherAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * When the activity is already destroyed, the whole callback returns before any image load is
     * started.
     */
    @VMProperty(name = 446486)
    fun onImageUpdated(status: Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, status.toString(), null, "unknown_file", "unknown_method", 0)

        binding.ivTogetherImage.context.asActivity()?.apply {
            if (isDestroyed) {
                LoggerHolder.log(
                    LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "activity destroyed but VM not detached", null,
                    "unknown_file", "unknown_method", 0
                )
                return@onImageUpdated
            }
        }

        // An empty path makes the loader fall back to the "none" drawable given in ImageTarget.
        val imagePath =
            status.getString("MeetingCustomLayoutStoredListUpdateDisplayImageFields_kStringImageDataPath")
        GlideImageLoader.loadImage(
            binding.ivTogetherImage.context,
            imagePath,
            ImageTarget(
                binding.ivTogetherImage, R.drawable.wm_ic_together_model_none
            )
        )

        // When the path is empty, the id decides what shows. An empty path and empty id shows the
        // table and speaker labels with no spinner. An empty path with an id set shows the
        // spinner. Any non-empty path hides all three.
        val isInitUpdate =
            status.getString("MeetingCustomLayoutStoredListUpdateDisplayImageFields_kStringImageDataId")
        binding.ivTableLayout.setVisible(imagePath.isEmpty() && isInitUpdate.isEmpty())
        binding.ivSpeakerLayout.setVisible(imagePath.isEmpty() && isInitUpdate.isEmpty())
        binding.loadingProgress.setVisible(imagePath.isEmpty() && isInitUpdate.isNotEmpty())
    }

    /**
     * Rebuilds the full list from scratch, storing itemData.copy() for each entry. The first entry
     * with state 1 becomes the selection only if none is set; e.g. states [0,1,1] with position -1
     * give position 1 and its tooltip, and a later refresh keeps position 1 even if the states
     * move.
     */
    @VMProperty(name = 584108)
    fun onListChanged(list: List) {
        allTogetherAdapter.items.clear()

        list.forEachIndexed { index, variant ->
            val itemData = variant.asMap()
            allTogetherAdapter.items.add(itemData.copy())
            if (itemData.getInt("MeetingCustomLayoutStoredListInitItemDatasFields_kIntegerItemDataState") == 1) {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onListChanged: $index", null,
                    "unknown_file", "unknown_method", 0
                )
                if (allTogetherSelectedPos == -1) {
                    allTogetherSelectedPos = index
                    binding.tvToolTips.text =
                        itemData.getString("MeetingCustomLayoutStoredListInitItemDatasFields_kStringItemDataToolTip")
                }
            }
        }

        // The whole list is refreshed, so rows past a smaller new size are removed as well.
        allTogetherAdapter.notifyDataSetChanged()
    }

    /**
     * The tab row shows only for a non-empty history, and in portrait the pay guide is 90dp tall
     * with it and 40dp without. The list is refilled under the same selection rule as
     * onListChanged, using recentSelectedPos.
     */
    @VMProperty(name = 303811)
    fun onHistoryListChanged(list: List) {
        val isShow = list.isNotEmpty()
        binding.llTogetherControlTops.setVisible(isShow)

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.payGuideView.setGuideHeight(DisplayUtil.dpToPx(if (isShow) 90f else 40f))
        }

        recentTogetherAdapter.items.clear()

        list.forEachIndexed { index, variant ->
            val itemData = variant.asMap()
            recentTogetherAdapter.items.add(itemData.copy())

            // Both conditions are checked per entry, so only the first state-1 entry counts, and
            // only while nothing is selected; its tooltip then replaces whatever text was shown.
            if (itemData.getInt("MeetingCustomLayoutStoredListInitItemDatasFields_kIntegerItemDataState") == 1 && recentSelectedPos == -1) {
                recentSelectedPos = index
                binding.tvToolTips.text =
                    itemData.getString("MeetingCustomLayoutStoredListInitItemDatasFields_kStringItemDataToolTip")
            }
        }

        // As in onListChanged, the whole list is refreshed whatever its new size.
        recentTogetherAdapter.notifyDataSetChanged()
    }

    /**
     * Sets label text only; no state or selection is touched, so it can arrive before or after the
     * lists.
     */
    @VMProperty(name = 632715)
    fun onUiDataChanged(data: Map) {
        binding.tvTitle.text =
            data.getString("MeetingCustomLayoutStoredListInitUIDataFields_kStringUIDataTitle")
        binding.tvApply.text =
            data.getString("MeetingCustomLayoutStoredListInitUIDataFields_kStringUIDataApplyText")
        binding.tvAllSence.text =
            data.getString("MeetingCustomLayoutStoredListInitUIDataFields_kStringUIDataAllTogetherText")
        binding.tvRecentSence.text =
            data.getString("MeetingCustomLayoutStoredListInitUIDataFields_kStringUIDataRecentTogetherText")
        binding.ivTableLayout.text =
            data.getString("MeetingCustomLayoutStoredListInitUIDataFields_kStringUIDataTableLayoutText")
        binding.ivSpeakerLayout.text =
            data.getString("MeetingCustomLayoutStoredListInitUIDataFields_kStringUIDataSpeakerLayoutText")
    }

    /**
     * Keys for onSaveInstanceState and onRestoreInstanceState; renaming one means values saved
     * under the old key read back as defaults.
     */
    companion object {
        private const val kSceneTypeOnConfigChanged = "scene_type_config_changed"

        private const val kAllTogetherSelectedPostOnConfigChanged =
            "single_select_pos_on_config_changed"

        private const val kRecentSelectedPosOnConfigChanged = "recent_select_pos_on_config_changed"

        private const val kStringToolTips = "tool_tips_text"
    }

    /**
     * These ids are what is saved in the bundle, and they match the 0/1 value
     * notifySenseTypeChanged sends.
     */
    enum class SenseType(val id: Int) {
        ALL_TOGETHER(0),
        RECENT_TOGETHER(1)
    }
}
