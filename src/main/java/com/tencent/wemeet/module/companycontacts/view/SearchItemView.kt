/*
 * Row view for the company contacts module. It inflates the contacts item binding into itself and
 * renders a ContactsSession through ArchItemRenderer. It offers two optional callbacks, one for
 * taps on the checkbox and one for taps on the whole row.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.companycontacts.binding.ContactsItemInfoBinding
import com.tencent.wemeet.module.companycontacts.model.ContactsSession
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "company_contacts")
class SearchItemView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: ContactsItemInfoBinding

    /**
     * Receives ivSelect.isSelected as it is at tap time; while null, checkbox taps are only
     * logged.
     */
    var itemSelectCallback: ((Boolean) -> Unit)? = null

    var itemClickCallback: (() -> Unit)? = null

    init {
        binding = ContactsItemInfoBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Listeners are attached here, once inflation is complete. Android calls onFinishInflate only
     * when the view is inflated from XML, so a view built in code gets no click handling.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Long names and job titles are cut in the middle, so both ends stay visible.
        binding.tvName.ellipsize = TextUtils.TruncateAt.MIDDLE
        binding.tvJobTitle.ellipsize = TextUtils.TruncateAt.MIDDLE
        // Both listeners are throttled. Nothing here toggles ivSelect's selected state, and
        // ArchItemRenderer sets only its image and visibility, so the callback gets whatever state
        // another caller has set.
        binding.ivSelect.setOnThrottleClickListener { LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0) ;itemSelectCallback?.invoke(binding.ivSelect.isSelected)}
        binding.clContactsItemInfo.setOnThrottleClickListener { LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0) ;itemClickCallback?.invoke()}
    }

    fun bind(itemInfo: ContactsSession) {
        ArchItemRenderer.bind(binding, itemInfo)
    }

}
