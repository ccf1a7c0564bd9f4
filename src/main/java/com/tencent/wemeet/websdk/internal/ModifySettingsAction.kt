package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * params may be null and is passed unchanged to dispatchEvent when the action runs.
 */
internal class ModifySettingsAction(private val session: TmWebViewSession, private val params: Variant?): () -> Unit{

    override fun invoke() {
        session.tmWebViewImpl.dispatchEvent(params)
    }
}
