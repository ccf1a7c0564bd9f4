/*
 * Shows an avatar settings screen bound to a StatefulViewModel. Button clicks and back presses go
 * to the view model as numeric actions, and the view model pushes back texts, visibility flags,
 * tip images, a camera id and avatar lists through the VMProperty methods. Setup happens in two
 * steps: onFinishInflate creates the binding and click listeners, then onViewModelAttached builds
 * the grid and hooks the activity's back action. Two avatar lists are kept. When the custom list
 * is non-empty, the grid shows default avatars, a divider entry and then the custom avatars;
 * otherwise it shows only the defaults.
 */
package com.tencent.wemeet.module.aravatar.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.tencent.wemeet.module.aravatar.R
import com.tencent.wemeet.module.aravatar.activity.ArAvatarActivity
import com.tencent.wemeet.module.aravatar.binding.ArAvatarBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.util.StatusBarHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.RoundedCornersTransform
import com.tencent.wemeet.sdk.view.SpacingItemDecoration
import com.tencent.wemeet.sdk.view.ViewDimens
import com.tencent.wemeet.sdk.view.setMarginTop
import com.tencent.wemeet.sdk.view.setVisible

/**
 * 3D形象设置页面
 */
@WemeetModule(name = "ar_avatar")
class ArAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, style: Int = 0
) : ConstraintLayout(context, attrs, style), MVVMView<StatefulViewModel> {

    /**
     * Created in onFinishInflate, and every other method reads views through it, so none of them
     * may run before inflation finishes.
     */
    private lateinit var binding: ArAvatarBinding

    // 形象列表适配器
    internal var adapter: AvatarListAdapter? = null

    // 形象列表
    private var avatarList: MutableList<Variant.Map> = mutableListOf()
    /**
     * Latest lists from the view model, with each entry tagged item_type 0; both are kept so
     * either list can be recombined when the other one arrives.
     */
    private var customAvatarList: MutableList<Variant.Map> = mutableListOf()
    /**
     * One shared divider entry tagged item_type 1, overwritten and reinserted each time a
     * non-empty custom list arrives.
     */
    private val dividerItem = Variant.CREATOR.newMap()
    /**
     * Set in onStatelessInit and used only as the divider title; an empty string is used if a
     * custom list arrives before it.
     */
    private var myAvatarTitle: String? = null
    /**
     * True while the grid shows only the default list. While it is false, a new default list is
     * stored but not shown until the custom list is received again.
     */
    private var useDefaultList = true;
    private var mCameraId = "";

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ArAvatarBinding.bind(this)
        // 绑定然后添加按钮监听事件
        setupClickListeners()
    }

    /**
     * The grid adapter and the back action both need getViewModel(), so they are set up here
     * rather than at inflation.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // 绑定之后立刻初始化列表
        setupRecyclerView()
        // 设置来自Activity得回调
        initActivityCallback()
    }


    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        newConfig?.let {
            // Only landscape versus any other orientation is distinguished, and a null
            // configuration is ignored.
            updateOrientation(it.orientation == Configuration.ORIENTATION_LANDSCAPE)
        }
    }

    private fun setupRecyclerView() {
        // The orientation must be set before the primary layout is read, because that layout's
        // rowNum value becomes the grid's column count.
        LayoutProviderHolder.getLayoutProvider()
            .setLandscape(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        val colCount = LayoutProviderHolder.getLayoutProvider().getPrimaryLayout(context).rowNum
        adapter = AvatarListAdapter(getViewModel())

        // 设置分列
        gridLayoutManager = GridLayoutManager(context, colCount, RecyclerView.VERTICAL, false)
        // 用于分列，每列看希望占整个item的几份
        gridLayoutManager.spanSizeLookup = ArAvatarSpanSizeLookup(this, colCount)

        binding.rvAvatars.layoutManager = gridLayoutManager
        binding.rvAvatars.setHasFixedSize(false)
        // 设置item间隔
        binding.rvAvatars.addItemDecoration(SpacingItemDecoration(8, context))
        binding.rvAvatars.adapter = adapter

        // 设置哪些元素在Taps里面
        binding.groupTips.referencedIds =
            intArrayOf(
                R.id.rlPendantTips,
                R.id.leftPlaceholder,
                R.id.rightPlaceholder,
                R.id.tvPendantTips,
                R.id.bgPendantTips
            )
        // These groups let onReceiveUIStateInfo show or hide each tip block with a single
        // visibility call.
        binding.createTips.referencedIds = intArrayOf(
            R.id.ivTriangle,
            R.id.tvTips
        )
    }


    /**
     * Assigned only in setupRecyclerView, so updateOrientation relies on the view model being
     * attached before any configuration change.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Re-reads the margin and column count for the new orientation, then updates the span lookup,
     * span count, items and side margins in that order.
     */
    private fun updateOrientation(landscape: Boolean) {
        LayoutProviderHolder.getLayoutProvider().setLandscape(landscape)
        val margin = LayoutProviderHolder.getLayoutProvider().getPrimaryLayout(context).horizontalMargin
        val colCount = LayoutProviderHolder.getLayoutProvider().getPrimaryLayout(context).rowNum
        // The span lookup is replaced together with spanCount so that each item's span is computed
        // against the new column count.
        gridLayoutManager.spanSizeLookup = ArAvatarSettingSpanSizeLookup(this, colCount)
        // 刷新分列
        gridLayoutManager.spanCount = colCount
        binding.rvAvatars.layoutManager = gridLayoutManager
        // 刷新所有Item，保证item所占的列数是正确的
        binding.rvAvatars.adapter?.notifyDataSetChanged()
        // 设置左右边距
        val layoutParams = binding.rvAvatars.layoutParams as LinearLayout.LayoutParams
        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin
        binding.rvAvatars.layoutParams = layoutParams
    }


    // 点击事件
    private fun setupClickListeners() {
        /// 创建按钮
        binding.llCreateFace.setOnClickListener {
            // Each button only forwards a fixed action id to the view model, which decides what
            // happens next.
            getViewModel().handle(358613)
        }
        // 编辑按钮
        binding.llEdit.setOnClickListener {
            getViewModel().handle(231245)
        }
        // 删除按钮
        binding.llDelete.setOnClickListener {
            getViewModel().handle(549745)
        }
        // 点击购买形象前提示按钮
        binding.tvPendantTips.setOnClickListener {
            getViewModel().handle(146583)
        }
        // 返回按钮
        binding.headerView.setLeftClickListener {
            // This is the same id the system back action sends in initActivityCallback, so both
            // back paths behave alike.
            getViewModel().handle(310253)
        }
    }

    private fun initActivityCallback() {
        // The host must be ArAvatarActivity, because this cast throws for any other activity.
        val activity = getActivity() as ArAvatarActivity
        activity.setOnBackPressedAction {
            getViewModel().handle(310253)
        }
    }

    @VMProperty(name = 227409)
    fun onReceiveDefaultCamera(cameraID: String) {
        // The id is stored in mCameraId, and the video view is given the id and mirrored on every
        // call, even when the id is unchanged.
        if (cameraID != mCameraId) {
            mCameraId = cameraID
        }
        binding.glUserBeautyVideoView.viewId = cameraID
        binding.glUserBeautyVideoView.setVideoViewMirrored(true)
    }


    override fun onStatelessInit(value: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on stateless init:$value", null, "unknown_file", "unknown_method", 0)
        // Fills one-time texts and header styling; the header is pushed down by the status bar
        // height so it sits below the status bar.
        binding.headerView.apply {
            setMiddleText(value.getString("ArAvatarSettingUIDataInfoFields_kStringUIDataTitle"))
            setBackgroundColor(ContextCompat.getColor(context, R.color.wm_bg_header_view))
            setMiddleTextColor(Color.WHITE)
            setLeftImageWithSize(R.drawable.wm_icon_avatar_header_back, 0, ViewDimens.dpToPx(24))
            setMarginTop(StatusBarHelper.getStatusBarHeight())
        }
        binding.tvCreateFace.text =
            value.getString("ArAvatarSettingUIDataInfoFields_kStringUIDataCreateButton")
        binding.tvPendantTipsTitle.text =
            value.getString("ArAvatarSettingUIDataInfoFields_kStringUIDataGuidePayTips")
        binding.tvPendantTips.text =
            value.getString("ArAvatarSettingUIDataInfoFields_kStringUIDataGuidePayButton")

        // Stored rather than shown here, because it becomes the divider title in
        // onReceiveCustomAvatarList.
        myAvatarTitle =
            value.getString("ArAvatarSettingUIDataInfoFields_kStringUIDataMyAvatarTitle")
    }

    @VMProperty(name = 903649)
    fun onReceiveUIStateInfo(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "OnReceiveUIStateInfo:$data", null, "unknown_file", "unknown_method", 0)
        // Each flag maps to exactly one view's visibility.
        binding.llCreateFace.setVisible(data.getBoolean("ArAvatarSettingUIStateInfoFields_kBooleanUIStateShowCreateFace"))
        binding.llEdit.setVisible(data.getBoolean("ArAvatarSettingUIStateInfoFields_kBooleanUIStateShowEdit"))
        binding.llDelete.setVisible(data.getBoolean("ArAvatarSettingUIStateInfoFields_kBooleanUIStateShowDelete"))

        val enableCreate =
            data.getBoolean("ArAvatarSettingUIStateInfoFields_kBooleanUIStateEnableCreateFace")

        binding.llEdit.isEnabled =
            data.getBoolean("ArAvatarSettingUIStateInfoFields_kBooleanUIStateEnableEditFace")

        // The create button stays clickable whatever this flag says; the flag only swaps its icon
        // and text colour, while edit is enabled or disabled above.
        if (enableCreate) {
            binding.ivCreateFace.setImageResource(R.drawable.wm_icon_avatar_create_face_light)
            binding.tvCreateFace.setTextColor(ContextCompat.getColor(context, R.color.wm_white))
        } else {
            binding.ivCreateFace.setImageResource(R.drawable.wm_icon_avatar_create_face)
            binding.tvCreateFace.setTextColor(
                ContextCompat.getColor(
                    context, R.color.wm_tv_disable_color
                )
            )
        }
        binding.groupTips.setVisible(data.getBoolean("ArAvatarSettingUIStateInfoFields_kBooleanUIStateShowPayTips"))

        // 控制tips
        binding.createTips.setVisible(data.getBoolean("ArAvatarSettingUIStateInfoFields_kBooleanUIStateShowCreateFaceTips"))
        binding.ivLimitedFree.setVisible(data.getBoolean("ArAvatarSettingUIStateInfoFields_kBooleanUIStateShowCreateFaceFree"))
    }


    @VMProperty(name = 924020)
    fun onReceiveUITipsInfo(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive ui tips info:$data", null, "unknown_file", "unknown_method", 0)
        val bgPath =
            data.getString("ArAvatarSettingUITipsInfoFields_kStringUITipsBgPath")
        val iconPath =
            data.getString("ArAvatarSettingUITipsInfoFields_kStringUITipsIconPath")
        binding.tvPendantTips.text =
            data.getString("ArAvatarSettingUITipsInfoFields_kStringUITipsButton")
        binding.tvPendantTipsTitle.text =
            data.getString("ArAvatarSettingUITipsInfoFields_kStringUITipsTitle")
        // An empty path skips loading and leaves the previous image in place. A non-empty one
        // loads into the tip background with a centre crop and 10dp rounded corners, and both
        // placeholders get the same file decoded directly.
        if (bgPath.isNotEmpty()) {
            ImageLoader.with(context).load(bgPath)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(), RoundedCornersTransform(
                            context, ViewDimens.dpToPx(10).toFloat(), false, false, false, false
                        )
                    )
                ).into(binding.bgPendantTips)

            binding.leftPlaceholder.background = Drawable.createFromPath(bgPath)
            binding.rightPlaceholder.background = Drawable.createFromPath(bgPath)
        }
        if (iconPath.isNotEmpty()) {
            ImageLoader.with(context).load(iconPath).into(binding.ivIcon)
        }
    }

    // 展示的是默认形象列表
    @VMProperty(name = 916443)
    fun onReceiveAvatarList(data: Variant) {
        // Only a TYPE_LIST Variant is read as a list. Any other type is ignored and leaves the
        // current lists unchanged.
        if (data.type() != Variant.TYPE_LIST) {
            return
        }
        // Each incoming entry is tagged item_type 0, where 0 marks an avatar and 1 the divider,
        // and the result of copy() is what gets stored.
        avatarList = data.asList().map { avatar ->
            // 设置类型
            avatar.set("item_type", 0)
            avatar.copy()
        }.toMutableList()

        // The default list is always stored, but it is refreshed on screen only while no custom
        // list is displayed.
        if (!useDefaultList) {
            return
        }
        refreshAvatarList(avatarList)
    }

    @VMProperty(name = 966956)
    fun onReceiveCustomAvatarList(data: Variant) {
        // As with the default list, a non-list value is ignored and the current lists stay
        // unchanged.
        if (data.type() != Variant.TYPE_LIST) {
            return
        }

        customAvatarList = data.asList().map { avatar ->
            // 设置类型
            avatar.set("item_type", 0)
            avatar.copy()
        }.toMutableList()

        // 如果自定义形象列表不为空，则展示自定义列表
        if (customAvatarList.isNotEmpty()) {
            // With, say, 3 default and 2 custom avatars, the grid gets 6 entries: indices 0–2 are
            // defaults, 3 is the divider and 4–5 are custom.
            useDefaultList = false;
            dividerItem.set("title", myAvatarTitle ?: "")
            dividerItem.set(
                "ArAvatarSettingAvatarListFields_kStringAvatarInfoAvatarId",
                "id_avatar_divider_android"
            )
            dividerItem.set("item_type", 1)
            // 添加默认形象列表
            val dataList = avatarList.toMutableList()
            // 添加自定义形象分割形象
            dataList.add(dividerItem)
            // 添加自定义形象列表
            dataList.addAll(customAvatarList)
            refreshAvatarList(dataList.toList())
        } else {
            // An empty custom list switches the grid back to the default list alone, and later
            // default updates are shown again.
            useDefaultList = true;
            // 展示默认形象列表
            refreshAvatarList(avatarList)
        }
    }

    // 退出整个页面的时候回调
    @VMProperty(name = 530891)
    fun onReceiveClosePage() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[3d avatar]on receive close page", null, "unknown_file", "unknown_method", 0)
        // Closing is driven by the view model, and finishing the host activity ends the page.
        getActivity().finish()
    }

    // 刷新列表
    fun refreshAvatarList(list: List<Variant.Map>) {
        // Posting defers the update to the view's UI-thread queue. If the adapter has not been
        // created yet, the update is skipped.
        post {
            adapter?.notifyDataSetChanged(list, AvatarListDiffCallback())
        }
    }


    /**
     * Fixed numeric type this view reports to the MVVM framework for its view model.
     */
    override val viewModelType
        get() = 463170095
}
