/*
 * Shows the chat record download screen. On creation, it reads the "chat_record_extra" parcelable
 * from the launching intent and turns it into a Variant.Map. When that works, it shows the
 * ChatDownloadView header and passes the map to the view. The back icon inside the view finishes
 * the activity either way.
 */
package com.tencent.wemeet.module.chat.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.ChatDownloadView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.BaseActivity

class ChatRecordDownloadActivity : BaseActivity() {

    private var variant: Variant.Map? = null

    @get:LayoutRes
    @get:JvmName("layoutRes")
    private val layoutId: Int
        get() = R.layout.wm_activity_chat_record_download

    override fun getLayoutId(): Int = layoutId

    private fun extractVariant(intent: Intent?): Variant.Map? {
        val parcelable = intent?.getParcelableExtra<Parcelable>("chat_record_extra")
        // A Variant extra is used as a map, a Bundle is converted with toVariant, and a missing
        // extra gives null. Any other Parcelable type fails the cast with ClassCastException.
        return when (parcelable) {
            is Variant -> parcelable.asMap()
            else -> (parcelable as Bundle?)?.toVariant()
        }
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        variant = extractVariant(intent)

        val chatDownloadView = findViewById<ChatDownloadView>(R.id.chatRecordDownload)
        chatDownloadView.findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }

        // Without a usable extra, the header visibility is not set and the view gets no data.
        variant?.let {
            chatDownloadView.setHeaderVisibility(View.VISIBLE)
            chatDownloadView.setVariantExtra(it)
        }
    }
}
