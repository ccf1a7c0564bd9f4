/*
 * Renders a profile page from Variant maps pushed by a StatefulViewModel and sends user actions
 * back to it as fixed numeric event ids through viewModel.handle. Data enters through the
 * @VMProperty methods, chiefly onBindUIData, which splits one map into header, pay tag, logout
 * button, personal meeting code, business card, practice-center cards, menu list and
 * switch-identity button, and each bind helper writes its part into views from the ProfileBinding.
 * Practice-center images whose local file is not known yet are queued in bgImageViews or
 * iconImageViews, tagged with their URL, and onBindUIConfigImageLoadSuccess later loads the file
 * into every view whose tag matches. Clicks come back through onClick, onLongClick and the menu
 * callbacks installed in bindProfileList, which either call the view model, open a popup, or start
 * a web page or the help center. onFinishInflate wires the listeners, and onViewModelAttached
 * sends the first event once the model exists.
 */
package com.tencent.wemeet.module.account.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.activity.HelpCenterActivity
import com.tencent.wemeet.module.account.binding.ProfileBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.loginutlis.LoginHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.MeetingCodeFormatter
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MessageMenuPopup
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.CheckUpdateView
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.GlideImageLoader
import com.tencent.wemeet.sdk.util.ImageLoaderConfig
import com.tencent.wemeet.sdk.util.ImageLoaderManager
import com.tencent.wemeet.sdk.util.ImageTarget
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.dp
import com.tencent.wemeet.sdk.view.setMarginEnd
import com.tencent.wemeet.sdk.view.setMarginRight
import com.tencent.wemeet.sdk.view.setVisible

/**
 * The class is its own click and long-click listener for every wired view, so onClick and
 * onLongClick dispatch on view id; its only constructor takes an AttributeSet, so it is built by
 * layout inflation.
 */
@WemeetModule(name = "account")
class ProfileView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), MVVMView<StatefulViewModel>, View.OnClickListener,
    View.OnLongClickListener {

    private var isBindWechat: Boolean = false
    /**
     * Set in bindHeader from header.copy() each time a header is bound; stays null until
     * onBindUIData has received a header map.
     */
    internal var headerMap: Variant.Map? = null

    /**
     * Maps each view wired in setupClickListeners to one fixed event id for viewModel.handle; the
     * name row and the avatar share an event, and any other id does nothing. Because the listeners
     * are attached with setOnThrottleClickListener, taps arrive here through that helper.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnProfileLogout -> {
                viewModel.handle(328360386)
            }
            R.id.clProfileNameItem, R.id.ivProfileAvatar -> {
                viewModel.handle(882773027)
            }
            R.id.clPersonalMeetingCode -> {
                viewModel.handle(743033441)
            }
            R.id.tvProfileNickname -> {
                viewModel.handle(767538760)
            }
            R.id.btnSwitchIdentity ->{
                viewModel.handle(812956865)
            }
            R.id.clPracticeCenter ->{
                viewModel.handle(692071278)
            }
            R.id.clRecommend ->{
                viewModel.handle(497196751)
            }
            R.id.clBusinessCardInfo ->{
                viewModel.handle(552438016)
            }
        }
    }

    /**
     * Built during construction with this view as parent; the findViewById calls for
     * clPracticeCenter and clRecommend elsewhere rely on those inflated children being found under
     * this view.
     */
    val binding: ProfileBinding =
        ProfileBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Rebuilt from empty on every bindProfileList call, with addMenuItem appending in list order,
     * and then handed to the menu view.
     */
    private var menuItems: MutableList<MenuView.MenuItem2> = mutableListOf()

    /**
     * Runs after the constructor, so binding is already built when listeners are attached.
     * Clearing itemAnimator turns off item change animations for the menu, which is rebound on
     * each onBindUIData.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setupClickListeners()
        binding.profileItemsMenu.itemAnimator = null
    }

    /**
     * super runs first, then a fixed event id is sent to the newly attached model with no payload.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        vm.handle(399241959)
    }

    /**
     * Sections keyed header, logout_btn, pmi, business_card and switch_identity_btn are bound only
     * when their map is present, so a missing key leaves the last values on screen, while both
     * lists are read and rebound on every call.
     */
    @VMProperty(name = 690323684)
    @Suppress("unused")
    fun onBindUIData(data: Variant.Map) {
        val header = data.getMap("header")
        if (header != null) {
            bindHeader(header)
        }
        val logout = data.getMap("logout_btn")
        if (logout != null) {
            bindLogoutButton(logout)
        }
        val pmi = data.getMap("pmi")
        if (pmi != null) {
            bindPmi(pmi)
        }
        // Visibility follows key presence and is set before binding; data without business_card
        // hides the row even if an earlier call had filled it.
        binding.businessCardInfoLayout.setVisible(data.has("business_card"))
        val businessCard = data.getMap("business_card")

        if (businessCard != null) {
            bindBusinessCard(businessCard)
        }
        // Both lists are read on every call; the practice-center list is passed as a copy, and
        // bindProfileList copies the menu list itself before iterating.
        bindPracticeCenterList(data.get("practice_center_list").asList().copy())
        bindProfileList(data.get("list").asList())

        // Set after bindPmi, so the row hides when pmi is absent and shows with the values bindPmi
        // just wrote when it is present.
        binding.personalMeetingCodeLayout.visibility =
            if (data.has("pmi")) View.VISIBLE else View.GONE

        val switchIdentityBtn = data.getMap("switch_identity_btn")
        if (switchIdentityBtn != null) {
            bindSwitchIdentityButton(switchIdentityBtn)
        }
    }

    @VMProperty(name = 286430197)
    @Suppress("unused")
    fun onBindProfile(data: Variant.Map) {
        // Only is_bind_wechat is kept from this map; other keys are ignored.
        isBindWechat = data.getBoolean("is_bind_wechat")
    }

    @VMProperty(name = 239959)
    @Suppress("unused")
    fun onBindSwitchIdentityBtnVisible(visible: Boolean) {
        // switchArrow copies the button's visibility so the two toggle together;
        // bindSwitchIdentityButton applies the same pairing.
        binding.switchIdentityButton.visibility = if (visible) View.VISIBLE else View.GONE
        binding.switchArrow.visibility =  binding.switchIdentityButton.visibility

    }

    /**
     * Views waiting for a downloaded file, each tagged with its URL; filled by
     * bindPracticeCenterItem when no local path is given and cleared at the start of each
     * bindPracticeCenterList. Matches here are loaded as still images.
     */
    private val bgImageViews = ArrayList<ImageView>()

    /**
     * Same role as bgImageViews but for animated icons, which onBindUIConfigImageLoadSuccess loads
     * with loadGif.
     */
    private val iconImageViews = ArrayList<ImageView>()
    /**
     * Compares the reported url with each pending view's tag and loads the local file into every
     * match, so one download can fill several views, such as a background and an icon tagged with
     * the same URL. Loaded views stay in the lists until the next bindPracticeCenterList clears
     * them. A blank url or path only logs an error.
     */
    @VMProperty(name = 944959255)
    @Suppress("unused")
    fun onBindUIConfigImageLoadSuccess(data: Variant.Map) {
        val url = data.getString("url")
        val path = data.getString("path")

        if(url.isNotBlank() && path.isNotBlank()){
            val loader=
                ImageLoaderManager.getLoader(ImageLoaderConfig.Default)

            for (imageView in bgImageViews){
                if (imageView.tag == url){
                    loader.loadImage(
                        activity.application,
                        "file://$path",
                        ImageTarget(imageView, 0)
                    )
                }
            }

            for (imageView in iconImageViews){
                if (imageView.tag == url){
                    loader.loadGif(activity.application, "file://$path", ImageTarget(imageView, 0))
                }
            }
        } else {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "image load result wrong url:$url path:$path", null,
                "unknown_file", "unknown_method", 0)
        }

    }
    @VMProperty(name = 1078309)
    @Suppress("unused")
    fun onStartWechatAuth() {
        // Registers a callback for the WeChat login result tied to this view; when one arrives,
        // its auth code is sent back to the view model under the
        // ProfileWechatAuthFinishFields_kStringAuthCode key.
        LoginHelper.forView(this).wechatResults().onResult { code ->
            viewModel.handle(
                272050,
                Variant.ofMap("ProfileWechatAuthFinishFields_kStringAuthCode" to code.authCode)
            )
        }
    }

    /**
     * tip_icon selects the badge beside the title: 3 and 4 show one of two drawables, while 0 and
     * any other value hide it. Text and colour are set first, then the whole map goes to
     * MeetingCodeFormatter.applyMeetingCodeStyle. can_click only sets whether the row takes
     * clicks; the tap itself is handled in onClick.
     */
    private fun bindPmi(pmi: Variant.Map) {
        binding.personalMeetingCodeTitleText.text = pmi.getString("title")
        when(pmi.getInt("tip_icon")){
            0->{
                binding.newVersionIcon.visibility = GONE
            }
            3->{
                binding.newVersionIcon.visibility = VISIBLE
                binding.newVersionIcon.setImageResource(R.drawable.wm_pmi_new)
            }
            4->{
                binding.newVersionIcon.visibility = VISIBLE
                binding.newVersionIcon.setImageResource(R.drawable.wm_pim_free_second)
            }else->{
                binding.newVersionIcon.visibility = GONE
            }
        }
       binding.personalMeetingCodeText.text =
               pmi.getString("text")
        binding.personalMeetingCodeText.setTextColor(pmi.getString("text_color").toColorOrDefault())
        MeetingCodeFormatter.applyMeetingCodeStyle(
            binding.personalMeetingCodeText,
            pmi
        )

        binding.personalMeetingCodeLayout.isClickable = pmi.getBoolean("can_click")
    }

    /**
     * Logs the map, sets the title and lets the row take clicks only when can_click is true; the
     * row's visibility is decided in onBindUIData.
     */
    private fun bindBusinessCard(businessCard: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "business_card: data=$businessCard", null,
            "unknown_file", "unknown_method", 0)
        binding.businessCardText.text = businessCard.getString("title")
        binding.businessCardInfoLayout.isClickable =
            businessCard.getBoolean("can_click")
    }

    /**
     * can_click drives three views together: the arrow is shown, and the name row and avatar are
     * enabled, so when it is false neither one reaches onClick. The nickname text has its own
     * nick_name_can_click flag, and corp_name_visible controls the company line independently of
     * its text.
     */
    private fun bindHeader(header: Variant.Map) {
        binding.nicknameText.text = header.getString("nick_name")
        binding.nicknameText.setTextColor(header.getString("nick_name_color").toColorOrDefault())

        headerMap = header.copy()

        binding.nicknameText.isEnabled = header.getBoolean("nick_name_can_click")
        binding.profileRightArrow.visibility =
            if (header.getBoolean("can_click")) View.VISIBLE else View.GONE
        binding.profileNameItemLayout.isEnabled = header.getBoolean("can_click")
        binding.profileAvatar.isEnabled = header.getBoolean("can_click")

        binding.corpNameText.visibility =
            if (header.getBoolean("corp_name_visible")) View.VISIBLE else View.GONE
        binding.corpNameText.text = header.getString("corp_name")
        binding.corpNameText.setTextColor(
            header.getString("corp_name_color").toColorOrDefault()
        )

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "pay_tag_visible = ${header.getBoolean("pay_tag_visible")}", null,
            "unknown_file", "unknown_method", 0)
        // setActionFrom is looked up by reflection on the pay info view
        binding.accountPayInfoView.javaClass.declaredMethods.filter { it.name == "setActionFrom" }.forEach {
            // Every declared method with that name is invoked with 0; if the class declares none,
            // nothing happens. declaredMethods lists only the class's own methods, so an inherited
            // setActionFrom is not found.
            it.invoke(binding.accountPayInfoView, 0)
        }

        bindPayTag(header)
    }

    /**
     * Both cards are set to GONE and the pending image lists are cleared before binding, so only
     * cards named in this list are shown and only their views wait for downloads. config_id 1
     * binds the practice-center card, 2 the recommend card, and any other id is skipped; when two
     * items share a config_id, the later one wins because both bind the same card.
     */
    private fun bindPracticeCenterList(variant: Variant.List) {

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, variant.toString(), null,
            "unknown_file", "unknown_method", 0)

        setMiddleItemPadding(variant)
        bgImageViews.clear()
        iconImageViews.clear()
        findViewById<View>(R.id.clPracticeCenter).visibility = View.GONE
        findViewById<View>(R.id.clRecommend).visibility = View.GONE


        for (item in variant){
            val data = item.asMap()
            val configID = data.getInteger("config_id")
            val itemUiStyle = data.getInteger("item_ui_style")
           val  clPracticeCenter : View = findViewById(R.id.clPracticeCenter)
            val  clRecommend : View = findViewById(R.id.clRecommend)
            if(1L == configID){
                bindPracticeCenterItem(itemUiStyle,data,clPracticeCenter)
            }else if(2L == configID){
                bindPracticeCenterItem(itemUiStyle,data,clRecommend)
            }

        }


    }

    /**
     * Only items with item_ui_style 1 count. When both cards qualify, the gap between them is
     * split as 7dp below the first and 7dp above the second, with 4dp on the outer edges; a lone
     * card gets 14dp on its inner side instead, e.g. practice center alone gets 4dp top and 14dp
     * bottom. If neither qualifies, padding is left unchanged.
     */
    private fun setMiddleItemPadding(list :Variant.List){

        var  existPracticeCenter = false
        var  existRecommend = false

        for (item in list){
            val data = item.asMap()
            val  itemUiStyle = 1L == data.getInteger("item_ui_style")
            val configID = data.getInteger("config_id")
            if(1L == configID && itemUiStyle){
                existPracticeCenter = true
            }else if(2L == configID && itemUiStyle){
                existRecommend = true
            }
        }

        val num16 = 16.dp
        val num14 = 14.dp
        val num4 = 4.dp
        val num7 = 7.dp

        val  clPracticeCenter : View = findViewById(R.id.clPracticeCenter)
        val  clRecommend : View = findViewById(R.id.clRecommend)

        if(existPracticeCenter && existRecommend){
            clPracticeCenter.setPadding(num16,num4,num16,num7)
            clRecommend.setPadding(num16,num7,num16,num4)
        }else if(existPracticeCenter){
            clPracticeCenter.setPadding(num16,num4,num16,num14)
        }else if(existRecommend){
            clRecommend.setPadding(num16,num14,num16,num4)
        }
    }

    /**
     * Fills one card passed in as clPracticeCenter, which is either the practice-center or the
     * recommend card. Style 1 shows a full background image with white text, style 2 shows a small
     * icon with an optional badge, and any other style only sets the three texts. An image with a
     * blank local path is queued with its URL as tag for onBindUIConfigImageLoadSuccess; otherwise
     * the local file is loaded at once with a default placeholder.
     */
    private  fun bindPracticeCenterItem(style: Long,data: Variant.Map,clPracticeCenter:View){

        // Cards are made visible here; bindPracticeCenterList hides both before binding, so a card
        // that drops out of the list is hidden.
        clPracticeCenter.visibility = View.VISIBLE


        val bgImg = clPracticeCenter.findViewById<ImageView>(R.id.bgImg)
        val ivIcon = clPracticeCenter.findViewById<ImageView>(R.id.ivIcon)
        val ivLab = clPracticeCenter.findViewById<ImageView>(R.id.ivLab)
        val tvTitle = clPracticeCenter.findViewById<TextView>(R.id.tvTitle)
        val tvDesc = clPracticeCenter.findViewById<TextView>(R.id.tvDesc)
        val tvAction = clPracticeCenter.findViewById<TextView>(R.id.tvAction)

        val title = data.getString("title")
        val description = data.getString("description")
        val btnTitle = data.getString("btnTitle")
        // Missing keys become empty strings, so the blank-path checks below send such items to the
        // download queue.
        val iconUrl = if(data.has("icon_url")) data.getString("icon_url") else ""
        val iconDynamicUrl = if(data.has("icon_dynamic_url")) data.getString("icon_dynamic_url") else ""

        val path = if(data.has("path")) data.getString("path") else ""
        val dynamicPath = if(data.has("dynamic_path")) data.getString("dynamic_path") else ""

        tvTitle.text = title

        tvDesc.text=description

        tvAction.text = btnTitle

        if(1L == style){
            ivLab.visibility = View.GONE
            ivIcon.visibility = View.GONE
            bgImg.visibility = View.VISIBLE

            // A blank local path queues the background under icon_url for a later still-image
            // load.
            if(path.isBlank()){
                bgImg.tag = iconUrl
                bgImageViews.add(bgImg)
            }else{
                GlideImageLoader
                    .loadWithPlaceholder(
                        activity.application,
                        "file://$path",
                        ImageTarget(
                            bgImg,
                            R.drawable.wm_item_default_bg
                        )
                    )
            }


            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.wm_white))
            tvDesc.setTextColor(ContextCompat.getColor(context, R.color.wm_white))
            tvAction.setTextColor(ContextCompat.getColor(context, R.color.wm_white))
            tvAction.setBackgroundResource(R.drawable.wm_bg_profile_practice_center_text_bg_round)

            // Both the end and right margins are set to the same 12dp.
            tvAction.setMarginEnd(DensityUtil.dpToPx(12f))
            tvAction.setMarginRight(DensityUtil.dpToPx(12f))
            clPracticeCenter.background = null

        }else if(2L == style){
            // tip_icon 1 or 2 shows the hot badge and 3 the new badge; other values leave ivLab's
            // current image in place.
            val tipIcon = data.getInteger("tip_icon")
            if(1L == tipIcon || 2L == tipIcon){
                ivLab.setImageResource(R.drawable.wm_lab_hot_en)
            }else if(3L == tipIcon){
                ivLab.setImageResource(R.drawable.wm_lab_new)
            }

            // icon_type defaults to -1 when missing, so only an explicit 2 with a non-empty
            // icon_dynamic_url takes the animated path; icon_type 2 with an empty dynamic URL
            // falls back to the static icon.
            val iconType = if(data.has("icon_type")) data.getInteger("icon_type") else -1L


            if(iconDynamicUrl.isNotEmpty() && 2L == iconType){
                if(dynamicPath.isBlank()){
                    ivIcon.tag = iconDynamicUrl
                    iconImageViews.add(ivIcon)
                }else{
                    GlideImageLoader
                        .loadGif(
                            activity.application,
                            "file://$dynamicPath",
                            ImageTarget(
                                ivIcon,
                                R.drawable.wm_icon_default_bg
                            )
                        )
                }

            }else{
                // The static icon is queued in bgImageViews, not iconImageViews, so when its
                // download arrives it is loaded with loadImage rather than loadGif.
                if(path.isBlank()){
                    ivIcon.tag = iconUrl
                    bgImageViews.add(ivIcon)
                }else{
                    GlideImageLoader
                        .loadWithPlaceholder(
                            activity.application,
                            "file://$path",
                            ImageTarget(
                                ivIcon,
                                R.drawable.wm_icon_default_bg
                            )
                        )
                }

            }

        }
    }

    /**
     * Routes throttled taps on the fixed rows to onClick; only the name row also gets a long-click
     * listener. The two practice-center cards are found by id rather than through binding. Menu
     * rows get their own callbacks in bindProfileList.
     */
    private fun setupClickListeners() {
        binding.logoutButton.setOnThrottleClickListener(this)
        binding.profileAvatar.setOnThrottleClickListener(this)

        binding.profileNameItemLayout.setOnThrottleClickListener(this)
        binding.profileNameItemLayout.setOnLongClickListener(this)
        binding.nicknameText.setOnThrottleClickListener(this)

        binding.personalMeetingCodeLayout.setOnThrottleClickListener(this)
        binding.switchIdentityButton.setOnThrottleClickListener(this)

        val clPracticeCenter : View = findViewById(R.id.clPracticeCenter)
        val clRecommend : View = findViewById(R.id.clRecommend)
        clPracticeCenter.setOnThrottleClickListener(this)
        clRecommend.setOnThrottleClickListener(this)
        binding.businessCardInfoLayout.setOnThrottleClickListener(this)
    }

    /**
     * The name row is reset to a white background on every call, before the early return, so an
     * earlier team-edition background is cleared even when the tag is hidden. pay_tag 2 and 11 use
     * bundled drawables, with 11 also swapping the row background; any other value loads
     * pay_tag_icon as an image URL.
     */
    private fun bindPayTag(header: Variant.Map) {
        val visible = header.getBoolean("pay_tag_visible")
        binding.payTagIcon.visibility = if (visible) View.VISIBLE else View.GONE
        val payTag = header.getInt("pay_tag")
        binding.profileNameItemLayout.setBackgroundColor(Color.WHITE)

        if (!visible) return

        when(payTag){
            2 -> {
                binding.payTagIcon.setImageResource(R.drawable.wm_ic_profile_account_enterprise)
            }
            11 -> {
                binding.profileNameItemLayout.setBackgroundResource(R.drawable.wm_bg_team_edition)
                binding.payTagIcon.setImageResource(R.drawable.wm_team_edition)
            }
            else -> {
                binding.payTagIcon.setImageUrl(header.getString("pay_tag_icon"))
            }
        }
    }

    private fun bindLogoutButton(logout: Variant.Map) {
        binding.logoutButton.text = logout.getString("title")
    }

    /**
     * sub_title is written to newAccountText whether or not visible is true, and the arrow follows
     * the button's visibility.
     */
    private fun bindSwitchIdentityButton(data: Variant.Map) {
        binding.switchIdentityButton.text =
            data.getString("title")
        binding.switchIdentityButton.visibility = if (data.getBoolean("visible")) View.VISIBLE else View.GONE
        binding.newAccountText.text = data.getString("sub_title")
        binding.switchArrow.visibility = binding.switchIdentityButton.visibility
    }

    /**
     * Only the name row has this listener; it opens a popup anchored to that row, and
     * ProfileLongPressListener receives this view.
     */
    override fun onLongClick(v: View?): Boolean {
        when (v?.id) {
            R.id.clProfileNameItem -> {
                MessageMenuPopup.showAt(
                    binding.profileNameItemLayout,
                    1,
                    ProfileLongPressListener(this)
                )
            }
        }
        // The long press is consumed only when the popup is shown, so the click does not also fire.
        return v?.id == R.id.clProfileNameItem
    }

    /**
     * Copies the second value of the item's pair, which addMenuItem fills from copy_content in
     * longpress_action.
     */
    internal fun copyToClipboard(menuItem: MenuView.MenuItem2) {
        ClipboardHelper.copyText(context, menuItem.pair?.second.toString())
    }


    /**
     * Menu item ids that offer the popup on long press; addMenuItem maps these same ids to the
     * phone, email and wechat view ids.
     */
    private val longClickList: List<Int> by lazy {
        listOf(
            1,
            2,
            3
        )
    }

    /**
     * Rebuilds menuItems from a copy of the list, hands it to the menu and reinstalls both
     * callbacks on every bind. A click acts only when isArrow, which comes from can_click, is
     * true; each item id sends its own fixed event id, except id 1, which sends the action_id
     * stored in tag. Ids with no branch, such as 4, 8, 15 or 17, do nothing.
     */
    private fun bindProfileList(list: Variant.List) {
        this.menuItems.clear()
        for (item in list.copy()) {
            addMenuItem(item.asMap())
        }

        binding.profileItemsMenu.apply {
            setMenuItems(menuItems)

            // Items whose id is not in longClickList ignore long presses; the popup's listener
            // receives this view and the pressed item.
            itemOnLongClickListener = { pos, menuItem: MenuView.MenuItem2 ->
                if (menuItem.itemId in longClickList) {
                    MessageMenuPopup.showAt(
                        getChildAt(pos),
                        1,
                        ProfileMenuItemListener(this@ProfileView, menuItem)
                    )
                }
            }

            itemOnClickListener = itemOnClickListener@{ pos, menuItem ->
                when (menuItem.itemId) {
                    // tag holds the action_id that addMenuItem read from the nested action map, so
                    // the event sent depends on the data.
                    1 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(
                                menuItem.tag
                            )
                        }
                    }
                    2 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(
                                363270080,
                            )
                        }
                    }
                    3 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(
                                127667801,
                            )
                        }
                    }
                    5 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(
                                497196751,
                            )
                        }
                    }
                    6 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(
                                90958752,
                            )
                        }
                    }
                    7 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(
                                442809182,
                            )
                        }
                    }
                    9 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(
                                119872226,
                            )
                        }
                    }
                    // The event is sent first; the web page then opens only when url is non-empty,
                    // and an empty or null url returns from the lambda after the event.
                    10 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(1051364376)
                            val url = menuItem.url?.takeIf { it.isNotEmpty() } ?: return@itemOnClickListener
                            GestureUIWebViewActivity.open(activity, url, true)
                        }
                    }
                    11 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(
                                1169586193,
                            )
                            (getChildAt(pos) as? CheckUpdateView)?.startCheckUpdate()
                        }
                    }
                    12 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(
                                520505696,
                            )
                        }
                    }
                    13 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(
                                692071278,
                            )
                        }
                    }
                    // Opens the help center with request code 10003; items 14 and 24 pass the same
                    // extras and differ only in the event sent before the url check.
                    14 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(1051364376)
                            val url = menuItem.url?.takeIf { it.isNotEmpty() } ?: return@itemOnClickListener
                            val intent = Intent(activity, HelpCenterActivity::class.java)
                            intent.putExtra("docs_list_url", url)
                            intent.putExtra("subject", menuItem.title)
                            intent.putExtra("show_sub_title", false)
                            intent.putExtra("useWebTitle", true)
                            intent.putExtra("only_fix_first_page_title", true)
                            activity.startActivityForResult(intent, 10003)
                        }
                    }
                    // Unlike items 10, 14 and 24, the page is opened before the event is sent, and
                    // openMenuItemUrl also passes the item title.
                    20 -> {
                        if (menuItem.isArrow) {
                            openMenuItemUrl(menuItem, activity)
                            viewModel.handle(913434367)
                        }
                    }
                    21 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(
                                101599022,
                            )
                        }
                    }
                    22 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(
                                1086414906,
                            )
                        }
                    }
                    23 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(
                                1123447898,
                            )
                        }
                    }
                    24 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(159790808)
                            val url = menuItem.url?.takeIf { it.isNotEmpty() } ?: return@itemOnClickListener
                            val intent = Intent(activity, HelpCenterActivity::class.java)
                            intent.putExtra("docs_list_url", url)
                            intent.putExtra("subject", menuItem.title)
                            intent.putExtra("show_sub_title", false)
                            intent.putExtra("useWebTitle", true)
                            intent.putExtra("only_fix_first_page_title", true)
                            activity.startActivityForResult(intent, 10003)
                        }
                    }
                    25 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(
                                366365660,
                            )
                        }
                    }
                    26 -> {
                        if (menuItem.isArrow) {
                            viewModel.handle(
                                960370510,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns without opening anything when url is null or empty; otherwise opens the page with
     * the item title as the fourth argument.
     */
    private fun openMenuItemUrl(
        menuItem: MenuView.MenuItem2,
        activity: Activity
    ) {
        val url = menuItem.url?.takeIf { it.isNotEmpty() } ?: return
        GestureUIWebViewActivity.open(activity, url, true, "${menuItem.title}")
    }

    /**
     * cell_type picks the row type: 0 gives type 1, 11 type 2, 24 type 4, 26 type 5, 2, 3, 7, 22
     * and 23 type 7, 21 type 8, and anything else type 0. Type 1 rows carry no data; types 2, 4
     * and 5 fill a fixed set of fields and a fixed viewId; types 0, 7 and 8 read every optional
     * key and derive viewId from cell_type. Every type but 1 stores the raw cell_type as itemId,
     * which bindProfileList's click switch matches.
     */
    private fun addMenuItem(itemData: Variant.Map) {
        val cellType = itemData.getInt("cell_type")
        val itemType = when (cellType) {
            0 -> 1
            7 -> 7
            11 -> 2  // 检查更新
            26 -> 5  // 活动空间入口
            2, 3 -> 7
            21 -> 8
            22, 23 -> 7
            24 -> 4  // 新版帮助中心
            else -> 0
        }

        if (itemType == 1) {
            menuItems.add(MenuView.MenuItem2(1))
            return
        }

        if (itemType == 2) {
            val item = MenuView.MenuItem2(2)
            item.itemId = itemData.getInt("cell_type")
            item.title = itemData.getString("title")
            item.content = if (itemData.has("text")) itemData.getString(
                    "text"
                )
                else ""

            // A colour is applied only when text_color is present and non-empty; otherwise
            // contentColor keeps the item's default.
            if(itemData.has("text_color") && !TextUtils.isEmpty(itemData.getString(
                    "text_color"))){
                item.contentColor = itemData.getString("text_color").toColorOrDefault()
            }

            item.isRedDot = itemData.getBoolean("red_dot")
            item.isArrow = itemData.getBoolean("can_click")
            item.viewId = R.id.profile_item_checkupgrade
            menuItems.add(item)
            return
        }

        if (itemType == 4) {
            val item = MenuView.MenuItem2(4)
            item.itemId = itemData.getInt("cell_type")
            item.title = itemData.getString("title")
            item.content = if (itemData.has("text")) itemData.getString("text")
                else ""

            if(itemData.has("text_color") && !TextUtils.isEmpty(itemData.getString(
                    "text_color"))){
                item.contentColor = itemData.getString("text_color").toColorOrDefault()
            }

            item.url = if (itemData.has("url")) itemData.getString(
                "url"
            ) else ""
            item.isArrow = itemData.getBoolean("can_click")
            // This row uses a fixed red-dot path rather than one from the data.
            item.redDotPath = "home://app.profile.switch_help_center"
            item.viewId = R.id.profile_item_new_help_center
            menuItems.add(item)
            return
        }

        if (itemType == 5) {
            val item = MenuView.MenuItem2(5)
            item.itemId = itemData.getInt("cell_type")
            item.title = itemData.getString("title")
            item.content = if (itemData.has("text")) itemData.getString(
                    "text"
                )
                else ""

            if(itemData.has("text_color") && !TextUtils.isEmpty(itemData.getString(
                    "text_color"))){
                item.contentColor = itemData.getString("text_color").toColorOrDefault()
            }

            item.isArrow = itemData.getBoolean("can_click")
            // Both red-dot paths are read without has() checks, unlike the optional keys of the
            // other row types.
            item.redDotPath = itemData.getString("red_dot_path")
            item.secondaryRedDotPath = itemData.getString("red_dot_path2")
            item.viewId = R.id.profile_item_activity_space_entrance
            menuItems.add(item)
            return
        }

        if (itemType == 0 || itemType == 7 || itemType == 8) {
            val item = MenuView.MenuItem2(itemType)
            item.itemId = itemData.getInt("cell_type")
            item.title = itemData.getString("title")
            item.content = if (itemData.has("text")) itemData.getString("text")
                else ""

            if(itemData.has("text_color") && !TextUtils.isEmpty(itemData.getString(
                    "text_color"))){
                item.contentColor = itemData.getString("text_color").toColorOrDefault()
            }

            // Optional keys are copied only when present, so absent ones keep the item's defaults.
            if (itemData.has("is_new")) {
                item.isNewVersion = itemData.getBoolean("is_new")
            }

            item.isArrow = itemData.getBoolean("can_click")
            item.url = if (itemData.has("url")) itemData.getString(
                "url"
            ) else ""

            if (itemData.has("red_dot_path")) {
                item.redDotPath = itemData.getString("red_dot_path")
            }

            if(itemData.has("tip_icon")){
                item.labelType = itemData.getInteger("tip_icon")
            }

            // The action_id from the nested action map is stored in tag, and the click handler for
            // item id 1 sends it.
            if(itemData.has("action")){
                item.tag =  itemData.get("action").asMap().getInt("action_id")
            }
            // When getMap returns null nothing is set, and pair stays at the item's default.
            if (itemData.has("longpress_action")) {
                itemData.getMap("longpress_action")?.apply {
                    item.pair = Pair(getString("title"),getString("copy_content"))
                }
            }
           // viewId follows itemId; ids without a branch get 0, e.g. cell_type 22 becomes a type 7
           // row with itemId 22 and viewId 0.
           item.viewId = when(item.itemId){
                1-> R.id.profile_item_phone
               2-> R.id.profile_item_email
               3-> R.id.profile_item_wechat
               5-> R.id.profile_item_sharetoother
               6-> R.id.profile_item_password
               17-> R.id.profile_item_personal_meetingid
               15->R.id.profile_item_webaccount_center
               7-> R.id.profile_item_settings
               9-> R.id.profile_item_aboutus
               25-> R.id.profile_item_my_order_entrance
               10-> R.id.profile_item_feedback
               14-> R.id.profile_item_helpcenter
               12-> R.id.profile_item_onlineservice
                else ->0
            }
            menuItems.add(item)

        }
    }

    override val viewModelType: Int
        get() = 713658444

    companion object
}
