/*
 * Callback invoked with each AssetManager the proxied resources manager creates.
 */
package com.tencent.wemeet.sdk.module.hook

import android.content.res.AssetManager

interface AssetManagerCreateObserver {
    /**
     * on resourcesManager createAssetManager Observer
     */
    fun onAssetManagerCreate(assets: AssetManager)
}
