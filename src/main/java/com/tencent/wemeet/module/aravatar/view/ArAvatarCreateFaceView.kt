/*
 * Shows the screen for building a face avatar, driven by a StatefulViewModel. Inflation binds the
 * views and sets up the menu list. Once the view model is created, a posted step sets up the
 * options list, click listeners and the back-press hook. After that, @VMProperty callbacks push
 * titles, button states, tips, menu and option lists into the views. User actions go back only as
 * numbered viewModel.handle calls. Face option style info is cached in a field and stamped onto
 * each option list that arrives later, so the two messages depend on their order.
 */
package com.tencent.wemeet.module.aravatar.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.tencent.wemeet.module.aravatar.R
import com.tencent.wemeet.module.aravatar.activity.ArAvatarCreateFaceActivity
import com.tencent.wemeet.module.aravatar.binding.CreateFaceBinding
import com.tencent.wemeet.module.aravatar.binding.MenuTitleBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.util.StatusBarHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.RoundedCornersTransform
import com.tencent.wemeet.sdk.view.SpacingItemDecoration
import com.tencent.wemeet.sdk.view.ViewDimens
import com.tencent.wemeet.sdk.view.setMarginTop
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "ar_avatar")
class ArAvatarCreateFaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0): ConstraintLayout(context,attrs,style), MVVMView<StatefulViewModel> {
    /**
     * Set in onFinishInflate; every later method reads it, so none of them may run before
     * inflation finishes.
     */
    private lateinit var binding: CreateFaceBinding
    private lateinit var menuAdapter: ListAdapter2<Variant.Map>
    /**
     * Nullable because it is only built inside the posted initViews, which runs after the view
     * model exists; updateOptions skips the update while it is still null.
     */
    private var avatarAdapter: FaceOptionAdapter? = null
    /**
     * Only written by onReceiveDefaultCamera; nothing in this class reads it back.
     */
    private var mCameraId = ""
    /**
     * Starts false and changes only through onReceiveFaceOptionStyleInfo; option lists that arrive
     * before any style info are stamped with false.
     */
    private var isCircleStyle = false

    override val viewModelType: Int
        get() = 30436644

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Must come first, because initRvMenuAvatars and the referencedIds assignment below both
        // go through binding.
        binding = CreateFaceBinding.bind(this)

        initRvMenuAvatars()

        // Lists the ids that tipsGroup controls, so that the single setVisible call in
        // onReceiveUIStateInfo shows or hides the whole tips block at once.
        binding.tipsGroup.referencedIds = intArrayOf(
            R.id.rlPendantTips,
            R.id.leftPlaceholder,
            R.id.rightPlaceholder,
            R.id.tvPendantTips,
            R.id.bgPendantTips
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // The newConfig parameter is nullable here, so a null configuration leaves the layout
        // unchanged.
        newConfig?.apply {
            val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
            applyOrientation(isLandscape)
        }
    }

    /**
     * Reapplies the current side margins to both lists after a rotation. It also fixes the options
     * list at 130dp high and rebinds both adapters so their items lay out again.
     */
    private fun applyOrientation(landscape: Boolean) {
        val main: LayoutProvider = LayoutProviderHolder.getLayoutProvider()
        main.setLandscape(landscape)
        val secondary = main.getSecondaryLayout(context)
        val margin = secondary.horizontalMargin

        binding.rvMenu.setHasFixedSize(true)
        binding.rvOptions.setHasFixedSize(true)

        // The cast requires both lists to sit in a LinearLayout parent; any other parent makes it
        // throw.
        val menuParams = binding.rvMenu.layoutParams as LinearLayout.LayoutParams
        val optionsParams = binding.rvOptions.layoutParams as LinearLayout.LayoutParams

        menuParams.marginStart = margin
        menuParams.marginEnd = margin
        optionsParams.marginStart = margin
        optionsParams.marginEnd = margin
        optionsParams.height = ViewDimens.dpToPx(130)

        binding.rvMenu.layoutParams = menuParams
        binding.rvOptions.layoutParams = optionsParams
        binding.rvMenu.adapter?.notifyDataSetChanged()
        binding.rvOptions.adapter?.notifyDataSetChanged()
    }

    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
        // Deferred to the next message-loop pass so initViews runs after onViewModelCreated
        // returns, at which point viewModel is usable by FaceOptionAdapter and the listeners.
        post {
            initViews()
        }
    }

    private fun initViews() {
        initAvatarList()
        bindClickListeners()
        initActivityCallback()
    }

    private fun bindClickListeners() {
        binding.apply {
            tvReset.setOnClickListener { onResetClick(it) }
            tvSave.setOnClickListener { onSaveClick(it) }
            // The cancel button, the header back arrow and the system back press
            // (initActivityCallback) all send the same event 708468, so they behave identically.
            tvCancel.setOnClickListener { onGuideClick(it) }
            ivForward.setOnClickListener { onForwardClick(it) }
            ivBack.setOnClickListener { onBackClick(it) }
            headerView.setLeftClickListener { onHeaderBackClick(it) }
            tvPendantTips.setOnClickListener { onPayClick(it) }
        }
    }

    private fun onResetClick(view: View) {
        viewModel.handle(260005)
    }

    private fun onSaveClick(view: View) {
        viewModel.handle(919020)
    }

    private fun onGuideClick(view: View) {
        viewModel.handle(708468)
    }

    private fun onForwardClick(view: View) {
        viewModel.handle(624131)
    }

    private fun onBackClick(view: View) {
        viewModel.handle(472373)
    }

    private fun onHeaderBackClick(view: View) {
        viewModel.handle(708468)
    }

    private fun onPayClick(view: View) {
        viewModel.handle(264102)
    }

    /**
     * Runs during inflation, before any view model exists. menuAdapter is therefore ready before
     * any menu list can arrive.
     */
    private fun initRvMenuAvatars() {
        val main = LayoutProviderHolder.getLayoutProvider()
        // The provider is told the current orientation before the margin is read, so the margin
        // matches the layout the view starts in.
        main.setLandscape(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        val margin = main.getSecondaryLayout(context).horizontalMargin
        binding.rvMenu.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMenu.setHasFixedSize(true)
        menuAdapter = ListAdapter2({ FaceMenuViewHolder(it) }, R.layout.wm_item_face_menu)
        binding.rvMenu.adapter = menuAdapter

        val params = binding.rvMenu.layoutParams as LinearLayout.LayoutParams
        params.marginStart = margin
        params.marginEnd = margin
        binding.rvMenu.layoutParams = params
        // rvLoading references both lists; onReceiveUIStateInfo also sets their visibility
        // directly while progressBar is shown, since they are not direct children of this layout.
        binding.rvLoading.referencedIds = intArrayOf(R.id.rvMenu, R.id.rvOptions)
    }

    /**
     * Mirrors initRvMenuAvatars for the options list, but the adapter takes the view model, so
     * this can only run after onViewModelCreated.
     */
    private fun initAvatarList() {
        val main = LayoutProviderHolder.getLayoutProvider()
        main.setLandscape(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        val margin = main.getSecondaryLayout(context).horizontalMargin
        binding.rvOptions.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvOptions.setHasFixedSize(true)
        // Adds the spacing decoration once; calling this method again would stack a second
        // decoration.
        binding.rvOptions.addItemDecoration(SpacingItemDecoration(8, context))
        avatarAdapter = FaceOptionAdapter(viewModel)
        binding.rvOptions.adapter = avatarAdapter

        val lp = binding.rvOptions.layoutParams as LinearLayout.LayoutParams
        lp.marginStart = margin
        lp.marginEnd = margin
        binding.rvOptions.layoutParams = lp
    }

    private fun initActivityCallback() {
        (activity as ArAvatarCreateFaceActivity).setOnBackPressedAction { viewModel.handle(708468) }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Sent once the view model is attached.
        viewModel.handle(764007)
    }

    @VMProperty(name = 1000721)
    fun onReceiveDefaultCamera(cameraID: String) {
        // The stored id is only updated when it differs, but the video view below is reassigned
        // and mirrored on every call, even for an unchanged id.
        if (mCameraId != cameraID) {
            mCameraId = cameraID
        }
        binding.userBeautyVideoView.viewId = cameraID
        binding.userBeautyVideoView.setVideoViewMirrored(true)
    }

    override fun onStatelessInit(value: Variant.Map) {
        binding.apply {
            // Fills the tips text from the initial data; onReceiveUITipsInfo can overwrite both
            // labels later.
            tvPendantTipsTitle.text = value.getString("CreateFaceUIDataInfoFields_kStringUIDataGuidePayTips")
            tvPendantTips.text = value.getString("CreateFaceUIDataInfoFields_kStringUIDataGuidePayButton")
        }
        binding.headerView.apply {
            // An empty title string falls back to the local wm_create_avatar_title resource; any
            // non-empty value is shown as sent.
            setMiddleText(if (value.getString("CreateFaceUIDataInfoFields_kStringUIDataTitle").isEmpty()) context.getString(R.string.wm_create_avatar_title) else value.getString("CreateFaceUIDataInfoFields_kStringUIDataTitle"))
            setBackgroundColor(ContextCompat.getColor(context, R.color.wm_bg_header_view))
            setMiddleTextColor(Color.WHITE)
            // Hides the left image.
            setLeftOnlyImage(0, false)
            // Pushes the header below the status bar.
            setMarginTop(StatusBarHelper.getStatusBarHeight())
        }
    }

    @VMProperty(name = 289131)
    fun onReceiveUIStateInfo(data: Variant.Map) {
        // Each button's enabled state comes straight from its boolean flag, so the view model
        // alone decides when back, forward, reset and save are available.
        binding.ivBack.isEnabled = data.getBoolean("CreateFaceUIStateInfoFields_kBooleanUIStateEnableBack")
        binding.ivForward.isEnabled = data.getBoolean("CreateFaceUIStateInfoFields_kBooleanUIStateEnableForward")
        binding.tvReset.isEnabled = data.getBoolean("CreateFaceUIStateInfoFields_kBooleanUIStateEnableReset")
        binding.tvSave.isEnabled = data.getBoolean("CreateFaceUIStateInfoFields_kBooleanUIStateEnableSave")
        // Toggles every view listed in tipsGroup's referencedIds together.
        binding.tipsGroup.setVisible(data.getBoolean("CreateFaceUIStateInfoFields_kBooleanUIStateShowPayTips"))

        val isUiLoading = data.getBoolean("CreateFaceUIStateInfoFields_kBooleanUIStateIsUiLoading")
        // 加载中时，只显示 progress
        binding.rvLoading.setVisible(!isUiLoading)
        binding.rvMenu.setVisible(!isUiLoading)
        binding.rvOptions.setVisible(!isUiLoading)
        binding.progressBar.setVisible(isUiLoading)
    }

    @VMProperty(name = 131378)
    fun onReceiveUITipsInfo(data: Variant.Map) {
        // Logs the whole map at info level before any field is read.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive ui tips info:$data", null, "unknown_file", "unknown_method", 0)
        val bgPath = data.getString("CreateFaceUITipsInfoFields_kStringUITipsBgPath")
        val iconPath = data.getString("CreateFaceUITipsInfoFields_kStringUITipsIconPath")
        binding.tvPendantTips.text = data.getString("CreateFaceUITipsInfoFields_kStringUITipsButton")
        binding.tvPendantTipsTitle.text = data.getString("CreateFaceUITipsInfoFields_kStringUITipsTitle")
        // The top two corners get a 10dp radius and the bottom two stay square, because leftBottom
        // and rightBottom are false; CenterCrop runs before the rounding.
        ImageLoader.with(context)
            .load(bgPath)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCornersTransform(context, ViewDimens.dpToPx(10).toFloat(), leftBottom = false, rightBottom = false)
                )
            )
            .into(binding.bgPendantTips)
        // The side placeholders decode the same file directly and synchronously. If the path
        // cannot be decoded, createFromPath gives null and their background is cleared.
        binding.leftPlaceholder.background = Drawable.createFromPath(bgPath)
        binding.rightPlaceholder.background = Drawable.createFromPath(bgPath)

        // An empty icon path skips loading, so ivIcon keeps whatever image it already had.
        if (iconPath.isNotEmpty()) {
            ImageLoader.with(context)
                .load(iconPath)
                .into(binding.ivIcon)
        }
    }

    @VMProperty(name = 531585)
    fun onReceiveArrayMenuInfoList(data: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive array menu info list: $data", null, "unknown_file", "unknown_method", 0)
        // Anything that is not a list is ignored and leaves the current menu in place.
        if (data.type() != Variant.TYPE_LIST) return

        // Each element is copied before it reaches the adapter, so the adapter holds its own maps.
        val list = data.asList().map { it.copy() }
        menuAdapter.replaceItems(list)
    }

    @VMProperty(name = 499658)
    fun onReceiveOptionInfoList(data: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive option info list:$data", null, "unknown_file", "unknown_method", 0)

        if (data.type() != Variant.TYPE_LIST) return

        // Each incoming map is first given the cached circle flag, then copied. The original
        // element is also changed by the set. Example: after style info with the flag true, every
        // option in the next list carries true.
        val list = data.asList().map { value ->
            value.also {
                it.set("CreateFaceFaceOptionStyleInfoFields_kBooleanFaceOptionStyleIsCircle", isCircleStyle)
            }.copy()
        }

        // Posted so the update waits for queued work, including an earlier-posted initViews,
        // before touching avatarAdapter.
        post {
            updateOptions(list)
        }
    }

    private fun updateOptions(list: List<Variant.Map>) {
        avatarAdapter?.replaceItems(list)
    }

    @VMProperty(name = 608159)
    fun onReceiveClosePage() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[3d avatar]on receive close page", null, "unknown_file", "unknown_method", 0)
        // Ends the host activity outright; no event is sent back to the view model first.
        activity.finish()
    }

    @VMProperty(name = 384709)
    fun onReceiveFaceOptionStyleInfo(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive face option style info:$data", null, "unknown_file", "unknown_method", 0)
        // Only caches the flag; lists already shown keep their old value until the next option
        // list arrives.
        isCircleStyle = data.getBoolean("CreateFaceFaceOptionStyleInfoFields_kBooleanFaceOptionStyleIsCircle")
    }

    /**
     * Inner class so onClick can reach the outer view's viewModel.
     */
    inner class FaceMenuViewHolder(itemView: View) :
        ListViewHolder<Variant.Map>(itemView) {
        private val binding = MenuTitleBinding.bind(itemView)
        override fun onBind(position: Int, item: Variant.Map) {
            val title = item.getString("CreateFaceFaceMenuInfoListFields_kStringFaceMenuInfoTitle")
            // A selected item gets the wm_select_menu_text colour and a visible underline; every
            // other item gets white text and no underline.
            val isSelected = item.getBoolean("CreateFaceFaceMenuInfoListFields_kBooleanFaceMenuInfoIsSelected")
            binding.tvMenuTitle.text = title
            binding.tvMenuTitle.setTextColor(
                if (isSelected) getColorOf(R.color.wm_select_menu_text) else getColorOf(
                    R.color.wm_white
                )
            )
            binding.viewLine.setVisible(isSelected)
        }

        fun getColorOf(colorRes: Int): Int {
            return ContextCompat.getColor(itemView.context, colorRes)
        }

        override fun onClick(position: Int, item: Variant.Map) {
            // The base onClick runs before the event is sent.
            super.onClick(position, item)
            // click item, fire message
            val msg = Variant.CREATOR.newMap().also {
                // Only the menu id is forwarded under the click key; the view model is expected to
                // send back a new menu list with the selection updated.
                val id = item.getString("CreateFaceFaceMenuInfoListFields_kStringFaceMenuInfoId")
                it.set("CreateFaceClickFaceMenuFields_kStringClickFaceMenuInfoId", id)
            }
            viewModel.handle(896815, msg)
        }
    }
}
