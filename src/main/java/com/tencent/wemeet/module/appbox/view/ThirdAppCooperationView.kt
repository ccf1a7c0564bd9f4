/*
 * Shows an in-meeting banner for a third-party app collaboration, driven by its view model through
 * the VMProperty callbacks. onReceiveUiMap shows or hides the banner: when shown it fills the
 * texts and restyles through applyState, and when hidden resetState tears it down. Both paths
 * toggle the in-meeting toolbar through the provider registry, set the visibility of this view and
 * its parent, and post EventBus events with the current state. onShowGuide creates one guide popup
 * on first use and keeps it, then either binds and announces it or dismisses it. Taps on the leave
 * icon and on the join text both send the same code back to the view model.
 */
package com.tencent.wemeet.module.appbox.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.ktextensions.getDrawable
import com.tencent.wemeet.module.appbox.R
import com.tencent.wemeet.module.appbox.binding.WmMergeThirdAppCooperationBinding
import com.tencent.wemeet.module.appbox.events.CooperationJoinedStatusEvent
import com.tencent.wemeet.module.appbox.events.CooperationUIEvent
import com.tencent.wemeet.module.appbox.events.ShowGuideEvent
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.coroutines.viewModelScope
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView2
import com.tencent.wemeet.sdk.provider.ProviderRegistry
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.dp
import com.tencent.wemeet.sdk.view.visible
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 第三方应用协作的ui
 *
 */
@WemeetModule(name = "appbox")
class ThirdAppCooperationView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle), MVVMStatefulView {

    /**
     * Inflated with this view as parent during construction, so the child views already exist by
     * the time onFinishInflate and the property callbacks use them.
     */
    private var binding =
        WmMergeThirdAppCooperationBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Null until the first onShowGuide call and then reused, so a later hide dismisses the same
     * instance that was bound earlier.
     */
    private var guidePopup: CollaborationGuidePopup? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Both listeners send one identical code, so the leave icon and the join text trigger the
        // same view-model action.
        viewModelScope.launch {
            binding.ivLeave.setOnClickListener {
                viewModel.handle(1040241)
            }
            binding.tvJoin.setOnClickListener {
                viewModel.handle(1040241)
            }
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ThirdAppCooperationView" + vm, null,
            "unknown_file", "unknown_method", 0
        )
    }

    /**
     * A val, so the metadata object is built once per view instance.
     */
    override val viewModelMetadata: ViewModelMetadata = ViewModelMetadata.of(546121257)

    @VMProperty(name = 141470)
    fun onReceiveUiMap(map: Variant.Map) {
        val isVisible = map.getBoolean("ToolboxAppCollaborationUiDataFields_kBooleanVisible")
        // Visibility follows the flag before branching, so a hidden banner is hidden even before
        // resetState runs.
        visible = isVisible
        if (isVisible) {
            val title = map.getString("ToolboxAppCollaborationUiDataFields_kStringTitle")
            val statusText = map.getString("ToolboxAppCollaborationUiDataFields_kStringStatusText")
            val state = map.getInteger("ToolboxAppCollaborationUiDataFields_kIntegerState")
            binding.tvContent.text = title
            binding.tvJoin.text = statusText
            // The integer is converted so it can match the companion constants in applyState;
            // values other than 2 or 3 fall through to the default branch.
            applyState(state.toInt())
        } else {
            // Hiding posts the unavailable-state events and also hides the parent and the toolbar,
            // not just this view.
            resetState()
        }
    }

    @VMProperty(name = 919409)
    fun onUpdateUiMap(map: Variant.Map) {
        // Only the content text changes here; the join text, colours and visibility keep whatever
        // the last full UI map set.
        val statusText = map.getString("ToolboxAppCollaborationUiUpdateFields_kStringTitle")
        binding.tvContent.text = statusText
    }

    @VMProperty(name = 274827)
    fun onShowGuide(map: Variant.Map) {
        if (guidePopup == null) {
            // The popup is tied to the hosting activity, so it is created lazily on first use
            // rather than at construction.
            guidePopup = CollaborationGuidePopup(activity)
        }
        guidePopup?.apply {
            val isVisible =
                map.getBoolean("ToolboxAppCollaborationGuideTipsUIDataFields_kBooleanVisible")
            val isImportant =
                map.getBoolean("ToolboxAppCollaborationGuideTipsUIDataFields_kBooleanIsCenter")
            if (isVisible) {
                // The popup receives the nested data map, the centred flag as isImportant, and a
                // confirm listener that reports back to the view model.
                bindGuideParams(
                    map.get("ToolboxAppCollaborationGuideTipsUIDataFields_kPtrData").asMap(),
                    isImportant, object : ConfirmClickListener {
                        override fun onConfirmClick() {
                            // Qualified with the outer class because inside apply and the
                            // anonymous listener an unqualified receiver would resolve to the
                            // popup or the listener.
                            this@ThirdAppCooperationView.viewModelScope.launch {
                                viewModel.handle(1047343)
                            }
                        }
                    }
                )
                // Inside apply, this is the popup, so the event carries the popup itself and
                // showing it is left to the event's receiver.
                EventBus.getDefault().post(ShowGuideEvent(this))
            } else {
                dismiss()
            }
        }
    }

    private fun applyState(state: Int) {
        // The toolbar is hidden first, and only the foreground branch turns it back on. For
        // example, state 3 gives white text, a maximum width of screen width minus 120dp, a
        // visible join text, a hidden leave icon, a visible toolbar and a shown container.
        val inMeetingView = ProviderRegistry.ProviderBuilder(InMeetingView2::class.java)
            .get(ActivityHelper.getProviderScope(this))
        inMeetingView.setToolbarVisible(false)
        val needShowView = when (state) {
            STATE_BACKGROUND -> {
                binding.tvContent.setTextColor(getColor(R.color.wm_appbox_black))
                binding.tvContent.maxWidth = DisplayUtil.getScreenWidth(context) - 200.dp
                binding.ivPlay.setImageResource(R.drawable.wm_icon_together)
                binding.tvJoin.visibility = View.GONE
                binding.ivLeave.visibility = View.VISIBLE
                getDrawable(R.drawable.wm_bg_round_gray)?.apply { background = this }
                // In the background state the view hides itself only when its id is
                // inMeetingCooperationView; any other instance stays shown.
                id != R.id.inMeetingCooperationView
            }
            STATE_FOREGROUND -> {
                binding.tvContent.setTextColor(getColor(R.color.wm_appbox_white))
                binding.tvContent.maxWidth = DisplayUtil.getScreenWidth(context) - 120.dp
                binding.ivPlay.setImageResource(R.drawable.wm_icon_together_white)
                binding.tvJoin.visibility = View.VISIBLE
                binding.ivLeave.visibility = View.GONE
                getDrawable(R.drawable.wm_bg_round_black)?.apply { background = this }
                inMeetingView.setToolbarVisible(true)
                true
            }
            else -> {
                // Unknown states keep the previous styling and leave the container shown.
                true
            }
        }
        setContainerVisible(needShowView)
        // Events are posted on every state change, including states that changed no styling.
        postStateEvents(state)
    }

    private fun setContainerVisible(visible: Boolean) {
        (parent as View).visible = visible
        this.visible = visible
    }

    private fun postStateEvents(state: Int) {
        // Listeners receive the raw state, while CooperationUIEvent carries true only for the
        // foreground state.
        EventBus.getDefault().post(CooperationJoinedStatusEvent(state))
        EventBus.getDefault()
            .post(CooperationUIEvent(state == STATE_FOREGROUND))
    }

    private fun resetState() {
        // The events go out before hiding, and CooperationUIEvent is false here because 4 is not
        // the foreground state.
        postStateEvents(STATE_UN_AVAILABLE)
        setContainerVisible(false)
        ProviderRegistry.ProviderBuilder(InMeetingView2::class.java)
            .get(ActivityHelper.getProviderScope(this))
            .setToolbarVisible(false)
    }

    companion object {
        private const val STATE_BACKGROUND = 2

        private const val STATE_FOREGROUND = 3

        /**
         * Used only by resetState; the view model's own state field is matched only against 2 and
         * 3.
         */
        private const val STATE_UN_AVAILABLE = 4
    }
}
