/*
 * Shows the live record screen: a header, the record list and an empty-state area, bound to view
 * model type 116. Once the view model is attached, the activity's intent extras are sent to it,
 * and the same view model is passed to the list so that row actions reach it. After that the view
 * model pushes data back through the @VMProperty methods: the list rows, the empty-state
 * visibility and text, and the header title.
 */
package com.tencent.wemeet.sdk.meeting.historymeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.binding.LiveRecordViewBinding
import com.tencent.wemeet.sdk.util.DensityUtil

@WemeetModule(name = "app")
class LiveRecordView : ConstraintLayout, MVVMView<StatefulViewModel> {
    val binding: LiveRecordViewBinding

    /**
     * Picks which view model is bound to this view.
     */
    override val viewModelType: Int
        get() = 116


    /**
     * The binding is a val, so every constructor has to inflate it.
     */
    constructor(context: Context) : super(context) {
        binding = LiveRecordViewBinding.inflateLiveRecord(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LiveRecordViewBinding.inflateLiveRecord(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LiveRecordViewBinding.inflateLiveRecord(LayoutInflater.from(context), this)
    }

    /**
     * Setting the header size and default action needs the inflated children, so it runs once
     * inflation has finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.headView.apply {
            setMiddleTextSize(DensityUtil.dp2px(R.dimen.wm_textSize16dp).toFloat())
            setDefaultAction(getActivity())
        }
    }

    override fun onViewModelAttached(viewModel: StatefulViewModel) {
        super.onViewModelAttached(viewModel)
        // The extras are converted to a Variant and copied before they are sent. When the intent
        // has no extras, action 601357 is skipped.
        val params = getActivity().intent.extras
            ?.let { it.toVariant() }
            ?.copy()
        params?.let {
            getViewModel().handle(601357, params)
        }
        // The list can only forward row actions after it has been given this view model.
        binding.liveRecordListView.setViewModel(getViewModel())
    }

    @Suppress("unused")
    @VMProperty(name = 635507)
    fun onLiveRecordUpdate(newValue: Variant.List) {
        // Each element is copied before it reaches the list's adapter.
        val data = newValue.map {
            it.copy()
        }
        binding.liveRecordListView.setData(data)
    }

    @Suppress("unused")
    @VMProperty(name = 1009785)
    fun onLiveRecordEmpty(newValue: Variant.Map) {
        // The visibility flag shows or hides the empty layout. The tip text is set either way.
        val visible =
            newValue["LiveRecordListMobileEmptyDataFields_kBooleanIsVisible"].asBoolean()
        val text = newValue["LiveRecordListMobileEmptyDataFields_kStringText"].asString()
        binding.emptyLayout.visibility = if (visible) View.VISIBLE else View.GONE
        binding.emptyTipsView.text = text

    }

    @Suppress("unused")
    @VMProperty(name = 169283)
    fun onSubTitleUpdate(newValue: Variant.Map) {
        // The title from the view model becomes the header's middle text.
        val text = newValue["LiveRecordListMobileUiDataFields_kStringTitle"].asString()
        binding.headView.setMiddleText(text)
    }
}
