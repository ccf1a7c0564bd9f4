/*
 * A clickable docs icon tile. A tap sends an event to the view model, or shows a toast instead
 * when docs are disabled. handleUpdateUiEnable writes docEnabled and docDisableTips, which the
 * click handler reads later, and it dims the tile to show the state. The other pushed properties
 * set the title and the new-item dot. A docs list URL opens DocsListWebViewActivity with request
 * code 10003, passing the meeting, subject and upload flags from the same map.
 */
package com.tencent.wemeet.module.docs.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.docs.binding.DocsIconBinding
import com.tencent.wemeet.module.docs.activity.DocsListWebViewActivity
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.view.setVisible

/**
 * 文档模块 文档icon
 */
@WemeetModule(name = "docs")
class DocsIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {

     private lateinit var binding: DocsIconBinding
     /**
      * The tile counts as enabled, with empty tips, until the first push to handleUpdateUiEnable.
      */
     private var docEnabled = true
     private var docDisableTips = ""

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(1010659427)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DocsIconBinding.bind(this)
       // The listener sits on the whole layout, so a tap anywhere on the tile reaches it.
       setOnThrottleClickListener {
            // While disabled, the tap only shows the pushed tips, and no view-model event is sent.
            if (!docEnabled) {
                WmToast.makeText(
                    context,
                    docDisableTips
                  )
                   .show()
                return@setOnThrottleClickListener
            }
            viewModel.handle(200041214)
        }
    }

    @VMProperty(name = 757329400)
    fun onDocsTitleChanged(
         title: String
     ) {
        binding.nameTV.text = title
    }

    @VMProperty(name = 1106009347)
    fun onShowDocsNewRedDot(visible: Boolean) {
        binding.newIcon.setVisible(visible)
    }

    @VMProperty(name = 911246398)
    fun onDocListUrlMapChange(newValue: Variant.Map) {
        val url = newValue.getString("docs_list_url")
        val subject = newValue.getString("subject")
        val meetingId = newValue.getInteger("meeting_id")
        val uploadButtonShow = newValue.getBoolean("upload_button_show")
        val uploadPermission = newValue.getBoolean("upload_permission")

        // An empty URL opens nothing, even if the other keys are present.
        if (!TextUtils.isEmpty(url)) {
            val intent = Intent(
                context,
                DocsListWebViewActivity::class.java
            ).apply {
                putExtra("docs_list_url", url)
                putExtra("meeting_id",meetingId)
                putExtra("subject", subject)
                putExtra("upload_permission", uploadPermission)
                putExtra("upload_button_show", uploadButtonShow)
            }

            // When asActivity yields null, no list screen is started.
            context.asActivity()?.startActivityForResult(intent, 10003)
        }
    }
    @VMProperty(name = 492905528)
    fun handleUpdateUiEnable(value: Variant.Map) {
        docEnabled = value.getBoolean("is_enable_doc")
        docDisableTips= value.getString("doc_disable_tips")
        // A disabled tile is only dimmed to 0.3 alpha. It stays clickable, so the tap can still
        // show the disable tips.
        alpha = if (docEnabled) 1.0f else 0.3f
    }
}
