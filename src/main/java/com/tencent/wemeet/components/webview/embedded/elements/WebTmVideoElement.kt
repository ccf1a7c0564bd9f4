/*
 * Attaches a rendering surface to the element's player whether the surface is created before or
 * after loading finishes. The surface is kept in a volatile field and handed to the player on
 * load, on creation if already loaded, and again after a player reset. Destroy clears both the
 * field and the player's surface.
 */
package com.tencent.wemeet.components.webview.embedded.elements

import android.view.Surface
import com.tencent.thumbplayer.api.ITPPlayer
import com.tencent.wemeet.components.webview.embedded.ElementAttributes

class WebTmVideoElement(attributes: ElementAttributes? = null) : WebTmPlayerElementBase(attributes) {

    companion object {
        internal const val NAME = "tm-video-internal"
    }

    /**
     * Set by the main-thread surface callbacks and read by onLoaded and by player reset.
     */
    @Volatile
    private var surface: Surface? = null

    override fun onLoaded() {
        super.onLoaded()
        this.surface?.let { surface ->
            player.setSurface(surface)
        }
    }

    override suspend fun onMainThreadSurfaceCreated(surface: Surface) {
        super.onMainThreadSurfaceCreated(surface)

        this.surface = surface

        if (loaded) {
            player.setSurface(surface)
        }
    }

    override suspend fun onMainThreadDestroy() {
        super.onMainThreadDestroy()
        this.surface = null
        player.setSurface(null)
    }

    override fun initPlayerOnReset(player: ITPPlayer) {
        super.initPlayerOnReset(player)

        // Before loading, nothing is attached here, since onLoaded attaches the cached surface
        // later.
        if (loaded) {
            this.surface?.let { surface ->
                player.setSurface(surface)
            }
        }
    }

    override fun toString(): String = "TMVideo@${Integer.toHexString(hashCode())}(id=${id}, src=${src})"
}
