package com.tencent.wemeet.sdk.appcommon.define

/**
 * Route outside the "page" path, so it names a module rather than a screen.
 */
object AudioSchemeDefine {
    const val SCHEME_MODULE_AUDIO_PUSH_TO_TALK = "wemeet://module_audio_push_to_talk"
}
