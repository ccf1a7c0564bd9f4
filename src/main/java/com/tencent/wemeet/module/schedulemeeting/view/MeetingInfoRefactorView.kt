/*
 * Shows the details of one scheduled meeting and passes the user's taps to a state-driven view
 * model as numbered actions. The view model pushes data back in two ways. onStateChange binds a
 * copied meeting_item map into the top, middle and bottom layouts, and the @VMProperty methods
 * update single parts such as PSTN numbers, tips, labels and the action sheet. Intent and bundle
 * extras set meetingId and the from* flags before the first fetch. Those flags decide whether an
 * update is submitted, whether editing opens for a result and what the join button sends.
 * Extension child views are swapped into fixed stub slots by their arrival order, and the title is
 * rebuilt as a spannable with a first-line indent and an optional attachment icon.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.animation.ArgbEvaluator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.tencent.wemeet.ktextensions.OnThrottleClickListener
import com.tencent.wemeet.ktextensions.clearAllCompoundDrawables
import com.tencent.wemeet.ktextensions.expandTouchArea
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.setRightCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.schedulemeeting.R as ScheduleMeetingR
import com.tencent.wemeet.module.schedulemeeting.activity.ScheduleActivity
import com.tencent.wemeet.module.schedulemeeting.binding.MeetingInfoBinding
import com.tencent.wemeet.module.schedulemeeting.binding.MeetingInfoContainerBinding
import com.tencent.wemeet.module.schedulemeeting.binding.MiddleLayoutBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.ExtensionViewItem
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewTreeAttachOrder
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.applyPropertiesToViews
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.LocaleManager
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.meeting.premeeting.home.Constant
import com.tencent.wemeet.sdk.permissionutils.PermissionTask
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.FontUtil
import com.tencent.wemeet.sdk.util.constant.ViewDefineConstant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.indexOfViewId
import com.tencent.wemeet.sdk.view.setMarginTop
import com.tencent.wemeet.sdk.view.visible
import kotlin.properties.Delegates

/**
 * Inflates its layout straight into this ConstraintLayout and acts as its own click listener for
 * the ids handled in onClick. As an MVVMViewGroup, its view model is identified by the number in
 * viewModelMetadata.
 */
@WemeetModule(name = "schedule_meeting")
class MeetingInfoRefactorView(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs), View.OnClickListener, MVVMViewGroup<MeetingInfoRefactorView> {

    companion object {
        /**
         * The same request code is used by both modify launches, and onActivityResult refetches
         * when a result with it comes back.
         */
        private const val MODIFY_MEETING_REQUEST_CODE = 10000

        /**
         * Map key read in bindTopInfo to switch to the single-occurrence layout, and set on the
         * copy that submitMeetingUpdate sends.
         */
        private const val IS_SPECIFIC_PERIOD = "is_specific_period"
    }

    /**
     * Inflated with this view as parent, so every child binding taken below already has its views.
     */
    internal val binding = MeetingInfoBinding.inflate(LayoutInflater.from(context), this)
    private val topLayoutBinding = binding.topLayout
    /**
     * Both bindings wrap the same container view and differ only in which child ids they expose.
     */
    private val middleLayoutBinding = MiddleLayoutBinding.bind(binding.meetingInfoContainer)
    private val meetingInfoContainerBinding = MeetingInfoContainerBinding.bind(binding.meetingInfoContainer)

    /**
     * Each list holds a single view; the loops over them elsewhere set click, enabled, visible and
     * text state.
     */
    private val actionLayouts = arrayListOf(binding.bottomLayout.llJoinMeeting)
    private val joinButtons = arrayListOf(binding.bottomLayout.tvJoin)

    /**
     * Starts at -1, which fetchMeetingInfo sends unchanged when no id came from an intent, bundle
     * or bound item.
     */
    private var meetingId: Long by Delegates.observable(-1L) { _, _, _ -> }
    private var fromScheduleActivity: Boolean = false
    /**
     * Latched true by parseIntent or applyBundleExtras and cleared after one pass through
     * submitMeetingUpdate.
     */
    private var fromMeetingInfo: Boolean = false
    /**
     * Set by applyBundleExtras when only a meeting_item came in; it makes the next bound item be
     * submitted whatever the action.
     */
    private var fromMeetingItem: Boolean = false
    /**
     * True when the intent's scheme_url named the period list. The join button then sends the
     * whole item with action 5 instead of action 3, and modifying finishes this screen.
     */
    private var fromPeriodList: Boolean = false
    private var uploadPermission: Boolean = false
    private var titleText: String = ""
    private var subject: String = ""
    private var emailRecipients: List<String>? = null
    /**
     * Copy of the last bound item. Clicks, modify launches and submits read it, so they must only
     * run after the first state that carried a meeting_item.
     */
    private lateinit var meetingItem: Variant.Map
    private var nickname: String? = null
    private var isPrivateWework: Boolean = false
    private var hasQrCode: Boolean = false
    /**
     * Set once the private-meeting layout has been inflated. It stops the inflate from repeating
     * and hides the share and more actions. It also skips the update submit.
     */
    private var privateMeetingShown: Boolean = false
    /**
     * Set when a cancel action reports state 1, so the success toast only appears for the state 2
     * that follows it.
     */
    private var awaitingCancel: Boolean = false
    /**
     * Each write goes straight to the error layout's visibility.
     */
    private var errorLayoutVisible: Boolean by Delegates.observable(false) { _, _, newValue ->
        binding.errorLayout.visible = newValue
    }
    private var inviteButtonText: String = ""
    /**
     * Half of the header background's top, refreshed on every layout pass; it stays 0 until the
     * first one.
     */
    private var scrollThreshold = 0f
    private var scrollY = 0
    private val evaluator by lazy { ArgbEvaluator() }
    /**
     * Only bindTopInfo sets it. Once set, the join text becomes inviteButtonText and the header
     * keeps only the more button.
     */
    private var specificPeriod = false
    /**
     * Set when editing opened as a period sub-modify, so the next submit marks its copy as a
     * specific period; reset after that use.
     */
    private var periodSubModify = false
    /**
     * Kept so the previous listener can be removed before a new one is added, leaving one listener
     * on the title.
     */
    private var subjectLayoutListener: View.OnLayoutChangeListener? = null

    override val viewModelMetadata get() = ViewModelMetadata(592849199)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // parseIntent runs before any view model call, so meetingId and the from* flags exist when
        // onViewModelAttached fetches.
        parseIntent(activity.intent)

        binding.detailInfoHeader.apply {
            setMiddleTextSize(DensityUtil.dp2px(R.dimen.wm_schedule_common_text_size).toFloat())
            setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
            setLeftTextMaxEms(10)
            setLeftTextSize(DensityUtil.dp2px(ScheduleMeetingR.dimen.wm_uikit_dimen_16).toFloat())
            setLeftClickListener { activity.finish() }
        }
        topLayoutBinding.llPeriodInfo.setOnThrottleClickListener(this, 1000)
        actionLayouts.forEach {
            it.setOnThrottleClickListener({
                // fromPeriodList is read at tap time, so a later parseIntent changes what the
                // button sends without registering it again.
                if (fromPeriodList) {
                    handleMeetingAction()
                } else {
                    viewModel.handle(3)
                }
            }, 1000)
        }
        middleLayoutBinding.run {
            // A tapped number goes to the view model as pstn_number under action 16.
            pstnPhoneNumbers.clickListener = { number ->
                viewModel.handle(16, Variant.ofMap("pstn_number" to number))
            }
        }
        topLayoutBinding.run {
            copyMeetingCode.setOnClickListener(this@MeetingInfoRefactorView)
            qrCodeIcon.setOnClickListener(this@MeetingInfoRefactorView)
            tvMeetingTitle.setOnThrottleClickListener(this@MeetingInfoRefactorView, 1000)
        }
        binding.dummyLoadingItems.run {
            // Triples a fixed placeholder height. Missing params or a non-positive height (wrap or
            // match values) are only logged.
            if (layoutParams != null && layoutParams.height > 0) {
                layoutParams.height *= 3
                requestLayout()
            } else {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
            }
        }
        binding.headerBackground.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            // the header background is fully opaque once the content has scrolled half of its top offset
            scrollThreshold = binding.headerBackground.top * 0.5f
        }

        registerScrollListener()

        //pstn ui
        setUpPstnUi()

        binding.payPlanTips.run {
            actionTextClickListener = { viewModel.handle(21) }
        }

        binding.bottomLayout.root.background =
            ContextCompat.getDrawable(context, ScheduleMeetingR.drawable.wm_bg_schedule_item_normal)

        // Retrying from the error page refetches; onStateChange hides the page again on the next
        // state that is not state 3.
        binding.errorLayout.setOnThrottleClickListener {
            fetchMeetingInfo()
        }
    }

    private fun registerScrollListener() {
        // On every scroll event of the view tree, this reads the scroll view's own scrollY and
        // recolours the header.
        binding.svMeetingInfoContent.viewTreeObserver.addOnScrollChangedListener {
            scrollY = binding.svMeetingInfoContent.scrollY
            updateToolbarAlpha()
        }
    }

    private fun updateToolbarAlpha() {
        // Example: a header top of 200 gives a threshold of 100, and scrollY 50 yields alpha 0.5,
        // which is half-transparent white. Any scroll past 100 is clamped to opaque white.
        val alpha = (scrollY / scrollThreshold)
            .coerceIn(0f, 1f)
        // Blends from fully transparent (0) to opaque white; the as? cast returns early if the
        // evaluator does not yield an Int.
        val bgColor = evaluator.evaluate(alpha, 0, 0xFFFFFFFF.toInt()) as? Int ?: return
        binding.headerBackground.setBackgroundColor(bgColor)
    }

    private fun setUpPstnUi() {
        // Fold/unfold toggle for the number list; onUpdatePstnInfo sets its arrow from can_fold.
        middleLayoutBinding.pstnShowAll.setOnThrottleClickListener {
            viewModel.handle(26)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the launching intent's extra counts, so action 35 is sent on every attach while
        // that extra is present.
        if (activity.intent?.extras?.getBoolean("from_schedule_succeed") == true) {
            viewModel.handle(35)
        }
    }

    private fun handleMeetingAction() {
        // Sends the whole bound item with action 5, so meetingItem must already be initialized.
        viewModel.handle(5, meetingItem)
    }

    override fun onClick(v: View) {
        // Dispatches by view id for the listeners registered in onFinishInflate and
        // onUiDataUpdate; any other id is ignored.
        when (v.id) {
            ScheduleMeetingR.id.llPeriodInfo -> {
                viewModel.handle(14)
            }
            ScheduleMeetingR.id.tvMeetingTitle -> {
                // Opens the subject detail screen and passes the title's current text as
                // meeting_subject.
                ContextCompat.startActivity(
                    activity,
                    AppConfig.meetingSubjectDetailIntentBuilder.invoke(activity)
                        .apply { putExtra("meeting_subject", topLayoutBinding.tvMeetingTitle.text) },
                    null
                )
                // Replaces the default activity transition with a cross-fade.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            ScheduleMeetingR.id.copyMeetingCode -> {
                viewModel.handle(15)
            }
            ScheduleMeetingR.id.qrCodeIcon -> {
                viewModel.handle(19)
            }
            ScheduleMeetingR.id.tvMeetingIntroduction -> {
                viewModel.handle(36)
            }
        }
    }

    override val attachOrder get() = ViewTreeAttachOrder.ChildFirst

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Seeds the view model with the intent's item, for the period list only, before requesting
        // fresh data for meetingId.
        handleMeetingItemFromIntent()
        fetchMeetingInfo()
    }

    private fun handleMeetingItemFromIntent() {
        activity.intent?.apply {
            if (fromPeriodList) {
                // The extra may be a Variant or a Bundle; any other Parcelable fails the Bundle
                // cast.
                val meetingItem = getParcelableExtra<Parcelable>("meeting_item") ?: return
                viewModel.handle(
                    13, when (meetingItem) {
                        is Variant -> meetingItem.asMap()
                        else -> (meetingItem as Bundle).toVariant()
                    }
                )
            }
        }
    }

    // Puts the child's view in place of the stub with the given id, keeping its position and layout params.
    private fun replaceStub(container: ViewGroup, stubId: Int, item: ExtensionViewItem) {
        // indexOfViewId gives -1 when the stub is not a direct child of this container, and then
        // nothing changes.
        container.indexOfViewId(stubId).takeIf { it != -1 }?.let { index ->
            val stub = container.getChildAt(index)
            container.removeViewAt(index)
            // Reusing the stub's layout params keeps the size and constraints the layout gave that
            // slot.
            container.addView(item.view, index, stub.layoutParams)
        }
    }

    private fun attachStubView(stubId: Int, item: ExtensionViewItem) {
        // Every stub is looked up in the main container. The meeting room and enroll stubs are
        // also looked up in their nested layouts, because replaceStub only searches direct
        // children.
        replaceStub(binding.meetingInfoContainer, stubId, item)
        if (stubId == ScheduleMeetingR.id.meetingRoomStub) {
            replaceStub(middleLayoutBinding.llMeetingRoom, stubId, item)
        }
        if (stubId == ScheduleMeetingR.id.enrollStub) {
            replaceStub(binding.bottomLayout.llEnroll, stubId, item)
        }
    }

    private fun hideDummyLoading() {
        binding.dummyLoadingItems.gone()
    }

    override fun onChildViewsChanged(childrenItems: List<ExtensionViewItem>) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "items =  " + childrenItems.size, null,
            "unknown_file", "unknown_method", 0
        )

        // stubs in the order in which the child views arrive
        val stubId = arrayOf(ScheduleMeetingR.id.stubHostKey,
            ScheduleMeetingR.id.meetingRoomStub,
            ScheduleMeetingR.id.stubDocs,
            ScheduleMeetingR.id.stubVote,
            ScheduleMeetingR.id.internalInviteStub,
            ScheduleMeetingR.id.weworkInviteStub,
            ScheduleMeetingR.id.enrollCountStub,
            ScheduleMeetingR.id.webinarSettingStub,
            ScheduleMeetingR.id.liveStub,
            ScheduleMeetingR.id.simultaneousStub,
            ScheduleMeetingR.id.stubEnrollQuestion, ScheduleMeetingR.id.enrollStub,
            ScheduleMeetingR.id.payOrderInfoStub, ScheduleMeetingR.id.stubAppBox
        )
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, childrenItems.toString(), null,
            "unknown_file", "unknown_method", 0
        )
        // Properties are applied to all items before any of their views are placed.
        childrenItems.applyPropertiesToViews()
        // Item n goes into stub n, so the list may hold no more than the 14 stub ids and must
        // arrive in their order.
        childrenItems.forEachIndexed { index, item ->
            attachStubView(stubId[index], item)
        }
    }

    override fun onStatelessInit(item: Variant.Map) {
        super.onStatelessInit(item)
        // Labels for the error and retry texts come from the stateless init data, once.
        binding.errorStateTv.run {
            text = item.getString("query_error_text")
        }
        binding.loadingAgainTV.run {
            text = item.getString("loading_again_text")
        }
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)

        val externalState = value.getInt("state")
        // State 4 closes the screen without touching any view.
        if (externalState == 4) {
            activity.finish()
            return
        }
        // Every state other than 4 first clears the error page, so a retry that succeeds hides it.
        errorLayoutVisible = false

        // State 3 shows data.error_msg as a toast and keeps the error page until the next state
        // arrives.
        if (externalState == 3) {
            (activity as? BaseActivity)?.showToast(value.get("data").asMap().getString("error_msg"))
            // 设置错误页面
            errorLayoutVisible = true
            return
        }

        val data = value.get("data").asMap()
        // A state without an action changes nothing beyond clearing the error page.
        if (!data.has("action")) return

        val action = data.get("action").asInt()
        when (action) {
            // Action 2 tracks a cancel: state 1 arms awaitingCancel, and the next state 2 toasts
            // success, refetches and disarms. A state 2 with no prior state 1 is ignored.
            2 -> {
                when (externalState) {
                    1 -> {
                        awaitingCancel = true
                    }
                    2 -> {
                        if (awaitingCancel) {
                            (activity as? BaseActivity)?.showToast(
                                context.getString(ScheduleMeetingR.string.wm_schedule_succ_cancel_meeting_success), 0
                            )
                            fetchMeetingInfo()
                            awaitingCancel = false
                        }
                    }
                    else -> {
                    }
                }
            }
            4 -> {
                // Action 4 passes its data back with action 1, the same action fetchMeetingInfo
                // sends.
                viewModel.handle(1, data)
            }
            else -> {
                // Any other action needs a meeting_item and returns early without one; the map is
                // stored as a copy.
                val item = data.getMap("meeting_item") ?: return
                meetingItem = item.copy()
                hideDummyLoading()
                // Card mode swaps in the private-meeting layout before binding, so
                // privateMeetingShown is already set for the header, button and submit steps
                // below.
                if (meetingItem.getBoolean("card_view_mode")) {
                    showWeChatPrivateMeetInfo()
                }

                bindMeetingDetail()
                // bindTopInfo must run before bindHeaderActions because it sets specificPeriod. It
                // shows the QR icon from hasQrCode, which onUiDataUpdate set.
                bindTopInfo(meetingItem)
                bindMiddleInfo(meetingItem)
                // Taking the id from the item keeps later fetches and modify launches on this
                // meeting.
                meetingId = meetingItem.getInteger("meeting_id")
                uploadPermission = meetingItem.getBoolean("upload_permission")

                bindHeaderActions(meetingItem)
                // Runs after bindMeetingDetail, so join_and_invite_button_enabled decides the
                // final enabled state of the action layouts.
                updateActionButtons()

                // The action is passed on because the meeting-info entry path only submits on
                // action 1.
                submitMeetingUpdate(action)
            }
        }
    }

    private fun bindMiddleInfo(meetingItem: Variant.Map) {
        middleLayoutBinding.run {
            tvLocation.text = meetingItem.getString("location")
            // The location row's text view hides itself when the location is empty.
            tvLocation.visible = meetingItem.getString("location").isNotEmpty()
            tvPassword.text = meetingItem.getString("password")
            tvPstnPassword.text = meetingItem.getString("meeting_pstn_password")
        }
    }

    @VMProperty(name = 26456)
    fun onUpdatePstnInfo(params: Variant.Map) {
        // PSTN block: the prompt, number list and member id are all refreshed from one map. An
        // empty member id hides its row.
        middleLayoutBinding.tvPstnPhoneNumberPromp.text = params.getString("text_meeting_pstn")
        middleLayoutBinding.pstnPhoneNumbers.setPstnNumbers(params.get("meeting_pstn_numbers").asList())
        middleLayoutBinding.pstnMeetingMemberId.text = params.getString("meeting_pstn_member")
        middleLayoutBinding.pstnMeetingMemberId.visible = params.getString("meeting_pstn_member").isNotEmpty()
        middleLayoutBinding.tvPstnNotAllowCall.run {
            val pstnDisableText = params.getString("meeting_pstn_disable_text")
            text = pstnDisableText
            visible = pstnDisableText.isNotEmpty()
            // The disabled text and the numbers panel exclude each other: non-empty text shows
            // only the text, and empty text shows only the panel.
            middleLayoutBinding.clPstnContent.visible = pstnDisableText.isEmpty()
        }
        middleLayoutBinding.pstnShowAll.run {
            visible = params.getBoolean("show_fold_or_unfold")
            if (visible) {
                if (params.getBoolean("can_fold"))
                    setImageDrawable(ContextCompat.getDrawable(context, ScheduleMeetingR.drawable.wm_icon_pstn_arrow_up))
                else setImageDrawable(ContextCompat.getDrawable(context, ScheduleMeetingR.drawable.wm_icon_pstn_arrow_down))
                // A visible toggle gets a larger tap area through expandTouchArea(40); a hidden
                // one sets its parent's touch delegate to null.
                expandTouchArea(40)
            } else (parent as View).touchDelegate = null
        }
    }

    private fun getMarginSpanSize(): Int {
        // Computes the title's first-line indent, estimated from the label texts in the top
        // layout. It returns 0 when the period row is visible, because bindTopInfo hides those
        // labels then.
        if (topLayoutBinding.llPeriodInfo.visible) return 0

        // Base width: the total character count of the three labels times a per-character size,
        // dimen_14 for Chinese and dimen_7 otherwise.
        var textLengthMultiplied = topLayoutBinding.run {
            meetingLabel.text.length + meetingLabel2.text.length + tvPayMeetingIcon.text.length
        } * topLayoutBinding.run {
            DensityUtil.dp2px(
                if (LocaleManager.isChineseSelected()) ScheduleMeetingR.dimen.wm_uikit_dimen_14
                else ScheduleMeetingR.dimen.wm_uikit_dimen_7
            )
        }
        // Adds dimen_16 once if any of the three labels has text.
        textLengthMultiplied += topLayoutBinding.run {
            if (meetingLabel.text.isNotEmpty() || meetingLabel2.text.isNotEmpty() || tvPayMeetingIcon.text.isNotEmpty())
                DensityUtil.dp2px(ScheduleMeetingR.dimen.wm_uikit_dimen_16)
            else 0
        }
        // Adds a 10dp gap when both meeting labels have text.
        textLengthMultiplied += topLayoutBinding.run {
            if (meetingLabel.text.isNotEmpty() && meetingLabel2.text.isNotEmpty()) DensityUtil.dpToPx(10f)
            else 0
        }
        textLengthMultiplied += topLayoutBinding.run {
            if (meetingLabel.text.isNotEmpty() && tvPayMeetingIcon.text.isNotEmpty())
                DensityUtil.dp2px(ScheduleMeetingR.dimen.wm_uikit_dimen_10)
            else 0
        }
        // Example: labels of 2 and 3 characters and no pay text give 5 per-character widths, plus
        // dimen_16, plus 10dp for the gap between the two labels.
        return textLengthMultiplied
    }

    private fun bindTopInfo(meetingItem: Variant.Map) {
        // With period info, the three labels are hidden, so getMarginSpanSize returns 0 and the
        // title is not indented.
        if (meetingItem.getBoolean("should_show_period_info")) {
            topLayoutBinding.run {
                llPeriodInfo.visibility = View.VISIBLE
                meetingLabel.visible = false
                meetingLabel2.visible = false
                tvPayMeetingIcon.visible = false
                tvCheckDetail.setRightCompoundDrawablesWithIntrinsicBounds(ScheduleMeetingR.drawable.wm_ic_arrow_right)
                tvPeriodRule.text = meetingItem.getString("recurring_rule_text")
                tvCheckDetail.text = meetingItem.getString("period_meeting_detail_text")

                // A single occurrence of a series drops the arrow, tightens the right padding and
                // makes the row non-clickable. Its join buttons show invite_button_text.
                if (meetingItem.getBoolean(IS_SPECIFIC_PERIOD)) {
                    specificPeriod = true
                    inviteButtonText = meetingItem.getString("invite_button_text")
                    tvCheckDetail.clearAllCompoundDrawables()
                    tvCheckDetail.setPadding(
                        tvCheckDetail.paddingLeft,
                        tvCheckDetail.paddingTop,
                        DensityUtil.dp2px(ScheduleMeetingR.dimen.wm_uikit_dimen_3),
                        tvCheckDetail.paddingBottom
                    )
                    llPeriodInfo.isClickable = false
                    joinButtons.forEach {
                        it.text = inviteButtonText
                    }
                } else {
                    llPeriodInfo.isClickable = true
                }
            }
        } else {
            topLayoutBinding.llPeriodInfo.visibility = View.GONE
        }
        val enterButtonHidden = meetingItem.getBoolean("enter_meeting_button_hidden")
        // Runs after bindMeetingDetail, so enter_meeting_button_hidden overrides the visibility
        // that method set.
        actionLayouts.forEach {
            it.visible = !enterButtonHidden
        }
        topLayoutBinding.meetingCodeLayout.visible = true
        topLayoutBinding.tvMeetingCode.text = meetingItem.getString("formatted_meeting_code")
        // hasQrCode comes from the last onUiDataUpdate, so the icon reflects UI data received
        // before this bind.
        topLayoutBinding.qrCodeIcon.visible = hasQrCode
        // A non-empty sponsor text replaces the owner row with the sponsor row.
        if (meetingItem.has("meeting_info_sponsor_text") && meetingItem.getString("meeting_info_sponsor_text").isNotEmpty()) {
            topLayoutBinding.sponsorLayout.visible = true
            topLayoutBinding.ownerLayout.visible = false
            topLayoutBinding.tvSponsor.text =
                if (meetingItem.has("meeting_info_sponsor_text")) meetingItem.getString("meeting_info_sponsor_text") else ""
            topLayoutBinding.tvSponsorTitle.text =
                if (meetingItem.has("meeting_info_sponsor_title")) meetingItem.getString("meeting_info_sponsor_title") else ""
        } else {
            topLayoutBinding.sponsorLayout.visible = false
            topLayoutBinding.ownerLayout.visible = true
        }

        topLayoutBinding.tvCreatorDesc.text = meetingItem.getString("meeting_creator_desc")
        topLayoutBinding.avatarView.setBorderColor(ScheduleMeetingR.color.wm_avatar_border_color)
        topLayoutBinding.avatarView.setUser(meetingItem.getMap("meeting_creator_avatar_info")!!)
        topLayoutBinding.tvCreatorName.text = meetingItem.getString("creator_nickname")
        setTextOrHide(topLayoutBinding.meetingLabel, meetingItem.getString("meeting_type_text"))
        setTextOrHide(topLayoutBinding.meetingLabel2, meetingItem.getString("internal_text"))
        setTextOrHide(
            topLayoutBinding.tvPayMeetingIcon,
            if (meetingItem.has("pay_meeting_text")) meetingItem.getString("pay_meeting_text") else ""
        )
        // The plain subject is kept so onAttachIconVisibleChanged can rebuild the title from text
        // without spans.
        subject = meetingItem.getString("subject")

        topLayoutBinding.tvMeetingTitle.text =
            buildSubjectWithIcon(meetingItem.getBoolean("attachment_icon_in_subject_visible"), subject)
        // Checked now and again on each layout, since the title may have no layout yet on the
        // first bind.
        updateSubjectEllipsis(meetingItem.getBoolean("attachment_icon_in_subject_visible"))
        setSubjectLayoutListener(meetingItem.getBoolean("attachment_icon_in_subject_visible"))
    }

    private fun setSubjectLayoutListener(attachIconVisible: Boolean) {
        // Only the previous listener stored here is removed, so repeated binds keep a single
        // listener whose flag is current.
        subjectLayoutListener?.let { topLayoutBinding.tvMeetingTitle.removeOnLayoutChangeListener(it) }
        val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateSubjectEllipsis(attachIconVisible)
        }
        subjectLayoutListener = listener
        topLayoutBinding.tvMeetingTitle.addOnLayoutChangeListener(listener)
    }

    private fun updateSubjectEllipsis(attachIconVisible: Boolean) {
        val titleLayout = topLayoutBinding.tvMeetingTitle.layout
        // Acts only when the icon is wanted and the last visible line is ellipsized; otherwise it
        // only logs.
        if (titleLayout != null && attachIconVisible && titleLayout.lineCount > 0 && titleLayout.getEllipsisCount(titleLayout.lineCount - 1) > 0) {
            val lineCount = titleLayout.lineCount
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Text is ellipsized, getEllipsisCount ${titleLayout.getEllipsisCount(lineCount - 1)}",
                null, "unknown_file", "unknown_method", 0
            )
            // cut the ellipsized tail so that the attachment icon still fits after the visible text
            val stringBuilder = StringBuilder(
                topLayoutBinding.tvMeetingTitle.text.subSequence(
                    0,
                    topLayoutBinding.tvMeetingTitle.text.length - titleLayout.getEllipsisCount(lineCount - 1) - 1
                )
            ).append("...").append('\u00a0')
            // Example: a 50-character title with 8 ellipsized characters keeps the first 41, adds
            // "..." and a no-break space, then gets the indent and icon again. The new text
            // triggers another layout, which runs this check again.
            topLayoutBinding.tvMeetingTitle.text = buildSubjectWithIcon(
                attachIconVisible,
                stringBuilder.toString()
            )
        } else {
            LoggerHolder.log(
                LogTag.LEVEL_INFO,
                LogTag.DEFAULT.name,
                "l = $titleLayout, showAttach = $attachIconVisible, lineCount = ${titleLayout?.lineCount ?: 0}, ellipsisCount = ${titleLayout?.getEllipsisCount(
                    titleLayout.lineCount - 1
                )}",
                null, "unknown_file", "unknown_method", 0
            )
        }
    }

    /**
     * The icon is added after the indented text as its own span, so it stays visible even when the
     * title is long.
     */
    private fun buildSubjectWithIcon(attachIconVisible: Boolean, subject: CharSequence) =
        buildIndentedText(getMarginSpanSize(), subject).run {
            if (attachIconVisible) {
                // Two no-break spaces are added: the image span covers the last one, and the first
                // stays as a gap before the icon.
                append('\u00a0').append('\u00a0')
                val drawable = ContextCompat.getDrawable(
                    context,
                    ScheduleMeetingR.drawable.wm_doc_attachment_icon
                )
                drawable?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    // DynamicDrawableSpan.ALIGN_CENTER exists from API 29, so older versions use
                    // the custom span below.
                    val explicitEllipsisSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImageSpan(this, DynamicDrawableSpan.ALIGN_CENTER)
                    } else {
                        VerticallyCenteredImageSpan(this)
                    }
                    // Covers only the last character appended above.
                    setSpan(explicitEllipsisSpan, length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            this
        }

    private fun buildIndentedText(startMargin: Int, text: CharSequence) =
        SpannableStringBuilder(text).apply {
            // LeadingMarginSpan.Standard(startMargin, 0) indents only the first line; wrapped
            // lines start at the edge.
            setSpan(LeadingMarginSpan.Standard(startMargin, 0), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

    private fun setTextOrHide(view: TextView, text: CharSequence) {
        // Empty text hides the view and keeps its old text; equal text is not assigned again.
        view.visible = text.isNotEmpty()
        if (text.isNotEmpty() && text != view.text) view.text = text
    }

    private fun submitMeetingUpdate(action: Int) {
        // Submits once per entry: on action 1 when opened from meeting info, or on any action
        // after a bundle item arrived.
        if ((action == 1 && fromMeetingInfo) || fromMeetingItem) {
            val receivers = emailRecipients?.toTypedArray()

            val map = meetingItem.copy()
            // Only a periodic meeting (meeting_type 1) edited as a period sub-modify is marked,
            // and the mark is consumed here.
            if (map.get("meeting_type").asInt() == 1 && periodSubModify) {
                map.set(IS_SPECIFIC_PERIOD, true)
                periodSubModify = false
            }
            map.set("'$IS_SPECIFIC_PERIOD", false)

            // Private or card-mode meetings send nothing, but the entry flags are still cleared
            // below.
            if (!privateMeetingShown && !isPrivateWework) {
                // With no recipients, an empty list is sent as receivers.
                map.set("receivers", Variant.ofList(receivers?.asList() ?: mutableListOf<String>()))
                viewModel.handle(29, map)
            }
            fromMeetingInfo = false
            fromMeetingItem = false
        }
    }

    @VMProperty(name = 26454)
    fun onAttachIconVisibleChanged(visible: Boolean) {
        // Rebuilds from the stored plain subject, then checks the ellipsis and replaces the layout
        // listener with one that uses the new flag.
        topLayoutBinding.tvMeetingTitle.text = buildSubjectWithIcon(visible, subject)
        updateSubjectEllipsis(visible)
        setSubjectLayoutListener(visible)
    }

    private fun showWeChatPrivateMeetInfo() {
        val constraintSet = ConstraintSet()
        // The scroll view is re-anchored to the bottom of the header layout, and the main
        // container is removed from it.
        constraintSet.clone(this)
        constraintSet.clear(ScheduleMeetingR.id.svMeetingInfoContent, ConstraintSet.TOP)
        constraintSet.connect(
            ScheduleMeetingR.id.svMeetingInfoContent, ConstraintSet.TOP,
            ScheduleMeetingR.id.headerLayout, ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(this)

        binding.svMeetingInfoContent.removeView(binding.meetingInfoContainer)
        binding.bottomLayout.root.visibility = View.GONE

        // The private layout is inflated once; later calls reuse it and only rebind item and
        // callback.
        if (!privateMeetingShown) {
            View.inflate(
                context,
                ScheduleMeetingR.layout.wm_wechat_private_meeting_info,
                binding.svMeetingInfoContent
            )
        }
        val weChatPrivateMeetView = findViewById<WeChatPrivateMeetView>(ScheduleMeetingR.id.wechatPrivateMeetingInfoView)
        weChatPrivateMeetView.setMeetingItem(meetingItem)
        weChatPrivateMeetView.setWeChatPrivateMeetViewCallback(object : WeChatPrivateMeetView.WeChatShareCallback {
            override fun onModifyData(data: Variant) {
                // Sends the currently bound meetingItem with action 9.
                viewModel.handle(9, meetingItem)
            }

            override fun onWeChatStopSchedule() {
                viewModel.handle(10)
            }
        })
        privateMeetingShown = true
    }

    @VMProperty(name = 260449)
    fun onEnrollStateTipsUiDataUpdate(dataList: Variant.List) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "dataList = $dataList", null,
            "unknown_file", "unknown_method", 0
        )
        binding.run {
            // Only the first entry of the list is shown; an empty list leaves the old text and
            // icon and hides the layout.
            if (dataList.isNotEmpty()) {
                dataList.first().asMap().copy().run {
                    val iconUrl = getString("tip_icon")
                    // An empty icon URL skips loading, so the previously loaded icon stays in
                    // place.
                    if (iconUrl.isNotEmpty()) {
                        Glide.with(context).load(iconUrl)
                            .into(topEnrolTipsLayout.enrollTipsIcon)
                    }
                    topEnrolTipsLayout.enrollStateTips.text = getString("tip_content")
                }
            }
        }
        // Visibility is written only when it differs from the current state.
        if (binding.topEnrolTipsLayout.layout.visible != dataList.isNotEmpty()) {
            binding.topEnrolTipsLayout.layout.visible = dataList.isNotEmpty()
        }
    }

    private fun bindHeaderActions(info: Variant.Map) {
        binding.detailInfoHeader.run {
            // A single occurrence of a series shows only the more button, which opens action 8.
            if (specificPeriod) {
                setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
                setRightImage(true, R.drawable.wm_icon_more_normal)
                setRightImageClickLister {
                    viewModel.handle(8)
                }
            } else {
                setRightText("")
                // In private mode the right text and image are hidden; otherwise
                // share_button_hidden decides whether the share drawable is set or 0 is passed.
                if (privateMeetingShown) {
                    setRightTvClickVisible(false)
                    setRightImageVisible(false)
                } else {
                    val isShare = !info.getBoolean("share_button_hidden")
                    setRightTextImage(if (isShare) ScheduleMeetingR.drawable.wm_ic_share else 0)
                    setRightImage(true, R.drawable.wm_icon_more_normal)
                    setRightImageClickLister {
                        viewModel.handle(8)
                    }
                }
                setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
                setRightTextClickLister(
                    OnThrottleClickListener({
                        // The right text tap is ignored until a meeting item has been bound.
                        if (this@MeetingInfoRefactorView::meetingItem.isInitialized) {
                            handleMeetingAction()
                        }
                    }, 1000)
                )
            }
        }
    }

    @VMProperty(name = 260444)
    fun onCopyMeetingCode(msg: String) {
        // The message comes from the view model and is copied to the clipboard unchanged.
        ClipboardHelper.copyText(activity, msg)
    }

    private fun Variant.Map.getStringOrNull(key: String): String? {
        // Tells an absent key (null) apart from an empty string.
        return if (has(key)) getString(key) else null
    }

    @VMProperty(name = 260413)
    fun onUiDataUpdate(data: Variant.Map) {
        titleText = data.getString("text_title")
        binding.detailInfoHeader.setMiddleText(titleText)

        middleLayoutBinding.tvPasswordPromp.text = data.getString("text_meeting_pw")
        middleLayoutBinding.tvPstnPasswordPromp.text = data.getString("text_meeting_pstn_pw")
        middleLayoutBinding.tvLocationPromp.text = data.getString("text_meeting_location")

        // In a single occurrence, invite text replaces the join text on every update.
        joinButtons.forEach { button ->
            button.text =
                if (specificPeriod) {
                    inviteButtonText
                } else {
                    data.getString("text_join_meeting")
                }
        }
        topLayoutBinding.tvMeetingCodeTitle.text = data.getString("text_meeting_code")
        middleLayoutBinding.let { item ->
            item.wmMemberLimit.tableTitleText = data.getString("text_meeting_member_limit")
        }
        val qrCodeText = data.getStringOrNull("text_meeting_qr_code")
        // A missing or empty QR text hides the QR icon on the next bindTopInfo.
        hasQrCode = !(qrCodeText.isNullOrEmpty())

        if (data.has("show_meeting_introduction") && data.getBoolean("show_meeting_introduction")) {
            topLayoutBinding.llMeetingIntroduction.visible = true
            topLayoutBinding.tvMeetingIntroductionTitle.text = data.getString("text_meeting_introduction")
            topLayoutBinding.tvMeetingIntroduction.text = data.getString("text_meeting_introduction_content")
            // A tap on the introduction reaches onClick, which sends action 36.
            topLayoutBinding.tvMeetingIntroduction.setOnThrottleClickListener(this)
        } else {
            topLayoutBinding.llMeetingIntroduction.visible = false
        }
    }

    @VMProperty(name = 260406)
    fun onOneMobileDial(data: Variant.Map) {
        val oneMobileDialStr = data.getString("one_mobile_dial_str")
        (activity as BaseActivity)
            .requestPermission(object : PermissionTask {
                override fun getPermission(): String = Manifest.permission.CALL_PHONE

                override fun onPermissionGranted(permission: String) {
                    // The number is URI-encoded so characters such as # or , survive in the tel:
                    // URI; the call only starts after permission is granted.
                    activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(oneMobileDialStr))))
                }

                // A denial does nothing, and no rationale text is supplied.
                override fun onPermissionDenied(permission: String, shouldGuide: Boolean) {}

                override fun isForceShowRationale(): Boolean = false

                override fun getText(type: Int): String? = null
            })
    }

    @VMProperty(name = 260412)
    fun onNickNameUpdate(nickname: String) {
        // Stored only; nothing in this view reads it.
        this.nickname = nickname
    }

    @VMProperty(name = 260407)
    fun onShowMoreActionSheet(data: Variant.Map) {
        showActionSheet(data)
    }

    @VMProperty(name = 260408)
    fun onShowModifyView(data: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "newValue $data", null, "unknown_file", "unknown_method", 0)

        // Reads the bound item, so it fails if no meeting_item has been bound yet.
        val isPeriod = meetingItem.getInt("meeting_type") == 1

        // NORMAL only when the meeting is neither from the period list nor periodic; for example,
        // a periodic meeting opened from home gives PERIOD_SUB.
        val type =
            if (!fromPeriodList && !isPeriod) ViewDefineConstant.ModifyType.NORMAL else ViewDefineConstant.ModifyType.PERIOD_SUB
        if (fromPeriodList) {
            periodSubModify = false
            // From the period list, editing starts without a result and this screen closes, so the
            // period list reloads on its own terms.
            openScheduleActivity(
                type.type,
                ViewDefineConstant.ModifyTypePeriodFrom.PERIOD_LIST.type,
                hasResult = false,
                requestCode = MODIFY_MEETING_REQUEST_CODE
            )
            activity.finish()
        } else {
            // From home, editing returns a result; periodSubModify records a sub-modify for the
            // next submit.
            periodSubModify = type == ViewDefineConstant.ModifyType.PERIOD_SUB
            openScheduleActivity(
                type.type,
                ViewDefineConstant.ModifyTypePeriodFrom.HOME.type,
                hasResult = true,
                requestCode = MODIFY_MEETING_REQUEST_CODE
            )
        }
    }

    @VMProperty(name = 260425)
    fun onShowModifyPeriodView(data: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "newValue $data", null, "unknown_file", "unknown_method", 0)

        // Editing the whole series always uses PERIOD from HOME and clears any pending sub-modify
        // mark.
        periodSubModify = false
        openScheduleActivity(
            ViewDefineConstant.ModifyType.PERIOD.type,
            ViewDefineConstant.ModifyTypePeriodFrom.HOME.type,
            hasResult = true,
            requestCode = MODIFY_MEETING_REQUEST_CODE
        )
    }

    private fun openScheduleActivity(type: String, fromType: String, hasResult: Boolean, requestCode: Int) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$type $fromType $requestCode", null,
            "unknown_file", "unknown_method", 0
        )
        // Both branches send the same extras; only whether a result comes back to onActivityResult
        // differs.
        if (hasResult) {
            activity.startActivityForResult(
                Intent(activity, ScheduleActivity::class.java)
                    .putExtra("schedule_modify", true)
                    .putExtra("meeting_id", meetingId)
                    .putExtra("modify_type", type)
                    .putExtra("modify_type_period_from", fromType)
                    .putExtra("meetingItem", meetingItem.variant),
                requestCode
            )
        } else {
            activity.startActivity(
                Intent(activity, ScheduleActivity::class.java)
                    .putExtra("schedule_modify", true)
                    .putExtra("meeting_id", meetingId)
                    .putExtra("modify_type", type)
                    .putExtra("modify_type_period_from", fromType)
                    .putExtra("meetingItem", meetingItem.variant)
            )
        }
    }

    @VMProperty(name = 260414)
    fun onTipsUidataUpdate(data: Variant.Map) {
        val show = data.getBoolean("visibility")
        binding.payPlanTips.run {
            visible = show
            messageText = data.getString("desc")
            actionText = data.getString("btn_text_change_plan")
            // Closing the tip hides it and moves the title layout back to a 100dp top margin.
            closeBtnClickListener = OnClickListener {
                binding.payPlanTips.visible = false
                topLayoutBinding.meetingTitleLayout.setMarginTop(DensityUtil.dpToPx(100f))
            }

            // The change-plan action shows only when its visibility key is present and true.
            val singleAction = (data.has("btn_text_change_plan_visibility")
                    && data.getBoolean("btn_text_change_plan_visibility"))
            showActionText = singleAction
        }

        // A visible tip pushes the title layout down to a 140dp top margin.
        if (binding.payPlanTips.visible) {
            topLayoutBinding.meetingTitleLayout.setMarginTop(DensityUtil.dpToPx(140f))
        }
    }

    @VMProperty(name = 260415)
    fun onMemberLimitTextUpdate(data: Variant.Map) {
        // The two descriptions are joined with no separator.
        middleLayoutBinding.wmMemberLimit.descText = data.getString("member_limit_desc") + data.getString("capacity_card_desc")
    }

    @VMProperty(name = 260401)
    fun onLocationVisibilityUpdate(visible: Boolean) {
        middleLayoutBinding.clLocation.visible = visible
    }

    @VMProperty(name = 260416)
    fun onPasswordVisibilityUpdate(visible: Boolean) {
        middleLayoutBinding.clPassword.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 260417)
    fun onPstnPasswordVisibleUpdate(visible: Boolean) {
        middleLayoutBinding.clPstnPassword.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 260403)
    fun onPsthUpdate(visible: Boolean) {
        middleLayoutBinding.clPstn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 260422)
    fun onJoinMeetingOk(isOk: Boolean) {
        // Closes the screen only on success; false leaves it open.
        if (isOk) {
            activity.finish()
        }
    }

    @VMProperty(name = 260445)
    fun onIsPrivateWework(value: Boolean) {
        isPrivateWework = value
    }

    fun onNewIntent(intent: Intent) {
        // Re-reads the extras without refetching; the flags take effect on the next bind or tap.
        parseIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Refetches for the modify request code, or for any successful result.
        if (requestCode == MODIFY_MEETING_REQUEST_CODE || resultCode == Activity.RESULT_OK) {
            fetchMeetingInfo()
        }

        if (resultCode == Activity.RESULT_OK) {
            // A successful result's extras are also parsed, so they can update meetingId and the
            // from* flags.
            data?.let {
                parseIntent(it)
            }
        }
    }

    fun applyBundleExtras(bundle: Bundle?) {
        if (bundle != null) {
            bundle.toVariant().run {
                // Recipients are read first and kept for the submit. A meeting_id takes precedence
                // over a meeting_item.
                emailRecipients = get("email_to_recipients").asList().map { it: Variant ->
                    it.asString()
                }
                if (has("meeting_id")) {
                    meetingId = getInteger("meeting_id")
                    fromMeetingInfo = true
                    fetchMeetingInfo()
                } else if (has("meeting_item")) {
                    fromMeetingItem = true
                    // The item is handed to the view model with action 13, as in the period-list
                    // path; a meeting_item that is not a map fails the !! check.
                    viewModel.handle(13, getMap("meeting_item")!!)
                }
            }
        }
    }

    internal fun fetchMeetingInfo() {
        // Always asks by meetingId, which is -1 if none was set.
        viewModel.handle(1, Variant.ofMap("meeting_id" to meetingId))
    }

    private fun updateActionButtons() {
        val hideActionSheet = meetingItem.getBoolean("more_button_hidden")
        val enabled = meetingItem.getBoolean("join_and_invite_button_enabled")

        // The more button's scale is left alone in private mode, where bindHeaderActions hides it.
        if (!privateMeetingShown) {
            binding.detailInfoHeader.setRightImageCenterScale(!hideActionSheet)
        }

        actionLayouts.forEach {
            it.isEnabled = enabled
        }
    }

    private fun bindMeetingDetail() {
        topLayoutBinding.run {
            tvMeetingState.visibility = if (meetingItem.getBoolean("meeting_state_hidden")) View.GONE else View.VISIBLE
            tvMeetingState.text = meetingItem.getString("state_text")
            val stateTextColor = meetingItem.getString("state_text_color")
            // An empty color keeps the previous text color.
            if (stateTextColor.isNotEmpty())
                tvMeetingState.setTextColor(stateTextColor.toColorOrDefault())
            tvStartTime.text = meetingItem.getString("formatted_start_time")
            tvStartTime.typeface = FontUtil.getCloudNumberTypeface()
            setTextOrHide(tvMeetingDetailMinutes, meetingItem.getString("duration"))
            tvEndTime.text = meetingItem.getString("formatted_end_time")
            tvEndTime.typeface = FontUtil.getCloudNumberTypeface()
            tvStartDate.text = meetingItem.getString("formatted_start_date")
            tvEndDate.text = meetingItem.getString("formatted_end_date")
            tvTimezone.text = meetingItem.getString("timezone_desc_mobile")
        }

        // A missing state becomes -1 and falls into the visible branch.
        val state = if (meetingItem.has("state")) meetingItem.getInt("state") else -1
        // States 1, 3 and 7 disable the action layouts and hide the header's right container; any
        // other state makes them visible.
        if (state == 1
            || state == 3
            || state == 7
        ) {
            actionLayouts.forEach {
                it.isEnabled = false
            }
            binding.detailInfoHeader.setRightContainerVisible(false)
        } else {
            actionLayouts.forEach {
                it.visible = true
            }
        }
    }

    /**
     * Absent keys read as false instead of being looked up.
     */
    private fun Variant.Map.getBooleanOrFalse(key: String) = if (has(key)) getBoolean(key) else false

    private fun showActionSheet(value: Variant.Map) {
        val sheet = ActionSheetProvider.create(activity)
        // If no sheet can be created, nothing is shown.
        if (sheet != null) {
            value.get("items").asList().forEach {
                // Each button gets its own copied map, so its callback sends that item's data with
                // action 11.
                val button = it.asMap().copy()
                sheet.addButton(
                    button.getString("title"),
                    0,
                    if (button.getBooleanOrFalse("destructive")) 1 else 0,
                    0
                ) { _, _, _ ->
                    viewModel.handle(11, button)
                }
            }
            // Any button click dismisses the sheet.
            sheet.setOnButtonClickListener { _, _, _ -> sheet.dismiss() }
            // The title is set only when present and non-empty.
            if (value.has("title") && value.getString("title")
                    .isNotEmpty()
            ) sheet.setMainTitle(value.getString("title"))
            sheet.addCancelButton(R.string.wm_cancel)
            sheet.showAnimated()
        }
    }

    private fun parseIntent(intent: Intent?) {
        // A null intent changes nothing, which covers a missing launch intent.
        intent ?: return
        if (intent.hasExtra("meeting_id")) {
            meetingId = intent.getLongExtra("meeting_id", -1L)
        }
        // The entry source is only read when both scheme_url and meeting_item are present; an
        // unknown value leaves the flags as they were.
        if (intent.hasExtra("scheme_url") && intent.hasExtra("meeting_item")) {
            when (intent.getStringExtra("scheme_url") ?: "") {
                Constant.FromWhere.PERIOD_LIST.type -> {
                    // from period list
                    fromPeriodList = true
                }
                Constant.FromWhere.SCHEDULE_ACTIVITY.type -> {
                    fromScheduleActivity = true
                }
            }
        }
        // Once fromMeetingInfo is true, a later intent does not reset it; only submitMeetingUpdate
        // clears it.
        if (!fromMeetingInfo) {
            fromMeetingInfo = intent.getStringExtra("scheme_url") == "wemeet://page/premeeting/meetinginfo"
        }
        // The meeting-info entry also takes the recipient list and counts as coming from the
        // schedule screen.
        if (fromMeetingInfo) {
            emailRecipients = intent.getStringArrayListExtra("email_to_recipients")
            fromScheduleActivity = true
        }
    }

    /**
     * Draws its drawable centred on the text line on versions without ALIGN_CENTER.
     */
    private class VerticallyCenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            // Example: with baseline y 40, ascent -30 and descent 8, the line middle is 29; a
            // 20-pixel-high drawable is shifted to 19, so its centre sits at 29.
            val d = drawable
            val fm = paint.fontMetricsInt
            // centre the drawable on the middle of the text line
            val transY = (y + fm.descent + y + fm.ascent) / 2 - d.bounds.bottom / 2
            // Saving and restoring the canvas keeps the translation from affecting the text drawn
            // after the span.
            canvas.save()
            canvas.translate(x, transY.toFloat())
            d.draw(canvas)
            canvas.restore()
        }
    }
}
