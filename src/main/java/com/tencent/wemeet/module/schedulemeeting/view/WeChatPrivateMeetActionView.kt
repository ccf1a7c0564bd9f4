/*
 * Provides a layout that pairs an action label with an action icon. Both can be set from XML
 * attributes or from code through property delegates. The binding is inflated first, and each
 * StyleableBinder provider ties one styleable attribute to a view in that binding. applyStyleable
 * in init then reads the XML attributes into those providers.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.WeChatPrivateMeetActionViewBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.uikit.util.ImageResourceBinding
import com.tencent.wemeet.sdk.uikit.util.StyleableBinder
import com.tencent.wemeet.sdk.uikit.util.StyleableBindingContext
import com.tencent.wemeet.sdk.uikit.util.StyleableType
import com.tencent.wemeet.sdk.uikit.util.TextBinding
import com.tencent.wemeet.sdk.uikit.util.applyStyleable

@WemeetModule(name = "schedule_meeting")
class WeChatPrivateMeetActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), StyleableBindingContext by StyleableBindingContext.createContext() {

    var binding: WeChatPrivateMeetActionViewBinding = WeChatPrivateMeetActionViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Binds the actionText attribute to the label. Assigning actionTextViewText writes through
     * this provider to tvAction.
     */
    private val provider = StyleableBinder.bind(this,
        R.styleable.WMWeChatPrivateMeetActionView_actionText, TextBinding { binding.tvAction },
        CharSequence::class.java, StyleableType.UNKNOWN)
    var actionTextViewText: CharSequence by provider

    /**
     * Binds svgSrcCompat as a resource reference to the icon. Setting actionImageViewSrc loads
     * that resource id into ivAction.
     */
    private val providerImage = StyleableBinder.bind(this,
        R.styleable.WMWeChatPrivateMeetActionView_svgSrcCompat, ImageResourceBinding { binding.ivAction },
        Int::class.javaObjectType, StyleableType.REF)
    var actionImageViewSrc: Int by providerImage

    private val actionTextView = binding.tvAction
    private val actionImageView = binding.ivAction

    /**
     * Runs after the providers are declared, so every bound attribute already has a target view.
     */
    init {
        this.applyStyleable(attrs, defStyleAttr, R.styleable.WMWeChatPrivateMeetActionView)
    }



    /**
     * Sets the label directly and skips the styleable provider, so actionTextViewText is not
     * updated.
     */
    fun setActionText(msg: String) {
        actionTextView.text = msg
    }
}
