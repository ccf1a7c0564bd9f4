/*
 * Passes a player audio frame buffer straight to xcastAudioInject on the same element.
 */
package com.tencent.wemeet.components.webview.embedded.elements

import com.tencent.thumbplayer.api.TPAudioFrameBuffer

internal fun WebTmPlayerElementBase.injectAudioBuffer(audioBuffer: TPAudioFrameBuffer) {
    xcastAudioInject(audioBuffer)
}
