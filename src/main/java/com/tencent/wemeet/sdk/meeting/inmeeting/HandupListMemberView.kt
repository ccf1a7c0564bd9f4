/*
 * Shows the panel listing members who raised a hand. It takes state from a view model and sends
 * user actions back to it as numeric commands. Each VMProperty method updates part of the binding:
 * the title, the hands-down button style, the list data, the load-more state and tip, and the
 * empty view. The hide method instead tells an outside HandupListCallback. The binding is created
 * in onFinishInflate, and onViewTreeInflated then links inMeetingTab to the member menu dialog and
 * registers this view as its PanelCallback.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.binding.HandupListMemberBinding
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "app")
class HandupListMemberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel>,
    PanelCallback {
    private val TAG = "HandupListMemberView"

    override val viewModelType = 180

    /**
     * Set once in onFinishInflate. Any bind method that runs before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HandupListMemberBinding
        private set

    val stateEnd = 0
    val stateLoading = 1

    var mHasMoreData = false
    /**
     * Starts at stateEnd, but onHandupListLoadMoreState stores any integer it receives without
     * checking it.
     */
    var mMoreDataState = stateEnd

    /**
     * Stays null until setCallback is called, so hide requests that come earlier have no effect.
     */
    private var callback: HandupListCallback? = null

    @VMProperty(name = 109277)
    fun onBindTitle(title: Variant) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "title = $title", null, "unknown_file", "unknown_method", 0)
        binding.titleDescription.text = title.asString()
    }

    @VMProperty(name = 486657)
    fun onBindHanddownBtn(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $data", null, "unknown_file", "unknown_method", 0)
        binding.handsDownButton.text =
            data.getString("RaiseHandMemberListPutHandsDownBtnUIDataFields_kStringText")
        binding.handsDownButton.setTextColor(
            data.getInt(
                "RaiseHandMemberListPutHandsDownBtnUIDataFields_kIntegerTextColor"
            )
        )
        // The integer size becomes a Float, which TextView.setTextSize reads in scaled pixels.
        binding.handsDownButton.setTextSize(
            data.getInt(
                "RaiseHandMemberListPutHandsDownBtnUIDataFields_kIntegerTextFontSize"
            ).toFloat()
        )
        binding.handsDownButton.isEnabled =
            data.getBoolean("RaiseHandMemberListPutHandsDownBtnUIDataFields_kBooleanClickable")

        // The button background must be a GradientDrawable, or this cast throws
        // ClassCastException. Its fill color is changed in place.
        val shape = binding.handsDownButton.background as GradientDrawable
        shape.setColor(
            data.getInt(
                "RaiseHandMemberListPutHandsDownBtnUIDataFields_kIntegerBackgroudColor"
            )
        )

        binding.handsDownButton.background = shape

        // Every bind replaces the previous listener, so a click sends only one command.
        binding.handsDownButton.setOnClickListener {
            viewModel.handle(271182)
        }
    }


    @VMProperty(name = 854161)
    fun onBindList(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $data", null, "unknown_file", "unknown_method", 0)


        binding.inMeetingTab.setData(data)
    }

    @VMProperty(name = 369466)
    fun onHandupListLoadMoreState(data: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $data", null, "unknown_file", "unknown_method", 0)
        // The state is stored before it is forwarded, so the field always holds the last value
        // sent to inMeetingTab.
        mMoreDataState = data
        binding.inMeetingTab.setMoreDataState(mMoreDataState)
    }


    @VMProperty(name = 385754)
    fun onHandupListHidePage(hide: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $hide", null, "unknown_file", "unknown_method", 0)
        // A false value does nothing; this method never shows the page again.
        if (hide) {
            callback?.onHandupDismissed()
        }
    }

    @VMProperty(name = 210559)
    fun onLoadMoreUI(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $data", null, "unknown_file", "unknown_method", 0)
        val visible =
            data.getBoolean("RaiseHandMemberListLoadMoreUIFields_kBooleanVisible")
        val text = data.getString("RaiseHandMemberListLoadMoreUIFields_kStringMainText")
        binding.inMeetingTab.updateMoreDataTip(visible, text)
    }


    @VMProperty(name = 412059)
    fun onMeetingListVisibleChange(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $data", null, "unknown_file", "unknown_method", 0)

        val visible = data.getBoolean("RaiseHandMemberListShowEmptyViewFields_kBooleanShow")
        val emptyText = data.getString("RaiseHandMemberListShowEmptyViewFields_kStringTipsText")

        // When the flag is true, the empty layout replaces the list and shows the tip text. When
        // it is false, the list comes back and the old tip text stays in place.
        if (visible) {
            binding.noHandupMemberLayout.visibility = VISIBLE
            binding.inMeetingTab.visibility = GONE
            binding.noHandupMemberText.setText(emptyText)
        } else {
            binding.noHandupMemberLayout.visibility = GONE
            binding.inMeetingTab.visibility = VISIBLE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This binds to the child views inflated into this layout, so it must run before any
        // VMProperty update arrives.
        binding = HandupListMemberBinding.bind(this)
    }

    override fun onViewTreeInflated() {
        super.onViewTreeInflated()
        // The menu dialog is wired before the callback is set, so inMeetingTab can use both once
        // this method returns.
        binding.inMeetingTab.setMemberMenuDialogView(binding.memberMenuDialog)
        binding.inMeetingTab.setCallback(this)
    }

    override fun onPanelHidden() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "loadMoreData", null, "unknown_file", "unknown_method", 0)
        // Sends the command with no parameters.
        viewModel.handle(612406)
    }

    override fun onPanelStateChanged(index: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "updateData index = $index", null, "unknown_file", "unknown_method", 0)
        // The index becomes the start of a range query. For example, index 20 sends 305060 with
        // the map {kIntegerStart: 20}.
        val params = Variant.newMap()
        params.set(
            "RaiseHandMemberListHandleQueryRaiseHandListWithRangeFields_kIntegerStart",
            index
        )
        viewModel.handle(
            305060,
            params
        )
    }

    /**
     * A later call replaces the earlier callback; only one is kept.
     */
    fun setCallback(callback: HandupListCallback) {
        this.callback = callback
    }
}
