/*
 * Shows a raise-hand tips banner inside a WebinarBannerList, driven by view-model property
 * callbacks. One callback toggles the view's visibility and then asks the owning list to refresh
 * separators, since the last visible banner may change. The others fill the tip text and the
 * button's text and colour from map fields. The list reference arrives through setBannerList when
 * the view is added, so the refresh is skipped before that.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.tencent.wemeet.module.base.binding.WebinarHandsupTipsBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible

class WebinarMembersListHandupTipsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) :
    RelativeLayout(context, attributeSet, defStyle), MVVMView<StatefulViewModel>, WebinarBanner {

    private val binding: WebinarHandsupTipsBinding =
        WebinarHandsupTipsBinding.inflate(LayoutInflater.from(context), this)

    private var bannerList: WebinarBannerList? = null

    fun getBannerList(): WebinarBannerList? = bannerList

    override fun setBannerList(bannerList: WebinarBannerList) {
        this.bannerList = bannerList
    }

    /**
     * Lets the list hide this banner's separator when it is the last visible one.
     */
    override val bottomSeparator get() = binding.handupBottomSeparator

    @VMProperty(name = 572769)
    fun onTipsVisibleChanged(show: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "show = $show", null, "unknown_file", "unknown_method", 0)
        // Visibility changes first so that refreshSeparators counts this banner's new state.
        visible = show
        getBannerList()?.refreshSeparators()
    }

    @VMProperty(name = 936272)
    fun onBindTipsContent(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $data", null, "unknown_file", "unknown_method", 0)
        val text = data.getString("MembersListRaiseHandTipsTipsContentFields_kStringMainText")
        binding.webinarListHandupTipsText.text = text
    }

    @VMProperty(name = 348191)
    fun onBindTipsButton(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $data", null, "unknown_file", "unknown_method", 0)
        val text = data.getString("MembersListRaiseHandTipsCheckButtonUIFields_kStringMainText")
        val color = data.getInt("MembersListRaiseHandTipsCheckButtonUIFields_kIntegerMainTextColor")
        binding.webinarListHandupTipsQuery.text = text
        // The colour value is passed straight to setTextColor, so the map must hold a colour int.
        binding.webinarListHandupTipsQuery.setTextColor(color)
    }

    override val viewModelType: Int get() {
        return 201
    }
}
