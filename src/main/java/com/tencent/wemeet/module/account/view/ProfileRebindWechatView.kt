/*
 * Shows the screen for re-binding a WeChat account. View model properties push the page title, a
 * round avatar, the nickname, the rebind button's title and optional subtitle, and the cancel
 * label. The two clickable views report throttled clicks to onClick, which maps each view id to
 * its own view model event. Another property opens a verify dialog fragment. That fragment reports
 * back through onMenuAction, which forwards the action type and its data to the view model
 * unchanged.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.activity.ProfileRebindWeChatActivity
import com.tencent.wemeet.module.account.binding.RebindWechatBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.util.log.LogHelper

@WemeetModule(name = "account")
class ProfileRebindWechatView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), View.OnClickListener, MenuActionCallback,
    MVVMView<StatefulViewModel> {

    val binding = RebindWechatBinding.inflate(LayoutInflater.from(context), this)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Both views share this class as their listener, so onClick must tell them apart by view
        // id.
        binding.rebindLayout.setOnThrottleClickListener(this)
        binding.goBackText.setOnThrottleClickListener(this)
    }

    @VMProperty(name = 337669)
    fun onPageTitleUpdate(title: Variant) {
        binding.headerView.setMiddleText(title.asString())
        // The text size is read from a dimension resource and applied again on each title update.
        binding.headerView.setMiddleTextSize(resources.getDimension(R.dimen.wm_core_text_size_16))
    }

    @VMProperty(name = 333021)
    fun onWeChatIconUpdate(url: Variant) {
        LogHelper.logDebug(url.toString())
        val urlStr = url.asString()
        // An empty URL skips loading and leaves whatever image is already in the avatar view.
        if (urlStr.isNotEmpty()) {
            // Glide applies CircleCrop to the loaded bitmap before placing it into the avatar
            // view.
            ImageLoader.requestManagerForContext(context)
                .load(urlStr)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.avatarWechatImage)
        }
    }

    @VMProperty(name = 144039)
    fun onWechatNickNameUpdate(name: Variant) {
        binding.nickNameText.text = name.asString()
    }

    @VMProperty(name = 296441)
    fun onRebindButtonUpdate(data: Variant.Map) {
        binding.rebindTitleText.text = data.getString("RebindWechatRebindButtonFields_kStringTitle")
        val subtitle = data.getString("RebindWechatRebindButtonFields_kStringSubtitle")
        // The subtitle is shown only when non-empty. An empty subtitle is set to GONE, so it takes
        // no layout space.
        if (subtitle.isNotEmpty()) {
            binding.rebindSubtitleText.text = subtitle
            binding.rebindSubtitleText.visibility = VISIBLE
        } else {
            binding.rebindSubtitleText.visibility = GONE
        }
    }

    @VMProperty(name = 659274)
    fun onCancelButtonUpdate(data: Variant) {
        binding.goBackText.text = data.asString()
    }

    @VMProperty(name = 923147)
    fun onShowRebindVerifySheet(data: Variant.Map) {
        LogHelper.logInfo(data.toString())

        // The hosting activity must be a ProfileRebindWeChatActivity for this cast to succeed. The
        // dialog receives a copy of the map and this view as its MenuActionCallback.
        RebindWechatVerifyDialogFragment.show(getActivity() as ProfileRebindWeChatActivity, data.copy(), this)
    }

    override fun onClick(view: View?) {
        // A null view or any unlisted id matches no branch, so nothing is sent.
        when (view?.id) {
            R.id.btnGoBack -> {
                getViewModel<StatefulViewModel>().handle(100075)
            }
            R.id.btnRebind -> {
                getViewModel<StatefulViewModel>().handle(307269)
            }
        }
    }

    /**
     * Called back from the verify dialog; the dialog's action type is used directly as the view
     * model event id.
     */
    override fun onMenuAction(type: Int, data: Variant.Map) {
        getViewModel<StatefulViewModel>().handle(type, data)
    }

    override val viewModelType: Int
        get() = 1167943408

}
