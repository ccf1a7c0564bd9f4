/*
 * Drives a beauty settings panel with three selectable lists (beauty effects, filters and
 * pendants), level sliders, a single-slider lite mode and a master switch. Data comes in from the
 * stateful view model through the VMProperty callbacks, which rebuild BeautyItem lists, store the
 * current type and level for each tab, and redraw. User actions go back out as numbered handle()
 * calls carrying Variant values. One BeautyListAdapter class serves all three RecyclerViews and
 * reads the open tab and each tab's selected type from the outer view to decide highlighting.
 * onFinishInflate must run first because it creates the binding and adapters that every callback
 * touches, and the pendant list pages in more items through a scroll listener guarded by an
 * in-flight flag.
 */
package com.tencent.wemeet.module.mediaprocess.activity

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.mediaprocess.R
import com.tencent.wemeet.module.mediaprocess.binding.ActivityBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.GlideImageLoader
import com.tencent.wemeet.sdk.util.ImageTarget
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.BeautyDownloadCircleProgress
import com.tencent.wemeet.sdk.view.setCheckedChangeListener
import com.tencent.wemeet.sdk.view.setCheckedSilently
import com.tencent.wemeet.sdk.view.setVisible

/**
 * A ConstraintLayout that is both the panel view and its click router. It implements
 * MVVMStatefulView so the methods tagged with VMProperty receive values from the view model, and
 * View.OnClickListener so the label and reset views registered in onFinishInflate all funnel into
 * onClick.
 */
@WemeetModule(name = "media_process")
class AiSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, MVVMStatefulView {

    companion object

    /**
     * Holder for the pendant list footer; only descView is bound, and it gets the item's
     * loadMoreText.
     */
    class LoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val descView: TextView = view.findViewById(R.id.tv_desc)
    }

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.ofApp(51)

    /**
     * One row in any of the three lists. show_type records which list the item came from (1
     * beauty, 2 filter, 3 pendant, as set in updateWeightBeautyInfo), and so decides which icon
     * table, click message and highlight rule apply. A footer item is built with only viewType
     * LoadMore and loadMoreText, so every other field keeps its default.
     */
    open class BeautyItem(
        val type: Long = 0,
        val max_value: Int = 0,
        val min_value: Int = 0,
        val title: String = "",
        var level: Int = 0,
        var icon_path: String = "",
        var is_in_use: Boolean = false,
        var show_type: Int = 0,
        var show_tips: Boolean = false,
        var tips_content: String = "",
        var pendant_enable: Boolean = true,
        val biz_type: Int = 0,
        val amountIcon: String = "",
        val icon_type: Int = 0,
        val id: String = "",
        val viewType: BeautyViewModelType = BeautyViewModelType.Normal,
        val loadMoreText: String = ""
    )

    /**
     * Created in onFinishInflate and read by every callback below, so none of them may run before
     * inflation finishes or the lateinit access throws.
     */
    lateinit var binding: ActivityBinding
        private set

    /**
     * Shared by the beauty, filter and pendant lists. It is inner so bind and click code can read
     * and write the outer selection fields (selectBeautyType, weightBeautyType, filterType,
     * mPendantType) and notify the sibling adapters.
     */
    internal inner class BeautyListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Bundled drawables for beauty items, keyed by item type; show_type 1 items whose type is
         * not listed fall back to the natural beauty icon in onBindViewHolder.
         */
        private val beautyIcons = mapOf(
            0 to R.drawable.wm_icon_beauty_none,
            1 to R.drawable.wm_user_nature_beauty,
            2 to R.drawable.wm_user_beauty_whitness,
            3 to R.drawable.wm_user_beauty_ruddy,
            4 to R.drawable.wm_user_beauty_eye_scale,
            5 to R.drawable.wm_user_beauty_face_slim,
            6 to R.drawable.wm_user_beauty_face_beauty,
            7 to R.drawable.wm_user_beauty_face_v,
            8 to R.drawable.wm_user_beauty_chin,
            9 to R.drawable.wm_user_beauty_face_short,
            10 to R.drawable.wm_user_beauty_nose_slim,
            11 to R.drawable.wm_user_beauty_eye_lighten,
            12 to R.drawable.wm_user_beauty_tooth_whiten,
            13 to R.drawable.wm_user_beauty_wrinkle_remove,
            14 to R.drawable.wm_user_beauty_pounch_remove,
            15 to R.drawable.wm_user_beauty_smile_line_remove,
            16 to R.drawable.wm_user_beauty_fore_head,
            17 to R.drawable.wm_user_beauty_eye_distance,
            18 to R.drawable.wm_user_beauty_eye_angle,
            19 to R.drawable.wm_user_beauty_mouth_shape,
            20 to R.drawable.wm_user_beauty_nose_wing,
            21 to R.drawable.wm_user_beauty_nose_position,
            22 to R.drawable.wm_user_beauty_lips_thickness
        )

        /**
         * Bundled drawables for filter items, keyed by item type; types not listed fall back to
         * the normal filter icon.
         */
        private val filterIcons = mapOf(
            0 to R.drawable.wm_filter_origin,
            1 to R.drawable.wm_filter_normal,
            2 to R.drawable.wm_filter_yinghong,
            3 to R.drawable.wm_filter_yunshang,
            4 to R.drawable.wm_filter_chunzhen,
            5 to R.drawable.wm_filter_bailan,
            6 to R.drawable.wm_filter_yuanqi,
            7 to R.drawable.wm_filter_chaotuo,
            8 to R.drawable.wm_filter_xiangfen,
            9 to R.drawable.wm_filter_white,
            10 to R.drawable.wm_filter_langman,
            11 to R.drawable.wm_filter_qingxin,
            12 to R.drawable.wm_filter_weimei,
            13 to R.drawable.wm_filter_fennen,
            14 to R.drawable.wm_filter_huaijiu,
            15 to R.drawable.wm_filter_landiao,
            16 to R.drawable.wm_filter_qingliang,
            17 to R.drawable.wm_filter_rixi
        )

        /**
         * Replaced as a whole by setData and never mutated here. Because it is lateinit,
         * getItemCount, binding and indexOfType throw if called before the first setData.
         */
        private lateinit var data: List<BeautyItem>

        /**
         * Stores the list reference only; callers must notify the adapter themselves, as
         * showSelectedBeautyPanel and the update callbacks do.
         */
        fun setData(data: List<BeautyItem>) {
            this.data = data
        }

        /**
         * Linear scan that returns the first position whose type matches, or -1 when none does;
         * for example, types [0, 5, 9] and type 9 give 2. The footer keeps the default type 0, so
         * a lookup of 0 reaches it only when no real item has that type.
         */
        fun indexOfType(type: Long): Int {
            for (i in 0 until data.size) {
                if (data[i].type == type) {
                    return i
                }
            }
            return -1
        }

        /**
         * Called with an item's show_tips and tips_content when a pendant is clicked or when the
         * selected pendant is bound; only the pendant adapter sets it, wiring it to
         * updatePendantTipsView.
         */
        var onPendantCheckedListener: ((Boolean, String) -> Unit)? = null

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Inflates the footer layout for the LoadMore view type and the regular item layout for
         * every other type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == BeautyViewModelType.LoadMore.type) {
                return LoadMoreViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.wm_beauty_list_load_more_layout, parent, false)
                )
            }
            return BeautyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.wm_beauty_list_item_layout, parent, false)
            )
        }

        /**
         * The view type is the item's BeautyViewModelType code, which onCreateViewHolder and
         * onBindViewHolder compare against LoadMore.
         */
        override fun getItemViewType(position: Int): Int {
            return data[position].viewType.type
        }

        /**
         * Footer rows only get their text and then return, so none of the icon, selection or click
         * logic below applies to them.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == BeautyViewModelType.LoadMore.type) {
                (viewHolder as LoadMoreViewHolder).descView.text = data[position].loadMoreText
                return
            }
            val holder = viewHolder as BeautyViewHolder
            val item = data[position]
            val key = item.type.toInt()
            // The amount badge shows only when amountIcon is non-empty; clearing the loader on the
            // empty branch keeps a recycled holder from keeping a badge requested for an earlier
            // item.
            if (item.amountIcon.isEmpty()) {
                holder.amountView.setVisible(false)
                ImageLoader.with(context).clear(holder.amountView)
            } else {
                holder.amountView.setVisible(true)
                ImageLoader.with(context).load(item.amountIcon).into(holder.amountView)
            }
            // The background shape appears only behind pendant items, and never at the first
            // pendant position.
            holder.bgView.setVisible(item.show_type == 3 && position > 0)
            // Picks a bundled drawable, where 0 means none applies. Beauty and filter items always
            // get one thanks to the fallbacks. Pendant items get the none-icon only for type 0;
            // every other pendant falls through to the image load below.
            val resId = when (item.show_type) {
                1 -> beautyIcons[key] ?: R.drawable.wm_user_nature_beauty
                2 -> filterIcons[key] ?: R.drawable.wm_filter_normal
                3 -> if (key == 0) R.drawable.wm_icon_beauty_none else 0
                else -> 0
            }
            // Clearing the loader before setting a resource keeps a load started for a previous
            // item on this recycled holder from replacing the local icon later.
            if (resId != 0) {
                ImageLoader.with(context).clear(holder.picView)
                holder.picView.setImageResource(resId)
            } else {
                runCatching {
                    val url = if (item.icon_type == 1) item.icon_path else "file://${item.icon_path}"
                    GlideImageLoader.loadImage(context, url, ImageTarget(holder.picView, 0))
                }.onFailure {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "fetch icon_path fail -> $it", null, "unknown_file", "unknown_method", 0)
                }
            }

            val inUse: Boolean = item.is_in_use
            // The white dot marks the in-use item in the beauty and filter lists only; INVISIBLE
            // rather than GONE keeps its space reserved in the row.
            holder.whiteDotView?.visibility =
                if (item.show_type != 3 && inUse) View.VISIBLE else View.INVISIBLE
            // Type 0 items show a fixed string resource instead of their title, whichever list
            // they belong to.
            if (item.type.toInt() != 0) {
                holder.textView.text = item.title
            } else if (item.show_type == 1) {
                holder.textView.text = resources.getString(R.string.wm_schedule_succ_no_value)
            } else {
                holder.textView.text = resources.getString(R.string.wm_schedule_succ_no_value)
            }
            // Download state comes from updateDownloadProgress and is keyed by type. Only pendant
            // rows with an entry show the need-download mark and, while downloading, the progress
            // ring. Every other row resets both views, which matters because holders are recycled.
            val pInfo = pendantDownloadInfoMap[item.type]
            if (item.show_type == 3 && pInfo != null) {
                val showProgress: Boolean
                showProgress = pInfo.isDownloading
                holder.needDownloadView?.visibility = if (pInfo.isDownloadNeed) View.VISIBLE else View.GONE
                holder.downloadProgressView?.visibility = if (showProgress) View.VISIBLE else View.GONE
                if (showProgress) {
                    holder.downloadProgressView?.progress = pInfo.downloadProgress
                }
            } else {
                holder.needDownloadView?.visibility = View.GONE
                holder.downloadProgressView?.visibility = View.GONE
            }
            // Each branch stores the clicked type in the outer selection field before telling the
            // view model and redrawing. The rebind then computes isSelect against the new type at
            // once, without waiting for the view model's update callback.
            holder.container.setOnClickListener {
                when (item.show_type) {
                    1 -> {
                        val variant = Variant.newMap()
                        variant.set("beauty_current_type", item.type)
                        variant.set("is_user_action", true)
                        weightBeautyType = item.type
                        getViewModel().handle(20, variant)
                        this@AiSettingsView.mBeautyAdapter.notifyDataSetChanged()
                    }

                    2 -> {
                        val variant = Variant.newMap()
                        variant.set("filter_current_type", item.type)
                        variant.set("is_user_action", true)
                        filterType = item.type
                        getViewModel().handle(18, variant)
                        this@AiSettingsView.mFilterAdapter.notifyDataSetChanged()
                    }

                    // Pendant clicks also forward the enable, tip and biz values, and show the tip
                    // for the clicked item straight away.
                    3 -> {
                        val variant = Variant.newMap()
                        variant.set("pendant_current_type", item.type)
                        variant.set("is_user_action", true)
                        variant.set("pendant_enable", item.pendant_enable)
                        variant.set("show_tips", item.show_tips)
                        variant.set("pendant_current_biz_type", item.biz_type)
                        mPendantType = item.type
                        getViewModel().handle(22, variant)
                        this@AiSettingsView.mPendantAdapter.notifyDataSetChanged()
                        onPendantCheckedListener?.invoke(item.show_tips, item.tips_content)
                    }
                }
            }
            // An item is highlighted when the open tab's selected type equals its type. The check
            // does not look at show_type, so it relies on only the open tab's list being visible.
            val isSelect = ((selectBeautyType == BeautyType.Beauty) && (weightBeautyType == item.type))
                    || ((selectBeautyType == BeautyType.Filter) && (filterType == item.type))
                    || ((selectBeautyType == BeautyType.Pendant) && (mPendantType == item.type))
            if (isSelect) {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.wm_b10))
            } else {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.wm_white))
            }
            holder.selectedView?.visibility = if (isSelect) View.VISIBLE else View.INVISIBLE
            // Filter highlights use a circle and the other tabs a rounded rectangle.
            if (isSelect) {
                holder.selectedView?.setImageResource(
                    if (selectBeautyType == BeautyType.Filter) R.drawable.wm_iv_beauty_selected_ambient_circle
                    else R.drawable.wm_iv_beauty_selected_ambient_round_rectange
                )
            }
            // Rebinding the selected pendant re-applies its tip, so the tip follows the selection
            // after refreshes as well as after clicks.
            if (selectBeautyType == BeautyType.Pendant) {
                if (mPendantType == item.type) {
                    onPendantCheckedListener?.invoke(item.show_tips, item.tips_content)
                }
            }
        }
    }

    // The load-more item takes the whole row of the pendant grid.
    class PendantSpanSizeLookup(val aiSettingsView: AiSettingsView) : GridLayoutManager.SpanSizeLookup() {
        /**
         * Normal pendants take 1 of the 6 spans set in updateRecyclerLayout, giving six per row.
         * getOrNull makes a position outside mPendantList count as one span instead of throwing.
         */
        override fun getSpanSize(position: Int): Int {
            val item = aiSettingsView.mPendantList.getOrNull(position)
            return if (item?.viewType == BeautyViewModelType.LoadMore) 6 else 1
        }
    }

    // Requests the next pendant page once the end of the list is reached.
    class AiSettingsScrollListener(private val aiSettingsView: AiSettingsView) :
        RecyclerView.OnScrollListener() {
        /**
         * Skips when paging is off or a request is already pending. Otherwise it fires when the
         * last item, which is the footer if present, is visible: with 12 pendants plus a footer,
         * itemCount is 13 and it fires once findLastVisibleItemPosition returns 12. The as? cast
         * succeeds for both layouts used, since GridLayoutManager extends LinearLayoutManager.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!aiSettingsView.pendantListLoadMoreEnable || aiSettingsView.pendantLoadMoreState) {
                return
            }
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val itemCount = aiSettingsView.mPendantList.size
            if (itemCount == layoutManager.findLastVisibleItemPosition() + 1) {
                this.aiSettingsView.loadMorePendantList()
            }
        }
    }

    /**
     * Set from the view model's pendant_list_load_more_enable on each list update; while false, no
     * footer is added and the scroll listener never pages.
     */
    private var pendantListLoadMoreEnable: Boolean = false
    /**
     * True from loadMorePendantList until the next updateWeightBeautyInfo, so scrolling cannot
     * send a second page request while one is pending.
     */
    internal var pendantLoadMoreState: Boolean = false

    /**
     * Views of one regular list row; the nullable ones are read with ?. in the adapter, so the row
     * layout may omit them.
     */
    class BeautyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bgView: View = view.findViewById(R.id.bgBeauty)
        val picView: ImageView = view.findViewById(R.id.ivBeautyListPic)
        val textView: TextView = view.findViewById(R.id.tvBeautyListTxt)
        val container: ViewGroup = view.findViewById(R.id.clBeautyistLayout)
        val selectedView: ImageView? = view.findViewById(R.id.ivSelected)
        val whiteDotView: View? = view.findViewById(R.id.vSelectedWhiteDot)
        val needDownloadView: ImageView? = view.findViewById(R.id.ivBeautyNeedDownload)
        val downloadProgressView: BeautyDownloadCircleProgress? = view.findViewById(R.id.ivBeautyDownloadingCircle)
        val amountView: ImageView = view.findViewById(R.id.ivAmount)
    }

    /**
     * Three instances of the same adapter class, created in onFinishInflate; the pendant one is
     * internal and also carries the tips listener.
     */
    private lateinit var mBeautyAdapter: BeautyListAdapter
    private lateinit var mFilterAdapter: BeautyListAdapter
    internal lateinit var mPendantAdapter: BeautyListAdapter

    /**
     * False means the next onLayout must seed the seek text and slider; it is reset on every
     * configuration change.
     */
    private var layoutInitialized = false

    /**
     * Set only by getBeautyFilterVersion. It switches the panel between the single-slider lite
     * layout and the per-type weight layout, and changes how levels, seek text and reports are
     * handled throughout.
     */
    var inLiteVersion = false
        private set(value) {
            field = value
        }

    /**
     * Last immersive flag applied by updateImmersiveMode; it changes only when the context
     * implements CameraUpdateCallback.
     */
    internal var immersive = true
    private var cameraFrontFlag: Boolean = true

    /**
     * Which tab is open. Every assignment, including those in ensureSelectableBeautyType and
     * onTabClick, redraws the panel through showSelectedBeautyPanel, so assigning it before
     * onFinishInflate would hit the uninitialized binding.
     */
    internal var selectBeautyType = BeautyType.Beauty
        set(value) {
            field = value
            showSelectedBeautyPanel()
        }


    /**
     * Selected beauty type. It is written by clicks and by updateWeightBeautyLevel, and read for
     * highlighting, slider visibility and level reports.
     */
    private var weightBeautyType = 1L

    /**
     * Mirrors the master switch state; onWeightBeautyOpenOrClose compares against it so the
     * checkbox is touched only when the value actually changes.
     */
    private var totalSwitchOpen = true

    fun initBeauty() {
        getViewModel().handle(0)
    }

    /**
     * Does nothing until a view model is attached. Raising pendantLoadMoreState before the request
     * blocks further scroll triggers until updateWeightBeautyInfo delivers the next list and
     * clears it.
     */
    fun loadMorePendantList() {
        if (isViewModelAttached()) {
            pendantLoadMoreState = true
            getViewModel().handle(52)
        }
    }

    /**
     * Lite-version level setter; applyLevelChange calls it with the raw slider progress.
     */
    fun setFaceBeauty(progress: Int) {
        getViewModel().handle(7, Variant.ofInt(progress))
    }

    /**
     * Selected filter and pendant types, both starting at 1 like weightBeautyType. They are
     * updated locally on click and again when the view model reports back.
     */
    private var filterType = 1L

    private var mPendantType = 1L

    /**
     * The lite level is used directly as slider progress and seek text. weightBeautyLevel and
     * filterLevel are on a 0 to 10 scale and are multiplied by the slider max over 10 before use.
     */
    private var liteBeautyLevel = 50

    private var weightBeautyLevel = 6

    private var filterLevel = 5

    private var beautyIsDefault = true

    @VMProperty(name = 100333)
    fun updateImmersiveMode(immersive: Boolean) {
        // Unlike the camera callbacks below, which go through getActivity(), this one casts
        // context. If the context is not a CameraUpdateCallback, the immersive flag is left
        // unchanged.
        val camera = context as? CameraUpdateCallback ?: return
        this.immersive = immersive
        camera.setFaceBeautyEnabled(immersive)
    }


    @VMProperty(name = 100314)
    fun updateCamera(cameraID: String) {
        // Forwards the camera id to the host activity when it implements CameraUpdateCallback;
        // otherwise the update is ignored.
        val camera = getActivity() as? CameraUpdateCallback ?: return
        camera.handleCameraUpdate(cameraID)
    }

    @VMProperty(name = 100313)
    fun updateLiteBeautyLevel(level: Int) {
        // Stores the level for onLayout and sets the lite slider directly, without scaling.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "level = $level", null, "unknown_file", "unknown_method", 0)
        liteBeautyLevel = level
        binding.inBeautyVersionLiteLayout.seekBeautyLevelSimple.progress = level
    }

    @VMProperty(name = 100319)
    fun updateMirrorHorizSwitch(isOn: Boolean) {
        // Passes the switch state to setBackgroundBlurEnabled on the host activity, if the
        // activity implements CameraUpdateCallback.
        val camera = getActivity() as? CameraUpdateCallback ?: return
        camera.setBackgroundBlurEnabled(isOn)
    }

    @VMProperty(name = 100326)
    fun updateCameraFrontFlag(cameraFrontFlag: Boolean) {
        // Only stored here; it is read back through isCameraFront.
        this.cameraFrontFlag = cameraFrontFlag
    }

    @VMProperty(name = 100329)
    fun getBeautyFilterVersion(lite: Boolean) {
        // The lite branch shows the lite layout and mode view and hides the immersive toolbox. The
        // weight branch shows the weight layout and also sends message 28. After the branch, the
        // weight mode view and master switch are set from the same flag.
        inLiteVersion = lite
        if (inLiteVersion) {
            binding.inBeautyVersionLiteLayout.root.visibility = View.VISIBLE
            binding.inBeautyVersionWeightLayout.root.visibility = View.GONE
            binding.liteModeView.visibility = View.VISIBLE
            binding.inImmersiveToolsBox.root.visibility = View.GONE
        } else {
            binding.inBeautyVersionLiteLayout.root.visibility = View.GONE
            binding.inBeautyVersionWeightLayout.root.visibility = View.VISIBLE
            getViewModel().handle(28)
        }
        binding.weightModeView.visibility = if (inLiteVersion) View.GONE else View.VISIBLE
        binding.cbTotalSwitch.visibility = if (inLiteVersion) View.GONE else View.VISIBLE
    }

    @VMProperty(name = 100325)
    fun updateWeightBeautyInfo(data: Variant.Map) {
        // All three lists are rebuilt from fresh maps on each call, so the adapters never see a
        // half-updated list. Ranges arrive as doubles and toInt truncates them; for example, 9.7
        // becomes 9.
        val newBeautyList = ArrayList<BeautyItem>()
        val beautyArray = data.get("beauty_list").asList()
        for (bInfo in beautyArray) {
            val item = bInfo.asMap()
            newBeautyList.add(
                BeautyItem(
                    type = item.getInteger("type"),
                    max_value = item.getDouble("max_value").toInt(),
                    min_value = item.getDouble("min_value").toInt(),
                    title = item.getString("title"),
                    is_in_use = item.getBoolean("in_use"),
                    show_type = 1
                )
            )
        }
        // Only the open tab's adapter is notified here, by showSelectedBeautyPanel at the end. The
        // others redraw when their tab is opened, because the selectBeautyType setter notifies
        // again then.
        beautyList = newBeautyList
        mBeautyAdapter.setData(beautyList)

        val newFilterList = ArrayList<BeautyItem>()
        val filterArray = data.get("filter_list").asList()
        for (fInfo in filterArray) {
            val item = fInfo.asMap()
            newFilterList.add(
                BeautyItem(
                    type = item.getInteger("type"),
                    max_value = item.getDouble("max_value").toInt(),
                    min_value = item.getDouble("min_value").toInt(),
                    title = item.getString("title"),
                    is_in_use = item.getBoolean("in_use"),
                    show_type = 2
                )
            )
        }
        filterList = newFilterList
        mFilterAdapter.setData(filterList)

        val newPendantList = ArrayList<BeautyItem>()
        val pendantArray = data.get("pendant_list").asList()
        for (pInfo in pendantArray) {
            val item = pInfo.asMap()
            newPendantList.add(
                BeautyItem(
                    type = item.getInteger("type"),
                    max_value = item.getDouble("max_value").toInt(),
                    min_value = item.getDouble("min_value").toInt(),
                    title = item.getString("title"),
                    icon_path = item.getString("icon_path"),
                    is_in_use = item.getBoolean("in_use"),
                    show_type = 3,
                    show_tips = item.getBoolean("show_tips"),
                    tips_content = item.getString("tips_content"),
                    pendant_enable = item.getBoolean("pendant_enable"),
                    biz_type = item.getInt("biz_type"),
                    amountIcon = item.getString("amount_icon"),
                    icon_type = item.getInt("icon_type"),
                    id = item.getString("id"),
                )
            )
        }
        // The footer is appended after the real pendants only when paging is enabled, so the
        // scroll trigger and the span lookup see it as the last position.
        pendantListLoadMoreEnable = data.get("pendant_list_load_more_enable").asBoolean()
        val pendantLoadMoreText = data.get("pendant_load_more_text").asString()
        if (pendantListLoadMoreEnable) {
            newPendantList.add(
                BeautyItem(
                    viewType = BeautyViewModelType.LoadMore,
                    loadMoreText = pendantLoadMoreText,
                )
            )
        }
        // A new list arriving ends any pending page request.
        pendantLoadMoreState = false
        mPendantList = newPendantList
        mPendantAdapter.setData(mPendantList)

        // Each visibility key defaults to true when the map lacks it.
        mShowFilterTab = if (data.has("is_filter_switch_show")) data.getBoolean("is_filter_switch_show") else true
        mShowPendantTab = if (data.has("is_pendant_switch_show")) data.getBoolean("is_pendant_switch_show") else true
        mPendantListShow = if (data.has("is_pendant_list_show")) data.getBoolean("is_pendant_list_show") else true

        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "mShowFilterTab:$mShowFilterTab mShowPendantTab:$mShowPendantTab mPendantListShow:$mPendantListShow",
            null, "unknown_file", "unknown_method", 0
        )

        // Runs before the tab visibility updates and the redraw, so a tab about to be hidden is
        // not left selected. If it does change the tab, the setter redraws once and the call below
        // redraws again.
        ensureSelectableBeautyType()

        updateFilterTabVisibility(mShowFilterTab)
        updatePendantTabVisibility(mShowPendantTab, mPendantListShow)

        showSelectedBeautyPanel()
    }

    /**
     * Shows or hides the filter entry in both the immersive toolbox and the weight layout.
     */
    private fun updateFilterTabVisibility(showFilterTab: Boolean) {
        binding.inImmersiveToolsBox.acolFilterToolBox.visibility = if (showFilterTab) View.VISIBLE else View.GONE
        binding.inBeautyVersionWeightLayout.tvBeginFilterLabel.visibility = if (showFilterTab) View.VISIBLE else View.GONE
        binding.inBeautyVersionWeightLayout.filterTips.visibility = if (showFilterTab) View.VISIBLE else View.GONE
    }

    /**
     * The toolbox entry follows showPendantTab, while the weight layout's label, tips and promote
     * view follow pendantListShow, so the two can differ.
     */
    private fun updatePendantTabVisibility(showPendantTab: Boolean, pendantListShow: Boolean) {
        binding.inImmersiveToolsBox.acolPendantToolBox.visibility = if (showPendantTab) View.VISIBLE else View.GONE
        binding.inBeautyVersionWeightLayout.tvBeginPendantLabel.visibility = if (pendantListShow) View.VISIBLE else View.GONE
        binding.inBeautyVersionWeightLayout.pendantTips.visibility = if (pendantListShow) View.VISIBLE else View.GONE
        binding.inBeautyVersionWeightLayout.ivBeautyPropsPromote.visibility = if (pendantListShow) View.VISIBLE else View.GONE
    }

    /**
     * Falls back to Beauty when the open tab is one the view model has hidden; Beauty itself is
     * never hidden here.
     */
    private fun ensureSelectableBeautyType() {
        if ((selectBeautyType == BeautyType.Pendant && !mShowPendantTab) ||
            (selectBeautyType == BeautyType.Filter && !mShowFilterTab)
        ) {
            selectBeautyType = BeautyType.Beauty
        }
    }

    @VMProperty(name = 100334)
    fun updateEnterTab(value: Int) {
        // Maps the int to the BeautyType with that type code, defaulting to Beauty for unknown
        // values, then applies the same hidden-tab fallback.
        selectBeautyType = BeautyType.values().firstOrNull { it.type == value } ?: BeautyType.Beauty
        ensureSelectableBeautyType()
    }

    /**
     * Download state for one pendant type, as received in updateDownloadProgress.
     */
    data class PendantDownInfo(
        val isDownloading: Boolean, val isDownloadNeed: Boolean, val downloadProgress: Double,
    )

    /**
     * Entries are added or replaced per type and never removed in this code, so each type keeps
     * its last reported state.
     */
    private var pendantDownloadInfoMap: MutableMap<Long, PendantDownInfo> = mutableMapOf()

    @VMProperty(name = 100324)
    fun updateDownloadProgress(data: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "updateDownloadProgress $data", null, "unknown_file", "unknown_method", 0)
        /**
         * Collects every reported type, then refreshes the matching rows one by one, but only
         * while the pendant tab is open. Types missing from the current list are skipped. When
         * another tab is open, only the map is updated, and the full notify on opening the pendant
         * tab picks up the change.
         */
        val updateTypeSet = mutableSetOf<Long>()
        for (variant in data) {
            val item = variant.asMap()
            val type = item.get("type").asInteger()
            val pInfo = PendantDownInfo(
                isDownloading = item.get("downloading").asBoolean(),
                isDownloadNeed = item.get("download_needed").asBoolean(),
                downloadProgress = item.get("download_progress").asDouble(),
            )
            pendantDownloadInfoMap[type] = pInfo
            updateTypeSet.add(type)
        }
        if (selectBeautyType == BeautyType.Pendant) {
            for (type in updateTypeSet) {
                val index = mPendantAdapter.indexOfType(type)
                if (index < 0) {
                    continue
                }
                // 重新刷新
                mPendantAdapter.notifyItemChanged(index, null)
            }
        }
    }

    /**
     * Current item lists. The adapters hold the same references after setData, and the span lookup
     * and scroll listener read mPendantList directly.
     */
    private var beautyList = arrayListOf<BeautyItem>()
    private var filterList = arrayListOf<BeautyItem>()
    private var mPendantList = arrayListOf<BeautyItem>()

    @VMProperty(name = 100322)
    fun updateWeightBeautyLevel(data: Variant.Map) {
        // The level arrives on a 0 to 10 scale and is scaled to the slider: with max 100, level 6
        // gives progress 60, and integer division truncates, so max 15 and level 3 give 4. Type
        // and level are stored whichever tab is open, but the slider and list are touched only on
        // the Beauty tab, where type 0 hides the slider. Without a level key, the slider is hidden
        // whatever the tab.
        val type = data.getInteger("beauty_current_type")
        val beautyCurrentLevel = binding.inBeautyVersionWeightLayout.seekBeautyLevel
        if (data.has("beauty_current_level")) {
            val beautyLevel = data.getDouble("beauty_current_level").toInt()
            val progressLevel = (beautyCurrentLevel.max * beautyLevel) / 10
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "type = $type  level = $beautyLevel", null, "unknown_file", "unknown_method", 0)
            weightBeautyType = type
            weightBeautyLevel = beautyLevel
            if (selectBeautyType == BeautyType.Beauty) {
                beautyCurrentLevel.progress = progressLevel
                beautyCurrentLevel.visibility = if (type == 0L) View.GONE else View.VISIBLE
                mBeautyAdapter.notifyDataSetChanged()
            }
        } else {
            beautyCurrentLevel.visibility = View.GONE
        }
    }

    @VMProperty(name = 100321)
    fun updateFilterLevel(data: Variant.Map) {
        val type = data.getInteger("filter_current_type").toInt()
        val filterCurrentLevel = binding.inBeautyVersionWeightLayout.seekFilterLevel
        if (data.has("filter_current_level")) {
            val filterLevel = data.getDouble("filter_current_level").toInt()
            // hideSlider is false only when filter_slider_hidden is absent or false and the type
            // is not 0. For example, type 3 with the key absent shows the slider, while type 0, or
            // a key set to true, hides it.
            val hideSlider = !((if (data.has(
                    "filter_slider_hidden"
                )
            ) !data.getBoolean("filter_slider_hidden") else true) && (type != 0))
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "type = $type  level = $filterLevel  show = $hideSlider",
                null, "unknown_file", "unknown_method", 0
            )
            filterType = type.toLong()
            this.filterLevel = filterLevel
            if (selectBeautyType == BeautyType.Filter) {
                // INVISIBLE here keeps the slider's space, whereas a missing level below uses
                // GONE. Progress uses the same tenths scaling as the beauty slider; for example,
                // level 5 on max 100 gives 50.
                filterCurrentLevel.visibility = if (hideSlider) (View.INVISIBLE) else (View.VISIBLE)
                filterCurrentLevel.progress = (filterLevel * filterCurrentLevel.max) / 10
                mFilterAdapter.notifyDataSetChanged()
            }
        } else {
            filterCurrentLevel.visibility = View.GONE
        }
    }

    @VMProperty(name = 100323)
    fun updatePendantLevel(data: Variant.Map) {
        // Only the selection changes; the whole list is redrawn so both the old and the new
        // highlight update.
        mPendantType = data.getInteger("pendant_current_type").toInt().toLong()
        mPendantAdapter.notifyDataSetChanged()
    }

    @VMProperty(name = 100327)
    fun onWeightBeautyOpenOrClose(data: Variant.Map) {
        // The checkbox is touched only when the reported state differs from totalSwitchOpen, which
        // keeps the two in step.
        val isOpen = data.get("is_switch_on").asBoolean()
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "isopen = $isOpen  mTotalSwitchIsOpen =  $totalSwitchOpen  cbTotalSwitch = ${binding.cbTotalSwitch.isChecked}",
            null, "unknown_file", "unknown_method", 0
        )
        if (totalSwitchOpen != isOpen) {
            totalSwitchOpen = isOpen
            binding.cbTotalSwitch.setCheckedSilently(isOpen, false)
        }
    }

    @VMProperty(name = 100331)
    fun onWeightBeautyIsUseDefaultValue(isDefault: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isdefault = $isDefault", null, "unknown_file", "unknown_method", 0)
        beautyIsDefault = isDefault
        if (selectBeautyType == BeautyType.Beauty) {
            mBeautyAdapter.notifyItemChanged(0)
        }
    }

    @VMProperty(name = 100340)
    fun onBindRedDotInfo(data: Variant.Map) {
        // Each key present sets the same red-dot path on both the weight layout label and the
        // immersive toolbox; absent keys leave the earlier path in place.
        if (data.has("beauty_red_dot_path")) {
            binding.inBeautyVersionWeightLayout.ivBeginTimeLabel.setRedDotPath(data.getString("beauty_red_dot_path"))
            binding.inImmersiveToolsBox.beautyRedDot.setRedDotPath(data.getString("beauty_red_dot_path"))
        }
        if (data.has("filter_red_dot_path")) {
            binding.inBeautyVersionWeightLayout.ivBeginFilterLabel.setRedDotPath(data.getString("filter_red_dot_path"))
            binding.inImmersiveToolsBox.filterRedDot.setRedDotPath(data.getString("filter_red_dot_path"))
        }
        if (data.has("pendant_red_dot_path")) {
            binding.inBeautyVersionWeightLayout.ivBeginPendantLabel.setRedDotPath(data.getString("pendant_red_dot_path"))
            binding.inImmersiveToolsBox.pendantRedDot.setRedDotPath(data.getString("pendant_red_dot_path"))
        }
    }

    @VMProperty(name = 100342)
    fun onTabClick(tabType: Int) {
        // Unknown tab codes return without changing anything.
        val type = when (tabType) {
            BeautyType.Beauty.type -> BeautyType.Beauty
            BeautyType.Filter.type -> BeautyType.Filter
            BeautyType.Pendant.type -> BeautyType.Pendant
            else -> null
        } ?: return
        // The setter has already redrawn the panel. Each branch then adjusts the level frame and
        // clicks the tab's label icon so that icon's own click handling runs.
        selectBeautyType = type
        when (type) {
            BeautyType.Beauty -> {
                setPendantLayoutVisible()
                binding.inBeautyVersionWeightLayout.ivBeginTimeLabel.performClick()
            }

            BeautyType.Filter -> {
                setPendantLayoutVisible()
                binding.inBeautyVersionWeightLayout.ivBeginFilterLabel.performClick()

            }

            BeautyType.Pendant -> {
                binding.inBeautyVersionWeightLayout.flLevelAdjust.visibility = View.GONE
                binding.inBeautyVersionWeightLayout.ivBeginPendantLabel.performClick()

            }

            else -> {
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding must exist before anything else here, since updateRecyclerLayout and all
        // adapters go through it. Registering this view on UserFaceBeautyActivity gives the
        // activity a reference to it.
        binding = ActivityBinding.bind(this)
        (getActivity() as? UserFaceBeautyActivity)?.mActivityUserFaceBeauty = this

        // Layout managers are set before the adapters are attached.
        updateRecyclerLayout(resources.configuration)
        mBeautyAdapter = BeautyListAdapter()
        binding.inBeautyVersionWeightLayout.recyclerViewBeauty.adapter = mBeautyAdapter
        mFilterAdapter = BeautyListAdapter()
        binding.inBeautyVersionWeightLayout.recyclerViewFilter.adapter = mFilterAdapter
        binding.inBeautyVersionWeightLayout.recyclerViewFilter.visibility = View.GONE
        mPendantAdapter = BeautyListAdapter()
        // Only the pendant list reports tips, and it feeds the tips row in the weight layout.
        mPendantAdapter.onPendantCheckedListener = { isShowTips, content ->
            updatePendantTipsView(isShowTips, content)
        }
        binding.inBeautyVersionWeightLayout.recyclerViewPendant.adapter = mPendantAdapter
        binding.inBeautyVersionWeightLayout.recyclerViewPendant.visibility = View.GONE
        // With no item animator, the per-row notifyItemChanged calls from download progress
        // updates redraw in place without change animations.
        binding.inBeautyVersionWeightLayout.recyclerViewPendant.itemAnimator = null

        // Clicks are throttled to one per 1000 ms; which report key is sent depends on whether the
        // lite version is active.
        binding.ivSwitchCamera.setOnThrottleClickListener(1000) {
            loadMorePendantList()
            if (inLiteVersion) {
                getViewModel().handle(DemoViewModelStatefulKey.ReportClickSmartBeautyButton)
            } else {
                getViewModel().handle(DemoViewModelStatefulKey.ReportClickAiBeautyButton)
            }
        }

        // All of these views route through onClick by view id.
        binding.inBeautyVersionLiteLayout.beautyLiteReset.setOnClickListener(this)

        binding.inBeautyVersionWeightLayout.tvBeginTimeLabel.setOnClickListener(this)
        binding.inBeautyVersionWeightLayout.tvBeginFilterLabel.setOnClickListener(this)
        binding.inBeautyVersionWeightLayout.tvBeginPendantLabel.setOnClickListener(this)
        binding.inBeautyVersionWeightLayout.tvResetBeauty.setOnClickListener(this)
        binding.inBeautyVersionWeightLayout.imgPendantConversion.setOnClickListener(this)
        // Every toggle of the master switch sends its new state to the view model as message 25.
        binding.cbTotalSwitch.setCheckedChangeListener { buttonView, isChecked ->
            val variant = Variant.ofBoolean(isChecked)
            getViewModel().handle(25, variant)
        }
        binding.inBeautyVersionWeightLayout.viewPendantPayGuide.bindBusinessInfo(0)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // The red-dot setup is posted to the message queue instead of running inline;
        // updatePendantRedDot still checks that the promote view is attached before setting the
        // path.
        post { updatePendantRedDot() }
        // An optional "lab" intent extra picks the opening tab. It is read as a string and parsed,
        // so "2" opens the tab whose type code is 2. A non-numeric value is caught and logged, and
        // the tab stays as it was.
        val variant = getActivity().intent.extras?.toVariant()
        if (variant != null && variant.has("lab")) {
            try {
                val lab = variant.getString("lab").toInt()
                updateEnterTab(lab)
            } catch (e: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "lab is error:$e", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    private fun updatePendantRedDot() {
        // The badge background is always set, but the red-dot path is set only once the promote
        // view has its own view model attached.
        binding.inBeautyVersionWeightLayout.ivBeautyPropsPromote.redDotBackgroundResource = R.drawable.wm_lab_new
        if (binding.inBeautyVersionWeightLayout.ivBeautyPropsPromote.isViewModelAttached()) {
            binding.inBeautyVersionWeightLayout.ivBeautyPropsPromote
                .setRedDotPath("setting://app.inmeeting.setting.beauty_tab.pendant")
        }
    }

    private fun updatePendantTipsView(isShow: Boolean, content: String) {
        // The text is replaced even when the row is hidden.
        binding.inBeautyVersionWeightLayout.llPendantTips.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.inBeautyVersionWeightLayout.tvPendantTips.text = content
    }

    /**
     * Layout managers are rebuilt for the new orientation. Clearing layoutInitialized makes the
     * next onLayout re-seed the seek text and slider against the new widths.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        newConfig?.let { updateRecyclerLayout(it) }
        layoutInitialized = false
        requestLayout()
    }

    private fun updateRecyclerLayout(config: Configuration) {
        // Portrait uses 6-column vertical grids, and the pendant grid lets its footer span a full
        // row. Landscape uses single-row horizontal lists, where no span lookup applies.
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.inBeautyVersionWeightLayout.recyclerViewBeauty.layoutManager =
                GridLayoutManager(context, 6, RecyclerView.VERTICAL, false)
            binding.inBeautyVersionWeightLayout.recyclerViewFilter.layoutManager =
                GridLayoutManager(context, 6, RecyclerView.VERTICAL, false)
            val pendantLayoutManager = GridLayoutManager(context, 6, RecyclerView.VERTICAL, false)
            binding.inBeautyVersionWeightLayout.recyclerViewPendant.layoutManager = pendantLayoutManager
            pendantLayoutManager.spanSizeLookup = PendantSpanSizeLookup(this@AiSettingsView)
        } else {
            binding.inBeautyVersionWeightLayout.recyclerViewBeauty.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.inBeautyVersionWeightLayout.recyclerViewFilter.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.inBeautyVersionWeightLayout.recyclerViewPendant.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        }
        // Listeners are cleared before adding because this runs on every configuration change;
        // without the clear, each rotation would stack another listener on the same list.
        binding.inBeautyVersionWeightLayout.recyclerViewPendant.clearOnScrollListeners()
        binding.inBeautyVersionWeightLayout.recyclerViewPendant.addOnScrollListener(AiSettingsScrollListener(this))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs once per initialization. For example, weightBeautyLevel 6 on a max of 100 gives
        // progress 60 and text "6", while a lite level such as 50 is used unchanged as both text
        // and progress. Doing this in onLayout means the slider left and width read by
        // positionSeekText are already measured.
        if (!layoutInitialized) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onlayout", null, "unknown_file", "unknown_method", 0)
            layoutInitialized = true
            if (inLiteVersion) {
                val showSeek = binding.inBeautyVersionLiteLayout.seekBeautyLevelSimple
                val beautyLiteAdjustText = binding.inBeautyVersionLiteLayout.seekTextSimple
                beautyLiteAdjustText.text = "$liteBeautyLevel"
                positionSeekText(beautyLiteAdjustText, liteBeautyLevel)
                showSeek.progress = liteBeautyLevel
            } else {
                val showSeek = binding.inBeautyVersionWeightLayout.seekBeautyLevel
                val showSeekText = binding.inBeautyVersionWeightLayout.seekText
                showSeekText.text = "$weightBeautyLevel"
                positionSeekText(showSeekText, weightBeautyLevel)
                showSeek.progress = (weightBeautyLevel * showSeek.max) / 10
            }
        }
    }

    /**
     * This and the next two return the width, left and max of the slider in use; on the weight
     * version's Pendant tab there is no slider, and all three return 0.
     */
    private fun getSeekBarWidth(): Int {
        return when {
            inLiteVersion -> binding.inBeautyVersionLiteLayout.seekBeautyLevelSimple.width
            selectBeautyType == BeautyType.Beauty -> binding.inBeautyVersionWeightLayout.seekBeautyLevel.width
            selectBeautyType == BeautyType.Filter -> binding.inBeautyVersionWeightLayout.seekFilterLevel.width
            else -> 0
        }
    }

    private fun getSeekBarLeft(): Int {
        return when {
            inLiteVersion -> binding.inBeautyVersionLiteLayout.seekBeautyLevelSimple.left
            selectBeautyType == BeautyType.Beauty -> binding.inBeautyVersionWeightLayout.seekBeautyLevel.left
            selectBeautyType == BeautyType.Filter -> binding.inBeautyVersionWeightLayout.seekFilterLevel.left
            else -> 0
        }
    }

    private fun getSeekBarMax(): Int {
        return when {
            inLiteVersion -> binding.inBeautyVersionLiteLayout.seekBeautyLevelSimple.max
            selectBeautyType == BeautyType.Beauty -> binding.inBeautyVersionWeightLayout.seekBeautyLevel.max
            selectBeautyType == BeautyType.Filter -> binding.inBeautyVersionWeightLayout.seekFilterLevel.max
            else -> 0
        }
    }

    /**
     * Width of the seek label being centred; the weight version shares one label between the
     * beauty and filter sliders.
     */
    private fun getSeekTextWidth(): Int {
        return when {
            inLiteVersion -> binding.inBeautyVersionLiteLayout.seekTextSimple.width
            else -> binding.inBeautyVersionWeightLayout.seekText.width
        }
    }

    /**
     * Places the label over the thumb. ratio is a 16 dp inset at each end of the track. The label
     * starts half its width left of the track start plus the inset, then moves by pos steps of
     * (width − 2·ratio)/max. For example, ratio 48 px, left 100, label width 40, track 600, max
     * 100 and pos 50 give baseX 128, step 5.04 and x 380. On the filter tab, pos is first lowered
     * by one, offsetting the +1 that setSeekTextVisibility adds.
     */
    fun positionSeekText(seekText: TextView, pos: Int) {
        val ratio: Int = DensityUtil.dpToPx(16f)
        var cpos = pos
        val baseX: Float = if (!inLiteVersion && selectBeautyType == BeautyType.Filter) {
            cpos--
            (getSeekBarLeft() - getSeekTextWidth() / 2 + ratio).toFloat()
        } else {
            (getSeekBarLeft() - getSeekTextWidth() / 2 + ratio).toFloat()
        }
        seekText.x = baseX + (cpos * ((getSeekBarWidth() - ratio * 2).toFloat() / getSeekBarMax()))
    }

    override fun onClick(view: View) {
        // Each view id maps to a view model message. Both reset views send 27 with an empty map,
        // but the weight layout's reset acts only on the Beauty tab.
        when (view.id) {
            R.id.beautyLiteReset -> {
                val map = Variant.newMap()
                getViewModel().handle(27, map)
            }

            R.id.tvBeginTimeLabel -> {
                getViewModel().handle(
                    39,
                    Variant.ofInt(BeautyType.Beauty.type)
                )

            }

            R.id.tvBeginFilterLabel -> {
                getViewModel().handle(
                    39,
                    Variant.ofInt(BeautyType.Filter.type)
                )

            }

            // The pendant label sends 38 before the same 39 message the other labels send with
            // their tab type.
            R.id.tvBeginPendantLabel -> {
                getViewModel().handle(38)
                getViewModel().handle(
                    39,
                    Variant.ofInt(BeautyType.Pendant.type)
                )
            }

            R.id.tvResetBeauty -> {
                if (selectBeautyType == BeautyType.Beauty) {
                    val map = Variant.newMap()
                    getViewModel().handle(27, map)
                }
            }

            R.id.imgPendantConversion -> {
                getViewModel().handle(42)
            }
        }
    }

    /**
     * Beauty and Filter call this with true to show the level frame, and Pendant passes false. The
     * tips row is hidden first in every case, so switching away from pendants does not leave a
     * pendant tip showing.
     */
    fun setPendantLayoutVisible(visible: Boolean = true) {
        binding.inBeautyVersionWeightLayout.flLevelAdjust.visibility = if (visible) View.VISIBLE else View.GONE

        var showTipsView = false
        binding.inBeautyVersionWeightLayout.llPendantTips.visibility = if (showTipsView) View.VISIBLE else View.GONE

        if (!visible) {
            if (mPendantList.size > mPendantType) {
                val item = mPendantList[mPendantType.toInt()]
                showTipsView = item.show_tips
                binding.inBeautyVersionWeightLayout.llPendantTips.visibility =
                    if (showTipsView) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Tab visibility flags from the last updateWeightBeautyInfo; all start true, so every tab is
     * selectable until the view model says otherwise.
     */
    private var mShowFilterTab: Boolean = true
    private var mShowPendantTab: Boolean = true
    private var mPendantListShow: Boolean = true

    /**
     * Applies selectBeautyType to the weight layout. Beauty and Filter show their own slider
     * (INVISIBLE when the selected type is 0), set it from the stored 0 to 10 level and redraw
     * their list. Pendant hides both sliders and clicks the promote view. The shared part then
     * sets the level frame, tips and label alpha (1 for the open tab, 0.5 otherwise), and shows
     * only the open tab's list; the pendant list also needs mPendantListShow.
     */
    private fun showSelectedBeautyPanel() {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "handleShowBeautyOrFilter mSelectMenuIndex = $selectBeautyType",
            null, "unknown_file", "unknown_method", 0
        )
        binding.inBeautyVersionWeightLayout.run {
            when (selectBeautyType) {
                BeautyType.Beauty -> {
                    seekBeautyLevel.visibility = if (weightBeautyType == 0L) View.INVISIBLE else View.VISIBLE
                    seekFilterLevel.visibility = View.GONE
                    tvResetBeauty.visibility = View.VISIBLE
                    val progressLevel = (weightBeautyLevel * seekBeautyLevel.max) / 10
                    seekBeautyLevel.progress = progressLevel
                    mBeautyAdapter.notifyDataSetChanged()
                }

                BeautyType.Filter -> {
                    seekBeautyLevel.visibility = View.GONE
                    seekFilterLevel.visibility = if (filterType == 0L) View.INVISIBLE else View.VISIBLE
                    tvResetBeauty.visibility = View.GONE
                    mFilterAdapter.notifyDataSetChanged()
                    val progressLevel = (filterLevel * seekFilterLevel.max) / 10
                    seekFilterLevel.progress = progressLevel
                }

                BeautyType.Pendant -> {
                    seekBeautyLevel.visibility = View.INVISIBLE
                    seekFilterLevel.visibility = View.INVISIBLE
                    tvResetBeauty.visibility = View.GONE
                    ivBeautyPropsPromote.performClick()
                    mPendantAdapter.notifyDataSetChanged()
                }

                else -> {
                }
            }

            setPendantLayoutVisible(
                (selectBeautyType == BeautyType.Beauty) || (selectBeautyType == BeautyType.Filter)
            )
            beautyTips.visibility = if (selectBeautyType == BeautyType.Beauty) View.VISIBLE else View.INVISIBLE
            filterTips.visibility = if (selectBeautyType == BeautyType.Filter) View.VISIBLE else View.INVISIBLE
            pendantTips.visibility =
                if ((selectBeautyType == BeautyType.Pendant) && mPendantListShow) View.VISIBLE else View.INVISIBLE
            tvBeginTimeLabel.alpha = if (selectBeautyType == BeautyType.Beauty) 1f else 0.5f
            tvBeginFilterLabel.alpha = if (selectBeautyType == BeautyType.Filter) 1f else 0.5f
            tvBeginPendantLabel.alpha = if (selectBeautyType == BeautyType.Pendant) 1f else 0.5f

            extraTabLabel.visibility = View.GONE
            recyclerViewBeauty.visibility = if (selectBeautyType == BeautyType.Beauty) View.VISIBLE else View.GONE
            recyclerViewFilter.visibility = if (selectBeautyType == BeautyType.Filter) View.VISIBLE else View.GONE
            recyclerViewPendant.visibility =
                if (((selectBeautyType == BeautyType.Pendant) && mPendantListShow)) View.VISIBLE else View.GONE
        }
    }


    /**
     * Routes a slider change to the setter for the open tab. In the lite version, only the Beauty
     * tab forwards, and the Pendant tab has no level, so its changes are ignored.
     */
    fun applyLevelChange(level: Int) {
        when (selectBeautyType) {
            BeautyType.Beauty -> {
                if (inLiteVersion) {
                    setFaceBeauty(level)
                } else {
                    setWeightBeautyTypeAndLevel(level)
                }
            }

            BeautyType.Filter -> {
                setFilterTypeAndLevel(level)
            }

            else -> {

            }
        }
    }

    /**
     * Sends the selected beauty type with the progress as a double in message 21. The type comes
     * from the local field, so it reflects the latest click even before the view model confirms
     * it.
     */
    fun setWeightBeautyTypeAndLevel(progress: Int) {
        val map = Variant.newMap().apply {
            set("beauty_current_type", weightBeautyType)
            set("beauty_current_level", progress.toDouble())
        }
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "mWeightBeautyType = $weightBeautyType  level = $progress",
            null, "unknown_file", "unknown_method", 0
        )
        getViewModel().handle(21, map)
    }

    /**
     * Sends the selected filter type with the progress as a double in message 19, again taking the
     * type from the local field.
     */
    fun setFilterTypeAndLevel(progress: Int) {
        val map = Variant.newMap().apply {
            set("filter_current_type", filterType)
            set("filter_current_level", progress.toDouble())
        }
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "setFilterTypeAndLevel level = $progress  type = $filterType",
            null, "unknown_file", "unknown_method", 0
        )
        getViewModel().handle(19, map)
    }

    /**
     * Both branches write the number and reposition the label; the weight version's label is
     * shared by the beauty and filter sliders.
     */
    fun updateSeekText(level: Int) {
        val levelStr = level.toString()
        if (!inLiteVersion) {
            binding.inBeautyVersionWeightLayout.seekText.text = "$level"
            positionSeekText(binding.inBeautyVersionWeightLayout.seekText, level)
        } else {
            binding.inBeautyVersionLiteLayout.seekTextSimple.text = levelStr
            positionSeekText(binding.inBeautyVersionLiteLayout.seekTextSimple, level)
        }
    }

    /**
     * Applies the visibility to both labels, then refreshes the text from whichever slider is in
     * use. Filter progress is shown plus one, so progress 4 shows "5", and positionSeekText
     * subtracts the one again for placement. Hiding the label on the weight Beauty tab also sends
     * message 29 with the current type and the raw slider progress.
     */
    fun setSeekTextVisibility(visibility: Int) {
        binding.inBeautyVersionWeightLayout.seekText.visibility = visibility
        binding.inBeautyVersionLiteLayout.seekTextSimple.visibility = visibility
        when {
            inLiteVersion -> updateSeekText(binding.inBeautyVersionLiteLayout.seekBeautyLevelSimple.progress)
            selectBeautyType == BeautyType.Beauty -> {
                updateSeekText(binding.inBeautyVersionWeightLayout.seekBeautyLevel.progress)
            }

            else -> {
                updateSeekText(binding.inBeautyVersionWeightLayout.seekFilterLevel.progress + 1)
            }
        }
        if (!inLiteVersion && visibility == View.INVISIBLE && selectBeautyType == BeautyType.Beauty) {
            val map = Variant.newMap()
            map.set("beauty_current_type", weightBeautyType.toInt())
            map.set("beauty_current_level", binding.inBeautyVersionWeightLayout.seekBeautyLevel.progress.toDouble())
            getViewModel().handle(29, map)
        }
    }

    /**
     * Packs the immersive flag and the given value into one map and sends it as message 37.
     */
    fun reportImmersiveChange(isOn: Boolean, value: Int) {
        val map = Variant.newMap().apply {
            set("immersive", isOn)
            set("type", value)
        }
        getViewModel().handle(37, map)
    }

    /**
     * Asks the view model only when the tips row is showing and a view model is attached; the row
     * itself is not hidden here.
     */
    fun dismissPendantTips() {
        if (binding.inBeautyVersionWeightLayout.llPendantTips.visibility == View.VISIBLE) {
            if (getViewModel().attached) {
                getViewModel().handle(23)
            }
        }
    }

    /**
     * Returns the last flag received through updateCameraFrontFlag, which is true until the first
     * update.
     */
    fun isCameraFront() = cameraFrontFlag

    @VMProperty(name = 100337)
    fun onBeautyMenuTabSelect(tabIndex: Int) {
    }
}
