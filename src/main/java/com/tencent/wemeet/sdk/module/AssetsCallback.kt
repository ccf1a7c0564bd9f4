package com.tencent.wemeet.sdk.module

import android.app.Activity
import android.content.res.AssetManager

/**
 * assets observer, refresh when changed
 */
internal interface AssetsCallback {
    /**
     * notify callback when assets changed
     * @param assetManager the assets
     * @param activity the activity who share this assets, if null means application's assets changed
     */
    fun onAssetsChanged(assetManager: AssetManager, activity: Activity?)
}
