/*
 * Shows a tappable banner about permission applications, with its text, red dot and visibility all
 * set by view model properties and its taps passed to the view model. It sits in a
 * WebinarBannerList and asks that list to refresh separators whenever its own visibility changes.
 * The separator refresh only happens once setBannerList has been called. When the view model sets
 * the open-list property, it resets the controller from ControllerHolder instead of opening
 * anything itself.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.permission

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.binding.WebinarPermissionBannerBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.ControllerHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarBanner
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarBannerList
import com.tencent.wemeet.sdk.view.setVisible

class WebinarPermissionBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel>, WebinarBanner, ControllerHolder {

    /**
     * Stays null until setBannerList is called, and visibility changes before then skip the
     * separator refresh.
     */
    private var bannerList: WebinarBannerList? = null

    override fun setBannerList(bannerList: WebinarBannerList) {
        this.bannerList = bannerList
    }

    override val viewModelType: Int = 196

    /**
     * Inflating with this view as parent attaches the children during construction, before the
     * init block below sets the click listener.
     */
    private val binding = WebinarPermissionBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        setOnClickListener(::onBannerClick)
    }

    /**
     * The whole banner is clickable, so any tap sends the same handle call with no payload.
     */
    private fun onBannerClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.handle(585916)
    }

    @VMProperty(name = 676709)
    fun onBannerVisible(isVisible: Boolean) {
        setVisible(isVisible)
        // Separators depend on which banners are showing, so they are refreshed after this
        // banner's visibility has been applied.
        bannerList?.refreshSeparators()
    }

    @VMProperty(name = 505729)
    fun onUIUpdate(info: Variant.Map) {
        with(binding) {
            webinarPermissionDesc.text = info.getString("ApplyPermissionTipsTipsUIFields_kStringDesc")
            webinarPermissionContent.text = info.getString("ApplyPermissionTipsTipsUIFields_kStringApplyPermissionContent")
            webinarPermissionObject.text = info.getString("ApplyPermissionTipsTipsUIFields_kStringApplyPermissionObject")
            // The button title comes from the banner-specific key, while WebinarPermissionTips
            // reads a tips-specific key for its button.
            webinarPermissionBtn.text = info.getString("ApplyPermissionTipsTipsUIFields_kStringBannerCheckButtonTitle")
        }
    }

    @VMProperty(name = 605337)
    fun onOpenList(@Suppress("UNUSED_PARAMETER") newValue: Variant) {
        // The new value is ignored, so every change of this property just resets the controller.
        getController().reset()
    }

    @VMProperty(name = 510589)
    fun onRedShow(shouldShow: Boolean) {
        binding.webinarPermissionRed.setVisible(shouldShow)
    }
}
