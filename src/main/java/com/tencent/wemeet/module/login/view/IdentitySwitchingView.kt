/*
 * Extends AccountSelectionView to turn launch arguments into a view-model event. The optional
 * account-detail bundle goes to setSwitchAccountDetail, and from and from_url are forwarded when
 * present.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant

@WemeetModule(name = "login")
class IdentitySwitchingView(
    context: Context,
    attrs: AttributeSet
) : AccountSelectionView(context, attrs), MVVMView<StatefulViewModel> {

    /**
     * Bundle.getLong returns 0 for a missing key, so presence is checked first to keep an absent
     * value apart from a real 0.
     */
    private fun Bundle.getLongOrNull(key: String): Long? {
        return if (this.containsKey(key)) this.getLong(key) else null
    }

    fun handleArguments(args: Bundle?) {
        args?.getBundle("switch_account_detail")
            ?.let { setSwitchAccountDetail(it.toVariant()) }

        val (from, fromUrl) = args?.let {
            val from = it.getLongOrNull("from")
            val fromUrl: String? = it.getString("from_url", null)

            Pair(from, fromUrl)
        } ?: Pair(null, null)

        // Only values that are present are added. With null args an empty map is still sent, and
        // args holding only from=3 give {from: 3}.
        val doc = Variant.newMap().apply {
            from?.let { this["from"] = it }
            fromUrl?.let { this["from_url"] = it }
        }
        this@IdentitySwitchingView.getViewModel().handle(336089617, doc)
    }

    override val viewModelType: Int = 448317071
}
