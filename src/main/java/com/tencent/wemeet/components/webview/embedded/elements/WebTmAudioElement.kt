package com.tencent.wemeet.components.webview.embedded.elements

import com.tencent.wemeet.components.webview.embedded.ElementAttributes

/**
 * Player element of the "tm-audio-internal" tag: the base player with no surface, so only its
 * sound is played.
 */
class WebTmAudioElement(attributes: ElementAttributes? = null) : WebTmPlayerElementBase(attributes) {

    companion object {
        internal const val NAME = "tm-audio-internal"
    }

    override fun toString(): String = "TMAudio@${Integer.toHexString(hashCode())}(id=${id}, src=${src})"
}
