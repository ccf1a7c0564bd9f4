package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * params is passed unchanged to the web view's settings when the action runs.
 */
internal class ModifySettingsAction(private val session: TmWebViewSession, private val params: Variant): () -> Unit{

    override fun invoke() {
        session.tmWebViewRemote.modifySettings(params)
    }
}
