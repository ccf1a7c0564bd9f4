/*
 * Captures an id and a Variant of parameters and, when invoked with a host, forwards both
 * unchanged to the host's syncData.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class OnDownloadStartAction(
    private val id: Long,
    private val params: Variant
) : (TmWebKitHost) -> Unit {
    private fun onDownloadStart(data: TmWebKitHost) {
        data.syncData(id, params)
    }

    override fun invoke(data: TmWebKitHost) = onDownloadStart(data)
}
